/*
 * Fetches order statistics, shown as an unread count, for an UnreadNumView. loadUnreadNum signs an
 * empty parameter map with the session tid and token for GET /v2/order_statistics and passes the
 * signed map itself to ApiService.getOrderStatistics. The reply is mapped by ResultMapper into
 * UnReadNum, moved by the RxSchedulers schedulers and delivered through a CallbackObserver. On
 * success an attached view gets showUnreadNum; on error nothing happens.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.UnReadNum;
import com.seldelin.wlyt.mvp.view.UnreadNumView;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class OrderStatisticsPresenter extends BasePresenter<UnreadNumView, Void> {
    private final ApiService apiService;

    @Inject
    public OrderStatisticsPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void loadUnreadNum() {
        HashMap<String, String> paramMap = new HashMap<>();
        Map<String, String> mapHead = RequestSigner.sign(UserSession.getTid(),
                UserSession.getToken(), paramMap,
                "GET", "/v2/order_statistics");
        // Unlike the upload requests, the signed map is handed over as a map rather than turned
        // into form fields.
        apiService.getOrderStatistics(mapHead)
                .map(new ResultMapper<UnReadNum>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(new ResultCallback<UnReadNum>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(UnReadNum data) {
                        if (getView() != null) {
                            getView().showUnreadNum(data);
                        }
                    }

                    @Override
                    public void onError(String msg) {

                    }
                }));
    }
}
