package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.MessageType;

import java.util.List;

/**
 * No types is reported through onMessageTypesEmpty, not an empty list.
 */
public interface MessageTypeView extends BaseView {
    void showMessageTypes(List<MessageType> data);
    void onMessageTypesEmpty();
}
