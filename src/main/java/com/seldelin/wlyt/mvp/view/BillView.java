/*
 * View contract through which a presenter delivers a Bill.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.Bill;

public interface BillView extends BaseView {
    void showBill(Bill bill);
}
