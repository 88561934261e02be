/*
 * View contract through which a presenter delivers a PayAmountTransfer result.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.pay.PayAmountTransfer;

public interface PayAmountTransferView extends BaseView {
    void showPayAmountTransfer(PayAmountTransfer payAmount);
}
