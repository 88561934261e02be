/*
 * Dagger members injector for ShopFragmentV3: it writes the package-visible presenter field from a
 * Provider of GoodsPresenter. injectMembers rejects a null target, while the static
 * injectPresenter helper writes the field without that check.
 */
package com.seldelin.wlyt.mvp.ui.fragment.shop;

import com.seldelin.wlyt.presenter.GoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopFragmentV3_MembersInjector implements MembersInjector<ShopFragmentV3> {
    private final Provider<GoodsPresenter> presenterProvider;

    public ShopFragmentV3_MembersInjector(Provider<GoodsPresenter> presenterProvider) {

        this.presenterProvider = presenterProvider;
    }


    @Override
    public void injectMembers(ShopFragmentV3 instance) {
        // A null target fails at once with a message rather than later on the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = presenterProvider.get();
        }
    }

    public static MembersInjector<ShopFragmentV3> create(Provider<GoodsPresenter> presenterProvider) {
        return new ShopFragmentV3_MembersInjector(presenterProvider);
    }

    public static void injectPresenter(ShopFragmentV3 instance, Provider<GoodsPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
