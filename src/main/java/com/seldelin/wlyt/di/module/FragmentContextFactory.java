/*
 * Dagger factory for the Fragment's Context. get() calls FragmentModule.provideContext, which is
 * null while the fragment is not attached, and in that case throws a NullPointerException instead
 * of returning.
 */
package com.seldelin.wlyt.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentContextFactory implements Factory<Context> {
  private final FragmentModule fragmentModule;

  public FragmentContextFactory(FragmentModule fragmentModule) {
    this.fragmentModule = fragmentModule;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        fragmentModule.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(FragmentModule fragmentModule) {
    return new FragmentContextFactory(fragmentModule);
  }
}
