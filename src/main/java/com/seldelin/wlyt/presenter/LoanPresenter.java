/*
 * Feeds the loan screen from a PledgeLoanApi with three things: the loan amount for a chosen token
 * set, the current loan limit, and a page of tokens that can be pledged. Each method hands a
 * ResultCallback to the API object and stores the subscription's disposable in the inherited set.
 * It then forwards either the result or the error message to the LoanView, and skips both when no
 * view is attached.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.PledgeLoanApi;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.loan.LoanAmount;
import com.seldelin.wlyt.mvp.bean.loan.PledgeToken;
import com.seldelin.wlyt.mvp.bean.loan.SelectToken;
import com.seldelin.wlyt.mvp.view.LoanView;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class LoanPresenter extends BasePresenter<LoanView, Void> {

    private final PledgeLoanApi repository;

    @Inject
    public LoanPresenter(PledgeLoanApi repository){
        this.repository = repository;
    }

    /**
     * The chosen token list is passed as is. Its LoanAmount result goes to showMaxLoan, while
     * loadMaxAmount's LoanAmount goes to showLoanAmount, so the two view calls must not be
     * swapped.
     */
    public void calculateAmount(List<SelectToken> tokens){
        repository.getCurrentPledgeAmount(tokens, new ResultCallback<LoanAmount>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(LoanAmount result) {
                if(getView() == null) return;
                getView().showMaxLoan(result);
            }

            @Override
            public void onError(String msg) {
                if(getView() == null) return;
                getView().showMsg(msg);
            }
        });
    }

    /**
     * Takes no arguments, so the limit comes from the API object's own state or session.
     */
    public void loadMaxAmount(){
        repository.getCurrentLoanLimit(new ResultCallback<LoanAmount>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(LoanAmount result) {
                if(getView() == null) return;
                getView().showLoanAmount(result);
            }

            @Override
            public void onError(String msg) {
                if(getView() == null) return;
                getView().showMsg(msg);
            }
        });
    }

    /**
     * page and size go to getCanLoanShelvesPlan without range checks. Whether the first page is 0
     * or 1 is left to that call.
     */
    public void loadPledgeTokens(int page, int size){
        repository.getCanLoanShelvesPlan(page, size, new ResultCallback<List<PledgeToken>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(List<PledgeToken> result) {
                if(getView() == null) return;
                getView().showPledgeTokens(result);
            }

            @Override
            public void onError(String msg) {
                // Errors show their message, the same as in the other two methods.
                if(getView() == null) return;
                getView().showMsg(msg);
            }
        });
    }

}
