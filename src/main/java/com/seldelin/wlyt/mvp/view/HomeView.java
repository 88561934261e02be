/*
 * View contract fed through three separate callbacks: a HomeIntro list, one HomePageData object
 * and a HomeMessage list, each of which may arrive on its own.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.HomeIntro;
import com.seldelin.wlyt.mvp.bean.HomeMessage;
import com.seldelin.wlyt.mvp.bean.HomePageData;

import java.util.List;

public interface HomeView extends BaseView {
    void showHomeIntros(List<HomeIntro> homeIntros);
    void showHomePage(HomePageData homePageData);
    void showHomeMessages(List<HomeMessage> homeMessages);
}
