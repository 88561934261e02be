/*
 * Dagger module for app-wide objects. It provides the API service obtained from ApiClient, and the
 * application Context qualified with @ForApplication, which keeps it apart from the
 * Activity-qualified Context.
 */
package com.seldelin.wlyt.di.module;

import android.content.Context;

import com.seldelin.wlyt.App;
import com.seldelin.wlyt.di.scope.ForApplication;
import com.seldelin.wlyt.di.scope.PerApp;
import com.seldelin.wlyt.injection.ApiClient;
import com.seldelin.wlyt.injection.ApiService;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {
    private App app;

    public ApplicationModule(App app) {
        this.app = app;
    }

    @PerApp
    @Provides
    public ApiService provideService(){
        // Delegates to ApiClient.getInstance rather than building a service here.
        return ApiClient.getInstance().getApiService();
    }

    /**
     * 提供该module对应的Application的Context
     */
    @ForApplication
    @PerApp
    @Provides
    public Context provideContext() {
        return app.getApplicationContext();
    }
}
