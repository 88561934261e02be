/*
 * View contract that receives a list of Address entries to display.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.Address;

import java.util.List;

public interface AddressListView extends BaseView {
    void showAddressList(List<Address> addresses);
}
