package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.User;

/**
 * The user fetch has its own error callback as well as a separate no-argument fail().
 */
public interface UserView extends BaseView {
    void showUser(User user);
    void showUserError(String msg);
    void onUserUpdated();
    void fail();
}
