/*
 * Receipt requests for one order: submitting receipt details, reading its detail and its money
 * breakdown, emailing it, and asking for it to be remade. Each method fills a map, signs it with
 * the session's tid and token for its verb and a path that embeds orderId, and passes orderId as a
 * string to the matching ApiService call. The two reads map the result through ResultMapper. The
 * three writes hand the response to the callback without that step.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.bean.BaseBean;
import com.seldelin.wlyt.mvp.bean.ReceiptDetail;
import com.seldelin.wlyt.mvp.bean.ReceiptMoney;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ReceiptService {

    private final ApiService apiService;

    @Inject
    public ReceiptService(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * kplx, type, voucherId, isDefault and modified are always sent as decimal text, under the
     * keys kplx, type, voucher_info_id, is_default and changed.
     */
    public void submitReceipt(int orderId, int voucherId, int type, int isDefault, int modified,
                              int kplx, String gmfMc, String nsrsbh, String address,
                              String phone, String khhAccount, String khh, String email, String receiverInfo, ResultCallback<BaseBean> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("kplx", String.valueOf(kplx));
        params.put("type", String.valueOf(type));
        params.put("voucher_info_id", String.valueOf(voucherId));
        params.put("is_default", String.valueOf(isDefault));
        params.put("changed", String.valueOf(modified));
        // Each of the six optional text fields is added only when StringUtils.isNotEmpty accepts
        // it, so empty ones are left out of the signed map. For example, an empty khh with a
        // filled khhAccount sends khh_account but no khh.
        if (StringUtils.isNotEmpty(gmfMc)) {
            params.put("gmf_mc", gmfMc);
        }
        if (StringUtils.isNotEmpty(nsrsbh)) {
            params.put("nsrsbh", nsrsbh);
        }
        if (StringUtils.isNotEmpty(address)) {
            params.put("address", address);
        }
        if (StringUtils.isNotEmpty(phone)) {
            params.put("phone", phone);
        }
        if (StringUtils.isNotEmpty(khhAccount)) {
            params.put("khh_account", khhAccount);
        }
        if (StringUtils.isNotEmpty(khh)) {
            params.put("khh", khh);
        }
        // delivery_info and email skip that check and are always put in the map, whatever their
        // value.
        params.put("delivery_info", receiverInfo);
        params.put("email", email);
        params = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params, "POST", "/v2/voucher/submit_voucher/orders/" + orderId);
        // The int orderId is turned into a string for the call, while the path handed to sign
        // embeds the same number.
        apiService.submitVoucherOrder(String.valueOf(orderId), params).compose(RxSchedulers.applySchedulers()).subscribe(new CallbackObserver(callback));
    }

    public void getReceiptDetail(int orderId, ResultCallback<ReceiptDetail> callback) {
        Map<String, String> params = new HashMap<>();
        params = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params, "GET", "/v2/voucher/orders/" + orderId);
        apiService.getVoucherOrderDetail(String.valueOf(orderId), params).map(new ResultMapper<>()).compose(RxSchedulers.applySchedulers()).subscribe(new CallbackObserver(callback));
    }

    public void getReceiptMoney(int orderId, ResultCallback<ReceiptMoney> callback) {
        Map<String, String> params = new HashMap<>();
        // The money breakdown path begins /v2/vouchers/ (plural) while the detail path begins
        // /v2/voucher/, and each path is paired with its own ApiService method.
        params = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params, "GET", "/v2/vouchers/orders/" + orderId);
        apiService.getVoucherMoneyDetail(String.valueOf(orderId), params).map(new ResultMapper<>()).compose(RxSchedulers.applySchedulers()).subscribe(new CallbackObserver(callback));
    }

    public void sendReceiptEmail(int orderId, String email, ResultCallback<BaseBean> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        params = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params, "POST", "/v2/voucher/send_email/orders/" + orderId);
        apiService.sendVoucherEmail(String.valueOf(orderId), params).compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver(callback));
    }

    public void remakeReceipt(int orderId, ResultCallback<BaseBean> callback) {
        Map<String, String> params = new HashMap<>();
        params = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params, "POST", "/v2/voucher/remake/orders/" + orderId);
        apiService.remakeVoucherOrder(String.valueOf(orderId), params).compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver(callback));
    }
}
