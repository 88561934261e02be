/*
 * Runtime-retained, documented javax.inject qualifier that separates injected bindings sharing one
 * type.
 */
package com.seldelin.wlyt.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface ForActivity {
}
