/*
 * View contract for pledge data with three callbacks: a PledgeDetailList, a single PledgeDetail,
 * and a PledgeTokenList, so list and detail data arrive separately.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.loan.PledgeDetail;
import com.seldelin.wlyt.mvp.bean.loan.PledgeDetailList;
import com.seldelin.wlyt.mvp.bean.loan.PledgeTokenList;

public interface PledgeView extends BaseView {
    void showPledgeDetailList(PledgeDetailList pledgeDetailList);

    void showPledgeDetail(PledgeDetail pledgeDetail);

    void showPledgeTokenList(PledgeTokenList pledgeTokenList);
}
