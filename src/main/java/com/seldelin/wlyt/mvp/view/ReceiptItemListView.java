/*
 * View contract with two callbacks that take the same ReceiptItem list type, kept apart for items
 * and for history.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.ReceiptItem;

import java.util.List;

public interface ReceiptItemListView extends BaseView {
    void showReceiptItems(List<ReceiptItem> receiptItems);
    void showReceiptHistory(List<ReceiptItem> history);
}
