/*
 * Runtime-retained, documented javax.inject scope; a binding with it is shared within each
 * component instance.
 */
package com.seldelin.wlyt.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface PerActivity {
}
