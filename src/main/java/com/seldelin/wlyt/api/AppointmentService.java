/*
 * Fetches one page of the user's appointment orders. The page number and page size go into a
 * parameter map, which is signed with the session's tid and token for GET /v1/appointments. The
 * ApiService result is then passed through ResultMapper and the shared scheduler transformer, and
 * a CallbackObserver delivers it to the caller's callback.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.bean.order.BookYYOrderList;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AppointmentService {

    private final ApiService apiService;

    @Inject
    public AppointmentService(ApiService apiService) {
        this.apiService = apiService;
    }

    public void getAppointments(int page, int perPage, ResultCallback<BookYYOrderList> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("per_page", String.valueOf(perPage));
        // The map returned by sign replaces params, so the signed map, not the two plain entries,
        // is what getAppointments receives.
        params = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params, "GET", "/v1/appointments");
        apiService.getAppointments(params)
                .map(new ResultMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver(callback));
    }
}
