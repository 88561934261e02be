/*
 * Builds the dependency graph that supplies presenters to the app's activities. A Builder collects
 * an ActivityModule and an AppComponent, build refuses to continue unless both are set, and the
 * private constructor runs initialize once to wire the providers and injectors kept in fields. Two
 * nested adapters pull Context and ApiService out of the AppComponent on each request. Most API
 * providers are built from the ApiService provider, each presenter provider from one API provider,
 * the ApiService provider, or nothing, and each activity's MembersInjector from one to four
 * presenter providers. The inject overloads pass an activity to its matching injector; only the
 * two ActivityModule providers are wrapped in DoubleCheck.
 */
package com.seldelin.wlyt.component;

import android.app.Activity;
import android.content.Context;

import com.seldelin.wlyt.api.AddressRequest;
import com.seldelin.wlyt.api.ApiRequestFactory;
import com.seldelin.wlyt.api.AlipayMerchantApi;
import com.seldelin.wlyt.api.AlipayMerchantApiFactory;
import com.seldelin.wlyt.api.AlipayTransferApi;
import com.seldelin.wlyt.api.UserApiFactory;
import com.seldelin.wlyt.api.AppointmentService;
import com.seldelin.wlyt.api.AppointmentServiceFactory;
import com.seldelin.wlyt.api.AssetHistoryApi;
import com.seldelin.wlyt.api.AssetHistoryApiFactory;
import com.seldelin.wlyt.api.AuthApi;
import com.seldelin.wlyt.api.AuthApiFactory;
import com.seldelin.wlyt.api.BillRepository;
import com.seldelin.wlyt.api.BillRepositoryFactory;
import com.seldelin.wlyt.api.BookOrderApi;
import com.seldelin.wlyt.api.CouponApiFactory2;
import com.seldelin.wlyt.api.BookOrderService;
import com.seldelin.wlyt.api.BookOrderServiceFactory;
import com.seldelin.wlyt.api.CouponApi;
import com.seldelin.wlyt.api.CouponApiFactory;
import com.seldelin.wlyt.api.GiftCardService;
import com.seldelin.wlyt.api.GiftCardServiceFactory;
import com.seldelin.wlyt.api.GiftOrderApi;
import com.seldelin.wlyt.api.GiftOrderApiFactory;
import com.seldelin.wlyt.api.GiftOrderService;
import com.seldelin.wlyt.api.GiftOrderServiceFactory;
import com.seldelin.wlyt.api.HomeApi;
import com.seldelin.wlyt.api.HomeApiFactory;
import com.seldelin.wlyt.api.InvoiceApi;
import com.seldelin.wlyt.api.InvoiceApiFactory;
import com.seldelin.wlyt.api.LoginRepository;
import com.seldelin.wlyt.api.LoginRepositoryFactory;
import com.seldelin.wlyt.api.OrderApi;
import com.seldelin.wlyt.api.OrderApi2;
import com.seldelin.wlyt.api.OrderApiFactory2;
import com.seldelin.wlyt.api.OrderApiFactory;
import com.seldelin.wlyt.api.OrderPayRequest;
import com.seldelin.wlyt.api.OrderPayRequestFactory;
import com.seldelin.wlyt.api.PhoneVerifyApi;
import com.seldelin.wlyt.api.PhoneVerifyApiFactory;
import com.seldelin.wlyt.api.PickUpRepository;
import com.seldelin.wlyt.api.PickUpRepository2;
import com.seldelin.wlyt.api.MarketRepositoryFactory;
import com.seldelin.wlyt.api.PickUpRepositoryFactory;
import com.seldelin.wlyt.api.PickupLogisticsApi;
import com.seldelin.wlyt.api.PickupLogisticsApiFactory;
import com.seldelin.wlyt.api.PledgeLoanApi;
import com.seldelin.wlyt.api.AddressApiFactory;
import com.seldelin.wlyt.api.PledgeLoanQueryApi;
import com.seldelin.wlyt.api.PledgeLoanQueryApiFactory;
import com.seldelin.wlyt.api.ProfilePhoneService;
import com.seldelin.wlyt.api.ProfilePhoneServiceFactory;
import com.seldelin.wlyt.api.ProfileService;
import com.seldelin.wlyt.api.ProfileServiceFactory;
import com.seldelin.wlyt.api.ProfileVerifyRequest;
import com.seldelin.wlyt.api.ProfileVerifyRequestFactory;
import com.seldelin.wlyt.api.ProtocolApi;
import com.seldelin.wlyt.api.ProtocolApiFactory;
import com.seldelin.wlyt.api.PurchaseDetailApi;
import com.seldelin.wlyt.api.RepositoryFactory;
import com.seldelin.wlyt.api.PushMessageApi;
import com.seldelin.wlyt.api.PushMessageApiFactory;
import com.seldelin.wlyt.api.RealNameRequest;
import com.seldelin.wlyt.api.RealNameRequestFactory;
import com.seldelin.wlyt.api.ReceiptService;
import com.seldelin.wlyt.api.ReceiptServiceFactory;
import com.seldelin.wlyt.api.SecurityCodeApi;
import com.seldelin.wlyt.api.SecurityCodeApiFactory;
import com.seldelin.wlyt.api.StorageTokenApi;
import com.seldelin.wlyt.api.RemoteDataSourceFactory;
import com.seldelin.wlyt.api.StoreOrderRequest;
import com.seldelin.wlyt.api.StoreOrderRequestFactory;
import com.seldelin.wlyt.api.TokenApi;
import com.seldelin.wlyt.api.TokenApiFactory;
import com.seldelin.wlyt.api.TokenRepository;
import com.seldelin.wlyt.api.TokenRepositoryFactory;
import com.seldelin.wlyt.api.TransferOrderApi;
import com.seldelin.wlyt.api.TransferOrderApiFactory;
import com.seldelin.wlyt.api.TransferRecordApi;
import com.seldelin.wlyt.api.TransferRecordApiFactory;
import com.seldelin.wlyt.api.VersionService;
import com.seldelin.wlyt.api.ApiFactory;
import com.seldelin.wlyt.presenter.ActivityPresenter;
import com.seldelin.wlyt.presenter.ActivityPresenterFactory;
import com.seldelin.wlyt.presenter.AddressEditPresenter;
import com.seldelin.wlyt.presenter.ActivityPresenterFactory2;
import com.seldelin.wlyt.presenter.AddressPresenter;
import com.seldelin.wlyt.presenter.AddressPresenterFactory;
import com.seldelin.wlyt.presenter.AlipayTransferPresenter;
import com.seldelin.wlyt.presenter.FactoryForAlipayTransferPresenter;
import com.seldelin.wlyt.presenter.AmountOutTokensPresenter;
import com.seldelin.wlyt.presenter.SecondaryPresenterFactory;
import com.seldelin.wlyt.presenter.BillPresenter;
import com.seldelin.wlyt.presenter.BillPresenterFactory;
import com.seldelin.wlyt.presenter.BookOrderPresenter;
import com.seldelin.wlyt.presenter.ServicePresenterFactory;
import com.seldelin.wlyt.presenter.BookYYOrderPresenter;
import com.seldelin.wlyt.presenter.BookYYOrderPresenterFactory;
import com.seldelin.wlyt.presenter.CardPresenter;
import com.seldelin.wlyt.presenter.CardPresenterFactory;
import com.seldelin.wlyt.presenter.CardVerifyPresenter;
import com.seldelin.wlyt.presenter.UserPresenterFactory3;
import com.seldelin.wlyt.presenter.CertifyPresenter;
import com.seldelin.wlyt.presenter.CertifyPresenterFactory;
import com.seldelin.wlyt.presenter.ContactPresenter;
import com.seldelin.wlyt.presenter.ContactPresenterFactory;
import com.seldelin.wlyt.presenter.CouponPresenter;
import com.seldelin.wlyt.presenter.CouponPresenterFactory;
import com.seldelin.wlyt.presenter.DelayedListPresenter;
import com.seldelin.wlyt.presenter.DelayedListPresenterFactory;
import com.seldelin.wlyt.presenter.FileUploadPresenter;
import com.seldelin.wlyt.presenter.UserPresenterFactory;
import com.seldelin.wlyt.presenter.GivePresenter;
import com.seldelin.wlyt.presenter.GivePresenter2;
import com.seldelin.wlyt.presenter.GivePresenterFactory2;
import com.seldelin.wlyt.presenter.GivePresenterFactory;
import com.seldelin.wlyt.presenter.GoodsPresenter;
import com.seldelin.wlyt.presenter.GoodsPresenterFactory;
import com.seldelin.wlyt.presenter.HomeCouponPresenter;
import com.seldelin.wlyt.presenter.FactoryForHomeCouponPresenter;
import com.seldelin.wlyt.presenter.HomeIconPresenter;
import com.seldelin.wlyt.presenter.HomeIconPresenterFactory;
import com.seldelin.wlyt.presenter.HomePresenter;
import com.seldelin.wlyt.presenter.BindCardPresenterFactory;
import com.seldelin.wlyt.presenter.IdentifyPresenter;
import com.seldelin.wlyt.presenter.IdentifyPresenterFactory;
import com.seldelin.wlyt.presenter.ItemListPresenter;
import com.seldelin.wlyt.presenter.FactoryForItemListPresenter;
import com.seldelin.wlyt.presenter.KeyPresenter;
import com.seldelin.wlyt.presenter.KeyPresenterFactory;
import com.seldelin.wlyt.presenter.ListLoadPresenter;
import com.seldelin.wlyt.presenter.ListLoadPresenterFactory;
import com.seldelin.wlyt.presenter.LoanPresenter;
import com.seldelin.wlyt.presenter.LoanPresenterFactory;
import com.seldelin.wlyt.presenter.LoginPresenter;
import com.seldelin.wlyt.presenter.LoginPresenterFactory;
import com.seldelin.wlyt.presenter.LogisticsPresenter;
import com.seldelin.wlyt.presenter.LogisticsPresenterFactory;
import com.seldelin.wlyt.presenter.MessagePresenter;
import com.seldelin.wlyt.presenter.MessagePresenter2;
import com.seldelin.wlyt.presenter.FactoryForMessagePresenter2;
import com.seldelin.wlyt.presenter.MessagePresenterFactory;
import com.seldelin.wlyt.presenter.OrderListPresenter;
import com.seldelin.wlyt.presenter.ConfirmPresenterFactory;
import com.seldelin.wlyt.presenter.OrderPresenter;
import com.seldelin.wlyt.presenter.OrderPresenter2;
import com.seldelin.wlyt.presenter.OrderPresenterFactory2;
import com.seldelin.wlyt.presenter.OrderPresenter3;
import com.seldelin.wlyt.presenter.OrderPresenterFactory3;
import com.seldelin.wlyt.presenter.OrderPresenterFactory;
import com.seldelin.wlyt.presenter.OutTokensNumPresenter;
import com.seldelin.wlyt.presenter.InvoicePresenterFactory;
import com.seldelin.wlyt.presenter.PayOrderPresenter2;
import com.seldelin.wlyt.presenter.PayOrderPresenterFactory;
import com.seldelin.wlyt.presenter.PayPresenter;
import com.seldelin.wlyt.presenter.ProfilePresenterFactory3;
import com.seldelin.wlyt.presenter.PhoneVerifyPresenter;
import com.seldelin.wlyt.presenter.PhoneVerifyPresenterFactory;
import com.seldelin.wlyt.presenter.PickUpListPresenter;
import com.seldelin.wlyt.presenter.FactoryForPickUpListPresenter;
import com.seldelin.wlyt.presenter.PickUpPresenter;
import com.seldelin.wlyt.presenter.PickUpPresenterFactory;
import com.seldelin.wlyt.presenter.PledgeOrderPresenter;
import com.seldelin.wlyt.presenter.OrderConfirmPresenterFactory;
import com.seldelin.wlyt.presenter.PledgePresenter;
import com.seldelin.wlyt.presenter.PledgePresenterFactory;
import com.seldelin.wlyt.presenter.ProfilePresenter;
import com.seldelin.wlyt.presenter.ProfilePresenterFactory;
import com.seldelin.wlyt.presenter.ProtocolPresenter2;
import com.seldelin.wlyt.presenter.SettingsPresenterFactory;
import com.seldelin.wlyt.presenter.RealNamePresenter;
import com.seldelin.wlyt.presenter.RealNamePresenterFactory;
import com.seldelin.wlyt.presenter.ReceiptPresenter;
import com.seldelin.wlyt.presenter.ReceiptPresenter2;
import com.seldelin.wlyt.presenter.ReceiptPresenterFactory2;
import com.seldelin.wlyt.presenter.ReceiptPresenter3;
import com.seldelin.wlyt.presenter.ReceiptPresenterFactory3;
import com.seldelin.wlyt.presenter.ReceiptPresenterFactory;
import com.seldelin.wlyt.presenter.SharePresenter;
import com.seldelin.wlyt.presenter.ShopPresenterFactory;
import com.seldelin.wlyt.presenter.ShelfPresenter;
import com.seldelin.wlyt.presenter.ShelfPresenterFactory;
import com.seldelin.wlyt.presenter.SkuPresenter;
import com.seldelin.wlyt.presenter.SkuPresenterFactory;
import com.seldelin.wlyt.presenter.SkusPresenter;
import com.seldelin.wlyt.presenter.SkusPresenter2;
import com.seldelin.wlyt.presenter.TokenSalePresenterFactory;
import com.seldelin.wlyt.presenter.SkusPresenterFactory;
import com.seldelin.wlyt.presenter.SubmitPresenter;
import com.seldelin.wlyt.presenter.SubmitPresenterFactory;
import com.seldelin.wlyt.presenter.TokenFlowPresenter;
import com.seldelin.wlyt.presenter.ProfilePresenterFactory2;
import com.seldelin.wlyt.presenter.TokenPresenter;
import com.seldelin.wlyt.presenter.GoodsPresenterFactory2;
import com.seldelin.wlyt.presenter.TransferPresenter;
import com.seldelin.wlyt.presenter.TransferPresenterFactory;
import com.seldelin.wlyt.presenter.TransferRecordPresenter;
import com.seldelin.wlyt.presenter.FactoryForTransferRecordPresenter;
import com.seldelin.wlyt.presenter.VerifyPresenter;
import com.seldelin.wlyt.presenter.VerifyPresenterFactory;
import com.seldelin.wlyt.presenter.VersionPresenter;
import com.seldelin.wlyt.presenter.ServicePresenterFactory2;
import com.seldelin.wlyt.presenter.WalletPresenter;
import com.seldelin.wlyt.presenter.UserPresenterFactory2;
import com.seldelin.wlyt.presenter.WalletRecordPresenter;
import com.seldelin.wlyt.presenter.WalletRecordPresenterFactory;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.di.module.ActivityModule;
import com.seldelin.wlyt.di.module.ActivityContextFactory;
import com.seldelin.wlyt.di.module.ActivityFactory;
import com.seldelin.wlyt.mvp.ui.SplashActivity;
import com.seldelin.wlyt.mvp.ui.SplashActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.StartAdvActivity;
import com.seldelin.wlyt.mvp.ui.StartAdvActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.business.AlipayProcessActivity;
import com.seldelin.wlyt.mvp.ui.business.AlipayProcessActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.business.BusinessConfirmOrderActivity;
import com.seldelin.wlyt.mvp.ui.business.BusinessConfirmOrderActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.business.MyTransferDetailActivity;
import com.seldelin.wlyt.mvp.ui.business.MyTransferDetailActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.business.OpenTransferStep01Activity;
import com.seldelin.wlyt.mvp.ui.business.OpenTransferStep01Activity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.business.TransferOrderDetailActivity;
import com.seldelin.wlyt.mvp.ui.business.TransferOrderDetailActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.business.TransferOrderTokenListActivity;
import com.seldelin.wlyt.mvp.ui.business.TransferOrderTokenListActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.business.TransferRecordForOrderActivity;
import com.seldelin.wlyt.mvp.ui.business.TransferRecordForOrderActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.business.TransferTokenListActivity;
import com.seldelin.wlyt.mvp.ui.business.TransferTokenListActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.give.GiveGoodDetailActivity;
import com.seldelin.wlyt.mvp.ui.give.GiveGoodDetailActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.give.SelectGiftCardActivity;
import com.seldelin.wlyt.mvp.ui.give.SelectGiftCardActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.give.ShareResultDialogActivity;
import com.seldelin.wlyt.mvp.ui.give.ShareResultDialogActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.home.BottomNavigationActivity;
import com.seldelin.wlyt.mvp.ui.home.BottomNavigationActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.home.HomeActivity;
import com.seldelin.wlyt.mvp.ui.home.HomeActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.home.HomeNavigationActivity;
import com.seldelin.wlyt.mvp.ui.home.HomeNavigationActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.home.HomePicActivity;
import com.seldelin.wlyt.mvp.ui.message.MsgCenterActivity;
import com.seldelin.wlyt.mvp.ui.message.MsgCenterActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.message.MsgTypeActivity;
import com.seldelin.wlyt.mvp.ui.message.MsgTypeActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.pay.OrderPayActivity;
import com.seldelin.wlyt.mvp.ui.pay.OrderPayActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.pledge.LoanStep01Activity;
import com.seldelin.wlyt.mvp.ui.pledge.LoanStep01Activity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.pledge.LoanStep02Activity;
import com.seldelin.wlyt.mvp.ui.pledge.LoanStep02Activity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.pledge.LoanStep03Activity;
import com.seldelin.wlyt.mvp.ui.pledge.LoanStep03Activity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.pledge.LoanStep04Activity;
import com.seldelin.wlyt.mvp.ui.pledge.LoanStep04Activity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.pledge.PledgeAmountActivity;
import com.seldelin.wlyt.mvp.ui.pledge.PledgeAmountActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.pledge.PledgeOrderDetailActivity;
import com.seldelin.wlyt.mvp.ui.pledge.PledgeOrderDetailActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.pledge.PledgeOrderListActivity;
import com.seldelin.wlyt.mvp.ui.pledge.PledgeOrderListActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.pledge.PledgeSelectTokenActivity;
import com.seldelin.wlyt.mvp.ui.pledge.PledgeSelectTokenActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.pledge.PledgeTokenListActivity;
import com.seldelin.wlyt.mvp.ui.pledge.PledgeTokenListActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.receipt.AddPersonReceiptInfoActivity;
import com.seldelin.wlyt.mvp.ui.receipt.AddPersonReceiptInfoActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.receipt.AddReceiptItemActivity;
import com.seldelin.wlyt.mvp.ui.receipt.AddReceiptItemActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.receipt.CreateReceiptActivity;
import com.seldelin.wlyt.mvp.ui.receipt.CreateReceiptActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.receipt.ReceiptDetailActivity;
import com.seldelin.wlyt.mvp.ui.receipt.ReceiptDetailActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.receipt.ReceiptItemManagerActivity;
import com.seldelin.wlyt.mvp.ui.receipt.ReceiptItemManagerActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.setting.AddEmergPhoneActivity;
import com.seldelin.wlyt.mvp.ui.setting.AddEmergPhoneActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.setting.ForgetPayPwdActivity;
import com.seldelin.wlyt.mvp.ui.setting.ForgetPayPwdActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.setting.InputPhoneActivity;
import com.seldelin.wlyt.mvp.ui.setting.InputPhoneActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.setting.ModifyPayPwdActivity;
import com.seldelin.wlyt.mvp.ui.setting.ModifyPayPwdActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.setting.ModifyPayRePwdActivity;
import com.seldelin.wlyt.mvp.ui.setting.ModifyPayRePwdActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.setting.SafeCenterActivity;
import com.seldelin.wlyt.mvp.ui.setting.SafeCenterActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.setting.SetPayPwdActivity;
import com.seldelin.wlyt.mvp.ui.setting.SetPayPwdActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.setting.ValidatePayPwdActivity;
import com.seldelin.wlyt.mvp.ui.setting.ValidatePayPwdActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.setting.WalletAcitivity;
import com.seldelin.wlyt.mvp.ui.setting.WalletAcitivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.setting.address.AddAddressActivity;
import com.seldelin.wlyt.mvp.ui.setting.address.AddAddressActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.setting.address.AddressManagerActivity;
import com.seldelin.wlyt.mvp.ui.setting.address.AddressManagerActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.setting.address.UpdateAddressActivity;
import com.seldelin.wlyt.mvp.ui.setting.address.UpdateAddressActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.setting.indentify.CompanyIdentifyResultActivity;
import com.seldelin.wlyt.mvp.ui.setting.indentify.CompanyIdentifyResultActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.setting.indentify.IdentifySelectActivity;
import com.seldelin.wlyt.mvp.ui.setting.indentify.IdentifySelectActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.setting.indentify.IndentifyCompanyActivity;
import com.seldelin.wlyt.mvp.ui.setting.indentify.IndentifyCompanyActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.setting.indentify.ManualIdentifyActivity;
import com.seldelin.wlyt.mvp.ui.setting.indentify.ManualIdentifyActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.setting.indentify.ValidateIndentityActivity;
import com.seldelin.wlyt.mvp.ui.setting.indentify.ValidateIndentityActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.shop.BookOrderDetailActivity;
import com.seldelin.wlyt.mvp.ui.shop.BookOrderDetailActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.shop.BookOrderListActivity;
import com.seldelin.wlyt.mvp.ui.shop.BookOrderListActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.shop.BookOrderYYListActivity;
import com.seldelin.wlyt.mvp.ui.shop.BookOrderYYListActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.shop.OrderDetailActivity;
import com.seldelin.wlyt.mvp.ui.shop.OrderDetailActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.shop.OutTokensOrderDetailActivity;
import com.seldelin.wlyt.mvp.ui.shop.OutTokensOrderDetailActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.shop.ProductDetailActivity;
import com.seldelin.wlyt.mvp.ui.shop.ProductDetailActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.shop.ProductPagerActivity;
import com.seldelin.wlyt.mvp.ui.shop.ProductPagerActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.shop.StoreListActivity;
import com.seldelin.wlyt.mvp.ui.shop.StoreListActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.shop.StoreOrderDetailActivity;
import com.seldelin.wlyt.mvp.ui.shop.StoreOrderDetailActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.shop.VipProductListActivity;
import com.seldelin.wlyt.mvp.ui.shop.VipProductListActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.storagefee.OutTokenListActivity;
import com.seldelin.wlyt.mvp.ui.storagefee.OutTokenListActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.storagefee.OutTokenOrderListActivity;
import com.seldelin.wlyt.mvp.ui.storagefee.OutTokenOrderListActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.storagefee.OutTokensFeeActivity;
import com.seldelin.wlyt.mvp.ui.storagefee.OutTokensFeeActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.user.AbutUsActivity;
import com.seldelin.wlyt.mvp.ui.user.AbutUsActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.user.InputCodeActivity;
import com.seldelin.wlyt.mvp.ui.user.InputCodeActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.user.LoginActivity;
import com.seldelin.wlyt.mvp.ui.user.LoginActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.user.LogoutActivity;
import com.seldelin.wlyt.mvp.ui.user.LogoutActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.user.ModifySignatureActivity;
import com.seldelin.wlyt.mvp.ui.user.ModifySignatureActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.user.RegisterActivity;
import com.seldelin.wlyt.mvp.ui.user.TokenRecordDetailActivity;
import com.seldelin.wlyt.mvp.ui.user.TokenRecordDetailActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.user.UserInfoActivity;
import com.seldelin.wlyt.mvp.ui.user.UserInfoActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.user.coupon.CouponForShelvesPagerActivity;
import com.seldelin.wlyt.mvp.ui.user.coupon.CouponForShelvesPagerActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.user.givedraw.DrawActivity;
import com.seldelin.wlyt.mvp.ui.user.givedraw.DrawActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.user.givedraw.DrawDetailActivity;
import com.seldelin.wlyt.mvp.ui.user.givedraw.DrawDetailActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.user.order.OrderTypeListActivity;
import com.seldelin.wlyt.mvp.ui.user.order.OrderTypeListActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.user.pickup.LogisticsListActivity;
import com.seldelin.wlyt.mvp.ui.user.pickup.LogisticsListActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.user.pickup.PickUpDetailListActivity;
import com.seldelin.wlyt.mvp.ui.user.pickup.PickUpDetailListActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.user.pickup.PickUpGoodDetailActivity;
import com.seldelin.wlyt.mvp.ui.user.pickup.PickUpGoodDetailActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.user.pickup.PickUpGoodsListActivity;
import com.seldelin.wlyt.mvp.ui.user.pickup.PickUpGoodsListActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.user.pickup.PickUpSweepResultActivity;
import com.seldelin.wlyt.mvp.ui.user.pickup.PickUpSweepResultActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.user.pickup.SelectBoxesActivity;
import com.seldelin.wlyt.mvp.ui.user.pickup.SelectBoxesActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.wallet.NewWalletActivity;
import com.seldelin.wlyt.mvp.ui.wallet.NewWalletActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.wallet.SelectBankActivity;
import com.seldelin.wlyt.mvp.ui.wallet.SelectBankActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.wallet.WalletBalanceInfoActivity;
import com.seldelin.wlyt.mvp.ui.wallet.WalletBalanceInfoActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.wallet.WalletRecordActivity;
import com.seldelin.wlyt.mvp.ui.wallet.WalletRecordActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.warehouse.PickUpGoodsActivity;
import com.seldelin.wlyt.mvp.ui.warehouse.PickUpGoodsActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.warehouse.SelectTokenListActivity;
import com.seldelin.wlyt.mvp.ui.warehouse.SelectTokenListActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.warehouse.TokenCancelListActivity;
import com.seldelin.wlyt.mvp.ui.warehouse.TokenCancelListActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.warehouse.TokenDetailActivity;
import com.seldelin.wlyt.mvp.ui.warehouse.TokenDetailActivity_MembersInjector;
import com.seldelin.wlyt.mvp.ui.warehouse.TokenListActivity;
import com.seldelin.wlyt.mvp.ui.warehouse.TokenListActivity_MembersInjector;
import com.seldelin.wlyt.wxapi.WXPayEntryActivity;
import com.seldelin.wlyt.wxapi.WXPayEntryActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ActivityComponent, which is also the type Builder.build returns, so callers see only
 * the inject overloads. Instances come only from builder().build(), because the constructor is
 * private.
 */
