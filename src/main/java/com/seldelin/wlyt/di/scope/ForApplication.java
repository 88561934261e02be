/*
 * Runtime-retained, documented javax.inject qualifier for telling apart injected bindings of the
 * same type.
 */
package com.seldelin.wlyt.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface ForApplication {
}
