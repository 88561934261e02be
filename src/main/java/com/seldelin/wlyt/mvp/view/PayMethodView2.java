/*
 * View contract that receives the available PayMethod entries as a single list.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.PayMethod;

import java.util.List;

public interface PayMethodView2 extends BaseView {
    void showPayMethods(List<PayMethod> payMethods);
}
