/*
 * View contract that receives a Status and a RealInfo separately, plus a submission callback with
 * no payload.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.business.RealInfo;
import com.seldelin.wlyt.mvp.bean.business.Status;

public interface RealNameView extends BaseView {
    void showRealNameStatus(Status status);
    void showRealInfo(RealInfo realInfo);
    void onRealNameSubmitted();
}
