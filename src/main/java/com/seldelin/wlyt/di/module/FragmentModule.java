/*
 * Dagger module built around one Fragment. It provides the fragment itself and its hosting
 * Activity, both as Activity and as a Context qualified with @ForActivity.
 */
package com.seldelin.wlyt.di.module;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.seldelin.wlyt.di.scope.ForActivity;
import com.seldelin.wlyt.di.scope.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {

    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 提供Fragment所在的Activity对象，该对象要在PerFragment的注解范围内
     *
     * @return Activity对象
     */
    @PerFragment
    @Provides
    public Activity provideActivity() {
        // getActivity returns null before the fragment is attached or after it is detached. The
        // matching factories throw on null, so injection must happen while the fragment is
        // attached.
        return fragment.getActivity();
    }

    /**
     * 提供Fragment所在Activity的Context对象，该对象要在PerFragment的注解范围内
     *
     * @return Context对象
     */
    @ForActivity
    @PerFragment
    @Provides
    public Context provideContext() {
        return fragment.getActivity();
    }

    @PerFragment
    @Provides
    public Fragment provideFragment() {
        return fragment;
    }
}
