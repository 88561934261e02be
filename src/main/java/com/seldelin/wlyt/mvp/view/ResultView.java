/*
 * View contract that takes any result as a plain Object, which the view casts.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;

public interface ResultView extends BaseView {
    void showResult(Object obj);
}
