/*
 * Drives the home screen with four independent HomeApi requests: scrolling messages, intro
 * entries, home page data for an advert, and an advert collect call. Each request passes a
 * ResultCallback whose onSubscribe stores the subscription in the inherited disposables. Its
 * handlers return early when no view is attached. The three load methods send successful data to a
 * matching HomeView method and failures to showMsg. No request depends on another, so they can be
 * issued in any order.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.BaseBean;
import com.seldelin.wlyt.mvp.bean.HomeIntro;
import com.seldelin.wlyt.mvp.bean.HomeMessage;
import com.seldelin.wlyt.mvp.bean.HomePageData;
import com.seldelin.wlyt.api.HomeApi;
import com.seldelin.wlyt.mvp.view.HomeView;
import com.seldelin.wlyt.callback.ResultCallback;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class HomePresenter extends BasePresenter<HomeView, Void> {

    private final HomeApi homeService;

    @Inject
    public HomePresenter(HomeApi homeService) {
        this.homeService = homeService;
    }

    public void loadMessages(int limit) {
        // Only limit, the number of messages to fetch, is sent.
        homeService.getScrollMessages(limit, new ResultCallback<List<HomeMessage>>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                // Storing the Disposable in the shared disposables lets this request be disposed
                // together with the presenter's other requests.
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(List<HomeMessage> data) {
                // The view can detach while the request is in flight, so it is checked before
                // every use, and a null view drops the result.
                if (getView() == null) {
                    return;
                }
                getView().showHomeMessages(data);
            }

            @Override
            public void onError(String msg) {
                if (getView() == null) {
                    return;
                }
                // Load failures are shown as a message, unlike collectAdvert, which stays silent.
                getView().showMsg(msg);
            }
        });
    }

    /**
     * Fetches the intro list; getAppIndex is given only the callback, and the results go to
     * showHomeIntros.
     */
    public void loadIntros(int recordId, int isBack) {
        homeService.getAppIndex(new ResultCallback<List<HomeIntro>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(List<HomeIntro> data) {
                if (getView() == null) {
                    return;
                }
                getView().showHomeIntros(data);
            }

            @Override
            public void onError(String msg) {
                if (getView() == null) {
                    return;
                }
                getView().showMsg(msg);
            }
        });
    }

    /**
     * advertId selects which home page data is fetched, and a successful HomePageData goes to
     * showHomePage.
     */
    public void loadHomePage(String advertId) {
        homeService.getAdvert(advertId, new ResultCallback<HomePageData>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(HomePageData data) {
                if (getView() == null) {
                    return;
                }
                getView().showHomePage(data);
            }

            @Override
            public void onError(String msg) {
                if (getView() == null) {
                    return;
                }
                getView().showMsg(msg);
            }
        });
    }

    /**
     * Sends the collect request for advertId; the returned BaseBean is never read.
     */
    public void collectAdvert(String advertId) {
        // Collecting an advert does not update the view on either success or failure.
        homeService.collectAdvert(advertId, new ResultCallback<BaseBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(BaseBean data) {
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
