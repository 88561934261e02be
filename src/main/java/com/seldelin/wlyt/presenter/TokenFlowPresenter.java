/*
 * Shows an asset-history flow through AssetHistoryApi. loadTokenFlowList fetches one page of
 * entries of a given history type, and loadTokenFlowDetail fetches one entry by id, each feeding
 * its own view method. Subscriptions are kept in the shared disposables, and results are dropped
 * if the view has gone. Errors produce no view call, so a failed load leaves the screen as it was.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.AssetHistoryApi;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.TokenFLowDetail;
import com.seldelin.wlyt.mvp.bean.TokenFLowList;
import com.seldelin.wlyt.mvp.view.TokenFlowView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class TokenFlowPresenter extends BasePresenter<TokenFlowView, Void> {

    private final AssetHistoryApi repository;

    @Inject
    public TokenFlowPresenter(AssetHistoryApi repository) {
        this.repository = repository;
    }

    /**
     * historyType, page and perPage are passed through unchanged, and this class checks no ranges.
     */
    public void loadTokenFlowList(int historyType, int page, int perPage) {
        repository.getAssetHistoryList(historyType, page, perPage, new ResultCallback<TokenFLowList>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(TokenFLowList tokenFLowList) {
                // Checking the view on arrival keeps a late response from touching a detached
                // screen.
                if (getView() == null) {
                    return;
                }
                getView().showTokenFlows(tokenFLowList);
            }

            @Override
            public void onError(String msg) {
                if (getView() == null) {
                    return;
                }
            }
        });
    }

    /**
     * id goes to getAssetHistory as given; the detail request uses no state left by an earlier
     * list load.
     */
    public void loadTokenFlowDetail(int id) {
        repository.getAssetHistory(id, new ResultCallback<TokenFLowDetail>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(TokenFLowDetail tokenFLowDetail) {
                if (getView() == null) {
                    return;
                }
                getView().showTokenFlowDetail(tokenFLowDetail);
            }

            @Override
            public void onError(String msg) {
                if (getView() == null) {
                    return;
                }
            }
        });
    }
}
