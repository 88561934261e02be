/*
 * Implements AppComponent by hand through a builder. The builder takes an ApplicationModule, and
 * the component wraps the module's context and ApiService factories in DoubleCheck providers, so
 * each object is created on first request and then reused.
 */
package com.seldelin.wlyt.component;

import android.content.Context;

import com.seldelin.wlyt.di.module.ApplicationContextFactory;
import com.seldelin.wlyt.di.module.ApplicationModule;
import com.seldelin.wlyt.di.module.ApplicationServiceFactory;
import com.seldelin.wlyt.injection.ApiService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentImpl2 implements AppComponent {
    private Provider<Context> contextProvider;

    private Provider<ApiService> apiServiceProvider;

    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    /**
     * DoubleCheck calls each factory at most once, even across threads, and later get() calls
     * return the cached object, so getApiService always returns the same instance.
     */
    private void initialize(final AppComponentBuilder builder) {
        this.contextProvider =
                DoubleCheck.provider(
                        ApplicationContextFactory.create(builder.appModule));

        this.apiServiceProvider =
                DoubleCheck.provider(
                        ApplicationServiceFactory.create(builder.appModule));
    }

    @Override
    public ApiService getApiService() {
        return apiServiceProvider.get();
    }

    @Override
    public Context getContext() {
        return contextProvider.get();
    }

    private AppComponentImpl2(AppComponentBuilder builder) {

        initialize(builder);
    }

    public static final class AppComponentBuilder {
        private ApplicationModule appModule;

        private AppComponentBuilder() {}

        /**
         * Throws IllegalStateException if appModule was never called; a null module is rejected
         * earlier by Preconditions.checkNotNull.
         */
        public AppComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
            }
            return new AppComponentImpl2(this);
        }

        public AppComponentBuilder appModule(ApplicationModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }
}
