/*
 * Fetches the booker name of one activity and hands it to BookerNameView. loadBookerName signs an
 * empty GET parameter map for that activity's path, calls the API with the id and the signed map,
 * unwraps the reply through ResultMapper, applies the shared schedulers, and reports through a
 * ResultCallback wrapped in CallbackObserver.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.BookerName;
import com.seldelin.wlyt.mvp.view.BookerNameView;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class BookerNamePresenter extends BasePresenter<BookerNameView, Void> {
    private final ApiService apiService;

    @Inject
    public BookerNamePresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void loadBookerName(int id) {
        HashMap<String, String> params = new HashMap<>();
        // The signed path embeds the id, so for id 42 the signing call gets
        // "/v1/activities/42/user_name", and the same id goes to the API call below as the string
        // "42".
        Map<String, String> privateParams = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params,"GET", "/v1/activities/"+id+"/user_name");
        apiService.getActivityBookerName(String.valueOf(id), privateParams)
                .map(new ResultMapper<BookerName>())
                .compose(RxSchedulers.<BookerName>applySchedulers())
                .subscribe(new CallbackObserver<BookerName>(new ResultCallback<BookerName>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept in the inherited disposables with this presenter's other
                        // subscriptions.
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(BookerName result) {
                        // A reply that arrives after the view detaches is dropped.
                        if (getView() == null) return;
                        getView().showBookerName(result);
                    }

                    @Override
                    public void onError(String message) {
                    }
                }));
    }
}
