/*
 * Fetches activity data for an ActivityView: loadActivity asks for one activity by id and
 * loadActivities asks for the list. Both build the request the same way: an encrypted request is
 * derived from a data map, its encryptKey and encryptData are copied into that map, and the map is
 * signed with the session tid and token for a GET on the endpoint path. Each then calls
 * ApiService, unwraps the reply with ResultMapper and applies RxSchedulers. Results reach the view
 * only while one is attached; the single-item load discards errors, while the list load shows
 * their message.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.injection.EncryptedRequest;
import com.seldelin.wlyt.injection.RequestBuilder;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.ActivityInfo;
import com.seldelin.wlyt.mvp.view.ActivityView;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class ActivityPresenter extends BasePresenter<ActivityView, Void> {

    /**
     * The ApiService used by both loads, set once by the injected constructor.
     */
    ApiService activityRepository;

    @Inject
    public ActivityPresenter(ApiService activityRepository) {
        this.activityRepository = activityRepository;
    }

    public void loadActivity(String actId) {
        Map<String, String> data = new HashMap<>();

        // The encrypted request is built while data is still empty; its key and payload are then
        // added to that same map, so the signed map carries just these two entries.
        EncryptedRequest encryptedRequest = RequestBuilder.buildEncryptedRequest(data);
        data.put("encryptKey", encryptedRequest.getEncryptKey());
        data.put("encryptData", encryptedRequest.getEncryptData());

        // actId appears both in the signed path and as a direct argument to getActivityInfo; for
        // example, actId "42" signs "/v1/activities/42".
        String request_path = "/v1/activities/" + actId;
        String requestMethod = "GET";
        String tid = UserSession.getTid();
        String token = UserSession.getToken();

        Map<String, String> params = RequestSigner.sign(tid, token, data, requestMethod, request_path);
        activityRepository.getActivityInfo(actId, params)
                .map(new ResultMapper<ActivityInfo>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(new ResultCallback<ActivityInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(ActivityInfo result) {
                        if (getView() != null) {
                            getView().showActivityDetail(result);
                        }
                    }

                    @Override
                    public void onError(String msg) {

                    }
                }));
    }

    /**
     * Builds the list request the same way as loadActivity but on the fixed "/v1/activities" path,
     * and maps the reply to a List of ActivityInfo.
     */
    public void loadActivities(int page, int pageSize) {
        Map<String, String> data = new HashMap<>();

        EncryptedRequest encryptedRequest = RequestBuilder.buildEncryptedRequest(data);

        data.put("encryptKey", encryptedRequest.getEncryptKey());
        data.put("encryptData", encryptedRequest.getEncryptData());

        String requestPath = "/v1/activities";
        String requestMethod = "GET";
        String tid = UserSession.getTid();
        String token = UserSession.getToken();

        Map<String, String> params = RequestSigner.sign(tid, token, data, requestMethod, requestPath);
        activityRepository.getActivities(params)
                .map(new ResultMapper<List<ActivityInfo>>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(new ResultCallback<List<ActivityInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(List<ActivityInfo> result) {
                        if (getView() != null) {
                            getView().showActivities(result);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Unlike loadActivity, a failed list load shows the error message,
                        // provided a view is still attached.
                        if (getView() != null) {
                            getView().showMsg(msg);
                        }
                    }
                }));

    }
}
