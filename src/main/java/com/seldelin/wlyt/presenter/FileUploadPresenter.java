/*
 * Uploads files as signed multipart forms and reports the outcome to an UploadView. Both methods
 * sign an empty parameter map with the session tid and token plus the HTTP method and path, add
 * each entry of the signed map as a text form field, add the file as one more part, and send the
 * built parts to ApiService. The reply goes through ResultMapper, the RxSchedulers schedulers and
 * a CallbackObserver, whose callback records its Disposable and, when a view is attached, shows
 * the result or the error message.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.PicUrl;
import com.seldelin.wlyt.mvp.bean.UploadResult;
import com.seldelin.wlyt.mvp.view.UploadView;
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

public class FileUploadPresenter extends BasePresenter<UploadView, Void> {
    private final ApiService apiService;

    @Inject
    public FileUploadPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Sends logoFile as the companyImage part under its own file name; on success the view gets
     * the PicUrl, on failure the message.
     */
    public void uploadCompanyImage(File logoFile) {
        HashMap<String, String> paramMap = new HashMap<>();
        // No request parameters are signed: the map is empty and the file is not part of it, only
        // the session values, method and path go in.
        Map<String, String> mapHead = RequestSigner.sign(UserSession.getTid(),
                UserSession.getToken(), paramMap,
                "POST", "/v2/profile/company_image");

        Object[] keys = mapHead.keySet().toArray();

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        //compose the head param to body
        for (int i = 0; i < keys.length; i++) {
            // toArray gives Objects, so appending the empty string turns each key into its String
            // form for both the lookup and the field name.
            String key = keys[i] + "";
            builder.addFormDataPart(key, mapHead.get(key));
        }

        // The file part is typed multipart/form-data, and OkHttp reads the File's bytes when the
        // request is written, not here.
        RequestBody fbody = RequestBody.create(MediaType.parse("multipart/form-data"), logoFile);
        builder.addFormDataPart("companyImage", logoFile.getName(), fbody);
        MultipartBody requestBody = builder.build();
        // Only the parts are passed to the API, not the built body, so the API method receives the
        // signed fields and the file as a list of parts.
        List<MultipartBody.Part> parts = requestBody.parts();

        apiService.uploadCompanyImage(parts)
                .map(new ResultMapper<PicUrl>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(new ResultCallback<PicUrl>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(PicUrl picUrl) {
                        if (getView() != null) {
                            getView().showPicUrl(picUrl);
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

    /**
     * Same sequence as uploadCompanyImage but signed for "/v1/user_files", with the file under the
     * field name "file" and an UploadResult shown on success.
     */
    public void uploadUserFile(File file) {
        HashMap<String, String> paramMap = new HashMap<>();
        Map<String, String> mapHead = RequestSigner.sign(UserSession.getTid(),
                UserSession.getToken(), paramMap,
                "POST", "/v1/user_files");
        Object[] keys = mapHead.keySet().toArray();

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        //compose the head param to body
        for (int i = 0; i < keys.length; i++) {
            String key = keys[i] + "";
            builder.addFormDataPart(key, mapHead.get(key));
        }

        RequestBody fbody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), fbody);
        MultipartBody requestBody = builder.build();
        List<MultipartBody.Part> parts = requestBody.parts();

        apiService.uploadUserFiles(parts)
                .map(new ResultMapper<UploadResult>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(new ResultCallback<UploadResult>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(UploadResult uploadResult) {
                        if (getView() != null) {
                            getView().showUploadResult(uploadResult);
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
