/*
 * View contract that takes any result as a plain Object, which the view must cast.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;

public interface ObjectView extends BaseView {
    void showObject(Object object);
}
