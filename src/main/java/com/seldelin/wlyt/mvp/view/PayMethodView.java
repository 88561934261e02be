/*
 * View contract that receives a PayOrder and, through a separate callback, a list of PayMethod
 * entries.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.PayMethod;
import com.seldelin.wlyt.mvp.bean.pay.PayOrder;

import java.util.List;

public interface PayMethodView extends BaseView {
    void showPayOrder(PayOrder order);
    void showPayMethods(List<PayMethod> methods);
}
