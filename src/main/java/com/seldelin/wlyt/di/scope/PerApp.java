/*
 * Runtime-retained, documented javax.inject scope annotation that shares one instance per owning
 * component.
 */
package com.seldelin.wlyt.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface PerApp {
}
