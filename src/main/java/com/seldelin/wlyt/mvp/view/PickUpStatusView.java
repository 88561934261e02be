/*
 * View contract that takes the same PickUpDetail and VerifyPhone types as PickUpDetailView, under
 * different method names.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.VerifyPhone;
import com.seldelin.wlyt.mvp.bean.pickup.PickUpDetail;

public interface PickUpStatusView extends BaseView {
    void showStatusPickUp(PickUpDetail pickUpDetail);
    void showStatusVerifyPhone(VerifyPhone verifyPhone);
}
