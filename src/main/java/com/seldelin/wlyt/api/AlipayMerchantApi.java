/*
 * Submits an Alipay merchant registration, reads its status and loads the user's real-name info,
 * each through the shared ApiService. Every call signs its parameters with the session tid and
 * token plus the HTTP method and path. The submit and real-info calls first wrap their fields in
 * an encryptKey/encryptData pair. Real info also decrypts the reply with the AES key created for
 * that request.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.injection.EncryptedRequest;
import com.seldelin.wlyt.injection.RequestBuilder;
import com.seldelin.wlyt.mvp.bean.BaseBean;
import com.seldelin.wlyt.mvp.bean.business.RealInfo;
import com.seldelin.wlyt.mvp.bean.business.Status;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 支付宝店铺信息
 */

public class AlipayMerchantApi {
    private final ApiService repository;

    @Inject
    public AlipayMerchantApi(ApiService repository) {
        this.repository = repository;
    }

    /**
     * Province, city and area are sent under provinceCode, cityCode and districtCode. No
     * ResultMapper is applied, so the callback receives the whole BaseBean rather than an
     * unwrapped payload.
     */
    public void submitAlipayMerchant(String phone, String realName, String realId, String province, String city
            , String area, String address, String alipayAccount, ResultCallback<BaseBean> callback){
        Map<String, String> map1 = new HashMap<>();
        map1.put("phone", phone);
        map1.put("realName", realName);
        map1.put("realId", realId);
        map1.put("provinceCode", province);
        map1.put("cityCode", city);
        map1.put("districtCode", area);
        map1.put("address", address);
        map1.put("alipayAccount", alipayAccount);

        // The plain fields go into encryptData, and only the encryptKey/encryptData pair is signed
        // and sent.
        EncryptedRequest param = RequestBuilder.buildEncryptedRequest(map1);
        Map<String, String> map = new HashMap<>();
        map.put("encryptKey", param.getEncryptKey());
        map.put("encryptData", param.getEncryptData());

        String method = "POST";
        String path = "/v1/alipay_merchant";

        Map<String, String> signedParam = RequestSigner.sign(UserSession.getTid(),
                UserSession.getToken(), map, method, path);
        repository.createAlipayMerchant(signedParam)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<BaseBean>(callback));

    }

    /**
     * Status needs no input, so an empty map is signed; ResultMapper unwraps the BaseBean into a
     * Status before the callback runs.
     */
    public void getAlipayMerchantStatus(ResultCallback<Status> callback){
        HashMap<String, String> map = new HashMap<>();
        String method = "GET";
        String path = "/v1/alipay_merchant/status";

        Map<String, String> signedParam = RequestSigner.sign(UserSession.getTid(),
                UserSession.getToken(), map, method, path);
        repository.getAlipayMerchantStatus(signedParam)
                .map(new ResultMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<Status>(callback));
    }

    public void getRealInfo(ResultCallback<RealInfo> callback){
        Map<String, String> map = new HashMap<>();
        // Encrypting an empty map still yields an AES key, which the later map step needs to
        // decrypt the RealInfo reply; param is captured by that lambda for this reason.
        EncryptedRequest param = RequestBuilder.buildEncryptedRequest(map);
        Map<String, String> map1 = new HashMap<>();
        map1.put("encryptKey", param.getEncryptKey());
        map1.put("encryptData", param.getEncryptData());

        String method = "GET";
        String path = "/v2/profile/real_info";

        Map<String, String> signedParam = RequestSigner.sign(UserSession.getTid(),
                UserSession.getToken(), map1, method, path);
        repository.getRealInfo(signedParam)
                .map(new ResultMapper<>())
                .map(resp -> RequestBuilder.decryptResponse(param.getAesKey(), resp, RealInfo.class))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<RealInfo>(callback));
    }
}
