/*
 * Profile requests for the signed-in user: reading the profile, changing the nickname, deleting
 * the account and uploading a head image. Every call signs its parameters with the session's tid
 * and token for the verb and path it uses, and subscribes a CallbackObserver after the shared
 * scheduler transformer. Reading the profile is encrypted both ways: the request carries an
 * encrypted key/data pair, and the reply is decrypted with the AES key kept from that same
 * EncryptedRequest. The upload sends the signed values and the file together as multipart form
 * parts.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.injection.EncryptedRequest;
import com.seldelin.wlyt.injection.RequestBuilder;
import com.seldelin.wlyt.mvp.bean.BaseBean;
import com.seldelin.wlyt.mvp.bean.HeadImageUrl;
import com.seldelin.wlyt.mvp.bean.User;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProfileService {

    private final ApiService apiService;

    @Inject
    public ProfileService(ApiService apiService) {
        this.apiService = apiService;
    }

    public void getProfile(ResultCallback<User> callback) {
        Map<String, String> params = new HashMap<>();
        // The encrypted request is built while the map is still empty, and its key and data are
        // then added to that same map before signing, so sign sees encryptKey and encryptData.
        EncryptedRequest encryptedRequest = RequestBuilder.buildEncryptedRequest(params);
        params.put("encryptKey", encryptedRequest.getEncryptKey());
        params.put("encryptData", encryptedRequest.getEncryptData());
        params = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params, "GET", "/v2/profile");
        // the response body is decrypted with the key of this request
        apiService.getProfile(params)
                .map(new ResultMapper<>())
                .map(response -> RequestBuilder.decryptResponse(encryptedRequest.getAesKey(), response, User.class))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver(callback));
    }

    public void updateNickname(String nickname, String recommendCode, ResultCallback<BaseBean> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("nick", nickname);
        params = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params, "PUT", "/v2/profile/nick");
        // Only nick is put in the signed map. The response skips ResultMapper, so the callback
        // receives it as ApiService emits it.
        apiService.updateNickname(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver(callback));
    }

    public void deleteAccount(ResultCallback<BaseBean> callback) {

        final HashMap<String, String> paramsMap = new HashMap<>();
        RequestBuilder.buildEncryptedRequest(paramsMap);
        // The request is signed for POST /v1/profile/del_act, and its response reaches the
        // callback without a ResultMapper step.
        Map<String, String> params = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), paramsMap, "POST", "/v1/profile/del_act");
        apiService.deleteAccount(params).compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver(callback));


    }

    public void uploadHeadImage(File file, ResultCallback<HeadImageUrl> callback) {
        HashMap<String, String> reqParamsMap = new HashMap<>();
        Map<String, String> params = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), reqParamsMap, "POST", "/v2/profile/head_image");
        // Every signed entry becomes a plain form field and is added before the file part, so the
        // upload carries the signature values next to headImage.
        Object[] keySet = params.keySet().toArray();
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < keySet.length; i++) {
            String key = keySet[i] + "";
            String val = params.get(key);
            multipartBodyBuilder.addFormDataPart(key, val);
        }
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file is added under the field name headImage with its own file name and a
        // multipart/form-data media type.
        multipartBodyBuilder.addFormDataPart("headImage", file.getName(), requestFile);
        MultipartBody requestBody = multipartBodyBuilder.build();
        // parts() hands the list of form parts, rather than the built body itself, to
        // uploadHeadImage.
        List<MultipartBody.Part> parts = requestBody.parts();
        apiService.uploadHeadImage(parts)
                .map(new ResultMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver(callback));
    }

}
