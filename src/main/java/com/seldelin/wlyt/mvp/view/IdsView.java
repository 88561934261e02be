/*
 * View contract that receives a list of integer ids.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;

import java.util.List;

public interface IdsView extends BaseView {
    void showIds(List<Integer> ids);
}
