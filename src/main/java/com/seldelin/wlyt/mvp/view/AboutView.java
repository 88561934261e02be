/*
 * Callback contract through which a presenter hands an AboutDesc to its view.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.AboutDesc;

public interface AboutView extends BaseView {
    void showAboutDesc(AboutDesc aboutDesc);
}