public final class AppComponentImpl implements ActivityComponent {
  /**
   * Built by ActivityContextFactory over the ActivityModule and wrapped in DoubleCheck. The first
   * get() computes the Context and stores it, and every later get() on this component returns that
   * same object.
   */
  private Provider<Context> applicationContextProvider;

  /**
   * Not cached: each get() on this ContextProvider calls appComponent.getContext() again and
   * throws NullPointerException if that returns null.
   */
  private Provider<Context> contextProvider;

  /**
   * Wrapped in DoubleCheck like applicationContextProvider, so the ActivityFactory result is
   * computed on the first get() and reused for the life of this component instance.
   */
  private Provider<Activity> activityProvider;

  /**
   * Built from apiServiceProvider and consumed only by phoneVerifyPresenterProvider.
   */
  private Provider<PhoneVerifyApi> phoneVerifyApiProvider;

  /**
   * Root of most provider chains in initialize. It is a plain ApiServiceProvider with no
   * DoubleCheck, so this component keeps no ApiService of its own; each get() goes back to
   * AppComponent.getApiService().
   */
  private Provider<ApiService> apiServiceProvider;

  /**
   * Shared by the injectors for LoginActivity, ForgetPayPwdActivity, InputCodeActivity and
   * InputPhoneActivity. All four hold this one provider object, so changing its factory changes
   * the phone check in every one of those screens.
   */
  private Provider<PhoneVerifyPresenter> phoneVerifyPresenterProvider;

