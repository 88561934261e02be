/*
 * Top-level Dagger graph built from ApplicationModule; only the Context and ApiService exposed
 * here are visible to components that depend on it.
 */
package com.seldelin.wlyt.component;

import android.content.Context;

import com.seldelin.wlyt.di.module.ApplicationModule;
import com.seldelin.wlyt.di.scope.ForApplication;
import com.seldelin.wlyt.di.scope.PerApp;
import com.seldelin.wlyt.injection.ApiService;

import dagger.Component;

@PerApp
@Component(modules = {ApplicationModule.class})
public interface AppComponent {
    //提供App的Context
    @ForApplication
    Context getContext();
    //apiService
    ApiService getApiService();
}
