/*
 * Dagger module that supplies one Activity, given at construction. It provides it both as Activity
 * and as a Context qualified with @ForActivity, so injections of that qualifier receive the
 * Activity rather than the application context.
 */
package com.seldelin.wlyt.di.module;

import android.app.Activity;
import android.content.Context;

import com.seldelin.wlyt.di.scope.ForActivity;
import com.seldelin.wlyt.di.scope.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    /**
     * Must be non-null, because ActivityFactory and ActivityContextFactory reject a null result.
     */
    private Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    /**
     * 向外提供Activity对象，该对象需要在PerActivity注解范围内
     *
     * @return 当前作用域内的Activity对象
     */
    @PerActivity
    @Provides
    public Activity provideActivity() {
        return activity;
    }

    /**
     * 向外提供Context对象，该对象需要在PerActivity的注解范围内
     *
     * @return 当前作用域内的Context对象
     */
    @ForActivity
    @PerActivity
    @Provides
    public Context provideContext() {
        return activity;
    }
}
