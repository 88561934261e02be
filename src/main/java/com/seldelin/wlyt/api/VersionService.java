/*
 * Asks for the latest app version. Unlike the other services, it builds and signs no parameter
 * map: it calls getLatestVersion directly and passes the result through ResultMapper and the
 * shared schedulers to the callback.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.bean.Version;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;

import javax.inject.Inject;

public class VersionService {

    private final ApiService apiService;

    @Inject
    public VersionService(ApiService apiService) {
        this.apiService = apiService;
    }

    public void getVersion(ResultCallback<Version> callback) {
        System.getProperty("http.agent");
        apiService.getLatestVersion()
                .map(new ResultMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver(callback));
    }
}
