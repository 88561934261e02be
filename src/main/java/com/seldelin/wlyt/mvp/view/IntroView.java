/*
 * View contract that receives a list of Intro entries to display.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.Intro;

import java.util.List;

public interface IntroView extends BaseView {
    void showIntros(List<Intro> intros);
}
