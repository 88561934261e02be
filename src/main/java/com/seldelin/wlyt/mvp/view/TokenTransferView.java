/*
 * View contract with four callbacks, one per result type: a TransferTokenList, a TokenList, a
 * TokenCancelList and an OutTokenList. An implementing screen must provide all four, whichever of
 * them its presenter calls.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.business.TransferTokenList;
import com.seldelin.wlyt.mvp.bean.token.OutTokenList;
import com.seldelin.wlyt.mvp.bean.token.TokenCancelList;
import com.seldelin.wlyt.mvp.bean.token.TokenList;

public interface TokenTransferView extends BaseView {
    void showTransferTokens(TransferTokenList tts);
    void showTokens(TokenList tokens);
    void showTokenCancel(TokenCancelList tokenCancelList);
    void showOutTokens(OutTokenList outTokenList);
}
