/*
 * View contract that receives either a PledgeOrder or a loan Contract, each through its own
 * callback.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.loan.Contract;
import com.seldelin.wlyt.mvp.bean.loan.PledgeOrder;

public interface PledgeOrderView extends BaseView {
    void showPledgeOrder(PledgeOrder pledgeOrder);

    void showContract(Contract contract);
}
