/*
 * Fetches the child areas under a parent area. The id is sent as a string parameter, and the reply
 * goes through ResultMapper and the shared scheduler transformer before a CallbackObserver
 * wrapping the caller's callback receives it.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.bean.AreaModel;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AreaRepository {

    private final ApiService apiService;

    @Inject
    public AreaRepository(ApiService apiService) {
        this.apiService = apiService;
    }

    /** 加载指定父区域下的子区域列表 */
    public void loadAreas(int parentId, ResultCallback<List<AreaModel>> callback) {
        // A new map is built on each call, so a parentId of 310000 is sent as the text "310000"
        // with nothing left over from earlier requests.
        Map<String, String> params = new HashMap<>();
        params.put("parentId", String.valueOf(parentId));
        apiService.getAreas(params)
                .map(new ResultMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(callback));
    }
}
