/*
 * Wraps four shipping-address calls on the injected ApiService: create, list, update and delete.
 * Each method builds a flat string map and signs it with RequestSigner.sign, using the session
 * values from UserSession plus a hand-written HTTP method and path. It then passes the signed map
 * to the matching ApiService call. Nothing is returned, and the outcome reaches the caller only
 * through the CallbackObserver that wraps its ResultCallback.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.bean.Address;
import com.seldelin.wlyt.mvp.bean.BaseBean;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AddressRequest {
    private final ApiService apiService;

    @Inject
    public AddressRequest(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * 添加收货地址
     */
    public void addAddress(String username, String phone, String provinceAndCity,
                           String provinceAndCityCode, String detailAddress, String isDefault,
                           ResultCallback<Address> callback) {
        // Keys are the server's field names, not the parameter names: username goes out as
        // receiver, provinceAndCity as areaNames, provinceAndCityCode as areaCodes and
        // detailAddress as street, while isDefault passes through unchanged.
        Map<String, String> params = new HashMap<>();
        params.put("receiver", username);
        params.put("phone", phone);
        params.put("areaNames", provinceAndCity);
        params.put("areaCodes", provinceAndCityCode);
        params.put("street", detailAddress);
        params.put("isDefault", isDefault);
        // Session values are read at call time, so a request made after the session changes is
        // signed with the new values.
        String TS = UserSession.getTid();
        String SG = UserSession.getToken();
        // The method and path given to the signer are written here separately from the ApiService
        // method that picks the endpoint, so moving the endpoint means changing both.
        Map<String, String> signedParams = RequestSigner.sign(TS, SG, params, "POST", "/v1/profile/addresses");
        apiService.createAddress(signedParams)
                .map(new ResultMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * 删除收货地址
     */
    public void deleteAddress(String id, ResultCallback<BaseBean> callback) {
        // The map stays empty; the address id travels only in the path, both in the signed path
        // and as the first argument to apiService.deleteAddress.
        Map<String, String> params = new HashMap<>();

        String TS = UserSession.getTid();
        String SG = UserSession.getToken();
        Map<String, String> signedParams = RequestSigner.sign(TS, SG, params, "DELETE", "/v1/profile/addresses/" + id);
        // Unlike the other three methods there is no ResultMapper step, so the callback receives
        // the service's response directly as a BaseBean.
        apiService.deleteAddress(id, signedParams)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * 获取收货地址列表
     */
    public void getAddressList(ResultCallback<List<Address>> callback) {
        Map<String, String> params = new HashMap<>();
        String TS = UserSession.getTid();
        String SG = UserSession.getToken();
        Map<String, String> signedParams = RequestSigner.sign(TS, SG, params, "GET", "/v1/profile/addresses");
        apiService.getAddresses(signedParams)
                .map(new ResultMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * 修改收货地址
     */
    public void updateAddress(String id, String username, String phone, String provinceAndCity,
                              String provinceAndCityCode, String detailAddress, String isDefault,
                              ResultCallback<Address> callback) {
        // Same field mapping as addAddress; the id is appended to the path rather than put in the
        // map, so for id 42 the signer sees PUT /v1/profile/addresses/42.
        Map<String, String> params = new HashMap<>();
        params.put("receiver", username);
        params.put("phone", phone);
        params.put("areaNames", provinceAndCity);
        params.put("areaCodes", provinceAndCityCode);
        params.put("street", detailAddress);
        params.put("isDefault", isDefault);
        String TS = UserSession.getTid();
        String SG = UserSession.getToken();
        Map<String, String> signedParams = RequestSigner.sign(TS, SG, params, "PUT", "/v1/profile/addresses/" + id);
        apiService.updateAddress(id, signedParams)
                .map(new ResultMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(callback));
    }

}
