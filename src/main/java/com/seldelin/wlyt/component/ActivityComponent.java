/*
 * Declares a Dagger component, scoped per activity, that builds on AppComponent. It can use the
 * application Context and ApiService that AppComponent exposes, plus whatever ActivityModule
 * binds. Each inject method gives Dagger a typed entry point that fills the @Inject members of
 * that activity class. Methods are matched by the declared parameter type, so a new activity needs
 * its own method here before it can be injected. Building this component requires an AppComponent
 * instance, such as the one App holds.
 */
package com.seldelin.wlyt.component;

import com.seldelin.wlyt.di.module.ActivityModule;
import com.seldelin.wlyt.di.scope.PerActivity;
import com.seldelin.wlyt.mvp.ui.SplashActivity;
import com.seldelin.wlyt.mvp.ui.StartAdvActivity;
import com.seldelin.wlyt.mvp.ui.business.AlipayProcessActivity;
import com.seldelin.wlyt.mvp.ui.business.BusinessConfirmOrderActivity;
import com.seldelin.wlyt.mvp.ui.business.MyTransferDetailActivity;
import com.seldelin.wlyt.mvp.ui.business.OpenTransferStep01Activity;
import com.seldelin.wlyt.mvp.ui.business.TransferOrderDetailActivity;
import com.seldelin.wlyt.mvp.ui.business.TransferOrderTokenListActivity;
import com.seldelin.wlyt.mvp.ui.business.TransferRecordForOrderActivity;
import com.seldelin.wlyt.mvp.ui.business.TransferTokenListActivity;
import com.seldelin.wlyt.mvp.ui.give.GiveGoodDetailActivity;
import com.seldelin.wlyt.mvp.ui.give.SelectGiftCardActivity;
import com.seldelin.wlyt.mvp.ui.give.ShareResultDialogActivity;
import com.seldelin.wlyt.mvp.ui.home.BottomNavigationActivity;
import com.seldelin.wlyt.mvp.ui.home.HomeActivity;
import com.seldelin.wlyt.mvp.ui.home.HomeNavigationActivity;
import com.seldelin.wlyt.mvp.ui.home.HomePicActivity;
import com.seldelin.wlyt.mvp.ui.message.MsgCenterActivity;
import com.seldelin.wlyt.mvp.ui.message.MsgTypeActivity;
import com.seldelin.wlyt.mvp.ui.pay.OrderPayActivity;
import com.seldelin.wlyt.mvp.ui.pledge.LoanStep01Activity;
import com.seldelin.wlyt.mvp.ui.pledge.LoanStep02Activity;
import com.seldelin.wlyt.mvp.ui.pledge.LoanStep03Activity;
import com.seldelin.wlyt.mvp.ui.pledge.LoanStep04Activity;
import com.seldelin.wlyt.mvp.ui.pledge.PledgeAmountActivity;
import com.seldelin.wlyt.mvp.ui.pledge.PledgeOrderDetailActivity;
import com.seldelin.wlyt.mvp.ui.pledge.PledgeOrderListActivity;
import com.seldelin.wlyt.mvp.ui.pledge.PledgeSelectTokenActivity;
import com.seldelin.wlyt.mvp.ui.pledge.PledgeTokenListActivity;
import com.seldelin.wlyt.mvp.ui.receipt.AddPersonReceiptInfoActivity;
import com.seldelin.wlyt.mvp.ui.receipt.AddReceiptItemActivity;
import com.seldelin.wlyt.mvp.ui.receipt.CreateReceiptActivity;
import com.seldelin.wlyt.mvp.ui.receipt.ReceiptDetailActivity;
import com.seldelin.wlyt.mvp.ui.receipt.ReceiptItemManagerActivity;
import com.seldelin.wlyt.mvp.ui.setting.AddEmergPhoneActivity;
import com.seldelin.wlyt.mvp.ui.setting.ForgetPayPwdActivity;
import com.seldelin.wlyt.mvp.ui.setting.InputPhoneActivity;
import com.seldelin.wlyt.mvp.ui.setting.ModifyPayPwdActivity;
import com.seldelin.wlyt.mvp.ui.setting.ModifyPayRePwdActivity;
import com.seldelin.wlyt.mvp.ui.setting.SafeCenterActivity;
import com.seldelin.wlyt.mvp.ui.setting.SetPayPwdActivity;
import com.seldelin.wlyt.mvp.ui.setting.ValidatePayPwdActivity;
import com.seldelin.wlyt.mvp.ui.setting.WalletAcitivity;
import com.seldelin.wlyt.mvp.ui.setting.address.AddAddressActivity;
import com.seldelin.wlyt.mvp.ui.setting.address.AddressManagerActivity;
import com.seldelin.wlyt.mvp.ui.setting.address.UpdateAddressActivity;
import com.seldelin.wlyt.mvp.ui.setting.indentify.CompanyIdentifyResultActivity;
import com.seldelin.wlyt.mvp.ui.setting.indentify.IdentifySelectActivity;
import com.seldelin.wlyt.mvp.ui.setting.indentify.IndentifyCompanyActivity;
import com.seldelin.wlyt.mvp.ui.setting.indentify.ManualIdentifyActivity;
import com.seldelin.wlyt.mvp.ui.setting.indentify.ValidateIndentityActivity;
import com.seldelin.wlyt.mvp.ui.shop.BookOrderDetailActivity;
import com.seldelin.wlyt.mvp.ui.shop.BookOrderListActivity;
import com.seldelin.wlyt.mvp.ui.shop.BookOrderYYListActivity;
import com.seldelin.wlyt.mvp.ui.shop.OrderDetailActivity;
import com.seldelin.wlyt.mvp.ui.shop.OutTokensOrderDetailActivity;
import com.seldelin.wlyt.mvp.ui.shop.ProductDetailActivity;
import com.seldelin.wlyt.mvp.ui.shop.ProductPagerActivity;
import com.seldelin.wlyt.mvp.ui.shop.StoreListActivity;
import com.seldelin.wlyt.mvp.ui.shop.StoreOrderDetailActivity;
import com.seldelin.wlyt.mvp.ui.shop.VipProductListActivity;
import com.seldelin.wlyt.mvp.ui.storagefee.OutTokenListActivity;
import com.seldelin.wlyt.mvp.ui.storagefee.OutTokenOrderListActivity;
import com.seldelin.wlyt.mvp.ui.storagefee.OutTokensFeeActivity;
import com.seldelin.wlyt.mvp.ui.user.AbutUsActivity;
import com.seldelin.wlyt.mvp.ui.user.InputCodeActivity;
import com.seldelin.wlyt.mvp.ui.user.LoginActivity;
import com.seldelin.wlyt.mvp.ui.user.LogoutActivity;
import com.seldelin.wlyt.mvp.ui.user.ModifySignatureActivity;
import com.seldelin.wlyt.mvp.ui.user.RegisterActivity;
import com.seldelin.wlyt.mvp.ui.user.TokenRecordDetailActivity;
import com.seldelin.wlyt.mvp.ui.user.UserInfoActivity;
import com.seldelin.wlyt.mvp.ui.user.coupon.CouponForShelvesPagerActivity;
import com.seldelin.wlyt.mvp.ui.user.givedraw.DrawActivity;
import com.seldelin.wlyt.mvp.ui.user.givedraw.DrawDetailActivity;
import com.seldelin.wlyt.mvp.ui.user.order.OrderTypeListActivity;
import com.seldelin.wlyt.mvp.ui.user.pickup.LogisticsListActivity;
import com.seldelin.wlyt.mvp.ui.user.pickup.PickUpDetailListActivity;
import com.seldelin.wlyt.mvp.ui.user.pickup.PickUpGoodDetailActivity;
import com.seldelin.wlyt.mvp.ui.user.pickup.PickUpGoodsListActivity;
import com.seldelin.wlyt.mvp.ui.user.pickup.PickUpSweepResultActivity;
import com.seldelin.wlyt.mvp.ui.user.pickup.SelectBoxesActivity;
import com.seldelin.wlyt.mvp.ui.wallet.NewWalletActivity;
import com.seldelin.wlyt.mvp.ui.wallet.SelectBankActivity;
import com.seldelin.wlyt.mvp.ui.wallet.WalletBalanceInfoActivity;
import com.seldelin.wlyt.mvp.ui.wallet.WalletRecordActivity;
import com.seldelin.wlyt.mvp.ui.warehouse.PickUpGoodsActivity;
import com.seldelin.wlyt.mvp.ui.warehouse.SelectTokenListActivity;
import com.seldelin.wlyt.mvp.ui.warehouse.TokenCancelListActivity;
import com.seldelin.wlyt.mvp.ui.warehouse.TokenDetailActivity;
import com.seldelin.wlyt.mvp.ui.warehouse.TokenListActivity;
import com.seldelin.wlyt.wxapi.WXPayEntryActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * The order of these methods has no effect, since Dagger resolves each call by its parameter
     * type alone.
     */
    void inject(SplashActivity activity);

    void inject(StartAdvActivity activity);

    void inject(HomeActivity activity);

    void inject(LoginActivity activity);

    void inject(HomePicActivity activity);

    void inject(HomeNavigationActivity activity);

    void inject(BottomNavigationActivity activity);

    void inject(SafeCenterActivity activity);

    /**
     * Each overload is a separate entry point; two methods with the same parameter type would not
     * compile.
     */
    void inject(RegisterActivity activity);
    void inject(InputPhoneActivity activity);
    void inject(InputCodeActivity activity);
    void inject(SetPayPwdActivity activity);
    void inject(TokenListActivity activity);
    void inject(AddAddressActivity activity);
    void inject(ModifyPayPwdActivity activity);
    void inject(ModifyPayRePwdActivity activity);
    void inject(WalletAcitivity activity);
    void inject(WalletBalanceInfoActivity activity);
    void inject(SelectBankActivity activity);
    void inject(AddressManagerActivity activity);
    void inject(UpdateAddressActivity activity);

    void inject(MsgCenterActivity activity);
    void inject(MsgTypeActivity activity);
    void inject(AddEmergPhoneActivity activity);

    void inject(CouponForShelvesPagerActivity activity);

    void inject(PickUpSweepResultActivity activity);

    void inject(ReceiptItemManagerActivity activity);
    void inject(AddReceiptItemActivity activity);
    void inject(AddPersonReceiptInfoActivity activity);


    void inject(UserInfoActivity activity);

    void inject(ForgetPayPwdActivity activity);

    void inject(PledgeOrderDetailActivity activity);

    void inject(CreateReceiptActivity activity);


    void inject(ReceiptDetailActivity activity);


    void inject(LogoutActivity activity);


    void inject(CompanyIdentifyResultActivity activity);


    void inject(GiveGoodDetailActivity activity);

    void inject(ShareResultDialogActivity activity);
    void inject(ValidatePayPwdActivity activity);

    void inject(MyTransferDetailActivity activity);

    void inject(DrawActivity activity);

    void inject(DrawDetailActivity activity);

    void inject(LoanStep01Activity activity);

    void inject(LoanStep02Activity activity);

    void inject(LoanStep03Activity activity);

    void inject(LoanStep04Activity activity);

    void inject(PickUpGoodsActivity activity);

    void inject(PledgeSelectTokenActivity activity);

    void inject(TransferOrderDetailActivity activity);

    void inject(TokenDetailActivity activity);

    /**
     * WXPayEntryActivity lives outside the mvp.ui packages but is injected the same way as the
     * others.
     */
    void inject(WXPayEntryActivity activity);

    void inject(PledgeOrderListActivity activity);

    void inject(PledgeAmountActivity activity);

    void inject(PledgeTokenListActivity activity);

    void inject(TokenRecordDetailActivity activity);

    void inject(BusinessConfirmOrderActivity activity);

    void inject(TransferTokenListActivity activity);

    void inject(TransferOrderTokenListActivity activity);

    void inject(OpenTransferStep01Activity activity);

    void inject(AlipayProcessActivity activity);

    void inject(TransferRecordForOrderActivity activity);

    void inject(NewWalletActivity activity);

    void inject(IdentifySelectActivity activity);

    void inject(ValidateIndentityActivity activity);
    void inject(ManualIdentifyActivity activity);
    void inject(IndentifyCompanyActivity activity);
    void inject(OutTokensFeeActivity activity);
    void inject(OutTokensOrderDetailActivity activity);
    void inject(OrderDetailActivity activity);
    void inject(TokenCancelListActivity activity);
    void inject(ProductDetailActivity activity);
    void inject(BookOrderYYListActivity activity);
    void inject(BookOrderListActivity activity);
    void inject(SelectGiftCardActivity activity);
    void inject(ModifySignatureActivity activity);
    void inject(PickUpDetailListActivity activity);
    void inject(OutTokenListActivity activity);
    void inject(PickUpGoodDetailActivity activity);
    void inject(BookOrderDetailActivity activity);
    void inject(ProductPagerActivity activity);
    void inject(LogisticsListActivity activity);
    void inject(StoreListActivity activity);

    void inject(StoreOrderDetailActivity activity);
    void inject(AbutUsActivity activity);
    void inject(OrderPayActivity activity);
    void inject(WalletRecordActivity activity);
    void inject(VipProductListActivity activity);
    void inject(PickUpGoodsListActivity activity);
    void inject(OutTokenOrderListActivity activity);
    void inject(SelectTokenListActivity activity);
    void inject(OrderTypeListActivity activity);
    /**
     * If a method here is removed, a call to inject with that type either fails to compile or,
     * when a supertype overload exists, quietly matches that overload and injects fewer members.
     */
    void inject(SelectBoxesActivity activity);
}
