/*
 * Dagger factory for the Fragment's Activity. get() calls FragmentModule.provideActivity, which
 * returns null while the fragment is not attached, and in that case throws a NullPointerException
 * instead of returning.
 */
package com.seldelin.wlyt.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentActivityFactory implements Factory<Activity> {
  private final FragmentModule fragmentModule;

  public FragmentActivityFactory(FragmentModule fragmentModule) {
    this.fragmentModule = fragmentModule;
  }

  @Override
  public Activity get() {
    return Preconditions.checkNotNull(
        fragmentModule.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(FragmentModule fragmentModule) {
    return new FragmentActivityFactory(fragmentModule);
  }
}