  private Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Shared by the injectors for LoginActivity, SafeCenterActivity and InputCodeActivity.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  private Provider<ProtocolApi> protocolApiProvider;

  /**
   * Built by CardPresenterFactory from protocolApiProvider and consumed only by
   * loginActivityInjector.
   */
  private Provider<ProtocolPresenter2> protocolPresenter2Provider;

  /**
   * Created with three providers in the order phone-verify, login, protocol. The arguments are
   * positional, so their order must match what LoginActivity_MembersInjector.create expects.
   */
  private MembersInjector<LoginActivity> loginActivityInjector;

  /**
   * Feeds both message presenter providers, so MsgTypeActivity and MsgCenterActivity reach the
   * same PushMessageApi factory through different presenters.
   */
  private Provider<PushMessageApi> pushMessageApiProvider;

  private Provider<MessagePresenter> messagePresenterProvider;

  private MembersInjector<MsgTypeActivity> msgTypeActivityInjector;

  private Provider<MessagePresenter2> messagePresenter2Provider;

  private MembersInjector<MsgCenterActivity> msgCenterActivityInjector;

  private Provider<OrderPayRequest> orderPayRequestProvider;

  private Provider<PayOrderPresenter2> payOrderPresenter2Provider;

  private Provider<SecurityCodeApi> securityCodeApiProvider;

  /**
   * The most widely shared provider here. The injectors for OrderPayActivity, SafeCenterActivity,
   * SetPayPwdActivity, ValidatePayPwdActivity, ModifyPayPwdActivity, ForgetPayPwdActivity and
   * ModifyPayRePwdActivity all take it, so a change to its factory or to securityCodeApiProvider
   * reaches all seven screens.
   */
  private Provider<VerifyPresenter> verifyPresenterProvider;

  private MembersInjector<OrderPayActivity> orderPayActivityInjector;

  private MembersInjector<SafeCenterActivity> safeCenterActivityInjector;

  private Provider<ActivityPresenter> activityPresenterProvider;

  private MembersInjector<HomeActivity> homeActivityInjector;

  private MembersInjector<SetPayPwdActivity> setPayPwdActivityInjector;

  private Provider<ProfilePhoneService> profilePhoneServiceProvider;

  /**
   * Holds SubmitPresenter providers built from profilePhoneServiceProvider, despite its
   * capitalized name. Only validatePayPwdActivityInjector uses it.
   */
  private Provider<SubmitPresenter> ValidatePayPwdProvider;

  private MembersInjector<ValidatePayPwdActivity> validatePayPwdActivityInjector;

  private MembersInjector<ModifyPayPwdActivity> modifyPayPwdActivityInjector;

  private MembersInjector<ForgetPayPwdActivity> forgetPayPwdActivityInjector;

  private Provider<BillRepository> billRepositoryProvider;

  /**
   * Built from billRepositoryProvider and used only by walletActivityInjector, which serves
   * WalletAcitivity.
   */
  private Provider<BillPresenter> billPresenterProvider;

  private MembersInjector<WalletAcitivity> walletActivityInjector;

  private Provider<BookOrderService> bookOrderServiceProvider;

  /**
   * Built by ConfirmPresenterFactory from bookOrderServiceProvider. Both OrderTypeListActivity and
   * BookOrderListActivity are injected from it.
   */
  private Provider<OrderListPresenter> orderListPresenterProvider;

  private MembersInjector<OrderTypeListActivity> orderTypeListActivityInjector;

  /**
   * Built by ApiFactory from apiServiceProvider, not by a factory named after VersionService.
   */
  private Provider<VersionService> versionServiceProvider;

  /**
   * Shared by the injectors for AbutUsActivity and SplashActivity.
   */
  private Provider<VersionPresenter> versionPresenterProvider;

  private MembersInjector<AbutUsActivity> abutUsActivityInjector;

  private Provider<AuthApi> authApiProvider;

  private Provider<KeyPresenter> keyPresenterProvider;

  /**
   * Consumed only by homePresenterProvider.
   */
  private Provider<HomeApi> homeApiProvider;

  /**
   * Built by BindCardPresenterFactory from homeApiProvider. SplashActivity and StartAdvActivity
   * are both injected from it.
   */
  private Provider<HomePresenter> homePresenterProvider;

  /**
   * Takes the version, key and home presenter providers in that order, so splash injection draws
   * on three separate API chains.
   */
  private MembersInjector<SplashActivity> splashActivityInjector;

  private Provider<HomeIconPresenter> homeIconPresenterProvider;

  private MembersInjector<HomeNavigationActivity> homeNavigationActivityInjector;

  private Provider<ProfileService> profileServiceProvider;

  /**
   * Built by ProfilePresenterFactory2 from profileServiceProvider. It is shared by the injectors
   * for UserInfoActivity, BottomNavigationActivity, CompanyIdentifyResultActivity,
   * ModifySignatureActivity and LogoutActivity.
   */
  private Provider<ProfilePresenter> profilePresenterProvider;

  private MembersInjector<UserInfoActivity> userInfoActivityInjector;

  /**
   * Built straight from apiServiceProvider with no intermediate API provider. NewWalletActivity,
   * WalletRecordActivity and SelectBankActivity are all injected from it.
   */
  private Provider<WalletRecordPresenter> walletRecordPresenterProvider;

  private MembersInjector<NewWalletActivity> newWalletActivityInjector;

  /**
   * Built by UserPresenterFactory2 from apiServiceProvider and used only for
   * WalletBalanceInfoActivity.
   */
  private Provider<WalletPresenter> walletPresenterProvider;

  private MembersInjector<WalletBalanceInfoActivity> walletBalanceInfoActivityInjector;

  private MembersInjector<InputCodeActivity> inputCodeActivityInjector;

  private MembersInjector<WalletRecordActivity> walletRecordActivityInjector;

  private Provider<RealNameRequest> realNameRequestProvider;

  private Provider<CertifyPresenter> certifyPresenterProvider;

  private MembersInjector<ValidateIndentityActivity> validateIndentityActivityInjector;

  /**
   * Built by ApiRequestFactory. It feeds both addressPresenterProvider and
   * addressEditPresenterProvider, so listing and editing addresses go through one request factory.
   */
  private Provider<AddressRequest> addressRequestProvider;

  /**
   * Used by AddressManagerActivity and also by CreateReceiptActivity, whose injector takes it as
   * its second provider.
   */
  private Provider<AddressPresenter> addressPresenterProvider;

  private MembersInjector<AddressManagerActivity> addressManagerActivityInjector;

  private MembersInjector<SelectBankActivity> selectBankActivityInjector;

  private Provider<TokenRepository> tokenRepositoryProvider;

  /**
   * Built by GoodsPresenterFactory2 from tokenRepositoryProvider. It is shared by the injectors
   * for TokenListActivity, SelectBoxesActivity, TokenCancelListActivity,
   * TransferOrderTokenListActivity and OutTokenListActivity.
   */
  private Provider<TokenPresenter> tokenPresenterProvider;

  private MembersInjector<TokenListActivity> tokenListActivityInjector;

  /**
   * Its factory takes only a members injector and no API provider, so this presenter has no
   * service dependency from this component.
   */
  private Provider<DelayedListPresenter> delayedListPresenterProvider;

  private MembersInjector<StoreListActivity> storeListActivityInjector;

  /**
   * Built by MarketRepositoryFactory, and feeds pickUpListPresenterProvider only.
   */
  private Provider<PickUpRepository2> pickUpRepository2Provider;

  private Provider<PickUpListPresenter> pickUpListPresenterProvider;

  private Provider<PickUpRepository> pickUpRepositoryProvider;

  /**
   * Shared by the injectors for PickUpGoodsListActivity, PickUpGoodDetailActivity and
   * PickUpSweepResultActivity.
   */
  private Provider<PickUpPresenter> pickUpPresenterProvider;

  private MembersInjector<PickUpGoodsListActivity> pickUpGoodsListActivityInjector;

  /**
   * Like delayedListPresenterProvider, its factory receives no API provider.
   */
  private Provider<ItemListPresenter> itemListPresenterProvider;

  private MembersInjector<PickUpDetailListActivity> pickUpDetailListActivityInjector;

  private MembersInjector<InputPhoneActivity> inputPhoneActivityInjector;

  /**
   * Built by ActivityPresenterFactory2 from addressRequestProvider. AddAddressActivity and
   * UpdateAddressActivity share it.
   */
  private Provider<AddressEditPresenter> addressEditPresenterProvider;

  private MembersInjector<AddAddressActivity> addAddressActivityInjector;

  private MembersInjector<UpdateAddressActivity> updateAddressActivityInjector;

  private Provider<ShelfPresenter> shelfPresenterProvider;

  private MembersInjector<ProductDetailActivity> productDetailActivityInjector;

  private Provider<OrderApi> orderApiProvider;

  private Provider<OrderPresenter2> orderPresenter2Provider;

  private MembersInjector<OrderDetailActivity> orderDetailActivityInjector;

  /**
   * Its factory receives no API provider. It is used only for StoreOrderDetailActivity.
   */
  private Provider<ListLoadPresenter> listLoadPresenterProvider;

  private MembersInjector<StoreOrderDetailActivity> storeOrderDetailActivityInjector;

  /**
   * Built by RepositoryFactory from apiServiceProvider.
   */
  private Provider<PurchaseDetailApi> purchaseDetailApiProvider;

