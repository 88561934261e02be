/*
 * Loads the user's card information and submits a personal identity check with a card photo,
 * reporting to CardTypeView. loadCardInfo uses the signed-GET pattern and unwraps the reply with
 * ResultMapper. uploadCardVerify encrypts the identity fields and signs the two encrypted values
 * for the POST path. It then turns every signed entry into a text form part, appends the image as
 * a file part and sends the list of parts. Both methods touch the view only while one is attached.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.injection.EncryptedRequest;
import com.seldelin.wlyt.injection.RequestBuilder;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.BaseBean;
import com.seldelin.wlyt.mvp.bean.CardType;
import com.seldelin.wlyt.mvp.view.CardTypeView;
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

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CardVerifyPresenter extends BasePresenter<CardTypeView, Void> {
    private final ApiService apiService;

    @Inject
    public CardVerifyPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void loadCardInfo() {
        HashMap<String, String> params = new HashMap<>();
        // The empty map means only the session values, the method and the path go into the signing
        // call.
        Map<String, String> privateParams = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params, "GET", "/v2/profile/cardInfo");
        apiService.getCardInfo(privateParams)
                .map(new ResultMapper<CardType>())
                .compose(RxSchedulers.<CardType>applySchedulers())
                .subscribe(new CallbackObserver<CardType>(new ResultCallback<CardType>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(CardType result) {
                        if (getView() == null) return;
                        getView().showCardType(result);
                    }

                    @Override
                    public void onError(String message) {
                        if (getView() == null) return;
                        getView().showMsg(message);
                    }
                }));
    }

    /**
     * cartId goes out under the key "cardId" as a decimal string, so 7 becomes "7".
     */
    public void uploadCardVerify(int cartId, String personName, String personalNo, String personalBank, File cardImage) {
        Map<String, String> params = new HashMap<>();
        params.put("cardId", cartId + "");
        params.put("realName", personName);
        params.put("realId", personalNo);
        params.put("cardName", personalBank);
        // The identity fields travel encrypted; the encrypted pair is then signed like any other request
        EncryptedRequest request = RequestBuilder.buildEncryptedRequest(params);
        Map<String, String> encryptRequest = new HashMap<>();
        // Only these two values reach the signer; the plain fields in params are never added to
        // the form.
        encryptRequest.put("encryptKey", request.getEncryptKey());
        encryptRequest.put("encryptData", request.getEncryptData());
        Map<String, String> privateParams = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), encryptRequest, "POST", "/v2/profile/personal_verify");
        // The keys are copied to an array so that each one can be looked up in the signed map
        // while the form is built.
        final Object[] aKey = privateParams.keySet().toArray();
        MultipartBody.Builder mBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Each signed entry becomes one text part named by its key, and all of them come before
        // the image part.
        for (int i = 0; i < aKey.length; i++) {
            mBuilder.addFormDataPart(aKey[i] + "", privateParams.get(aKey[i]));
        }
        RequestBody seqReq = RequestBody.create(MediaType.parse("multipart/form-data"), cardImage);
        // The file part is named cardImage and carries the file's own name, so cardImage must not
        // be null because getName is called on it.
        mBuilder.addFormDataPart("cardImage", cardImage.getName(), seqReq);
        // The builder only collects parts: its built body is discarded, and the parts list is what
        // submitPersonalVerify takes.
        List<MultipartBody.Part> seqPart = mBuilder.build().parts();
        // Unlike loadCardInfo, this reply is not mapped, so showCardResult receives the BaseBean
        // type itself.
        apiService.submitPersonalVerify(seqPart)
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .subscribe(new CallbackObserver<BaseBean>(new ResultCallback<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean result) {
                        if (getView() == null) return;
                        getView().showCardResult(result);
                    }

                    @Override
                    public void onError(String message) {
                        if (getView() == null) return;
                        getView().showMsg(message);
                    }
                }));
    }
}
