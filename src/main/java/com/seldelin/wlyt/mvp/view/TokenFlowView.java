/*
 * View contract that receives a TokenFLowList and, through a separate callback, a TokenFLowDetail.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.TokenFLowDetail;
import com.seldelin.wlyt.mvp.bean.TokenFLowList;

public interface TokenFlowView extends BaseView {
    void showTokenFlows(TokenFLowList flowList);
    void showTokenFlowDetail(TokenFLowDetail flowDetail);
}
