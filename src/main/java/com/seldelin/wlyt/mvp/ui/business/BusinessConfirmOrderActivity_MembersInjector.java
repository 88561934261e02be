/*
 * Fills the two @Inject presenter fields of BusinessConfirmOrderActivity from Dagger providers.
 * injectMembers rejects a null target, then assigns orderPresenter and then recordListPresenter,
 * calling each provider's get once per injection. The static helpers do the same for a single
 * field. The fields are written directly, so they must stay non-private and this class must stay
 * in the activity's package.
 */
package com.seldelin.wlyt.mvp.ui.business;

import com.seldelin.wlyt.presenter.AlipayTransferPresenter;
import com.seldelin.wlyt.presenter.TransferRecordPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessConfirmOrderActivity_MembersInjector implements MembersInjector<BusinessConfirmOrderActivity> {
  // Kept for the injector's lifetime and asked for a value on every injectMembers call; whether
  // that value is shared is up to the provider.
  private final Provider<AlipayTransferPresenter> orderPresenterProvider;

  private final Provider<TransferRecordPresenter> recordListPresenterProvider;

  public BusinessConfirmOrderActivity_MembersInjector(
      Provider<AlipayTransferPresenter> orderPresenterProvider,
      Provider<TransferRecordPresenter> recordListPresenterProvider) {
    this.orderPresenterProvider = orderPresenterProvider;
    this.recordListPresenterProvider = recordListPresenterProvider;
  }

  public static MembersInjector<BusinessConfirmOrderActivity> create(
      Provider<AlipayTransferPresenter> orderPresenterProvider,
      Provider<TransferRecordPresenter> recordListPresenterProvider) {
    return new BusinessConfirmOrderActivity_MembersInjector(orderPresenterProvider, recordListPresenterProvider);
  }

  @Override
  public void injectMembers(BusinessConfirmOrderActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    injectOrderPresenter(instance, orderPresenterProvider);
    injectRecordListPresenter(instance, recordListPresenterProvider);
  }

  public static void injectOrderPresenter(BusinessConfirmOrderActivity instance,
      Provider<AlipayTransferPresenter> orderPresenterProvider) {
    instance.orderPresenter = orderPresenterProvider.get();
  }

  public static void injectRecordListPresenter(BusinessConfirmOrderActivity instance,
      Provider<TransferRecordPresenter> recordListPresenterProvider) {
    instance.recordListPresenter = recordListPresenterProvider.get();
  }
}
