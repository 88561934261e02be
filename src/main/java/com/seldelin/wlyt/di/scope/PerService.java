/*
 * Runtime-retained, documented javax.inject scope; each component carrying it keeps one instance
 * per binding.
 */
package com.seldelin.wlyt.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface PerService {
}
