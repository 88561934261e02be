/*
 * Fetches home icons with a JSON POST and hands them to a HomeIconView2. The body string comes
 * from RequestBuilder.buildRequestBody with 153 and null. The reply goes through ResultMapper, the
 * RxSchedulers schedulers and a CallbackObserver, and the callback records its Disposable in the
 * inherited disposables.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.injection.RequestBuilder;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.HomeIcon;
import com.seldelin.wlyt.mvp.view.HomeIconView2;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomeIconPresenter extends BasePresenter<HomeIconView2, Void> {
    private final ApiService apiService;

    @Inject
    public HomeIconPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void loadHomeIcons() {
        String data = RequestBuilder.buildRequestBody(153, null);

        // The built string is sent unchanged as an application/json request body.
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json"), data);

        apiService.postHomeIcons(body)
                .map(new ResultMapper<List<HomeIcon>>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(new ResultCallback<List<HomeIcon>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(List<HomeIcon> icons) {
                        if (getView() != null) {
                            getView().showHomeIcons(icons);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        if (getView() != null) {
                            // On failure the view still gets showHomeIcons, with null, so one view
                            // method covers both outcomes and the error text never reaches the
                            // view.
                            getView().showHomeIcons(null);
                        }
                    }
                }));
    }
}
