/*
 * View contract with a PayOrderState success callback and a failure callback with no payload.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.order.PayOrderState;

public interface PayOrderStateView extends BaseView {
    void success(PayOrderState payOrderState);
    void fail();
}
