/*
 * View contract that receives a list of AreaModel entries from its presenter.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.AreaModel;

import java.util.List;

public interface AreaView extends BaseView {
    void showAreas(List<AreaModel> areaList);
}
