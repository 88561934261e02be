/*
 * View contract that receives ShelvesInfo through two callbacks, one for info and one for detail,
 * plus a ClosePass result.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.ClosePass;
import com.seldelin.wlyt.mvp.bean.ShelvesInfo;

public interface ShelvesView extends BaseView {
    void showShelvesInfo(ShelvesInfo shelvesInfo);
    void showClosePass(ClosePass closePass);
    void showShelvesDetail(ShelvesInfo shelvesInfo);
}
