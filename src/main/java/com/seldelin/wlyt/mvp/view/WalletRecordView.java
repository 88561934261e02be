/*
 * View contract that receives a list of WalletRecordBean entries from its presenter.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.WalletRecordBean;

import java.util.List;

public interface WalletRecordView extends BaseView {
    void showWalletRecords(List<WalletRecordBean> walletRecordBeans);
}
