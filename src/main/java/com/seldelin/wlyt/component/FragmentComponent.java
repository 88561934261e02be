/*
 * Declares the fragment-level injection contract: one method per fragment type, each filling that
 * fragment's injectable fields. A component implementing it is built from a FragmentModule plus an
 * AppComponent that it depends on. Bindings the AppComponent exposes, such as the context and API
 * service that DaggerFragmentComponent reads from it, are therefore available here alongside the
 * module's own bindings.
 */
package com.seldelin.wlyt.component;

import com.seldelin.wlyt.di.module.FragmentModule;
import com.seldelin.wlyt.di.scope.PerFragment;
import com.seldelin.wlyt.mvp.ui.fragment.DrawFragment;
import com.seldelin.wlyt.mvp.ui.fragment.GiveFragment;
import com.seldelin.wlyt.mvp.ui.fragment.MyFragment;
import com.seldelin.wlyt.mvp.ui.fragment.RecordListFragment;
import com.seldelin.wlyt.mvp.ui.fragment.business.BusinessListFragment;
import com.seldelin.wlyt.mvp.ui.fragment.business.MyTransferListFragment;
import com.seldelin.wlyt.mvp.ui.fragment.business.TransferOrderListFragment;
import com.seldelin.wlyt.mvp.ui.fragment.business.TransferPriceListFragment;
import com.seldelin.wlyt.mvp.ui.fragment.business.TransferRecordListFragment;
import com.seldelin.wlyt.mvp.ui.fragment.coupon.CouponListByShelvesFragment;
import com.seldelin.wlyt.mvp.ui.fragment.coupon.CouponListFragment;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.BuyGoodsDialogFragment;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.PickUpGoodsDialogFragment;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.TokenCertificateShowFragment;
import com.seldelin.wlyt.mvp.ui.fragment.home.FindIntroListV2Fragment;
import com.seldelin.wlyt.mvp.ui.fragment.home.FindListFragment;
import com.seldelin.wlyt.mvp.ui.fragment.repertory.RepertoryFragment;
import com.seldelin.wlyt.mvp.ui.fragment.shop.BuyOnlineGoodsDialogFragment;
import com.seldelin.wlyt.mvp.ui.fragment.shop.OnlineShopFragment;
import com.seldelin.wlyt.mvp.ui.fragment.shop.ShopFragment;
import com.seldelin.wlyt.mvp.ui.fragment.shop.ShopFragmentV2;
import com.seldelin.wlyt.mvp.ui.fragment.shop.ShopFragmentV3;
import com.seldelin.wlyt.mvp.ui.fragment.shop.ShopFragmentV4;
import com.seldelin.wlyt.mvp.ui.pay.CommitPasswordFragment;
import com.seldelin.wlyt.mvp.ui.user.order.OrderTypeListFragment;

import dagger.Component;

/**
 * PerFragment is this component's scope: bindings under it live as long as one component instance,
 * so a new component means new scoped objects.
 */
@PerFragment
@Component(modules = FragmentModule.class, dependencies = AppComponent.class)
public interface FragmentComponent {

    /**
     * The component must be built before any inject method is called; each call fills the given
     * fragment's fields and returns nothing.
     */
    void injectShopFragmentV2(ShopFragmentV2 fragment);

    void injectShopFragmentV3(ShopFragmentV3 fragment);

    void injectFindListFragment(FindListFragment fragment);

    void injectPickUpGoodsDialogFragment(PickUpGoodsDialogFragment fragment);

    void injectCouponListByShelvesFragment(CouponListByShelvesFragment fragment);

    void injectShopFragmentV4(ShopFragmentV4 fragment);

    void injectGiveFragment(GiveFragment fragment);

    void injectRepertoryFragment(RepertoryFragment fragment);

    void injectBuyGoodsDialogFragment(BuyGoodsDialogFragment fragment);

    void injectRecordListFragment(RecordListFragment fragment);

    void injectCouponListFragment(CouponListFragment fragment);

    void injectMyTransferListFragment(MyTransferListFragment fragment);

    void injectCommitPasswordFragment(CommitPasswordFragment fragment);

    void injectTransferOrderListFragment(TransferOrderListFragment fragment);

    void injectShopFragment(ShopFragment fragment);

    void injectOnlineShopFragment(OnlineShopFragment fragment);

    void injectOrderTypeListFragment(OrderTypeListFragment fragment);

    void injectTransferPriceListFragment(TransferPriceListFragment fragment);

    void injectBuyOnlineGoodsDialogFragment(BuyOnlineGoodsDialogFragment fragment);

    void injectTokenCertificateShowFragment(TokenCertificateShowFragment fragment);

    /**
     * Has the same parameter type as injectFindIntroListV2Fragment, which is allowed because the
     * two methods have distinct names. Either one fills the same HomePresenter dependency.
     */
    void injectFindIntroListFragment(FindIntroListV2Fragment fragment);

    void injectFindIntroListV2Fragment(FindIntroListV2Fragment fragment);

    void injectMyFragment(MyFragment fragment);

    void injectTransferRecordListFragment(TransferRecordListFragment fragment);

    void injectDrawFragment(DrawFragment fragment);

    void injectBusinessListFragment(BusinessListFragment fragment);
}
