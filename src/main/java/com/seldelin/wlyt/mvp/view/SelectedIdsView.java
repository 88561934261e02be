/*
 * View contract that receives the list of selected integer ids.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;

import java.util.List;

public interface SelectedIdsView extends BaseView {
    void showSelectedIds(List<Integer> ids);
}