  /**
   * Built by TokenSalePresenterFactory from purchaseDetailApiProvider. TokenDetailActivity,
   * SelectTokenListActivity and PickUpGoodsActivity are injected from it.
   */
  private Provider<SkusPresenter2> skusPresenter2Provider;

  private MembersInjector<TokenDetailActivity> tokenDetailActivityInjector;

  private MembersInjector<SelectBoxesActivity> selectBoxesActivityInjector;

  private MembersInjector<BookOrderListActivity> bookOrderListActivityInjector;

  /**
   * Built by CouponApiFactory, not by a factory named after BookOrderApi. It feeds both
   * orderPresenterProvider and bookOrderPresenterProvider.
   */
  private Provider<BookOrderApi> bookOrderApiProvider;

  private Provider<OrderPresenter> orderPresenterProvider;

  private MembersInjector<BookOrderDetailActivity> bookOrderDetailActivityInjector;

  /**
   * Built by ServicePresenterFactory from bookOrderApiProvider and used only by
   * wxPayEntryActivityInjector.
   */
  private Provider<BookOrderPresenter> bookOrderPresenterProvider;

  private MembersInjector<WXPayEntryActivity> wxPayEntryActivityInjector;

  private Provider<AppointmentService> appointmentServiceProvider;

  private Provider<BookYYOrderPresenter> bookYYOrderPresenterProvider;

  private MembersInjector<BookOrderYYListActivity> bookOrderYYListActivityInjector;

  private MembersInjector<TokenCancelListActivity> tokenCancelListActivityInjector;

  private MembersInjector<PickUpGoodDetailActivity> pickUpGoodDetailActivityInjector;

  private Provider<ProfileVerifyRequest> profileVerifyRequestProvider;

  /**
   * Shared by IdentifySelectActivity, IndentifyCompanyActivity and LoanStep01Activity, so the
   * first loan step uses the same presenter chain as the identity screens.
   */
  private Provider<IdentifyPresenter> identifyPresenterProvider;

  private MembersInjector<IdentifySelectActivity> identifySelectActivityInjector;

  private MembersInjector<PickUpSweepResultActivity> pickUpSweepResultActivityInjector;

  /**
   * Built by RemoteDataSourceFactory. It feeds outTokensNumPresenterProvider and
   * amountOutTokensPresenterProvider.
   */
  private Provider<StorageTokenApi> storageTokenApiProvider;

  /**
   * Built by InvoicePresenterFactory from storageTokenApiProvider. BottomNavigationActivity and
   * OutTokensFeeActivity are injected from it.
   */
  private Provider<OutTokensNumPresenter> outTokensNumPresenterProvider;

  /**
   * Built by CouponApiFactory2. It feeds homeCouponPresenterProvider and couponPresenterProvider.
   */
  private Provider<CouponApi> couponApiProvider;

  private Provider<HomeCouponPresenter> homeCouponPresenterProvider;

  /**
   * Combines the profile, out-tokens-number and home-coupon presenter providers, in that order.
   */
  private MembersInjector<BottomNavigationActivity> bottomNavigationActivityInjector;

  private Provider<GiftCardService> giftCardServiceProvider;

  /**
   * Built by SettingsPresenterFactory from giftCardServiceProvider and used only for
   * SelectGiftCardActivity.
   */
  private Provider<CardPresenter> cardPresenterProvider;

  private MembersInjector<SelectGiftCardActivity> selectGiftCardActivityInjector;

  private Provider<GiftOrderService> giftOrderServiceProvider;

  /**
   * Built from giftOrderServiceProvider. Only GiveGoodDetailActivity uses it, as the first of its
   * two providers.
   */
  private Provider<GivePresenter> givePresenterProvider;

  private Provider<GiftOrderApi> giftOrderApiProvider;

  /**
   * Built from giftOrderApiProvider and shared by GiveGoodDetailActivity, DrawDetailActivity and
   * DrawActivity.
   */
  private Provider<GivePresenter2> givePresenter2Provider;

  private MembersInjector<GiveGoodDetailActivity> giveGoodDetailActivityInjector;

  /**
   * Built by ShopPresenterFactory straight from apiServiceProvider.
   */
  private Provider<SharePresenter> sharePresenterProvider;

  private MembersInjector<ShareResultDialogActivity> shareResultDialogActivityInjector;

  private MembersInjector<DrawDetailActivity> drawDetailActivityInjector;

  private Provider<PickupLogisticsApi> pickupLogisticsApiProvider;

  private Provider<LogisticsPresenter> logisticsPresenterProvider;

  private MembersInjector<LogisticsListActivity> logisticsListActivityInjector;

  private Provider<AssetHistoryApi> assetHistoryApiProvider;

  /**
   * Built by ProfilePresenterFactory from assetHistoryApiProvider and used only for
   * TokenRecordDetailActivity.
   */
  private Provider<TokenFlowPresenter> tokenFlowPresenterProvider;

  private MembersInjector<TokenRecordDetailActivity> tokenRecordDetailActivityInjector;

  private MembersInjector<ModifyPayRePwdActivity> modifyPayRePwdActivityInjector;

  private Provider<ReceiptService> receiptServiceProvider;

  /**
   * Built from receiptServiceProvider and used by CreateReceiptActivity and ReceiptDetailActivity.
   */
  private Provider<ReceiptPresenter3> receiptPresenter3Provider;

  /**
   * Feeds two presenter providers, receiptPresenterProvider and receiptPresenter2Provider.
   */
  private Provider<InvoiceApi> invoiceApiProvider;

  /**
   * Used by CreateReceiptActivity and ReceiptItemManagerActivity.
   */
  private Provider<ReceiptPresenter> receiptPresenterProvider;

  /**
   * Used by CreateReceiptActivity, AddReceiptItemActivity and AddPersonReceiptInfoActivity.
   */
  private Provider<ReceiptPresenter2> receiptPresenter2Provider;

  /**
   * Takes four presenter providers, the most of any injector here. They are the receipt-3,
   * address, receipt and receipt-2 providers, in that order.
   */
  private MembersInjector<CreateReceiptActivity> createReceiptActivityInjector;

  private MembersInjector<ReceiptDetailActivity> receiptDetailActivityInjector;

  private MembersInjector<DrawActivity> drawActivityInjector;

  private Provider<TokenApi> tokenApiProvider;

  /**
   * Built from tokenApiProvider and used only by SelectTokenListActivity, which also receives
   * skusPresenter2Provider.
   */
  private Provider<SkusPresenter> skusPresenterProvider;

  private MembersInjector<SelectTokenListActivity> selectTokenListActivityInjector;

  private MembersInjector<PickUpGoodsActivity> pickUpGoodsActivityInjector;

  /**
   * Built straight from apiServiceProvider. ProductPagerActivity and VipProductListActivity share
   * it.
   */
  private Provider<GoodsPresenter> goodsPresenterProvider;

  private MembersInjector<ProductPagerActivity> productPagerActivityInjector;

  private MembersInjector<IndentifyCompanyActivity> indentifyCompanyActivityInjector;

  private MembersInjector<ReceiptItemManagerActivity> receiptItemManagerActivityInjector;

  private MembersInjector<AddReceiptItemActivity> addReceiptItemActivityInjector;

  private MembersInjector<CompanyIdentifyResultActivity> companyIdentifyResultActivityInjector;

  /**
   * Built by UserPresenterFactory3 straight from apiServiceProvider and used only for
   * ManualIdentifyActivity.
   */
  private Provider<CardVerifyPresenter> cardVerifyPresenterProvider;

  private MembersInjector<ManualIdentifyActivity> manualIdentifyActivityInjector;

  /**
   * Built by AddressApiFactory. It feeds two presenters: loanPresenterProvider and
   * pledgeOrderPresenterProvider.
   */
  private Provider<PledgeLoanApi> pledgeLoanApiProvider;

  /**
   * Built by OrderConfirmPresenterFactory. It is used by PledgeAmountActivity and
   * PledgeSelectTokenActivity.
   */
  private Provider<LoanPresenter> loanPresenterProvider;

  private MembersInjector<PledgeAmountActivity> pledgeAmountActivityInjector;

  private MembersInjector<PledgeSelectTokenActivity> pledgeSelectTokenActivityInjector;

  /**
   * Built by LoanPresenterFactory from pledgeLoanApiProvider. It is used by LoanStep03Activity and
   * LoanStep04Activity.
   */
  private Provider<PledgeOrderPresenter> pledgeOrderPresenterProvider;

  private MembersInjector<LoanStep03Activity> loanStep03ActivityInjector;

  private Provider<PledgeLoanQueryApi> pledgeLoanQueryApiProvider;

  /**
   * Built from pledgeLoanQueryApiProvider and shared by PledgeOrderListActivity,
   * PledgeTokenListActivity and PledgeOrderDetailActivity.
   */
  private Provider<PledgePresenter> pledgePresenterProvider;

  private MembersInjector<PledgeOrderListActivity> pledgeOrderListActivityInjector;

  private MembersInjector<PledgeTokenListActivity> pledgeTokenListActivityInjector;

  private MembersInjector<LoanStep04Activity> loanStep04ActivityInjector;

  private MembersInjector<PledgeOrderDetailActivity> pledgeOrderDetailActivityInjector;

  /**
   * Built by UserPresenterFactory straight from apiServiceProvider and used only by
   * LoanStep02Activity.
   */
  private Provider<FileUploadPresenter> fileUploadPresenterProvider;

  private MembersInjector<LoanStep02Activity> loanStep02ActivityInjector;

  private MembersInjector<LoanStep01Activity> loanStep01ActivityInjector;

  private Provider<AlipayMerchantApi> alipayMerchantApiProvider;

  /**
   * Built from alipayMerchantApiProvider. OpenTransferStep01Activity and AlipayProcessActivity are
   * both injected from it.
   */
  private Provider<RealNamePresenter> realNamePresenterProvider;

  private MembersInjector<OpenTransferStep01Activity> openTransferStep01ActivityInjector;

  private MembersInjector<AlipayProcessActivity> alipayProcessActivityInjector;

  /**
   * Built by UserApiFactory from apiServiceProvider.
   */
  private Provider<AlipayTransferApi> alipayTransferApiProvider;

  /**
   * Used by BusinessConfirmOrderActivity and TransferOrderDetailActivity.
   */
  private Provider<AlipayTransferPresenter> alipayTransferPresenterProvider;

  private Provider<TransferRecordApi> transferRecordApiProvider;

  /**
   * Used by BusinessConfirmOrderActivity and TransferRecordForOrderActivity.
   */
  private Provider<TransferRecordPresenter> transferRecordPresenterProvider;

  private MembersInjector<BusinessConfirmOrderActivity> businessConfirmOrderActivityInjector;

  private Provider<TransferOrderApi> transferOrderApiProvider;

  /**
   * Built from transferOrderApiProvider. It is shared by MyTransferDetailActivity and
   * TransferOrderDetailActivity.
   */
  private Provider<SkuPresenter> skuPresenterProvider;

  private MembersInjector<MyTransferDetailActivity> myTransferDetailActivityInjector;

  /**
   * Built straight from apiServiceProvider and used only by TransferTokenListActivity.
   */
  private Provider<TransferPresenter> transferPresenterProvider;

  private MembersInjector<TransferTokenListActivity> transferTokenListActivityInjector;

  private MembersInjector<TransferOrderDetailActivity> transferOrderDetailActivityInjector;

  private MembersInjector<TransferOrderTokenListActivity> transferOrderTokenListActivityInjector;

  private MembersInjector<TransferRecordForOrderActivity> transferRecordForOrderActivityInjector;

  private MembersInjector<ModifySignatureActivity> modifySignatureActivityInjector;

  private MembersInjector<StartAdvActivity> startAdvActivityInjector;

  private MembersInjector<AddPersonReceiptInfoActivity> addPersonReceiptInfoActivityInjector;

  private MembersInjector<VipProductListActivity> vipProductListActivityInjector;

  private Provider<CouponPresenter> couponPresenterProvider;

  private MembersInjector<CouponForShelvesPagerActivity> couponForShelvesPagerActivityInjector;

  /**
   * Built by SecondaryPresenterFactory from storageTokenApiProvider, the same API provider behind
   * outTokensNumPresenterProvider.
   */
  private Provider<AmountOutTokensPresenter> amountOutTokensPresenterProvider;

  private Provider<StoreOrderRequest> storeOrderRequestProvider;

  /**
   * Built by ProfilePresenterFactory3 from storeOrderRequestProvider and used only by
   * OutTokensFeeActivity.
   */
  private Provider<PayPresenter> payPresenterProvider;

