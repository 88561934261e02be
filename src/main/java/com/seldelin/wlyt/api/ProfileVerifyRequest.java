/*
 * Submits company verification and fetches identity-verification tokens and status, all through
 * the encrypted and signed path. Fields go into a plain map and
 * RequestBuilder.buildEncryptedRequest turns it into encryptKey and encryptData. Only that pair is
 * signed with the session values and sent. Where a reply is decrypted, the lambda reuses the AES
 * key of the same EncryptedRequest. getIdentifyToken chooses both its path and its ApiService call
 * from authType.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.injection.EncryptedRequest;
import com.seldelin.wlyt.injection.RequestBuilder;
import com.seldelin.wlyt.mvp.bean.AliIdentifyStatus;
import com.seldelin.wlyt.mvp.bean.CompanyStatus;
import com.seldelin.wlyt.mvp.bean.IdentifyToken;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ProfileVerifyRequest {

    private final ApiService apiService;

    @Inject
    public ProfileVerifyRequest(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * 企业账户认证
     *
     * @param companyName    企业名称
     * @param companyAccount 企业账号
     * @param realName       真实姓名
     * @param companyImageId 企业图片id，为空时不提交
     */
    public void submitCompanyVerify(String companyName, String companyAccount, String realName, String companyImageId,
                                    ResultCallback<CompanyStatus> callback) {
        // These three keys are all lowercase, unlike companyImageId and the camelCase keys used
        // elsewhere, so keep the spelling as it is when editing.
        Map<String, String> params = new HashMap<>();
        params.put("companyaccount", companyAccount);
        params.put("companyname", companyName);
        params.put("realname", realName);
        // An empty companyImageId leaves companyImageId out of the payload entirely instead of sending
        // an empty value.
        if (StringUtils.isNotEmpty(companyImageId))
            params.put("companyImageId", companyImageId);
        EncryptedRequest encryptedRequest = RequestBuilder.buildEncryptedRequest(params);
        Map<String, String> encryptParams = new HashMap<>();
        encryptParams.put("encryptKey", encryptedRequest.getEncryptKey());
        encryptParams.put("encryptData", encryptedRequest.getEncryptData());
        String TS = UserSession.getTid();
        String SG = UserSession.getToken();
        Map<String, String> signedParams = RequestSigner.sign(TS, SG, encryptParams, "POST", "/v2/profile/company_verify");
        // The reply is mapped and then decrypted into the CompanyStatus that the callback
        // receives.
        apiService.submitCompanyVerify(signedParams)
                .map(new ResultMapper<>())
                .map(encrypted -> RequestBuilder.<CompanyStatus>decryptResponse(encryptedRequest.getAesKey(), encrypted, CompanyStatus.class))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * 获取认证token
     *
     * @param authType 认证类型，0：阿里云实名信息，1：质押借款人脸验证
     * @param name     真实姓名
     * @param idNum    身份证号
     * @param scene    为1或2时才提交姓名、身份证号和场景
     */
    public void getIdentifyToken(int authType, String name, String idNum, int scene,
                                 ResultCallback<IdentifyToken> callback) {
        // For scene 1 or 2 the map carries realName, realId and scene, for example scene 2 sends
        // "2" plus the name and id. Any other scene leaves the map empty, and that empty map is
        // still encrypted and sent as the pair.
        Map<String, String> params = new HashMap<>();
        if (scene == 1 || scene == 2) {
            params.put("realName", name);
            params.put("realId", idNum);
            params.put("scene", String.valueOf(scene));
        }
        EncryptedRequest encryptedRequest = RequestBuilder.buildEncryptedRequest(params);
        Map<String, String> encryptParams = new HashMap<>();
        encryptParams.put("encryptKey", encryptedRequest.getEncryptKey());
        encryptParams.put("encryptData", encryptedRequest.getEncryptData());
        // authType 0 selects the aliyun_real_info path and 1 the pledge face-verify path; the same
        // two tests pick the ApiService call below, which keeps path and call paired.
        String URL = "";
        if (authType == 0) {
            URL = "/v2/profile/aliyun_real_info";
        } else if (authType == 1) {
            URL = "/v1/pledge_loan_orders/face_verify_token";
        }
        String TS = UserSession.getTid();
        String SG = UserSession.getToken();
        Map<String, String> signedParams = RequestSigner.sign(TS, SG, encryptParams, "GET", URL);
        // Declared as a raw Observable so that either ApiService call can be assigned to it; for
        // that reason the decrypt lambda casts its input to String.
        Observable observable = null;
        if (authType == 0) observable = apiService.getAliyunRealInfo(signedParams);
        else if (authType == 1) observable = apiService.getPledgeFaceVerifyToken(signedParams);
        observable.map(new ResultMapper<>())
                .map(encrypted -> RequestBuilder.<IdentifyToken>decryptResponse(encryptedRequest.getAesKey(), (String) encrypted, IdentifyToken.class))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * 获取阿里认证结果
     */
    public void getAliIdentifyStatus(String tokenId, int type, ResultCallback<AliIdentifyStatus> callback) {
        // The map is left empty, so only an encrypted empty payload is signed and sent.
        Map<String, String> params = new HashMap<>();
        EncryptedRequest encryptedRequest = RequestBuilder.buildEncryptedRequest(params);
        Map<String, String> encryptParams = new HashMap<>();
        encryptParams.put("encryptKey", encryptedRequest.getEncryptKey());
        encryptParams.put("encryptData", encryptedRequest.getEncryptData());
        String TS = UserSession.getTid();
        String SG = UserSession.getToken();
        Map<String, String> signedParams = RequestSigner.sign(TS, SG, encryptParams, "GET", "/v2/profile/aliyun_verify_status");
        // This reply goes from ResultMapper straight to the callback, without the decryptResponse
        // step the other two methods use.
        apiService.getAliyunVerifyStatus(signedParams)
                .map(new ResultMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(callback));
    }
}
