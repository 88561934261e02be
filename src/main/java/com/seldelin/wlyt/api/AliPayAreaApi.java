/*
 * Fetches the Alipay area list, optionally under a parent area code, and hands the unwrapped list
 * to a callback. Unlike most calls in this package, the request is sent without signing, and
 * schedulers are applied before subscribing.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.bean.AliPayAreaModel;
import com.seldelin.wlyt.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AliPayAreaApi {

    private final ApiService repository;

    @Inject
    public AliPayAreaApi(ApiService repository){
        this.repository = repository;
    }

    public void getAliPayAreas(String parentAreaCode, ResultCallback<List<AliPayAreaModel>> callback){
        Map<String, String> param = new HashMap<>();
        // A null or empty parent code leaves the map empty, so the request goes out with no
        // parentAreaCode key.
        if (StringUtils.isNotEmpty(parentAreaCode)){
            param.put("parentAreaCode", parentAreaCode);
        }
        repository.getAlipayAreas(param)
                .map(new ResultMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(callback));
    }

}
