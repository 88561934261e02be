package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.Address;

/**
 * onAddressDeleted carries no payload, so the screen must keep its own data.
 */
public interface AddressEditView extends BaseView {
    void showAddress(Address address);
    void onAddressDeleted();
}
