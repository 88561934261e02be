/*
 * Fetches share content of a given type, optionally tied to a bid, and shows it on a ShareView.
 * loadShare builds a parameter map and signs it with the session tid and token for a GET on the
 * type-specific share path. It then requests the share entity, maps the response through
 * ResultMapper, and applies the shared schedulers. Before showing the entity, it tags it with the
 * requested type.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.ShareEntity;
import com.seldelin.wlyt.mvp.view.ShareView;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class SharePresenter extends BasePresenter<ShareView, Void> {

    private final ApiService repository;

    @Inject
    public SharePresenter(ApiService repository){
        this.repository = repository;
    }

    public void loadShare(String type, String bid){
        // The variable is a raw Observable, so the ResultMapper in the map call after the branch
        // is what gives the stream its ShareEntity type.
        Observable observable;
        Map<String, String> param = new HashMap<>();
        // The business id and the user's tid are only sent when a bid is given
        if(StringUtils.isNotEmpty(bid)){
            param.put("bid", bid);
            param.put("tid", UserSession.getTid());
            // For example, type "article" with bid "12" signs the path /v1/common/share/article
            // over {bid=12, tid=the session tid}.
            Map<String, String> fields = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), param, "GET", "/v1/common/share/"+type);
            observable = repository.getShareEntity(type, fields);
        }else{
            // With no bid the map is empty, so only the session credentials, the method and the
            // path feed the signature.
            Map<String, String> fields = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), param, "GET", "/v1/common/share/"+type);
            observable = repository.getShareEntity(type, fields);
        }
        observable.map(new ResultMapper<ShareEntity>())
                .compose(RxSchedulers.<ShareEntity>applySchedulers())
                .subscribe(new CallbackObserver<ShareEntity>(new ResultCallback<ShareEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(ShareEntity result) {
                        // type is the method argument captured by the callback, so every entity is
                        // tagged with the kind that was requested.
                        result.setType(type);
                        if(getView() != null){
                            getView().showShare(result);
                        }
                    }

                    // Errors are received but not shown.
                    @Override
                    public void onError(String msg) {

                    }
                }));
    }

}
