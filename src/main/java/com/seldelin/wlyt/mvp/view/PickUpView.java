package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.pickup.PickUpOrder;
import com.seldelin.wlyt.mvp.bean.pickup.PickUpResult;

/**
 * Pickup screen: order and result data, plus receipt-confirmed and QR-check-failed signals.
 */
public interface PickUpView extends BaseView {
    void showPickUpOrder(PickUpOrder pickUpOrder);

    void showPickUpResult(PickUpResult result);

    void onQrcodeVerifyFailed();

    void onReceiptConfirmed();
}
