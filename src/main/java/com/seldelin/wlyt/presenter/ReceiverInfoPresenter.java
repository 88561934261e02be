/*
 * Looks up a receiver's real-name information from a mobile number. loadReceiverInfo encrypts the
 * phone through RequestBuilder, signs only the resulting encryptKey and encryptData for a POST to
 * the profile endpoint, and calls ApiService.submitUserRealInfo. The reply is unwrapped to a
 * String and decrypted into a ReceiverInfo with the AES key of the same EncryptedRequest. The
 * result is then shown on the ReceiverView, and errors go to showMsg.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.injection.EncryptedRequest;
import com.seldelin.wlyt.injection.RequestBuilder;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.give.ReceiverInfo;
import com.seldelin.wlyt.mvp.view.ReceiverView;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class ReceiverInfoPresenter extends BasePresenter<ReceiverView, Void> {
    private final ApiService userRepository;

    @Inject
    public ReceiverInfoPresenter(ApiService userRepository) {
        this.userRepository = userRepository;
    }

    public void loadReceiverInfo(String mobile) {

        /**
         * 手机号需要加密
         */
        Map<String, String> rawParams = new HashMap<>();
        rawParams.put("phone", mobile);
        // encryptedRequest stays in scope for the whole pipeline because its AES key is read again
        // in the decrypt step, so the response is decoded with the key made for this request.
        EncryptedRequest encryptedRequest = RequestBuilder.buildEncryptedRequest(rawParams);
        // A separate map is signed, so the plain phone in rawParams never enters the signed
        // parameters; only the two encrypted fields do.
        Map<String, String> data = new HashMap<>();
        data.put("encryptKey", encryptedRequest.getEncryptKey());
        data.put("encryptData", encryptedRequest.getEncryptData());
        String request_path = "/v2/profile/user_real_info";
        String requestMethod = "POST";
        String tid = UserSession.getTid();
        String token = UserSession.getToken();

        Map<String, String> signedParams = RequestSigner.sign(tid, token, data, requestMethod, request_path);
        userRepository.submitUserRealInfo(signedParams)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResultMapper<String>())
                .map(encryptedResp -> RequestBuilder.decryptResponse(encryptedRequest.getAesKey(), encryptedResp, ReceiverInfo.class))
                .subscribe(new CallbackObserver<>(new ResultCallback<ReceiverInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(ReceiverInfo result) {

                if (getView() != null) {
                    getView().showReceiver(result);
                }
            }

            @Override
            public void onError(String msg) {
                if (getView() != null) {
                    getView().showMsg(msg);
                }
            }
        }));
    }
}
