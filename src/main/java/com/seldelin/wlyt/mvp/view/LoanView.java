/*
 * View contract for loan screens with three separate callbacks: a loan amount, a list of
 * PledgeToken entries, and a maximum loan figure, with both amounts typed as LoanAmount.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.loan.LoanAmount;
import com.seldelin.wlyt.mvp.bean.loan.PledgeToken;

import java.util.List;

public interface LoanView extends BaseView {
    void showLoanAmount(LoanAmount loanAmount);

    void showPledgeTokens(List<PledgeToken> tokens);

    void showMaxLoan(LoanAmount loanAmount);
}