  /**
   * Takes the out-tokens-number, amount and pay presenter providers in that order, so the fee
   * screen spans two API chains.
   */
  private MembersInjector<OutTokensFeeActivity> outTokensFeeActivityInjector;

  private Provider<OrderApi2> orderApi2Provider;

  /**
   * Built from orderApi2Provider and shared by OutTokenOrderListActivity and
   * OutTokensOrderDetailActivity.
   */
  private Provider<OrderPresenter3> orderPresenter3Provider;

  private MembersInjector<OutTokenOrderListActivity> outTokenOrderListActivityInjector;

  private MembersInjector<OutTokensOrderDetailActivity> outTokensOrderDetailActivityInjector;

  /**
   * Built straight from apiServiceProvider and used only by AddEmergPhoneActivity.
   */
  private Provider<ContactPresenter> contactPresenterProvider;

  private MembersInjector<AddEmergPhoneActivity> addEmergPhoneActivityInjector;

  private MembersInjector<LogoutActivity> logoutActivityInjector;

  private MembersInjector<OutTokenListActivity> outTokenListActivityInjector;

  /**
   * Reached only from Builder.build after both dependencies are checked non-null, so initialize
   * can read builder.activityModule and builder.appComponent without null checks.
   */
  private AppComponentImpl(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new Builder with both dependencies unset. activityModule and appComponent must both
   * be supplied before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires the fields in dependency order: each provider is assigned before any line that passes it
   * on. Java reads the field at the moment of each create call, so moving a line below one of its
   * consumers would hand that consumer null. No get() is called here, so building the component
   * does not yet call AppComponent.getContext or getApiService.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck.provider memoizes: the first get() runs the factory under a lock and stores the
    // result, and later calls return the stored object.
    this.applicationContextProvider = DoubleCheck.provider(ActivityContextFactory.create(builder.activityModule));
    // Keeps a reference to the AppComponent itself rather than a Context, so the Context is
    // fetched only when get() is called.
    this.contextProvider = new com.seldelin.wlyt.component.AppComponentImpl.ContextProvider(builder.appComponent);

    // Also memoized, giving one Activity per component instance no matter how many consumers ask
    // for it.
    this.activityProvider = DoubleCheck.provider(ActivityFactory.create(builder.activityModule));
    this.apiServiceProvider = new com.seldelin.wlyt.component.AppComponentImpl.ApiServiceProvider(builder.appComponent);

    this.phoneVerifyApiProvider = PhoneVerifyApiFactory.create(apiServiceProvider);
    // MembersInjectors.noOp() performs no field injection, so each presenter gets only what its
    // factory passes to it. The same pattern repeats for each presenter below.
    this.phoneVerifyPresenterProvider = PhoneVerifyPresenterFactory.create(MembersInjectors.noOp(), phoneVerifyApiProvider);

    this.loginRepositoryProvider = LoginRepositoryFactory.create(apiServiceProvider);

    // Created once and reused by three injectors below (login, safe-center, input-code). Those
    // injectors must be built after this line.
    this.loginPresenterProvider = LoginPresenterFactory.create(MembersInjectors.noOp(), loginRepositoryProvider);

    this.protocolApiProvider = ProtocolApiFactory.create(apiServiceProvider);

    // Produces ProtocolPresenter2 providers through CardPresenterFactory. The field type and
    // factory must stay in step.
    this.protocolPresenter2Provider = CardPresenterFactory.create(MembersInjectors.noOp(), protocolApiProvider);

    this.loginActivityInjector = LoginActivity_MembersInjector.create(phoneVerifyPresenterProvider, loginPresenterProvider, protocolPresenter2Provider);

    this.pushMessageApiProvider = PushMessageApiFactory.create(apiServiceProvider);

    this.messagePresenterProvider = MessagePresenterFactory.create(MembersInjectors.noOp(), pushMessageApiProvider);

    this.msgTypeActivityInjector = MsgTypeActivity_MembersInjector.create(messagePresenterProvider);

    this.messagePresenter2Provider = FactoryForMessagePresenter2.create(MembersInjectors.noOp(), pushMessageApiProvider);

    this.msgCenterActivityInjector = MsgCenterActivity_MembersInjector.create(messagePresenter2Provider);

    this.orderPayRequestProvider = OrderPayRequestFactory.create(apiServiceProvider);

    this.payOrderPresenter2Provider = PayOrderPresenterFactory.create(MembersInjectors.noOp(), orderPayRequestProvider);

    this.securityCodeApiProvider = SecurityCodeApiFactory.create(apiServiceProvider);

    this.verifyPresenterProvider = VerifyPresenterFactory.create(MembersInjectors.noOp(), securityCodeApiProvider);

    this.orderPayActivityInjector = OrderPayActivity_MembersInjector.create(payOrderPresenter2Provider, verifyPresenterProvider);

    this.safeCenterActivityInjector = SafeCenterActivity_MembersInjector.create(verifyPresenterProvider, loginPresenterProvider);

    // ActivityPresenter takes the ApiService provider directly, skipping an intermediate API
    // provider.
    this.activityPresenterProvider = ActivityPresenterFactory.create(MembersInjectors.noOp(), apiServiceProvider);

    this.homeActivityInjector = HomeActivity_MembersInjector.create(activityPresenterProvider);

    this.setPayPwdActivityInjector = SetPayPwdActivity_MembersInjector.create(verifyPresenterProvider);

    this.profilePhoneServiceProvider = ProfilePhoneServiceFactory.create(apiServiceProvider);

    this.ValidatePayPwdProvider = SubmitPresenterFactory.create(MembersInjectors.noOp(), profilePhoneServiceProvider);

    this.validatePayPwdActivityInjector = ValidatePayPwdActivity_MembersInjector.create(verifyPresenterProvider, ValidatePayPwdProvider);

    this.modifyPayPwdActivityInjector = ModifyPayPwdActivity_MembersInjector.create(verifyPresenterProvider);

    // Takes the phone-verify provider first and the verify provider second.
    this.forgetPayPwdActivityInjector = ForgetPayPwdActivity_MembersInjector.create(phoneVerifyPresenterProvider, verifyPresenterProvider);

    this.billRepositoryProvider = BillRepositoryFactory.create(apiServiceProvider);

    this.billPresenterProvider = BillPresenterFactory.create(MembersInjectors.noOp(), billRepositoryProvider);

    this.walletActivityInjector = WalletAcitivity_MembersInjector.create(billPresenterProvider);

    this.bookOrderServiceProvider = BookOrderServiceFactory.create(apiServiceProvider);

    this.orderListPresenterProvider = ConfirmPresenterFactory.create(MembersInjectors.noOp(), bookOrderServiceProvider);

    this.orderTypeListActivityInjector = OrderTypeListActivity_MembersInjector.create(orderListPresenterProvider);

    this.versionServiceProvider = ApiFactory.create(apiServiceProvider);

    this.versionPresenterProvider = ServicePresenterFactory2.create(MembersInjectors.noOp(), versionServiceProvider);

    this.abutUsActivityInjector = AbutUsActivity_MembersInjector.create(versionPresenterProvider);

    this.authApiProvider = AuthApiFactory.create(apiServiceProvider);

    this.keyPresenterProvider = KeyPresenterFactory.create(MembersInjectors.noOp(), authApiProvider);

    this.homeApiProvider = HomeApiFactory.create(apiServiceProvider);

    this.homePresenterProvider = BindCardPresenterFactory.create(MembersInjectors.noOp(), homeApiProvider);

    this.splashActivityInjector = SplashActivity_MembersInjector.create(versionPresenterProvider, keyPresenterProvider, homePresenterProvider);

    // HomeIconPresenter is built straight from the ApiService provider, like several presenters
    // below that have no dedicated API provider.
    this.homeIconPresenterProvider = HomeIconPresenterFactory.create(MembersInjectors.noOp(), apiServiceProvider);

    this.homeNavigationActivityInjector = HomeNavigationActivity_MembersInjector.create(homeIconPresenterProvider);

    this.profileServiceProvider = ProfileServiceFactory.create(apiServiceProvider);

    this.profilePresenterProvider = ProfilePresenterFactory2.create(MembersInjectors.noOp(), profileServiceProvider);

    this.userInfoActivityInjector = UserInfoActivity_MembersInjector.create(profilePresenterProvider);

    this.walletRecordPresenterProvider = WalletRecordPresenterFactory.create(MembersInjectors.noOp(), apiServiceProvider);

    this.newWalletActivityInjector = NewWalletActivity_MembersInjector.create(walletRecordPresenterProvider);

    this.walletPresenterProvider = UserPresenterFactory2.create(MembersInjectors.noOp(), apiServiceProvider);

    this.walletBalanceInfoActivityInjector = WalletBalanceInfoActivity_MembersInjector.create(walletPresenterProvider);

    // Takes the login provider first and the phone-verify provider second. That is the reverse of
    // LoginActivity's order, so each create call must follow its own injector's signature.
    this.inputCodeActivityInjector = InputCodeActivity_MembersInjector.create(loginPresenterProvider, phoneVerifyPresenterProvider);

    this.walletRecordActivityInjector = WalletRecordActivity_MembersInjector.create(walletRecordPresenterProvider);

    this.realNameRequestProvider = RealNameRequestFactory.create(apiServiceProvider);

    this.certifyPresenterProvider = CertifyPresenterFactory.create(MembersInjectors.noOp(), realNameRequestProvider);

    this.validateIndentityActivityInjector = ValidateIndentityActivity_MembersInjector.create(certifyPresenterProvider);

    this.addressRequestProvider = ApiRequestFactory.create(apiServiceProvider);

    // Trace of one chain: inject(CreateReceiptActivity) calls createReceiptActivityInjector. That
    // injector holds this provider, which wraps addressRequestProvider, which wraps
    // apiServiceProvider. apiServiceProvider ends in AppComponent.getApiService().
    this.addressPresenterProvider = AddressPresenterFactory.create(MembersInjectors.noOp(), addressRequestProvider);

    this.addressManagerActivityInjector = AddressManagerActivity_MembersInjector.create(addressPresenterProvider);

    this.selectBankActivityInjector = SelectBankActivity_MembersInjector.create(walletRecordPresenterProvider);

    this.tokenRepositoryProvider = TokenRepositoryFactory.create(apiServiceProvider);

    this.tokenPresenterProvider = GoodsPresenterFactory2.create(MembersInjectors.noOp(), tokenRepositoryProvider);

    this.tokenListActivityInjector = TokenListActivity_MembersInjector.create(tokenPresenterProvider);

    // The factory receives only the no-op injector. The presenter has no API dependency here, so
    // it can be created without touching ApiService.
    this.delayedListPresenterProvider = DelayedListPresenterFactory.create(MembersInjectors.noOp());

    this.storeListActivityInjector = StoreListActivity_MembersInjector.create(delayedListPresenterProvider);

    this.pickUpRepository2Provider = MarketRepositoryFactory.create(apiServiceProvider);

    this.pickUpListPresenterProvider = FactoryForPickUpListPresenter.create(MembersInjectors.noOp(), pickUpRepository2Provider);

    this.pickUpRepositoryProvider = PickUpRepositoryFactory.create(apiServiceProvider);

    this.pickUpPresenterProvider = PickUpPresenterFactory.create(MembersInjectors.noOp(), pickUpRepositoryProvider);

    this.pickUpGoodsListActivityInjector = PickUpGoodsListActivity_MembersInjector.create(pickUpListPresenterProvider, pickUpPresenterProvider);

    this.itemListPresenterProvider = FactoryForItemListPresenter.create(MembersInjectors.noOp());

    this.pickUpDetailListActivityInjector = PickUpDetailListActivity_MembersInjector.create(itemListPresenterProvider);

    this.inputPhoneActivityInjector = InputPhoneActivity_MembersInjector.create(phoneVerifyPresenterProvider);

    this.addressEditPresenterProvider = ActivityPresenterFactory2.create(MembersInjectors.noOp(), addressRequestProvider);

    this.addAddressActivityInjector = AddAddressActivity_MembersInjector.create(addressEditPresenterProvider);

    this.updateAddressActivityInjector = UpdateAddressActivity_MembersInjector.create(addressEditPresenterProvider);

    // ShelfPresenter depends on the ApiService provider directly.
    this.shelfPresenterProvider = ShelfPresenterFactory.create(MembersInjectors.noOp(), apiServiceProvider);

    this.productDetailActivityInjector = ProductDetailActivity_MembersInjector.create(shelfPresenterProvider);

    this.orderApiProvider = OrderApiFactory.create(apiServiceProvider);

    this.orderPresenter2Provider = OrderPresenterFactory2.create(MembersInjectors.noOp(), orderApiProvider);

    this.orderDetailActivityInjector = OrderDetailActivity_MembersInjector.create(orderPresenter2Provider);

    // No API provider is passed, so StoreOrderDetailActivity's presenter has no service dependency
    // from this component.
    this.listLoadPresenterProvider = ListLoadPresenterFactory.create(MembersInjectors.noOp());

    this.storeOrderDetailActivityInjector = StoreOrderDetailActivity_MembersInjector.create(listLoadPresenterProvider);

    this.purchaseDetailApiProvider = RepositoryFactory.create(apiServiceProvider);

    this.skusPresenter2Provider = TokenSalePresenterFactory.create(MembersInjectors.noOp(), purchaseDetailApiProvider);

    this.tokenDetailActivityInjector = TokenDetailActivity_MembersInjector.create(skusPresenter2Provider);

    this.selectBoxesActivityInjector = SelectBoxesActivity_MembersInjector.create(tokenPresenterProvider);

    this.bookOrderListActivityInjector = BookOrderListActivity_MembersInjector.create(orderListPresenterProvider);

    this.bookOrderApiProvider = CouponApiFactory.create(apiServiceProvider);

    this.orderPresenterProvider = OrderPresenterFactory.create(MembersInjectors.noOp(), bookOrderApiProvider);

    this.bookOrderDetailActivityInjector = BookOrderDetailActivity_MembersInjector.create(orderPresenterProvider);

    this.bookOrderPresenterProvider = ServicePresenterFactory.create(MembersInjectors.noOp(), bookOrderApiProvider);

    this.wxPayEntryActivityInjector = WXPayEntryActivity_MembersInjector.create(bookOrderPresenterProvider);

    this.appointmentServiceProvider = AppointmentServiceFactory.create(apiServiceProvider);

    this.bookYYOrderPresenterProvider = BookYYOrderPresenterFactory.create(MembersInjectors.noOp(), appointmentServiceProvider);

    this.bookOrderYYListActivityInjector = BookOrderYYListActivity_MembersInjector.create(bookYYOrderPresenterProvider);

    this.tokenCancelListActivityInjector = TokenCancelListActivity_MembersInjector.create(tokenPresenterProvider);

    this.pickUpGoodDetailActivityInjector = PickUpGoodDetailActivity_MembersInjector.create(pickUpPresenterProvider);

    this.profileVerifyRequestProvider = ProfileVerifyRequestFactory.create(apiServiceProvider);

    this.identifyPresenterProvider = IdentifyPresenterFactory.create(MembersInjectors.noOp(), profileVerifyRequestProvider);

    this.identifySelectActivityInjector = IdentifySelectActivity_MembersInjector.create(identifyPresenterProvider);

    this.pickUpSweepResultActivityInjector = PickUpSweepResultActivity_MembersInjector.create(pickUpPresenterProvider);

    this.storageTokenApiProvider = RemoteDataSourceFactory.create(apiServiceProvider);

    this.outTokensNumPresenterProvider = InvoicePresenterFactory.create(MembersInjectors.noOp(), storageTokenApiProvider);

    this.couponApiProvider = CouponApiFactory2.create(apiServiceProvider);

    this.homeCouponPresenterProvider = FactoryForHomeCouponPresenter.create(MembersInjectors.noOp(), couponApiProvider);

    this.bottomNavigationActivityInjector = BottomNavigationActivity_MembersInjector.create(profilePresenterProvider, outTokensNumPresenterProvider, homeCouponPresenterProvider);

    this.giftCardServiceProvider = GiftCardServiceFactory.create(apiServiceProvider);

    // SettingsPresenterFactory over the gift-card service yields the CardPresenter provider.
    this.cardPresenterProvider = SettingsPresenterFactory.create(MembersInjectors.noOp(), giftCardServiceProvider);

    this.selectGiftCardActivityInjector = SelectGiftCardActivity_MembersInjector.create(cardPresenterProvider);

    this.giftOrderServiceProvider = GiftOrderServiceFactory.create(apiServiceProvider);

    this.givePresenterProvider = GivePresenterFactory.create(MembersInjectors.noOp(), giftOrderServiceProvider);

    this.giftOrderApiProvider = GiftOrderApiFactory.create(apiServiceProvider);

    this.givePresenter2Provider = GivePresenterFactory2.create(MembersInjectors.noOp(), giftOrderApiProvider);

    // Takes the gift-order-service presenter first and the gift-order-API presenter second.
    this.giveGoodDetailActivityInjector = GiveGoodDetailActivity_MembersInjector.create(givePresenterProvider, givePresenter2Provider);

    // ShopPresenterFactory builds the SharePresenter provider straight from the ApiService
    // provider.
    this.sharePresenterProvider = ShopPresenterFactory.create(MembersInjectors.noOp(), apiServiceProvider);

    this.shareResultDialogActivityInjector = ShareResultDialogActivity_MembersInjector.create(sharePresenterProvider);

    this.drawDetailActivityInjector = DrawDetailActivity_MembersInjector.create(givePresenter2Provider);

    this.pickupLogisticsApiProvider = PickupLogisticsApiFactory.create(apiServiceProvider);

    this.logisticsPresenterProvider = LogisticsPresenterFactory.create(MembersInjectors.noOp(), pickupLogisticsApiProvider);

    this.logisticsListActivityInjector = LogisticsListActivity_MembersInjector.create(logisticsPresenterProvider);

    this.assetHistoryApiProvider = AssetHistoryApiFactory.create(apiServiceProvider);

    // ProfilePresenterFactory over assetHistoryApiProvider yields the TokenFlowPresenter provider.
    this.tokenFlowPresenterProvider = ProfilePresenterFactory.create(MembersInjectors.noOp(), assetHistoryApiProvider);

    this.tokenRecordDetailActivityInjector = TokenRecordDetailActivity_MembersInjector.create(tokenFlowPresenterProvider);

    this.modifyPayRePwdActivityInjector = ModifyPayRePwdActivity_MembersInjector.create(verifyPresenterProvider);

    this.receiptServiceProvider = ReceiptServiceFactory.create(apiServiceProvider);

    this.receiptPresenter3Provider = ReceiptPresenterFactory3.create(MembersInjectors.noOp(), receiptServiceProvider);

    this.invoiceApiProvider = InvoiceApiFactory.create(apiServiceProvider);

    this.receiptPresenterProvider = ReceiptPresenterFactory.create(MembersInjectors.noOp(), invoiceApiProvider);

    this.receiptPresenter2Provider = ReceiptPresenterFactory2.create(MembersInjectors.noOp(), invoiceApiProvider);

    this.createReceiptActivityInjector = CreateReceiptActivity_MembersInjector.create(receiptPresenter3Provider, addressPresenterProvider, receiptPresenterProvider, receiptPresenter2Provider);

    this.receiptDetailActivityInjector = ReceiptDetailActivity_MembersInjector.create(receiptPresenter3Provider);

    this.drawActivityInjector = DrawActivity_MembersInjector.create(givePresenter2Provider);

    this.tokenApiProvider = TokenApiFactory.create(apiServiceProvider);

    this.skusPresenterProvider = SkusPresenterFactory.create(MembersInjectors.noOp(), tokenApiProvider);

    this.selectTokenListActivityInjector = SelectTokenListActivity_MembersInjector.create(skusPresenterProvider, skusPresenter2Provider);

    this.pickUpGoodsActivityInjector = PickUpGoodsActivity_MembersInjector.create(skusPresenter2Provider);

    this.goodsPresenterProvider = GoodsPresenterFactory.create(MembersInjectors.noOp(), apiServiceProvider);

    this.productPagerActivityInjector = ProductPagerActivity_MembersInjector.create(goodsPresenterProvider);

    this.indentifyCompanyActivityInjector = IndentifyCompanyActivity_MembersInjector.create(identifyPresenterProvider);

    this.receiptItemManagerActivityInjector = ReceiptItemManagerActivity_MembersInjector.create(receiptPresenterProvider);

    this.addReceiptItemActivityInjector = AddReceiptItemActivity_MembersInjector.create(receiptPresenter2Provider);

    this.companyIdentifyResultActivityInjector = CompanyIdentifyResultActivity_MembersInjector.create(profilePresenterProvider);

    // UserPresenterFactory3 builds the CardVerifyPresenter provider from the ApiService provider
    // directly.
    this.cardVerifyPresenterProvider = UserPresenterFactory3.create(MembersInjectors.noOp(), apiServiceProvider);

    this.manualIdentifyActivityInjector = ManualIdentifyActivity_MembersInjector.create(cardVerifyPresenterProvider);

    this.pledgeLoanApiProvider = AddressApiFactory.create(apiServiceProvider);

    // OrderConfirmPresenterFactory produces the LoanPresenter provider shared by the pledge-amount
    // and pledge-select-token injectors.
    this.loanPresenterProvider = OrderConfirmPresenterFactory.create(MembersInjectors.noOp(), pledgeLoanApiProvider);

    this.pledgeAmountActivityInjector = PledgeAmountActivity_MembersInjector.create(loanPresenterProvider);

    this.pledgeSelectTokenActivityInjector = PledgeSelectTokenActivity_MembersInjector.create(loanPresenterProvider);

    // LoanPresenterFactory produces the PledgeOrderPresenter provider for loan steps three and
    // four.
    this.pledgeOrderPresenterProvider = LoanPresenterFactory.create(MembersInjectors.noOp(), pledgeLoanApiProvider);

    this.loanStep03ActivityInjector = LoanStep03Activity_MembersInjector.create(pledgeOrderPresenterProvider);

    this.pledgeLoanQueryApiProvider = PledgeLoanQueryApiFactory.create(apiServiceProvider);

    this.pledgePresenterProvider = PledgePresenterFactory.create(MembersInjectors.noOp(), pledgeLoanQueryApiProvider);

    this.pledgeOrderListActivityInjector = PledgeOrderListActivity_MembersInjector.create(pledgePresenterProvider);

    this.pledgeTokenListActivityInjector = PledgeTokenListActivity_MembersInjector.create(pledgePresenterProvider);

    this.loanStep04ActivityInjector = LoanStep04Activity_MembersInjector.create(pledgeOrderPresenterProvider);

    this.pledgeOrderDetailActivityInjector = PledgeOrderDetailActivity_MembersInjector.create(pledgePresenterProvider);

    // UserPresenterFactory yields the FileUploadPresenter provider, used only by
    // LoanStep02Activity.
    this.fileUploadPresenterProvider = UserPresenterFactory.create(MembersInjectors.noOp(), apiServiceProvider);

    this.loanStep02ActivityInjector = LoanStep02Activity_MembersInjector.create(fileUploadPresenterProvider);

    this.loanStep01ActivityInjector = LoanStep01Activity_MembersInjector.create(identifyPresenterProvider);

    this.alipayMerchantApiProvider = AlipayMerchantApiFactory.create(apiServiceProvider);

    this.realNamePresenterProvider = RealNamePresenterFactory.create(MembersInjectors.noOp(), alipayMerchantApiProvider);

    this.openTransferStep01ActivityInjector = OpenTransferStep01Activity_MembersInjector.create(realNamePresenterProvider);

    this.alipayProcessActivityInjector = AlipayProcessActivity_MembersInjector.create(realNamePresenterProvider);

    // UserApiFactory builds the AlipayTransferApi provider.
    this.alipayTransferApiProvider = UserApiFactory.create(apiServiceProvider);

    this.alipayTransferPresenterProvider = FactoryForAlipayTransferPresenter.create(MembersInjectors.noOp(), alipayTransferApiProvider);

    this.transferRecordApiProvider = TransferRecordApiFactory.create(apiServiceProvider);

    this.transferRecordPresenterProvider = FactoryForTransferRecordPresenter.create(MembersInjectors.noOp(), transferRecordApiProvider);

    this.businessConfirmOrderActivityInjector = BusinessConfirmOrderActivity_MembersInjector.create(alipayTransferPresenterProvider, transferRecordPresenterProvider);

    this.transferOrderApiProvider = TransferOrderApiFactory.create(apiServiceProvider);

    this.skuPresenterProvider = SkuPresenterFactory.create(MembersInjectors.noOp(), transferOrderApiProvider);

    this.myTransferDetailActivityInjector = MyTransferDetailActivity_MembersInjector.create(skuPresenterProvider);

    this.transferPresenterProvider = TransferPresenterFactory.create(MembersInjectors.noOp(), apiServiceProvider);

    this.transferTokenListActivityInjector = TransferTokenListActivity_MembersInjector.create(transferPresenterProvider);

    this.transferOrderDetailActivityInjector = TransferOrderDetailActivity_MembersInjector.create(skuPresenterProvider, alipayTransferPresenterProvider);

    this.transferOrderTokenListActivityInjector = TransferOrderTokenListActivity_MembersInjector.create(tokenPresenterProvider);

    this.transferRecordForOrderActivityInjector = TransferRecordForOrderActivity_MembersInjector.create(transferRecordPresenterProvider);

    this.modifySignatureActivityInjector = ModifySignatureActivity_MembersInjector.create(profilePresenterProvider);

    this.startAdvActivityInjector = StartAdvActivity_MembersInjector.create(homePresenterProvider);

    this.addPersonReceiptInfoActivityInjector = AddPersonReceiptInfoActivity_MembersInjector.create(receiptPresenter2Provider);

    this.vipProductListActivityInjector = VipProductListActivity_MembersInjector.create(goodsPresenterProvider);

    this.couponPresenterProvider = CouponPresenterFactory.create(MembersInjectors.noOp(), couponApiProvider);

    this.couponForShelvesPagerActivityInjector = CouponForShelvesPagerActivity_MembersInjector.create(couponPresenterProvider);

    this.amountOutTokensPresenterProvider = SecondaryPresenterFactory.create(MembersInjectors.noOp(), storageTokenApiProvider);

    this.storeOrderRequestProvider = StoreOrderRequestFactory.create(apiServiceProvider);

    // ProfilePresenterFactory3 builds the PayPresenter provider from the store-order request
    // provider.
    this.payPresenterProvider = ProfilePresenterFactory3.create(MembersInjectors.noOp(), storeOrderRequestProvider);

    this.outTokensFeeActivityInjector = OutTokensFeeActivity_MembersInjector.create(outTokensNumPresenterProvider, amountOutTokensPresenterProvider, payPresenterProvider);

    this.orderApi2Provider = OrderApiFactory2.create(apiServiceProvider);

    this.orderPresenter3Provider = OrderPresenterFactory3.create(MembersInjectors.noOp(), orderApi2Provider);

    this.outTokenOrderListActivityInjector = OutTokenOrderListActivity_MembersInjector.create(orderPresenter3Provider);

    this.outTokensOrderDetailActivityInjector = OutTokensOrderDetailActivity_MembersInjector.create(orderPresenter3Provider);

    this.contactPresenterProvider = ContactPresenterFactory.create(MembersInjectors.noOp(), apiServiceProvider);

    this.addEmergPhoneActivityInjector = AddEmergPhoneActivity_MembersInjector.create(contactPresenterProvider);

    this.logoutActivityInjector = LogoutActivity_MembersInjector.create(profilePresenterProvider);

    this.outTokenListActivityInjector = OutTokenListActivity_MembersInjector.create(tokenPresenterProvider);
  }

