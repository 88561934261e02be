/*
 * Loads home-screen data (scrolling messages, the app index and adverts) and records an advert
 * collect action. Each method signs a small plain parameter map with the current session tid and
 * token, the HTTP method and the path. It then calls the matching ApiService endpoint and delivers
 * the result on the schedulers from RxSchedulers.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.bean.BaseBean;
import com.seldelin.wlyt.mvp.bean.HomeIntro;
import com.seldelin.wlyt.mvp.bean.HomeMessage;
import com.seldelin.wlyt.mvp.bean.HomePageData;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class HomeApi {
    /**
     * Shared endpoint interface for all four calls, set once by injection.
     */
    private final ApiService repository;

    @Inject
    public HomeApi(ApiService repository) {
        this.repository = repository;
    }

    public void getScrollMessages(int limit, ResultCallback<List<HomeMessage>> callback) {
        Map<String, String> map = new HashMap<>();
        // The limit travels as text, so 10 becomes "10"; the map holds only strings.
        map.put("limit", String.valueOf(limit));

        Map<String, String> signedParam = RequestSigner.sign(UserSession.getTid(),
                UserSession.getToken(), map, "GET", "/v3/scroll/contents");
        repository.getScrollContents(signedParam)
                .map(new ResultMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<List<HomeMessage>>(callback));
    }

    public void getAppIndex(ResultCallback<List<HomeIntro>> callback) {
        Map<String, String> map = new HashMap<>();
        // The fixed v=v2 parameter is signed along with the request, and no caller input is sent.
        map.put("v", "v2");

        Map<String, String> signedParam = RequestSigner.sign(UserSession.getTid(),
                UserSession.getToken(), map, "GET", "/v1/app_index");
        repository.getHomeIntros(signedParam)
                .map(new ResultMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<List<HomeIntro>>(callback));
    }

    public void getAdvert(String identifier, ResultCallback<HomePageData> callback) {
        Map<String, String> map = new HashMap<>();
        // The identifier is the only parameter; ResultMapper unwraps the reply into HomePageData.
        map.put("identifier", identifier);

        Map<String, String> signedParam = RequestSigner.sign(UserSession.getTid(),
                UserSession.getToken(), map, "GET", "/v3/advert/query");
        repository.getHomePageData(signedParam)
                .map(new ResultMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<HomePageData>(callback));
    }

    /**
     * The advert id appears in the signed path and in the repository call, while the signed map
     * stays empty. Without ResultMapper, the callback gets the full BaseBean.
     */
    public void collectAdvert(String advertId, ResultCallback<BaseBean> callback) {
        Map<String, String> map = new HashMap<>();

        Map<String, String> signedParam = RequestSigner.sign(UserSession.getTid(),
                UserSession.getToken(), map, "POST", "/v3/advert/collect/" + advertId);
        repository.collectAdvert(advertId, signedParam)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<BaseBean>(callback));
    }

}
