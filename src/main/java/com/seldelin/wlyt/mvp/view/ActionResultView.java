/*
 * MVP view contract that receives a BaseBean as the outcome of an action.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.BaseBean;

public interface ActionResultView extends BaseView {
    void showActionResult(BaseBean base);
}