  /**
   * Uses the no-op injector, so nothing is injected and the activity is left as it was passed in.
   */
  @Override
  public void inject(RegisterActivity registerActivity) {
    MembersInjectors.noOp().injectMembers(registerActivity);
  }

  /**
   * Like inject(RegisterActivity), injects nothing.
   */
  @Override
  public void inject(HomePicActivity homePicActivity) {
    MembersInjectors.noOp().injectMembers(homePicActivity);
  }

  @Override
  public void inject(BottomNavigationActivity bottomNavigationActivity) {
    // Fills the activity from the profile, out-tokens-number and home-coupon presenter providers.
    bottomNavigationActivityInjector.injectMembers(bottomNavigationActivity);
  }

  @Override
  public void inject(InputCodeActivity newBankNumberActivity) {
    // The injector takes the login and phone-verify presenter providers.
    inputCodeActivityInjector.injectMembers(newBankNumberActivity);
  }

  @Override
  public void inject(PickUpSweepResultActivity pickUpSweepResultActivity) {
    // Draws on pickUpPresenterProvider, shared with the pick-up goods list and detail screens.
    pickUpSweepResultActivityInjector.injectMembers(pickUpSweepResultActivity);
  }

  @Override
  public void inject(NewWalletActivity walletActivity) {
    // Supplied by walletRecordPresenterProvider.
    newWalletActivityInjector.injectMembers(walletActivity);
  }

