/*
 * Loads the count of expiring tokens. loadOutTokensNum calls StorageTokenApi.getExpireTokenNum
 * and, on success, both caches the count in ConfigPrefs under "out_tokens" and passes the result
 * to the OutTokensView.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.StorageTokenApi;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.storagetokens.OutTokensNum;
import com.seldelin.wlyt.mvp.view.OutTokensView;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.util.ConfigPrefs;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class OutTokensNumPresenter extends BasePresenter<OutTokensView, Void> {
    private final StorageTokenApi tokensRepository;

    @Inject
    public OutTokensNumPresenter(StorageTokenApi tokensRepository) {
        this.tokensRepository = tokensRepository;
    }

    public void loadOutTokensNum() {

        tokensRepository.getExpireTokenNum(new ResultCallback<OutTokensNum>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(OutTokensNum result) {
                // The preference write comes before the view check, so the stored count is updated
                // even when no view is attached. A null result skips the write but is still
                // forwarded to an attached view.
                if (result != null) {
                    ConfigPrefs.getInstance().putInt("out_tokens", result.getExpireNum());
                }

                if (getView() == null) {
                    return;
                }
                getView().showOutTokensNum(result);
            }

            @Override
            public void onError(String msg) {
                // Errors leave both the cached count and the view unchanged.
                if (getView() == null) {
                    return;
                }
            }
        });
    }


}
