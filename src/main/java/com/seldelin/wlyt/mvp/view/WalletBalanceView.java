/*
 * View contract that receives a list of WalletBalanceInfoBean entries from its presenter.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.WalletBalanceInfoBean;

import java.util.List;

public interface WalletBalanceView extends BaseView {
    void showWalletBalance(List<WalletBalanceInfoBean> walletBalanceInfoBeans);
}
