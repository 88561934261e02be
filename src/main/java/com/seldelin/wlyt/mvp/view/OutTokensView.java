/*
 * View contract that receives an OutTokensNum value for display.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.storagetokens.OutTokensNum;

public interface OutTokensView extends BaseView {
    void showOutTokensNum(OutTokensNum num);
}
