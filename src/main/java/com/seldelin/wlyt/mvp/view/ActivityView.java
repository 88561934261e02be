/*
 * View contract that receives either a list of ActivityInfo entries or the detail of one entry.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.ActivityInfo;

import java.util.List;

public interface ActivityView extends BaseView {
    void showActivities(List<ActivityInfo> activities);
    void showActivityDetail(ActivityInfo activity);
}
