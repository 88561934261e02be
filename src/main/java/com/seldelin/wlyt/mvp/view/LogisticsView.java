/*
 * View contract that receives a list of LogisticsItem entries from its presenter.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.pickup.LogisticsItem;

import java.util.List;

public interface LogisticsView extends BaseView {
    void showLogistics(List<LogisticsItem> logisticsItems);
}
