/*
 * Reads pledge-loan orders: a paged list with an optional state filter, one order's detail, and
 * the paged tokens held under an order. Each method signs its parameters with GET, the path and
 * the UserSession credentials. It passes the headers, plus the order number where the path has
 * one, to ApiService. The ResultMapper output is delivered on the RxSchedulers threads to the
 * callback.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.bean.loan.PledgeDetail;
import com.seldelin.wlyt.mvp.bean.loan.PledgeDetailList;
import com.seldelin.wlyt.mvp.bean.loan.PledgeTokenList;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PledgeLoanQueryApi {

    private final ApiService apiService;

    @Inject
    public PledgeLoanQueryApi(ApiService apiService) {
        this.apiService = apiService;
    }

    public void getPledgeLoanList(int page, int perPage, int state, ResultCallback<PledgeDetailList> callback) {
        String method = "GET";
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("perPage", String.valueOf(perPage));
        // State 0 means all states and leaves the key out. Any other value, negative ones
        // included, is signed, e.g. state 2 adds "state"="2".
        if (state != 0) {
            params.put("state", String.valueOf(state));
        }

        String requestPath = "/v1/pledge_loan_orders";
        Map<String, String> headers =
                RequestSigner.sign(UserSession.getAccessKey(), UserSession.getAccessSecret(), params, method, requestPath);
        apiService.getPledgeOrders(headers)
                  .map(new ResultMapper<>())
                  .compose(RxSchedulers.applySchedulers())
                  .subscribe(new CallbackObserver<>(callback));
    }

    public void getPledgeLoanDetail(String orderNo, ResultCallback<PledgeDetail> callback) {
        String method = "GET";
        Map<String, String> params = new HashMap<>();
        // orderNo is appended unchanged, e.g. "L1" gives "/v1/pledge_loan_orders/L1", and the same
        // string goes to getPledgeDetail.
        String requestPath = "/v1/pledge_loan_orders/" + orderNo;
        Map<String, String> headers =
                RequestSigner.sign(UserSession.getAccessKey(), UserSession.getAccessSecret(), params, method, requestPath);
        apiService.getPledgeDetail(orderNo, headers)
                  .map(new ResultMapper<>())
                  .compose(RxSchedulers.applySchedulers())
                  .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * Paging applies to the tokens of one order, and both page and perPage are always signed. The
     * order number appears only in the path and as the service argument, never as a signed
     * parameter.
     */
    public void getPledgeTokenList(String orderNo, int page, int perPage, ResultCallback<PledgeTokenList> callback) {
        String method = "GET";
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("perPage", String.valueOf(perPage));

        String requestPath = "/v1/pledge_loan_orders/" + orderNo + "/tokens";
        Map<String, String> headers =
                RequestSigner.sign(UserSession.getAccessKey(), UserSession.getAccessSecret(), params, method, requestPath);
        apiService.getPledgeTokens(orderNo, headers)
                  .map(new ResultMapper<>())
                  .compose(RxSchedulers.applySchedulers())
                  .subscribe(new CallbackObserver<>(callback));
    }
}
