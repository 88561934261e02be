/*
 * Loads paged token lists for a TokenTransferView from four sources: a shelves plan, a platform
 * order, a warehouse order and a transfer order. Each loader forwards its id, page and pageSize
 * unchanged to the matching TokenRepository list call and shows the result through its own view
 * method. Every subscription is stored in the inherited disposables, results are dropped when no
 * view is attached, and errors are not reported to the view.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.TokenRepository;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.business.TransferTokenList;
import com.seldelin.wlyt.mvp.bean.token.OutTokenList;
import com.seldelin.wlyt.mvp.bean.token.TokenCancelList;
import com.seldelin.wlyt.mvp.bean.token.TokenList;
import com.seldelin.wlyt.mvp.view.TokenTransferView;
import com.seldelin.wlyt.callback.ResultCallback;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class TokenPresenter extends BasePresenter<TokenTransferView, Void> {
    /**
     * The repository shared by all four loaders, set by the injected constructor.
     */
    private TokenRepository tokenRepository;

    @Inject
    public TokenPresenter(TokenRepository tokenRepository) {
        this.tokenRepository = tokenRepository;
    }


    /**
     * Lists the tokens of a shelves plan; page 2 with pageSize 20, for example, is passed as
     * given, leaving the paging rules to TokenRepository.
     */
    public void loadTokenList(String shelvesPlanId, int page, int pageSize) {
        tokenRepository.listShelvesTokens(shelvesPlanId, page, pageSize, new ResultCallback<TokenList>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(TokenList result) {
                if (getView() != null) {
                    getView().showTokens(result);
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Lists the tokens tied to a platform order and shows them through showTokenCancel.
     */
    public void loadTokenCancelList(String platformOrderId, int page, int pageSize) {

        tokenRepository.listPlatformOrderTokens(platformOrderId, page, pageSize, new ResultCallback<TokenCancelList>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(TokenCancelList result) {
                if (getView() != null) {
                    getView().showTokenCancel(result);
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * This loader takes a warehouse order id, and the string is passed to
     * listWarehouseTokens as given.
     */
    public void loadOutTokenList(String warehouseOrderId, int page, int pageSize) {

        tokenRepository.listWarehouseTokens(warehouseOrderId, page, pageSize, new ResultCallback<OutTokenList>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(OutTokenList result) {
                if (getView() != null) {
                    getView().showOutTokens(result);
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Lists the tokens of a transfer order, which the view receives through showTransferTokens.
     */
    public void loadTransferTokenList(String transferOrderId, int page, int pageSize) {
        tokenRepository.listTransferTokens(transferOrderId, page, pageSize, new ResultCallback<TransferTokenList>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(TransferTokenList result) {
                if (getView() != null) {
                    getView().showTransferTokens(result);
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }
}
