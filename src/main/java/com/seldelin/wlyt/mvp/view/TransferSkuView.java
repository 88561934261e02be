/*
 * View contract that receives a TransferSkuInfo and a TransferTokenList separately; the latter is
 * the same type that TokenTransferView takes.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.business.TransferSkuInfo;
import com.seldelin.wlyt.mvp.bean.business.TransferTokenList;

public interface TransferSkuView extends BaseView {
    void showTransferSku(TransferSkuInfo transferSkuInfo);
    void showTransferTokenList(TransferTokenList transferTokens);
}
