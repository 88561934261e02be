/*
 * View contract with one callback, taking no arguments, that asks the view to show a dialog.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;

public interface DialogView extends BaseView {
    void showDialog();
}
