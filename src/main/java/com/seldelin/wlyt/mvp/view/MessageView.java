/*
 * View contract that receives a list of Message entries to display.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.Message;

import java.util.List;

public interface MessageView extends BaseView {
    void showMessages(List<Message> data);
}