  @Override
  public void inject(PledgeOrderDetailActivity pledgeOrderDetailActivity) {
    // Supplied by pledgePresenterProvider, shared with the pledge order and token lists.
    pledgeOrderDetailActivityInjector.injectMembers(pledgeOrderDetailActivity);
  }

  @Override
  public void inject(TokenDetailActivity tokenDetailActivity) {
    // Supplied by skusPresenter2Provider, the purchase-detail chain.
    tokenDetailActivityInjector.injectMembers(tokenDetailActivity);
  }

  @Override
  public void inject(BusinessConfirmOrderActivity businessConfirmOrderActivity) {
    // The injector holds the transfer and transfer-record presenter providers.
    businessConfirmOrderActivityInjector.injectMembers(businessConfirmOrderActivity);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    // Supplies the version, key and home presenters, each reached through its own API provider.
    splashActivityInjector.injectMembers(splashActivity);
  }

  @Override
  public void inject(OrderDetailActivity orderDetailActivity) {
    // Supplied by orderPresenter2Provider over orderApiProvider.
    orderDetailActivityInjector.injectMembers(orderDetailActivity);
  }

  @Override
  public void inject(AlipayProcessActivity alipayProcessActivity) {
    // Supplied by realNamePresenterProvider, shared with OpenTransferStep01Activity.
    alipayProcessActivityInjector.injectMembers(alipayProcessActivity);
  }

  @Override
  public void inject(OutTokensFeeActivity outTokensFeeActivity) {
    // The injector holds three providers, two of them over the same StorageTokenApi provider.
    outTokensFeeActivityInjector.injectMembers(outTokensFeeActivity);
  }

  @Override
  public void inject(SafeCenterActivity safeCenterActivity) {
    // Injects the verify and login presenters; each is also used by other screens.
    safeCenterActivityInjector.injectMembers(safeCenterActivity);
  }

  @Override
  public void inject(LoanStep02Activity loanStep02Activity) {
    // Supplied by fileUploadPresenterProvider alone.
    loanStep02ActivityInjector.injectMembers(loanStep02Activity);
  }

  @Override
  public void inject(MyTransferDetailActivity myTransferDetailActivity) {
    // Supplied by skuPresenterProvider over transferOrderApiProvider.
    myTransferDetailActivityInjector.injectMembers(myTransferDetailActivity);
  }

  @Override
  public void inject(AddressManagerActivity addressManagerActivity) {
    // Supplied by addressPresenterProvider, also used for CreateReceiptActivity.
    addressManagerActivityInjector.injectMembers(addressManagerActivity);
  }

  @Override
  public void inject(SelectTokenListActivity selectTokenListActivity) {
    // Receives both the SKU and SKU-2 presenter chains.
    selectTokenListActivityInjector.injectMembers(selectTokenListActivity);
  }

  @Override
  public void inject(OutTokenOrderListActivity outTokenOrderListActivity) {
    // Supplied by orderPresenter3Provider, shared with the out-tokens order detail screen.
    outTokenOrderListActivityInjector.injectMembers(outTokenOrderListActivity);
  }

  @Override
  public void inject(ProductPagerActivity productPagerActivity) {
    // Supplied by goodsPresenterProvider, shared with VipProductListActivity.
    productPagerActivityInjector.injectMembers(productPagerActivity);
  }

  @Override
  public void inject(WalletAcitivity walletAcitivity) {
    // Supplied by billPresenterProvider over billRepositoryProvider.
    walletActivityInjector.injectMembers(walletAcitivity);
  }

  @Override
  public void inject(GiveGoodDetailActivity giveGoodDetailActivity) {
    // Injects two gift presenters, one over the gift-order service and one over the gift-order
    // API.
    giveGoodDetailActivityInjector.injectMembers(giveGoodDetailActivity);
  }

  @Override
  public void inject(PickUpGoodsActivity pickUpGoodsActivity) {
    // Supplied by skusPresenter2Provider.
    pickUpGoodsActivityInjector.injectMembers(pickUpGoodsActivity);
  }

  @Override
  public void inject(WalletBalanceInfoActivity walletBalanceInfoActivity) {
    // Supplied by walletPresenterProvider, which no other injector uses.
    walletBalanceInfoActivityInjector.injectMembers(walletBalanceInfoActivity);
  }

  @Override
  public void inject(HomeNavigationActivity homeNavigationActivity) {
    // Supplied by homeIconPresenterProvider, built straight from the ApiService provider.
    homeNavigationActivityInjector.injectMembers(homeNavigationActivity);
  }

  @Override
  public void inject(TokenRecordDetailActivity tokenRecordDetailActivity) {
    // Supplied by tokenFlowPresenterProvider over assetHistoryApiProvider.
    tokenRecordDetailActivityInjector.injectMembers(tokenRecordDetailActivity);
  }

  @Override
  public void inject(StartAdvActivity startAdvActivity) {
    // Reuses homePresenterProvider, the same provider SplashActivity gets.
    startAdvActivityInjector.injectMembers(startAdvActivity);
  }

  @Override
  public void inject(ProductDetailActivity productDetailActivity) {
    // Supplied by shelfPresenterProvider.
    productDetailActivityInjector.injectMembers(productDetailActivity);
  }

  @Override
  public void inject(PickUpGoodsListActivity pickUpGoodsListActivity) {
    // Injects both the pick-up list presenter and the pick-up presenter.
    pickUpGoodsListActivityInjector.injectMembers(pickUpGoodsListActivity);
  }

  @Override
  public void inject(TransferTokenListActivity transferTokenListActivity) {
    // Supplied by transferPresenterProvider.
    transferTokenListActivityInjector.injectMembers(transferTokenListActivity);
  }

  @Override
  public void inject(SelectBankActivity selectBankActivity) {
    // Reuses walletRecordPresenterProvider, the same provider behind the wallet record screens.
    selectBankActivityInjector.injectMembers(selectBankActivity);
  }

  @Override
  public void inject(IndentifyCompanyActivity indentifyCompanyActivity) {
    // Supplied by identifyPresenterProvider.
    indentifyCompanyActivityInjector.injectMembers(indentifyCompanyActivity);
  }

  @Override
  public void inject(ReceiptDetailActivity receiptDetailActivity) {
    // Supplied by receiptPresenter3Provider, also the first provider of CreateReceiptActivity.
    receiptDetailActivityInjector.injectMembers(receiptDetailActivity);
  }

  @Override
  public void inject(LoanStep04Activity loanStep04Activity) {
    // Shares pledgeOrderPresenterProvider with LoanStep03Activity.
    loanStep04ActivityInjector.injectMembers(loanStep04Activity);
  }

  @Override
  public void inject(HomeActivity homeActivity) {
    // Supplied by activityPresenterProvider.
    homeActivityInjector.injectMembers(homeActivity);
  }

  @Override
  public void inject(CouponForShelvesPagerActivity couponForShelvesPagerActivity) {
    // Supplied by couponPresenterProvider over couponApiProvider.
    couponForShelvesPagerActivityInjector.injectMembers(couponForShelvesPagerActivity);
  }

  @Override
  public void inject(VipProductListActivity vipProductListActivity) {
    // Shares goodsPresenterProvider with ProductPagerActivity.
    vipProductListActivityInjector.injectMembers(vipProductListActivity);
  }

  @Override
  public void inject(ModifySignatureActivity modifySignatureActivity) {
    // Supplied by profilePresenterProvider.
    modifySignatureActivityInjector.injectMembers(modifySignatureActivity);
  }

  @Override
  public void inject(OrderPayActivity orderPayActivity) {
    // Injects the pay-order and verify presenters.
    orderPayActivityInjector.injectMembers(orderPayActivity);
  }

  @Override
  public void inject(TransferOrderTokenListActivity transferOrderTokenListActivity) {
    // Supplied by tokenPresenterProvider.
    transferOrderTokenListActivityInjector.injectMembers(transferOrderTokenListActivity);
  }

  @Override
  public void inject(PledgeAmountActivity pledgeAmountActivity) {
    // Shares loanPresenterProvider with PledgeSelectTokenActivity.
    pledgeAmountActivityInjector.injectMembers(pledgeAmountActivity);
  }

