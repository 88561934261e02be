package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.User;

/**
 * showHeadImageUrl receives an uploaded head image's URL; the no-argument fail() reports a
 * transport error.
 */
public interface UserView extends BaseView {
    void showUser(User user);
    void showHeadImageUrl(String headImageUrl);
    void onUserUpdated();
    void fail();
}
