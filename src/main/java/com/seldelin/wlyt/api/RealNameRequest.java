/*
 * Runs real-name checks for personal and company accounts through the same encrypted and signed
 * path as the other profile calls. getAlipayCertifyUrl sends name, id and type and decrypts a
 * CertifyUrl. checkRealNameVerified picks its fields, path and ApiService call from accountType
 * and decrypts an IsPass. In both, only encryptKey and encryptData are signed and sent, and the
 * AES key of the same EncryptedRequest decrypts the reply.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.injection.EncryptedRequest;
import com.seldelin.wlyt.injection.RequestBuilder;
import com.seldelin.wlyt.mvp.bean.CertifyUrl;
import com.seldelin.wlyt.mvp.bean.IsPass;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class RealNameRequest {
    private final ApiService apiService;

    @Inject
    public RealNameRequest(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * 获取支付宝实名认证地址
     * @param name 真实姓名
     * @param id 身份证号
     * @param type 认证类型
     */
    public void getAlipayCertifyUrl(String name, String id, String type, ResultCallback<CertifyUrl> callback) {
        // Field names follow the server's: name goes out as realName and id as realId, while type
        // passes through unchanged.
        Map<String, String> params = new HashMap<>();
        params.put("realName", name);
        params.put("realId", id);
        params.put("type", type);

        EncryptedRequest encryptedRequest = RequestBuilder.buildEncryptedRequest(params);
        Map<String, String> encryptParams = new HashMap<>();
        encryptParams.put("encryptKey", encryptedRequest.getEncryptKey());
        encryptParams.put("encryptData", encryptedRequest.getEncryptData());
        String TS = UserSession.getTid();
        String SG = UserSession.getToken();
        Map<String, String> signedParams = RequestSigner.sign(TS, SG, encryptParams, "GET", "/v2/profile/alipay_real_info");
        apiService.getAlipayRealInfo(signedParams)
                .map(new ResultMapper<>())
                .map(encrypted -> RequestBuilder.<CertifyUrl>decryptResponse(encryptedRequest.getAesKey(), encrypted, CertifyUrl.class))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * 检测是否实名认证通过
     * @param accountType 个人：0 企业：1
     * @param name 个人：realName 企业：companyName
     * @param number 个人：realId 企业：companyAccount
     * @param userName 企业：realName
     */
    public void checkRealNameVerified(int accountType, String name, String number, String userName,
                                      ResultCallback<IsPass> callback) {
        // accountType 0 sends realName and realId. accountType 1 sends companyName, companyAccount
        // and realName, where realName takes userName rather than name. Example: accountType 1
        // with name "Co", number "9" and userName "U" sends companyName "Co", companyAccount "9"
        // and realName "U".
        Map<String, String> params = new HashMap<>();
        if (accountType == 0) {
            params.put("realName", name);
            params.put("realId", number);
        } else if (accountType == 1) {
            params.put("companyName", name);
            params.put("companyAccount", number);
            params.put("realName", userName);
        }

        EncryptedRequest encryptedRequest = RequestBuilder.buildEncryptedRequest(params);
        Map<String, String> encryptParams = new HashMap<>();
        encryptParams.put("encryptKey", encryptedRequest.getEncryptKey());
        encryptParams.put("encryptData", encryptedRequest.getEncryptData());
        String TS = UserSession.getTid();
        String SG = UserSession.getToken();
        // Only accountType 1 takes the company path; every other value signs the personal verify
        // path.
        String URL;
        if (accountType == 1) {
            URL = "/v2/profile/real_info/verify_4_company";
        } else {
            URL = "/v2/profile/real_info/verify";
        }
        Map<String, String> signedParams = RequestSigner.sign(TS, SG, encryptParams, "GET", URL);
        // This is a raw Observable because it holds either of two ApiService calls, hence the
        // String cast in the decrypt lambda. The tests here must stay in step with the path chosen
        // above.
        Observable observable = null;
        if (accountType == 0) observable = apiService.verifyRealInfo(signedParams);
        else if (accountType == 1) observable = apiService.verifyCompanyRealInfo(signedParams);
        observable.map(new ResultMapper<>())
                .map(encrypted -> RequestBuilder.<IsPass>decryptResponse(encryptedRequest.getAesKey(), (String) encrypted, IsPass.class))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(callback));
    }
}
