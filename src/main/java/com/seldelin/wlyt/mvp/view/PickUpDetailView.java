/*
 * View contract that receives a PickUpDetail and, separately, a VerifyPhone result, each through
 * its own callback.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.VerifyPhone;
import com.seldelin.wlyt.mvp.bean.pickup.PickUpDetail;

public interface PickUpDetailView extends BaseView {
    void showPickUpDetail(PickUpDetail pickUpDetail);
    void showPickUpVerifyPhone(VerifyPhone verifyPhone);
}
