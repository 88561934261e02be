/*
 * Loads one page of intro articles of a given type and passes the list to a ResultCallback,
 * without session signing.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.bean.Intro;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.RxSchedulers;

import java.util.List;

import javax.inject.Inject;

public class IntroApi {
    private final ApiService api;
    private final int pageSize = 10;

    @Inject
    public IntroApi(ApiService api) {
        this.api = api;
    }

    /*
     *按类型分页加载介绍列表
     */
    public void loadIntros(String type, int page, ResultCallback<List<Intro>> callback){
        // The second argument is page * pageSize, so page 0 gives 0 and page 2 gives 20, each with
        // 10 as the third.
        api.getArticles(type, page * pageSize, pageSize).compose(RxSchedulers.applySchedulers()).subscribe(new CallbackObserver<>(callback));
    }



}
