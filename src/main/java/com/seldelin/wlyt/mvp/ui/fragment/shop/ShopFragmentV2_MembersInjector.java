/*
 * Dagger members injector for ShopFragmentV2: it writes the package-visible joinActivityPresenter
 * field from a Provider. The field is set when injectMembers is called, with whatever object the
 * provider returns at that moment.
 */
package com.seldelin.wlyt.mvp.ui.fragment.shop;

import com.seldelin.wlyt.presenter.BookPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopFragmentV2_MembersInjector implements MembersInjector<ShopFragmentV2> {
    private final Provider<BookPresenter> joinActivityPresenterProvider;

    public ShopFragmentV2_MembersInjector(Provider<BookPresenter> joinActivityPresenterProvider) {

        this.joinActivityPresenterProvider = joinActivityPresenterProvider;
    }


    @Override
    public void injectMembers(ShopFragmentV2 instance) {
        // Rejects a null target at once with a clear message instead of failing later on the field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.joinActivityPresenter = joinActivityPresenterProvider.get();
        }
    }

    public static MembersInjector<ShopFragmentV2> create(Provider<BookPresenter> joinActivityPresenterProvider) {
        return new ShopFragmentV2_MembersInjector(joinActivityPresenterProvider);
    }

    /**
     * Static form used by generated components; unlike injectMembers it does no null check on the
     * instance.
     */
    public static void injectJoinActivityPresenter(ShopFragmentV2 instance, Provider<BookPresenter> joinActivityPresenterProvider) {
        instance.joinActivityPresenter = joinActivityPresenterProvider.get();
    }
}
