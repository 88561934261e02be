/*
 * View contract that receives an AmountOutTokens result, plus the shared BaseView hooks.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.storagetokens.AmountOutTokens;

public interface AmountOutTokensView extends BaseView {
    void showAmountOutTokens(AmountOutTokens amountOutTokens);
}
