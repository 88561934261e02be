package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.ReceiptItem;
import com.seldelin.wlyt.mvp.bean.State;

/**
 * The empty state is signalled by onReceiptStateEmpty, not a null argument.
 */
public interface ReceiptStateView extends BaseView {
    void showReceiptState(State state);
    void showReceiptItem(ReceiptItem receiptItem);
    void onReceiptStateEmpty();
}
