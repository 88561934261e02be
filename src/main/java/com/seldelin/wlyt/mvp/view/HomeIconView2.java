/*
 * View contract that receives a list of HomeIcon items for display.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.HomeIcon;

import java.util.List;

public interface HomeIconView2 extends BaseView {
    void showHomeIcons(List<HomeIcon> homeIcons);
}
