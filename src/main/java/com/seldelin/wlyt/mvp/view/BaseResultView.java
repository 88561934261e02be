/*
 * View contract whose single callback takes the BaseBean returned by a request.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.BaseBean;

public interface BaseResultView extends BaseView {
    void showBaseResult(BaseBean baseBean);
}
