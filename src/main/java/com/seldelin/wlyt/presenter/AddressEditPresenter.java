/*
 * Sends address add, update and delete requests through an AddressRequest repository and routes
 * each asynchronous result back to an AddressEditView. Every request puts its Disposable into the
 * disposables collection from BasePresenter as soon as it is subscribed. Every callback checks
 * getView() first, so nothing is shown once the view is gone. Add and update both report the
 * returned Address through showAddress, while delete only tells the view when the response carries
 * errorCode 200.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.AddressEditView;
import com.seldelin.wlyt.mvp.bean.Address;
import com.seldelin.wlyt.mvp.bean.BaseBean;
import com.seldelin.wlyt.api.AddressRequest;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Encapsulates presentation logic and data interaction for adding, updating and deleting addresses.
 */
public class AddressEditPresenter extends BasePresenter<AddressEditView, Void> {
  private final AddressRequest repository;

  @Inject
  public AddressEditPresenter(AddressRequest repository) {
    this.repository = repository;
  }

  /**
   * The fields go to the repository unchanged and in this order. isDefault travels as a String, so
   * its format is whatever addAddress accepts.
   */
  public void saveAddress(String receiver, String phone, String areaNames, String areaCodes,
      String street, String isDefault) {
    repository.addAddress(receiver, phone, areaNames, areaCodes, street, isDefault,
        new ResultCallback<Address>() {
          @Override public void onSubscribe(Disposable disposable) {
            // Keeping the subscription in disposables lets it be cancelled together with the
            // presenter's other work.
            disposables.add(disposable);
          }

          @Override public void onSuccess(Address response) {
            // The view may have detached while the request was in flight. Returning here drops the
            // result.
            if (getView() == null) {
              return;
            }
            getView().showAddress(response);
          }

          // Add, delete and update failures hide the progress and show the error text.
          @Override public void onError(String errorMessage) {
            if ( getView() == null ) {
              return;
            }
            getView().hideProgress();
            getView().showMsg(errorMessage);
          }
        });
  }

  public void deleteAddress(String id) {
    repository.deleteAddress(id, new ResultCallback<BaseBean>() {
      @Override public void onSubscribe(Disposable disposable) {
        disposables.add(disposable);
      }

      @Override public void onSuccess(BaseBean baseBean) {
        if (getView() == null) {
          return;
        }
        // Any other code, for example 500, is ignored: the view gets no deletion notice, no
        // progress change and no message.
        if (baseBean.errorCode == 200) {
          getView().onAddressDeleted();
        }
      }

      @Override public void onError(String errorMessage) {
        if ( getView() == null ) {
          return;
        }
        getView().hideProgress();
        getView().showMsg(errorMessage);
      }
    });
  }

  /**
   * Same flow as saveAddress, with addressId in front to pick the record. Success also goes to
   * showAddress, so the callback alone does not tell the view whether this was an update or a new
   * address.
   */
  public void updateAddress(String addressId, String receiver, String phone, String areaNames,
      String areaCodes, String street, String isDefault) {
    repository.updateAddress(addressId, receiver, phone, areaNames, areaCodes, street, isDefault,
        new ResultCallback<Address>() {
          @Override public void onSubscribe(Disposable disposable) {
            disposables.add(disposable);
          }

          @Override public void onSuccess(Address updated) {
            if (getView() == null) {
              return;
            }
            getView().showAddress(updated);
          }

          @Override public void onError(String errorMessage) {
            if ( getView() == null ) {
              return;
            }
            getView().hideProgress();
            getView().showMsg(errorMessage);
          }
        });
  }
}
