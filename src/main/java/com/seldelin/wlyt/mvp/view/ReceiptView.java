/*
 * View contract that receives a ReceiptMoney and a ReceiptDetail separately, plus a callback with
 * no payload for the empty case.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.ReceiptDetail;
import com.seldelin.wlyt.mvp.bean.ReceiptMoney;

public interface ReceiptView extends BaseView {
    void showReceiptMoney(ReceiptMoney receiptMoney);
    void showReceiptDetail(ReceiptDetail receiptDetail);
    void onReceiptEmpty();
}
