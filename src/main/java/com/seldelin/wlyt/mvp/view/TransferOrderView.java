/*
 * View contract through which a presenter delivers a TransferOrderList to display.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.business.TransferOrderList;

public interface TransferOrderView extends BaseView {
    void showTransferOrders(TransferOrderList transferOrderList);
}
