/*
 * Loads the address list through an AddressRequest repository and passes it to an AddressListView.
 * The subscription is kept in the presenter's disposables, and delivery is skipped when no view is
 * attached.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.AddressListView;
import com.seldelin.wlyt.mvp.bean.Address;
import com.seldelin.wlyt.api.AddressRequest;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * Encapsulates presentation logic and data interaction for the address list.
 */
public class AddressPresenter extends BasePresenter<AddressListView, Void> {
  private final AddressRequest repository;

  @Inject
  public AddressPresenter(AddressRequest repository) {
    this.repository = repository;
  }

  public void loadAddresses(int pageSize, int pageIndex) {
    repository.getAddressList(new ResultCallback<List<Address>>() {
      @Override public void onSubscribe(Disposable disposable) {
        // Registering here lets the request be cancelled along with the presenter's other
        // subscriptions.
        disposables.add(disposable);
      }

      @Override public void onSuccess(List<Address> addresses) {
        // A list that arrives after the view has detached is dropped.
        if (getView() == null) {
          return;
        }
        getView().showAddressList(addresses);
      }

      @Override public void onError(String errorMessage) {
        if ( getView() == null ) {
          return;
        }
      }
    });
  }
}
