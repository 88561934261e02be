/*
 * View contract through which a presenter delivers a PayAmount.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.pay.PayAmount;

public interface PayAmountView extends BaseView {
    void showPayAmount(PayAmount payAmount);
}
