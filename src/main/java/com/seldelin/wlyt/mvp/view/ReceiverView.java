/*
 * View contract through which a presenter delivers a ReceiverInfo object.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.give.ReceiverInfo;

public interface ReceiverView extends BaseView {
    void showReceiver(ReceiverInfo receiverInfo);
}
