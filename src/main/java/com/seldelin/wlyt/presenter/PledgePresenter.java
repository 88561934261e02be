/*
 * Queries pledge loans through PledgeLoanQueryApi for a PledgeView: one pledge's detail by
 * business code, a page of pledges filtered by state, and a page of the tokens in one pledge. Each
 * method forwards its arguments, records the callback's Disposable in the inherited disposables
 * and passes the result to one view method if a view is attached. No method reports errors, since
 * onError is empty in all three.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.PledgeLoanQueryApi;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.loan.PledgeDetail;
import com.seldelin.wlyt.mvp.bean.loan.PledgeDetailList;
import com.seldelin.wlyt.mvp.bean.loan.PledgeTokenList;
import com.seldelin.wlyt.mvp.view.PledgeView;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class PledgePresenter extends BasePresenter<PledgeView, Void> {
    /**
     * Source of all three queries; each of its methods takes a ResultCallback rather than
     * returning a result.
     */
    private final PledgeLoanQueryApi repository;

    @Inject
    public PledgePresenter(PledgeLoanQueryApi pledgeLoanQueryApi) {
        this.repository = pledgeLoanQueryApi;
    }

    /**
     * businessCode selects one pledge, and the PledgeDetail goes to showPledgeDetail as received.
     */
    public void loadPledgeDetail(String businessCode) {
        repository.getPledgeLoanDetail(businessCode, new ResultCallback<PledgeDetail>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(PledgeDetail detail) {
                if (getView() == null) {
                    return;
                }
                getView().showPledgeDetail(detail);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * page, perPage and state are forwarded unchanged. Unlike the coupon lists, the result is
     * not tagged with state.
     */
    public void loadPledgeDetails(int page, int perPage, int state) {
        repository.getPledgeLoanList(page, perPage, state, new ResultCallback<PledgeDetailList>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(PledgeDetailList list) {
                if (getView() == null) {
                    return;
                }
                getView().showPledgeDetailList(list);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * businessCode picks the pledge whose tokens are listed; page and pageCount are forwarded
     * unchanged and the list goes to showPledgeTokenList.
     */
    public void loadPledgeTokens(String businessCode, int page, int pageCount) {
        repository.getPledgeTokenList(businessCode, page, pageCount, new ResultCallback<PledgeTokenList>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(PledgeTokenList list) {
                if (getView() == null) {
                    return;
                }
                getView().showPledgeTokenList(list);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }
}
