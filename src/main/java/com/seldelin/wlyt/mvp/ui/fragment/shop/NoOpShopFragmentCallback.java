/*
 * Single shared ShopFragment.OnDataOperateListener; the private constructor makes instance the
 * only object of this class.
 */
package com.seldelin.wlyt.mvp.ui.fragment.shop;

public final class NoOpShopFragmentCallback implements ShopFragment.OnDataOperateListener {
    public static final NoOpShopFragmentCallback instance = new NoOpShopFragmentCallback();

    private NoOpShopFragmentCallback() {
    }

}