  @Override
  public void inject(AbutUsActivity abutUsActivity) {
    // Supplied by versionPresenterProvider.
    abutUsActivityInjector.injectMembers(abutUsActivity);
  }

  @Override
  public void inject(ReceiptItemManagerActivity receiptItemManagerActivity) {
    // Supplied by receiptPresenterProvider over invoiceApiProvider.
    receiptItemManagerActivityInjector.injectMembers(receiptItemManagerActivity);
  }

  @Override
  public void inject(OutTokenListActivity outTokenListActivity) {
    // Supplied by tokenPresenterProvider, as are four other token screens.
    outTokenListActivityInjector.injectMembers(outTokenListActivity);
  }

  @Override
  public void inject(MsgCenterActivity msgCenterActivity) {
    // Supplied by messagePresenter2Provider.
    msgCenterActivityInjector.injectMembers(msgCenterActivity);
  }

  @Override
  public void inject(AddEmergPhoneActivity addEmergPhoneActivity) {
    // Supplied by contactPresenterProvider.
    addEmergPhoneActivityInjector.injectMembers(addEmergPhoneActivity);
  }

  @Override
  public void inject(PickUpGoodDetailActivity pickupGoodDetailActivity) {
    // Supplied by pickUpPresenterProvider.
    pickUpGoodDetailActivityInjector.injectMembers(pickupGoodDetailActivity);
  }

  @Override
  public void inject(OrderTypeListActivity orderTypeListActivity) {
    // Shares orderListPresenterProvider with BookOrderListActivity.
    orderTypeListActivityInjector.injectMembers(orderTypeListActivity);
  }

  @Override
  public void inject(AddPersonReceiptInfoActivity addPersonReceiptActivity) {
    // Supplied by receiptPresenter2Provider.
    addPersonReceiptInfoActivityInjector.injectMembers(addPersonReceiptActivity);
  }

  @Override
  public void inject(ManualIdentifyActivity manualIdentifyActivity) {
    // Supplied by cardVerifyPresenterProvider.
    manualIdentifyActivityInjector.injectMembers(manualIdentifyActivity);
  }

  @Override
  public void inject(SetPayPwdActivity setPayPwdActivity) {
    // Supplied by verifyPresenterProvider alone.
    setPayPwdActivityInjector.injectMembers(setPayPwdActivity);
  }

  @Override
  public void inject(OutTokensOrderDetailActivity outTokensOrderDetailActivity) {
    // Shares orderPresenter3Provider with OutTokenOrderListActivity.
    outTokensOrderDetailActivityInjector.injectMembers(outTokensOrderDetailActivity);
  }

  @Override
  public void inject(ModifyPayRePwdActivity modifyPayRePwdActivity) {
    // Supplied by verifyPresenterProvider.
    modifyPayRePwdActivityInjector.injectMembers(modifyPayRePwdActivity);
  }

  @Override
  public void inject(ShareResultDialogActivity shareResultDialogActivity) {
    // Supplied by sharePresenterProvider.
    shareResultDialogActivityInjector.injectMembers(shareResultDialogActivity);
  }

  @Override
  public void inject(CreateReceiptActivity createReceiptActivity) {
    // The widest injection here: four presenters across the receipt-service, address and invoice
    // chains.
    createReceiptActivityInjector.injectMembers(createReceiptActivity);
  }

  @Override
  public void inject(BookOrderDetailActivity bookOrderDetailActivity) {
    // Supplied by orderPresenterProvider over bookOrderApiProvider.
    bookOrderDetailActivityInjector.injectMembers(bookOrderDetailActivity);
  }

  @Override
  public void inject(DrawDetailActivity drawDetailActivity) {
    // Supplied by givePresenter2Provider.
    drawDetailActivityInjector.injectMembers(drawDetailActivity);
  }

  @Override
  public void inject(BookOrderListActivity bookOrderListActivity) {
    // Supplied by orderListPresenterProvider.
    bookOrderListActivityInjector.injectMembers(bookOrderListActivity);
  }

  @Override
  public void inject(AddAddressActivity addAddressActivity) {
    // Shares addressEditPresenterProvider with UpdateAddressActivity.
    addAddressActivityInjector.injectMembers(addAddressActivity);
  }

  @Override
  public void inject(WXPayEntryActivity activity) {
    // Supplied by bookOrderPresenterProvider.
    wxPayEntryActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(SelectGiftCardActivity selectGiftCardActivity) {
    // Supplied by cardPresenterProvider over giftCardServiceProvider.
    selectGiftCardActivityInjector.injectMembers(selectGiftCardActivity);
  }

  @Override
  public void inject(LogisticsListActivity logisticsListActivity) {
    // Supplied by logisticsPresenterProvider over pickupLogisticsApiProvider.
    logisticsListActivityInjector.injectMembers(logisticsListActivity);
  }

  @Override
  public void inject(UpdateAddressActivity updateAddressActivity) {
    // Supplied by addressEditPresenterProvider.
    updateAddressActivityInjector.injectMembers(updateAddressActivity);
  }

  @Override
  public void inject(AddReceiptItemActivity addReceiptItemActivity) {
    // Supplied by receiptPresenter2Provider.
    addReceiptItemActivityInjector.injectMembers(addReceiptItemActivity);
  }

  @Override
  public void inject(ModifyPayPwdActivity modifyPayPwdMainActivity) {
    // Supplied by verifyPresenterProvider.
    modifyPayPwdActivityInjector.injectMembers(modifyPayPwdMainActivity);
  }

  @Override
  public void inject(PledgeOrderListActivity pledgeOrderListActivity) {
    // Supplied by pledgePresenterProvider.
    pledgeOrderListActivityInjector.injectMembers(pledgeOrderListActivity);
  }

  @Override
  public void inject(UserInfoActivity userInfoActivity) {
    // Supplied by profilePresenterProvider.
    userInfoActivityInjector.injectMembers(userInfoActivity);
  }

  @Override
  public void inject(IdentifySelectActivity identifySelectActivity) {
    // Supplied by identifyPresenterProvider.
    identifySelectActivityInjector.injectMembers(identifySelectActivity);
  }

  @Override
  public void inject(BookOrderYYListActivity bookOrderYYListActivity) {
    // Supplied by bookYYOrderPresenterProvider over appointmentServiceProvider.
    bookOrderYYListActivityInjector.injectMembers(bookOrderYYListActivity);
  }

  @Override
  public void inject(LogoutActivity logoutActivity) {
    // Supplied by profilePresenterProvider.
    logoutActivityInjector.injectMembers(logoutActivity);
  }

  @Override
  public void inject(PickUpDetailListActivity pickUpDetailListActivity) {
    // Supplied by itemListPresenterProvider, which has no API dependency.
    pickUpDetailListActivityInjector.injectMembers(pickUpDetailListActivity);
  }

  @Override
  public void inject(TokenCancelListActivity tokenCancelListActivity) {
    // Supplied by tokenPresenterProvider.
    tokenCancelListActivityInjector.injectMembers(tokenCancelListActivity);
  }

  @Override
  public void inject(ValidatePayPwdActivity validatePayPwdActivity) {
    // Injects the verify presenter and the SubmitPresenter held in ValidatePayPwdProvider.
    validatePayPwdActivityInjector.injectMembers(validatePayPwdActivity);
  }

  @Override
  public void inject(LoanStep03Activity loanStep03Activity) {
    // Supplied by pledgeOrderPresenterProvider.
    loanStep03ActivityInjector.injectMembers(loanStep03Activity);
  }

  @Override
  public void inject(ValidateIndentityActivity validateIndentityActivity) {
    // Supplied by certifyPresenterProvider over realNameRequestProvider.
    validateIndentityActivityInjector.injectMembers(validateIndentityActivity);
  }

  @Override
  public void inject(DrawActivity drawActivity) {
    // Supplied by givePresenter2Provider.
    drawActivityInjector.injectMembers(drawActivity);
  }

  @Override
  public void inject(PledgeTokenListActivity pledgeTokenListActivity) {
    // Supplied by pledgePresenterProvider.
    pledgeTokenListActivityInjector.injectMembers(pledgeTokenListActivity);
  }

  @Override
  public void inject(OpenTransferStep01Activity openTransferStep01Activity) {
    // Supplied by realNamePresenterProvider.
    openTransferStep01ActivityInjector.injectMembers(openTransferStep01Activity);
  }

  @Override
  public void inject(PledgeSelectTokenActivity pledgeSelectTokenActivity) {
    // Supplied by loanPresenterProvider.
    pledgeSelectTokenActivityInjector.injectMembers(pledgeSelectTokenActivity);
  }

  @Override
  public void inject(LoanStep01Activity loanStep01Activity) {
    // Supplied by identifyPresenterProvider.
    loanStep01ActivityInjector.injectMembers(loanStep01Activity);
  }

  @Override
  public void inject(ForgetPayPwdActivity forgetPayPwdActivity) {
    // Injects the phone-verify and verify presenters.
    forgetPayPwdActivityInjector.injectMembers(forgetPayPwdActivity);
  }

  @Override
  public void inject(MsgTypeActivity msgTypeActivity) {
    // Supplied by messagePresenterProvider.
    msgTypeActivityInjector.injectMembers(msgTypeActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    // Injects the phone-verify, login and protocol presenters.
    loginActivityInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(StoreOrderDetailActivity storeOrderDetailActivity) {
    // Supplied by listLoadPresenterProvider, which has no API dependency.
    storeOrderDetailActivityInjector.injectMembers(storeOrderDetailActivity);
  }

  @Override
  public void inject(TokenListActivity tokenListActivity) {
    // Supplied by tokenPresenterProvider.
    tokenListActivityInjector.injectMembers(tokenListActivity);
  }

  @Override
  public void inject(TransferRecordForOrderActivity transferRecordForOrderActivity) {
    // Supplied by transferRecordPresenterProvider.
    transferRecordForOrderActivityInjector.injectMembers(transferRecordForOrderActivity);
  }

  @Override
  public void inject(CompanyIdentifyResultActivity companyIdentifyResultActivity) {
    // Supplied by profilePresenterProvider.
    companyIdentifyResultActivityInjector.injectMembers(companyIdentifyResultActivity);
  }

  @Override
  public void inject(InputPhoneActivity inputPhoneActivity) {
    // Supplied by phoneVerifyPresenterProvider.
    inputPhoneActivityInjector.injectMembers(inputPhoneActivity);
  }

  @Override
  public void inject(SelectBoxesActivity selectBoxesActivity) {
    // Supplied by tokenPresenterProvider.
    selectBoxesActivityInjector.injectMembers(selectBoxesActivity);
  }

  @Override
  public void inject(WalletRecordActivity walletRecordActivity) {
    // Supplied by walletRecordPresenterProvider.
    walletRecordActivityInjector.injectMembers(walletRecordActivity);
  }

  @Override
  public void inject(TransferOrderDetailActivity transferOrderDetailActivity) {
    // Injects the SKU presenter and the transfer presenter.
    transferOrderDetailActivityInjector.injectMembers(transferOrderDetailActivity);
  }

  @Override
  public void inject(StoreListActivity storeListActivity) {
    // Supplied by delayedListPresenterProvider, which has no API dependency.
    storeListActivityInjector.injectMembers(storeListActivity);
  }

  /**
   * Collects the two required dependencies. Its constructor is private, so instances come only
   * from AppComponentImpl.builder().
   */
  public static final class Builder {
    /**
     * Source of the Context and ApiService adapters created in initialize.
     */
    private AppComponent appComponent;

    /**
     * Source of the two DoubleCheck-wrapped providers.
     */
    private ActivityModule activityModule;

    private Builder() {}

    /**
     * Checks activityModule before appComponent. With neither set, the exception names
     * ActivityModule, and setting that one alone moves the failure to AppComponent. Each
     * successful call builds a separate component with its own cached providers.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new AppComponentImpl(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so an unset field can only
     * mean the setter was never called. Calling it again replaces the earlier module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same null rule and last-call-wins behavior as activityModule. Returns this so calls can be
     * chained before build.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.getContext() to the Provider type initialize needs. It holds no cached
   * value.
   */
  private static class ContextProvider implements Factory<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      // Asks the AppComponent on every call. A null result becomes a NullPointerException with
      // this message instead of a null Context reaching a consumer.
      return Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts AppComponent.getApiService(); every API provider built from apiServiceProvider ends
   * here.
   */
  private static class ApiServiceProvider implements Factory<ApiService> {
    private final AppComponent appComponent;

    ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      // Called again on every get(). Whether consumers share one ApiService therefore depends on
      // AppComponent, and a null result throws NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
