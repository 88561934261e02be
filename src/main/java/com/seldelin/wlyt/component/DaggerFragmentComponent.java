/*
 * Builds the object graph that fills the injectable fields of the app's fragments. A caller gets a
 * Builder through builder(), supplies a FragmentModule and an AppComponent, and build() runs
 * initialize once. initialize wires every provider and members injector in dependency order: the
 * AppComponent's ApiService feeds per-feature API objects, those feed presenter factories, and the
 * presenter providers feed one MembersInjector per fragment type. Each inject method then hands
 * its fragment to the matching injector, so the only shared state is the set of provider fields
 * fixed during construction. Only the module's context and activity providers are wrapped in
 * DoubleCheck, so they are the only values this component itself caches.
 */
package com.seldelin.wlyt.component;

import android.app.Activity;
import android.content.Context;

import com.seldelin.wlyt.api.AddressRequest;
import com.seldelin.wlyt.api.ApiRequestFactory;
import com.seldelin.wlyt.api.AlipayTransferApi;
import com.seldelin.wlyt.api.UserApiFactory;
import com.seldelin.wlyt.api.AppointmentApi;
import com.seldelin.wlyt.api.PledgeOrderRepositoryFactory;
import com.seldelin.wlyt.api.AssetHistoryApi;
import com.seldelin.wlyt.api.AssetHistoryApiFactory;
import com.seldelin.wlyt.api.BookOrderService;
import com.seldelin.wlyt.api.BookOrderServiceFactory;
import com.seldelin.wlyt.api.CouponApi;
import com.seldelin.wlyt.api.CouponApiFactory2;
import com.seldelin.wlyt.api.GiftOrderService;
import com.seldelin.wlyt.api.GiftOrderServiceFactory;
import com.seldelin.wlyt.api.HomeApi;
import com.seldelin.wlyt.api.HomeApiFactory;
import com.seldelin.wlyt.api.IntroApi;
import com.seldelin.wlyt.api.IntroApiFactory;
import com.seldelin.wlyt.api.MarketSkuApi;
import com.seldelin.wlyt.api.FeedbackApiFactory;
import com.seldelin.wlyt.api.OrderApi;
import com.seldelin.wlyt.api.OrderApiFactory;
import com.seldelin.wlyt.api.OrderPayRequest;
import com.seldelin.wlyt.api.OrderPayRequestFactory;
import com.seldelin.wlyt.api.ProfileService;
import com.seldelin.wlyt.api.ProfileServiceFactory;
import com.seldelin.wlyt.api.PurchaseDetailApi;
import com.seldelin.wlyt.api.RepositoryFactory;
import com.seldelin.wlyt.api.TokenApi;
import com.seldelin.wlyt.api.TokenApiFactory;
import com.seldelin.wlyt.api.TransferOrderApi;
import com.seldelin.wlyt.api.TransferOrderApi2;
import com.seldelin.wlyt.api.TransferOrderApiFactory2;
import com.seldelin.wlyt.api.TransferOrderApiFactory;
import com.seldelin.wlyt.api.TransferRecordApi;
import com.seldelin.wlyt.api.TransferRecordApiFactory;
import com.seldelin.wlyt.presenter.TokenFlowPresenter;
import com.seldelin.wlyt.presenter.AccountPresenterFactory;
import com.seldelin.wlyt.presenter.AddressPresenter;
import com.seldelin.wlyt.presenter.AddressPresenterFactory;
import com.seldelin.wlyt.presenter.AlipayTransferPresenter;
import com.seldelin.wlyt.presenter.FactoryForAlipayTransferPresenter;
import com.seldelin.wlyt.presenter.BookPresenter;
import com.seldelin.wlyt.presenter.AccountPresenterFactory2;
import com.seldelin.wlyt.presenter.CouponPresenter;
import com.seldelin.wlyt.presenter.CouponPresenterFactory;
import com.seldelin.wlyt.presenter.GivePresenter;
import com.seldelin.wlyt.presenter.GivePresenterFactory;
import com.seldelin.wlyt.presenter.GoodsPresenter;
import com.seldelin.wlyt.presenter.GoodsPresenterFactory;
import com.seldelin.wlyt.presenter.HomePresenter;
import com.seldelin.wlyt.presenter.BindCardPresenterFactory;
import com.seldelin.wlyt.presenter.IntroPresenter;
import com.seldelin.wlyt.presenter.ProfilePresenterFactory2;
import com.seldelin.wlyt.presenter.MarketSkuPresenter;
import com.seldelin.wlyt.presenter.FactoryForMarketSkuPresenter;
import com.seldelin.wlyt.presenter.OrderPresenter2;
import com.seldelin.wlyt.presenter.OrderPresenterFactory2;
import com.seldelin.wlyt.presenter.OrderListPresenter;
import com.seldelin.wlyt.presenter.ConfirmPresenterFactory;
import com.seldelin.wlyt.presenter.PayOrderPresenter2;
import com.seldelin.wlyt.presenter.PayOrderPresenterFactory;
import com.seldelin.wlyt.presenter.ProfilePresenter;
import com.seldelin.wlyt.presenter.ProfilePresenterFactory;
import com.seldelin.wlyt.presenter.ShelfPresenter;
import com.seldelin.wlyt.presenter.ShelfPresenterFactory;
import com.seldelin.wlyt.presenter.SkuPresenter;
import com.seldelin.wlyt.presenter.SkuPresenterFactory;
import com.seldelin.wlyt.presenter.SkusPresenter;
import com.seldelin.wlyt.presenter.SkusPresenterFactory;
import com.seldelin.wlyt.presenter.SkusPresenter2;
import com.seldelin.wlyt.presenter.TokenSalePresenterFactory;
import com.seldelin.wlyt.presenter.TransferOrderPresenter;
import com.seldelin.wlyt.presenter.TransferOrderPresenterFactory;
import com.seldelin.wlyt.presenter.TransferRecordPresenter;
import com.seldelin.wlyt.presenter.FactoryForTransferRecordPresenter;
import com.seldelin.wlyt.di.module.FragmentActivityFactory;
import com.seldelin.wlyt.di.module.FragmentContextFactory;
import com.seldelin.wlyt.di.module.FragmentModule;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.ui.fragment.DrawFragment;
import com.seldelin.wlyt.mvp.ui.fragment.DrawFragment_MembersInjector;
import com.seldelin.wlyt.mvp.ui.fragment.GiveFragment;
import com.seldelin.wlyt.mvp.ui.fragment.GiveFragment_MembersInjector;
import com.seldelin.wlyt.mvp.ui.fragment.MyFragment;
import com.seldelin.wlyt.mvp.ui.fragment.MyFragment_MembersInjector;
import com.seldelin.wlyt.mvp.ui.fragment.RecordListFragment;
import com.seldelin.wlyt.mvp.ui.fragment.RecordListFragment_MembersInjector;
import com.seldelin.wlyt.mvp.ui.fragment.business.BusinessListFragment;
import com.seldelin.wlyt.mvp.ui.fragment.business.BusinessListFragment_MembersInjector;
import com.seldelin.wlyt.mvp.ui.fragment.business.MyTransferListFragment;
import com.seldelin.wlyt.mvp.ui.fragment.business.MyTransferListFragment_MembersInjector;
import com.seldelin.wlyt.mvp.ui.fragment.business.TransferOrderListFragment;
import com.seldelin.wlyt.mvp.ui.fragment.business.TransferOrderListFragment_MembersInjector;
import com.seldelin.wlyt.mvp.ui.fragment.business.TransferPriceListFragment;
import com.seldelin.wlyt.mvp.ui.fragment.business.TransferPriceListFragment_MembersInjector;
import com.seldelin.wlyt.mvp.ui.fragment.business.TransferRecordListFragment;
import com.seldelin.wlyt.mvp.ui.fragment.business.TransferRecordListFragment_MembersInjector;
import com.seldelin.wlyt.mvp.ui.fragment.coupon.CouponListByShelvesFragment;
import com.seldelin.wlyt.mvp.ui.fragment.coupon.CouponListByShelvesFragment_MembersInjector;
import com.seldelin.wlyt.mvp.ui.fragment.coupon.CouponListFragment;
import com.seldelin.wlyt.mvp.ui.fragment.coupon.CouponListFragment_MembersInjector;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.BuyGoodsDialogFragment;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.BuyGoodsDialogFragment_MembersInjector;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.PickUpGoodsDialogFragment;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.PickUpGoodsDialogFragment_MembersInjector;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.TokenCertificateShowFragment;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.TokenCertificateShowFragment_MembersInjector;
import com.seldelin.wlyt.mvp.ui.fragment.home.FindIntroListV2Fragment;
import com.seldelin.wlyt.mvp.ui.fragment.home.FindIntroListV2Fragment_MembersInjector;
import com.seldelin.wlyt.mvp.ui.fragment.home.FindListFragment;
import com.seldelin.wlyt.mvp.ui.fragment.home.FindListFragment_MembersInjector;
import com.seldelin.wlyt.mvp.ui.fragment.repertory.RepertoryFragment;
import com.seldelin.wlyt.mvp.ui.fragment.repertory.RepertoryFragment_MembersInjector;
import com.seldelin.wlyt.mvp.ui.fragment.shop.BuyOnlineGoodsDialogFragment;
import com.seldelin.wlyt.mvp.ui.fragment.shop.BuyOnlineGoodsDialogFragment_MembersInjector;
import com.seldelin.wlyt.mvp.ui.fragment.shop.OnlineShopFragment;
import com.seldelin.wlyt.mvp.ui.fragment.shop.OnlineShopFragment_MembersInjector;
import com.seldelin.wlyt.mvp.ui.fragment.shop.ShopFragment;
import com.seldelin.wlyt.mvp.ui.fragment.shop.ShopFragmentV2;
import com.seldelin.wlyt.mvp.ui.fragment.shop.ShopFragmentV2_MembersInjector;
import com.seldelin.wlyt.mvp.ui.fragment.shop.ShopFragmentV3;
import com.seldelin.wlyt.mvp.ui.fragment.shop.ShopFragmentV3_MembersInjector;
import com.seldelin.wlyt.mvp.ui.fragment.shop.ShopFragmentV4;
import com.seldelin.wlyt.mvp.ui.fragment.shop.ShopFragmentV4_MembersInjector;
import com.seldelin.wlyt.mvp.ui.fragment.shop.ShopFragment_MembersInjector;
import com.seldelin.wlyt.mvp.ui.pay.CommitPasswordFragment;
import com.seldelin.wlyt.mvp.ui.pay.CommitPasswordFragment_MembersInjector;
import com.seldelin.wlyt.mvp.ui.user.order.OrderTypeListFragment;
import com.seldelin.wlyt.mvp.ui.user.order.OrderTypeListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Context from FragmentModule, wrapped in DoubleCheck so the first value is reused for the
   * lifetime of this component instance.
   */
  private Provider<Context> contextProvider;

  /**
   * Reads the context from the AppComponent on every get() rather than caching it.
   */
  private Provider<Context> applicationContextProvider;

  /**
   * Like contextProvider, this is memoized per component, so repeated get() calls return the same
   * Activity object.
   */
  private Provider<Activity> activityProvider;

  /**
   * Root of almost every binding below: each API or service factory in initialize receives this
   * provider, and ShelfPresenter and GoodsPresenter take it directly. Every get() asks the
   * AppComponent again.
   */
  private Provider<ApiService> apiServiceProvider;

  private Provider<ProfileService> profileServiceProvider;

  private Provider<ProfilePresenter> profilePresenterProvider;

  private MembersInjector<MyFragment> myFragmentInjector;

  private Provider<OrderPayRequest> orderPayRequestProvider;

  private Provider<PayOrderPresenter2> payOrderPresenterProvider;

  private MembersInjector<CommitPasswordFragment> commitPasswordInjector;

  private Provider<GiftOrderService> giftOrderServiceProvider;

  /**
   * Shared by giveInjector and drawInjector, so GiveFragment and DrawFragment both receive their
   * GivePresenter from this one provider.
   */
  private Provider<GivePresenter> givePresenterProvider;

  private MembersInjector<GiveFragment> giveInjector;

  private Provider<TokenApi> tokenApiProvider;

  private Provider<SkusPresenter> skusPresenterProvider;

  private MembersInjector<RepertoryFragment> repertoryInjector;

  private MembersInjector<DrawFragment> drawInjector;

  private Provider<IntroApi> introApiProvider;

  private Provider<IntroPresenter> introPresenterProvider;

  private MembersInjector<FindListFragment> findListInjector;

  private Provider<AssetHistoryApi> assetHistoryApiProvider;

  private Provider<TokenFlowPresenter> accountPresenterProvider;

  private MembersInjector<RecordListFragment> recordListInjector;

  private Provider<HomeApi> homeApiProvider;

  private Provider<HomePresenter> homePresenterProvider;

  private MembersInjector<FindIntroListV2Fragment> findIntroInjector;

  /**
   * Used by three injectors: ShopFragment, OnlineShopFragment and ShopFragmentV4.
   */
  private Provider<ShelfPresenter> shelfPresenterProvider;

  private MembersInjector<ShopFragment> shopFragmentInjector;

  private Provider<AppointmentApi> appointmentApiProvider;

  private Provider<BookPresenter> bookPresenterProvider;

  private MembersInjector<ShopFragmentV2> shopFragmentV2Injector;

  private Provider<OrderApi> orderApiProvider;

  /**
   * Shared by the injectors for BuyGoodsDialogFragment and BuyOnlineGoodsDialogFragment.
   */
  private Provider<OrderPresenter2> orderPresenterProvider;

  private MembersInjector<BuyGoodsDialogFragment> buyGoodsInjector;

  private Provider<PurchaseDetailApi> purchaseDetailApiProvider;

  private Provider<SkusPresenter2> tokenCertificatePresenterProvider;

  private MembersInjector<TokenCertificateShowFragment> tokenCertificateInjector;

  private Provider<AddressRequest> addressRequestProvider;

  private Provider<AddressPresenter> addressPresenterProvider;

  private MembersInjector<PickUpGoodsDialogFragment> pickUpGoodsInjector;

  private MembersInjector<OnlineShopFragment> onlineShopInjector;

  private MembersInjector<BuyOnlineGoodsDialogFragment> buyOnlineGoodsInjector;

  /**
   * Shared by the ShopFragmentV3 and ShopFragmentV4 injectors.
   */
  private Provider<GoodsPresenter> goodsPresenterProvider;

  private MembersInjector<ShopFragmentV3> shopV3Injector;

  private Provider<MarketSkuApi> marketSkuApiProvider;

  /**
   * Feeds both BusinessListFragment and MyTransferListFragment.
   */
  private Provider<MarketSkuPresenter> marketSkuPresenterProvider;

  private MembersInjector<BusinessListFragment> businessListInjector;

  private Provider<BookOrderService> bookOrderServiceProvider;

  private Provider<OrderListPresenter> orderTypeListPresenterProvider;

  private MembersInjector<OrderTypeListFragment> orderTypeListInjector;

  private Provider<TransferOrderApi> transferOrderApiProvider;

  /**
   * Feeds both MyTransferListFragment and TransferOrderListFragment, and each of those also takes
   * one or two other presenters.
   */
  private Provider<SkuPresenter> skuPresenterProvider;

  private MembersInjector<MyTransferListFragment> myTransferListInjector;

  private Provider<TransferOrderApi2> transferOrderApi2Provider;

  private Provider<TransferOrderPresenter> transferOrderPresenterProvider;

  private Provider<AlipayTransferApi> alipayTransferApiProvider;

  private Provider<AlipayTransferPresenter> alipayTransferPresenterProvider;

  private MembersInjector<TransferOrderListFragment> transferOrderListInjector;

  private Provider<TransferRecordApi> transferRecordApiProvider;

  /**
   * Serves both TransferRecordListFragment and TransferPriceListFragment.
   */
  private Provider<TransferRecordPresenter> transferRecordPresenterProvider;

  private MembersInjector<TransferRecordListFragment> transferRecordListInjector;

  private MembersInjector<TransferPriceListFragment> transferPriceListInjector;

  /**
   * Built the same way as findIntroInjector but held as a separate object. Each of the two inject
   * methods for FindIntroListV2Fragment uses its own injector.
   */
  private MembersInjector<FindIntroListV2Fragment> findIntroV2Injector;

  private MembersInjector<ShopFragmentV4> shopV4Injector;

  private Provider<CouponApi> couponApiProvider;

  /**
   * Shared by CouponListFragment and CouponListByShelvesFragment.
   */
  private Provider<CouponPresenter> couponPresenterProvider;

  private MembersInjector<CouponListFragment> couponListInjector;

  private MembersInjector<CouponListByShelvesFragment> couponByShelvesInjector;

  /**
   * Sole entry point for creating a component, because both the component constructor and the
   * Builder constructor are private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fills every field in one pass. Statement order matters because each factory's create call
   * receives the provider field's value at that moment. A field must therefore be assigned before
   * any line that passes it on. For example, moving the apiServiceProvider assignment below
   * profileServiceProvider would hand a null provider to ProfileServiceFactory. Reads
   * builder.fragmentModule and builder.appComponent, which build() has already checked for null.
   */
  private void initialize(final Builder builder) {
    // Wrapping in DoubleCheck means the context from FragmentModule is produced once per
    // component, and later get() calls return the cached Context.
    this.contextProvider = DoubleCheck.provider(FragmentContextFactory.create(builder.fragmentModule));
    // Exposes the app component's context as a provider.
    this.applicationContextProvider =
        new Factory<Context>() {
          // Captured once when the anonymous factory is built, so later changes to the builder do
          // not affect this provider.
          private final AppComponent appComponent;

          {
            this.appComponent = builder.appComponent;
          }

          @Override
          public Context get() {
            // Asks the AppComponent each time and throws NullPointerException with this message if
            // it returns null. A null context therefore surfaces here at get() time instead of
            // deeper inside a consumer.
            return Preconditions.checkNotNull(
                appComponent.getContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Same caching as contextProvider: the module's Activity is fetched once and reused by every
    // later get().
    this.activityProvider = DoubleCheck.provider(FragmentActivityFactory.create(builder.fragmentModule));
    // Exposes the app component's api service as a provider.
    this.apiServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent;

          {
            this.appComponent = builder.appComponent;
          }

          @Override
          public ApiService get() {
            // Same pattern as the context factory: nothing is cached, and a null ApiService from
            // the AppComponent fails immediately with NullPointerException.
            return Preconditions.checkNotNull(
                appComponent.getApiService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The recurring chain starts here: an API factory over apiServiceProvider, a presenter factory
    // over that API, then a fragment injector over the presenter. None of these links is wrapped
    // in DoubleCheck.
    this.profileServiceProvider = ProfileServiceFactory.create(apiServiceProvider);
    // The noOp members injector means the presenter gets no field injection after it is created.
    // Everything it receives here comes through profileServiceProvider.
    this.profilePresenterProvider = ProfilePresenterFactory2.create(MembersInjectors.<ProfilePresenter>noOp(), 
        profileServiceProvider);
    this.myFragmentInjector = MyFragment_MembersInjector.create(profilePresenterProvider);
    this.orderPayRequestProvider = OrderPayRequestFactory.create(apiServiceProvider);
    this.payOrderPresenterProvider = PayOrderPresenterFactory.create(MembersInjectors.<PayOrderPresenter2>noOp(), 
        orderPayRequestProvider);
    this.commitPasswordInjector = CommitPasswordFragment_MembersInjector.create(payOrderPresenterProvider);
    this.giftOrderServiceProvider = GiftOrderServiceFactory.create(apiServiceProvider);
    this.givePresenterProvider = GivePresenterFactory.create(MembersInjectors.<GivePresenter>noOp(), 
        giftOrderServiceProvider);
    this.giveInjector = GiveFragment_MembersInjector.create(givePresenterProvider);
    this.tokenApiProvider = TokenApiFactory.create(apiServiceProvider);
    this.skusPresenterProvider = SkusPresenterFactory.create(MembersInjectors.<SkusPresenter>noOp(), 
        tokenApiProvider);
    this.repertoryInjector = RepertoryFragment_MembersInjector.create(skusPresenterProvider);
    // Reuses givePresenterProvider instead of building a separate presenter binding for
    // DrawFragment.
    this.drawInjector = DrawFragment_MembersInjector.create(givePresenterProvider);
    this.introApiProvider = IntroApiFactory.create(apiServiceProvider);
    this.introPresenterProvider = AccountPresenterFactory.create(MembersInjectors.<IntroPresenter>noOp(), 
        introApiProvider);
    this.findListInjector = FindListFragment_MembersInjector.create(introPresenterProvider);
    this.assetHistoryApiProvider = AssetHistoryApiFactory.create(apiServiceProvider);
    this.accountPresenterProvider = ProfilePresenterFactory.create(MembersInjectors.<TokenFlowPresenter>noOp(), 
        assetHistoryApiProvider);
    this.recordListInjector = RecordListFragment_MembersInjector.create(accountPresenterProvider);
    this.homeApiProvider = HomeApiFactory.create(apiServiceProvider);
    this.homePresenterProvider = BindCardPresenterFactory.create(MembersInjectors.<HomePresenter>noOp(), 
        homeApiProvider);
    this.findIntroInjector = FindIntroListV2Fragment_MembersInjector.create(homePresenterProvider);
    // Takes apiServiceProvider directly, with no intermediate API object, unlike most presenters
    // here.
    this.shelfPresenterProvider = ShelfPresenterFactory.create(MembersInjectors.<ShelfPresenter>noOp(), 
        apiServiceProvider);
    this.shopFragmentInjector = ShopFragment_MembersInjector.create(shelfPresenterProvider);
    this.appointmentApiProvider = PledgeOrderRepositoryFactory.create(apiServiceProvider);
    this.bookPresenterProvider = AccountPresenterFactory2.create(MembersInjectors.<BookPresenter>noOp(), 
        appointmentApiProvider);
    this.shopFragmentV2Injector = ShopFragmentV2_MembersInjector.create(bookPresenterProvider);
    this.orderApiProvider = OrderApiFactory.create(apiServiceProvider);
    this.orderPresenterProvider = OrderPresenterFactory2.create(MembersInjectors.<OrderPresenter2>noOp(), 
        orderApiProvider);
    this.buyGoodsInjector = BuyGoodsDialogFragment_MembersInjector.create(orderPresenterProvider);
    this.purchaseDetailApiProvider = RepositoryFactory.create(apiServiceProvider);
    this.tokenCertificatePresenterProvider = TokenSalePresenterFactory.create(MembersInjectors.<SkusPresenter2>noOp(), 
        purchaseDetailApiProvider);
    this.tokenCertificateInjector = TokenCertificateShowFragment_MembersInjector.create(tokenCertificatePresenterProvider);
    this.addressRequestProvider = ApiRequestFactory.create(apiServiceProvider);
    this.addressPresenterProvider = AddressPresenterFactory.create(MembersInjectors.<AddressPresenter>noOp(), 
        addressRequestProvider);
    this.pickUpGoodsInjector = PickUpGoodsDialogFragment_MembersInjector.create(addressPresenterProvider);
    this.onlineShopInjector = OnlineShopFragment_MembersInjector.create(shelfPresenterProvider);
    this.buyOnlineGoodsInjector = BuyOnlineGoodsDialogFragment_MembersInjector.create(orderPresenterProvider);
    // Uses apiServiceProvider directly, the same way ShelfPresenter does.
    this.goodsPresenterProvider = GoodsPresenterFactory.create(MembersInjectors.<GoodsPresenter>noOp(), 
        apiServiceProvider);
    this.shopV3Injector = ShopFragmentV3_MembersInjector.create(goodsPresenterProvider);
    this.marketSkuApiProvider = FeedbackApiFactory.create(apiServiceProvider);
    this.marketSkuPresenterProvider = FactoryForMarketSkuPresenter.create(MembersInjectors.<MarketSkuPresenter>noOp(), 
        marketSkuApiProvider);
    this.businessListInjector = BusinessListFragment_MembersInjector.create(marketSkuPresenterProvider);
    this.bookOrderServiceProvider = BookOrderServiceFactory.create(apiServiceProvider);
    this.orderTypeListPresenterProvider = ConfirmPresenterFactory.create(MembersInjectors.<OrderListPresenter>noOp(), 
        bookOrderServiceProvider);
    this.orderTypeListInjector = OrderTypeListFragment_MembersInjector.create(orderTypeListPresenterProvider);
    this.transferOrderApiProvider = TransferOrderApiFactory.create(apiServiceProvider);
    this.skuPresenterProvider = SkuPresenterFactory.create(MembersInjectors.<SkuPresenter>noOp(), 
        transferOrderApiProvider);
    // This injector needs two presenters, the market SKU presenter and the SKU presenter, so both
    // providers must already be assigned above this line.
    this.myTransferListInjector = MyTransferListFragment_MembersInjector.create(
        marketSkuPresenterProvider, 
        skuPresenterProvider);
    this.transferOrderApi2Provider = TransferOrderApiFactory2.create(apiServiceProvider);
    this.transferOrderPresenterProvider = TransferOrderPresenterFactory.create(MembersInjectors.<TransferOrderPresenter>noOp(), 
        transferOrderApi2Provider);
    this.alipayTransferApiProvider = UserApiFactory.create(apiServiceProvider);
    this.alipayTransferPresenterProvider = FactoryForAlipayTransferPresenter.create(MembersInjectors.<AlipayTransferPresenter>noOp(), 
        alipayTransferApiProvider);
    // Passes three presenter providers into one injector. transferOrderPresenterProvider and
    // alipayTransferPresenterProvider are built just above and used nowhere else, while
    // skuPresenterProvider is reused from MyTransferListFragment.
    this.transferOrderListInjector = TransferOrderListFragment_MembersInjector.create(
        transferOrderPresenterProvider, 
        skuPresenterProvider, 
        alipayTransferPresenterProvider);
    this.transferRecordApiProvider = TransferRecordApiFactory.create(apiServiceProvider);
    this.transferRecordPresenterProvider = FactoryForTransferRecordPresenter.create(MembersInjectors.<TransferRecordPresenter>noOp(), 
        transferRecordApiProvider);
    this.transferRecordListInjector = TransferRecordListFragment_MembersInjector.create(transferRecordPresenterProvider);
    this.transferPriceListInjector = TransferPriceListFragment_MembersInjector.create(transferRecordPresenterProvider);
    // Shares the HomePresenter provider with findIntroInjector.
    this.findIntroV2Injector = FindIntroListV2Fragment_MembersInjector.create(homePresenterProvider);
    // Combines two providers that other injectors also use: the shelf presenter, from ShopFragment
    // and OnlineShopFragment, and the goods presenter, from ShopFragmentV3.
    this.shopV4Injector = ShopFragmentV4_MembersInjector.create(
        shelfPresenterProvider, 
        goodsPresenterProvider);
    this.couponApiProvider = CouponApiFactory2.create(apiServiceProvider);
    this.couponPresenterProvider = CouponPresenterFactory.create(MembersInjectors.<CouponPresenter>noOp(), 
        couponApiProvider);
    this.couponListInjector = CouponListFragment_MembersInjector.create(couponPresenterProvider);
    // Last assignment; once initialize returns, every inject method has a non-null injector to
    // call.
    this.couponByShelvesInjector = CouponListByShelvesFragment_MembersInjector.create(couponPresenterProvider);
  }

  /**
   * Each inject method forwards to exactly one injector from initialize and holds no logic of its
   * own. The fragment's fields get whatever the providers return at the moment of the call.
   */
  @Override
  public void injectShopFragmentV2(ShopFragmentV2 fragment) {
    shopFragmentV2Injector.injectMembers(fragment);
  }

  @Override
  public void injectShopFragmentV3(ShopFragmentV3 fragment) {
    shopV3Injector.injectMembers(fragment);
  }

  @Override
  public void injectFindListFragment(FindListFragment fragment) {
    findListInjector.injectMembers(fragment);
  }

  @Override
  public void injectPickUpGoodsDialogFragment(PickUpGoodsDialogFragment fragment) {
    pickUpGoodsInjector.injectMembers(fragment);
  }

  @Override
  public void injectCouponListByShelvesFragment(CouponListByShelvesFragment fragment) {
    couponByShelvesInjector.injectMembers(fragment);
  }

  @Override
  public void injectShopFragmentV4(ShopFragmentV4 fragment) {
    shopV4Injector.injectMembers(fragment);
  }

  @Override
  public void injectGiveFragment(GiveFragment fragment) {
    giveInjector.injectMembers(fragment);
  }

  @Override
  public void injectRepertoryFragment(RepertoryFragment fragment) {
    repertoryInjector.injectMembers(fragment);
  }

  @Override
  public void injectBuyGoodsDialogFragment(BuyGoodsDialogFragment fragment) {
    buyGoodsInjector.injectMembers(fragment);
  }

  @Override
  public void injectRecordListFragment(RecordListFragment fragment) {
    recordListInjector.injectMembers(fragment);
  }

  @Override
  public void injectCouponListFragment(CouponListFragment fragment) {
    couponListInjector.injectMembers(fragment);
  }

  /**
   * Fills two presenter dependencies on the fragment, from marketSkuPresenterProvider and
   * skuPresenterProvider.
   */
  @Override
  public void injectMyTransferListFragment(MyTransferListFragment fragment) {
    myTransferListInjector.injectMembers(fragment);
  }

  @Override
  public void injectCommitPasswordFragment(CommitPasswordFragment fragment) {
    commitPasswordInjector.injectMembers(fragment);
  }

  /**
   * Fills three presenter dependencies in a single call.
   */
  @Override
  public void injectTransferOrderListFragment(TransferOrderListFragment fragment) {
    transferOrderListInjector.injectMembers(fragment);
  }

  @Override
  public void injectShopFragment(ShopFragment fragment) {
    shopFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void injectOnlineShopFragment(OnlineShopFragment fragment) {
    onlineShopInjector.injectMembers(fragment);
  }

  @Override
  public void injectOrderTypeListFragment(OrderTypeListFragment fragment) {
    orderTypeListInjector.injectMembers(fragment);
  }

  @Override
  public void injectTransferPriceListFragment(TransferPriceListFragment fragment) {
    transferPriceListInjector.injectMembers(fragment);
  }

  @Override
  public void injectBuyOnlineGoodsDialogFragment(BuyOnlineGoodsDialogFragment fragment) {
    buyOnlineGoodsInjector.injectMembers(fragment);
  }

  @Override
  public void injectTokenCertificateShowFragment(TokenCertificateShowFragment fragment) {
    tokenCertificateInjector.injectMembers(fragment);
  }

  /**
   * Takes a FindIntroListV2Fragment, as injectFindIntroListV2Fragment below does. Both inject a
   * HomePresenter: this one through findIntroInjector, the other through findIntroV2Injector.
   */
  @Override
  public void injectFindIntroListFragment(FindIntroListV2Fragment fragment) {
    findIntroInjector.injectMembers(fragment);
  }

  @Override
  public void injectFindIntroListV2Fragment(FindIntroListV2Fragment fragment) {
    findIntroV2Injector.injectMembers(fragment);
  }

  @Override
  public void injectMyFragment(MyFragment fragment) {
    myFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void injectTransferRecordListFragment(TransferRecordListFragment fragment) {
    transferRecordListInjector.injectMembers(fragment);
  }

  @Override
  public void injectDrawFragment(DrawFragment fragment) {
    drawInjector.injectMembers(fragment);
  }

  @Override
  public void injectBusinessListFragment(BusinessListFragment fragment) {
    businessListInjector.injectMembers(fragment);
  }

  /**
   * Private, so instances come only from Builder.build(), which has checked both inputs before
   * initialize runs.
   */
  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once and returns the builder for
   * chaining, and a second call replaces the earlier value.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws NullPointerException on a null module right away rather than deferring the failure to
     * build().
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Same null check as fragmentModule. This AppComponent is the source of the Context and
     * ApiService providers.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both inputs are mandatory, and a missing one throws IllegalStateException naming the unset
     * type. For example, building with only fragmentModule set fails with a message about
     * AppComponent.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each call creates a separate component with its own cached context and activity, and the
      // same Builder may be used again.
      return new DaggerFragmentComponent(this);
    }
  }
}
