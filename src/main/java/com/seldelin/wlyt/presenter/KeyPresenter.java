/*
 * Fetches the server's public key through AuthApi and, when a view is attached, saves it in
 * ConfigPrefs under "pub_key" before passing the whole PublicKey to the view. A second request
 * asks AuthApi for a token refresh and does not use the returned string. Both requests register
 * their subscriptions in the inherited disposables and check the view before acting.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.PublicKey;
import com.seldelin.wlyt.api.AuthApi;
import com.seldelin.wlyt.mvp.view.PublicKeyView;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.util.ConfigPrefs;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class KeyPresenter extends BasePresenter<PublicKeyView, Void> {

    private final AuthApi keyService;

    @Inject
    public KeyPresenter(AuthApi keyService) {
        this.keyService = keyService;
    }

    public void loadPublicKey() {
        keyService.loadPublicKey(new ResultCallback<PublicKey>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(PublicKey key) {
                if (getView() == null) {
                    return;
                }
                // The key is handed to ConfigPrefs before showPublicKey runs, so the store is done
                // by the time the view reacts.
                ConfigPrefs.getInstance().putString("pub_key", key.getPublicKey());
                getView().showPublicKey(key);
            }

            @Override
            public void onError(String msg) {
                if (getView() == null) {
                    return;
                }
            }
        });
    }

    public void refreshKey() {
        keyService.refreshToken(new ResultCallback<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(String result) {
                if (getView() == null) {
                    return;
                }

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
