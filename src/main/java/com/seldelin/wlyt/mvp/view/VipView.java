/*
 * View contract that receives a VIPInfo and, separately, a plain BaseBean result.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.BaseBean;
import com.seldelin.wlyt.mvp.bean.VIPInfo;

public interface VipView extends BaseView {
    void showVipInfo(VIPInfo vipInfo);
    void showBaseResult(BaseBean baseBean);
}
