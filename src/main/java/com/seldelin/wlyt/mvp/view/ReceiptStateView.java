/*
 * View contract that receives a State object and a single ReceiptItem, each through its own
 * callback.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.ReceiptItem;
import com.seldelin.wlyt.mvp.bean.State;

/**
 * A successful delete is signalled by onReceiptDeleted.
 */
public interface ReceiptStateView extends BaseView {
    void showReceiptState(State state);
    void showReceiptItem(ReceiptItem receiptItem);
    void onReceiptDeleted();
}
