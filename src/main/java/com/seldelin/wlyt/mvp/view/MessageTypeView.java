/*
 * View contract that receives a list of MessageType entries and a completion callback with no
 * payload.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.MessageType;

import java.util.List;

/**
 * onAllRead answers a successful mark-all-read (MessagePresenter.refresh).
 */
public interface MessageTypeView extends BaseView {
    void showMessageTypes(List<MessageType> data);
    void onAllRead();
}
