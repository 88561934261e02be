/*
 * View contract that receives a list of AliPayAreaModel entries from its presenter.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.AliPayAreaModel;

import java.util.List;

public interface AliPayAreaView extends BaseView {
    void showAliPayAreas(List<AliPayAreaModel> AliPayAreaList);
}
