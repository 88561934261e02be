/*
 * View contract through which a presenter delivers an UnReadNum object.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.UnReadNum;

public interface UnreadNumView extends BaseView {
    void showUnreadNum(UnReadNum unreadNum);
}
