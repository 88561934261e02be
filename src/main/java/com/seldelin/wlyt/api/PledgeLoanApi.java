/*
 * Builds pledge-loan requests: a preliminary contract, creating the pledge order, listing tokens
 * that can be pledged, and reading the current loan limit and pledge amount. The three calls that
 * carry personal or token data serialise a request bean with Gson and encrypt the JSON with a
 * random 16-character AES key. That key is encrypted with the RSA public key from UserSession, and
 * only the two ciphertexts are signed, as "encryptKey" and "encryptData". The contract and order
 * responses are decrypted with the same AES key, which is drawn anew on each call. The list and
 * limit calls sign ordinary parameters.
 */
package com.seldelin.wlyt.api;

import android.util.Log;

import com.google.gson.Gson;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.injection.RequestBuilder;
import com.seldelin.wlyt.mvp.bean.loan.Contract;
import com.seldelin.wlyt.mvp.bean.loan.LoanAmount;
import com.seldelin.wlyt.mvp.bean.loan.NetCreatePledge;
import com.seldelin.wlyt.mvp.bean.loan.NetSelectToken;
import com.seldelin.wlyt.mvp.bean.loan.PledgeOrder;
import com.seldelin.wlyt.mvp.bean.loan.PledgeToken;
import com.seldelin.wlyt.mvp.bean.loan.SelectToken;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.crypto.AesUtil;
import com.seldelin.wlyt.util.crypto.RsaUtil;
import com.seldelin.wlyt.util.crypto.RandomUtil;
import com.seldelin.wlyt.util.sign.RequestSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PledgeLoanApi {

    private final ApiService apiService;

    @Inject
    public PledgeLoanApi(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Requests the preliminary contract for the selected tokens and the borrower's phone, ID
     * images, address and bank details. It builds the same payload as createPledgeOrder except
     * that smsCode and contractNo stay unset, and reads the Contract from the decrypted response.
     */
    public void getPreContract(List<SelectToken> data, String phone, List<String> idCardImg, String areaCodes, String street, String bankCard, String bankName,
            ResultCallback<Contract> callback) {

        NetCreatePledge netCreatePledge = new NetCreatePledge();
        netCreatePledge.setBankName(bankName);
        netCreatePledge.setAreaCodes(areaCodes);
        netCreatePledge.setPhone(phone);
        netCreatePledge.setAreaCodes(areaCodes);
        netCreatePledge.setStreet(street);
        netCreatePledge.setBankCardNo(bankCard);
        netCreatePledge.setIdCardImg(idCardImg);
        List<NetCreatePledge.ShelvesPlanDetailBean> list = new ArrayList<>();
        // Each selected token contributes only its num and shelvesPlanId, e.g. two selections with
        // nums 3 and 1 become two detail entries carrying those nums.
        for (SelectToken selectToken : data) {
            NetCreatePledge.ShelvesPlanDetailBean token = new NetCreatePledge.ShelvesPlanDetailBean();
            token.setNum(selectToken.getNum());
            token.setShelvesPlanId(selectToken.getShelvesPlanId());
            list.add(token);
        }
        netCreatePledge.setShelvesPlanDetail(list);

        // The text that Gson().toJson produces from the payload is what gets encrypted.
        String s = new Gson().toJson(netCreatePledge);
        String encryptData, encryptKey = "";
        // A new 16-character random key is drawn for each call. It encrypts the request here and
        // decrypts the response below, so both steps must use this same variable.
        String aeskey = RandomUtil.randomString(16);
        encryptData = AesUtil.encrypt(s, aeskey);
        try {
            encryptKey = RsaUtil.encrypt(aeskey, UserSession.getPublicKey());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only the two ciphertexts go into the signed map; none of the plain fields are added to
        // it.
        Map<String, String> map = new HashMap<>();
        map.put("encryptKey", encryptKey);
        map.put("encryptData", encryptData);
        String method = "GET";
        String requestPath = "/v1/pledge_loan_orders/pre_contract";
        Map<String, String> headers =
                RequestSigner.sign(UserSession.getAccessKey(), UserSession.getAccessSecret(), map, method, requestPath);
        // The request is signed as GET with the two encrypted values. The response is decrypted
        // after ResultMapper and before the scheduler transform, turning the mapped payload into a
        // Contract with this call's AES key.
        apiService.getPledgePreContract(headers)
                  .map(new ResultMapper<>())
                  .map(data2 -> RequestBuilder.decryptResponse(aeskey, data2, Contract.class))
                  .compose(RxSchedulers.applySchedulers())
                  .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * Creates the pledge order with POST. The payload adds smsCode and contractNo to the fields
     * used for the preliminary contract.
     */
    public void createPledgeOrder(List<SelectToken> data, String phone, List<String> idCardImg, String areaCodes, String street, String bankCard, String bankName,
            String smsCode, String contractNo, ResultCallback<PledgeOrder> callback) {

        NetCreatePledge netCreatePledge = new NetCreatePledge();
        netCreatePledge.setBankName(bankName);
        netCreatePledge.setAreaCodes(areaCodes);
        netCreatePledge.setPhone(phone);
        netCreatePledge.setAreaCodes(areaCodes);
        netCreatePledge.setStreet(street);
        netCreatePledge.setBankCardNo(bankCard);
        netCreatePledge.setIdCardImg(idCardImg);
        netCreatePledge.setSmsCode(smsCode);
        netCreatePledge.setContractNo(contractNo);
        List<NetCreatePledge.ShelvesPlanDetailBean> list = new ArrayList<>();
        for (SelectToken selectToken : data) {
            NetCreatePledge.ShelvesPlanDetailBean token = new NetCreatePledge.ShelvesPlanDetailBean();
            token.setNum(selectToken.getNum());
            token.setShelvesPlanId(selectToken.getShelvesPlanId());
            list.add(token);
        }
        netCreatePledge.setShelvesPlanDetail(list);

        String s = new Gson().toJson(netCreatePledge);
        String encryptData, encryptKey = "";
        String aeskey = RandomUtil.randomString(16);
        encryptData = AesUtil.encrypt(s, aeskey);
        try {
            encryptKey = RsaUtil.encrypt(aeskey, UserSession.getPublicKey());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, String> map = new HashMap<>();
        map.put("encryptKey", encryptKey);
        map.put("encryptData", encryptData);
        String method = "POST";
        String requestPath = "/v1/pledge_loan_orders";

        Map<String, String> headers =
                RequestSigner.sign(UserSession.getAccessKey(), UserSession.getAccessSecret(), map, method, requestPath);
        // The order is decrypted the same way as the contract, with the key drawn for this
        // request, and arrives as a PledgeOrder.
        apiService.createPledgeLoanOrder(headers)
                  .map(new ResultMapper<>())
                  .map(data2 -> RequestBuilder.decryptResponse(aeskey, data2, PledgeOrder.class))
                  .compose(RxSchedulers.applySchedulers())
                  .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * Pages through pledgeable tokens with plain, unencrypted page and perPage parameters.
     */
    public void getCanLoanShelvesPlan(int page, int perPage, ResultCallback<List<PledgeToken>> callback) {
        String method = "GET";
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("perPage", String.valueOf(perPage));
        String requestPath = "/v1/pledge_loan_orders/can_loan_shelves_plan";
        Map<String, String> headers =
                RequestSigner.sign(UserSession.getAccessKey(), UserSession.getAccessSecret(), params, method, requestPath);
        apiService.getLoanableTokens(headers)
                  .map(new ResultMapper<>())
                  .compose(RxSchedulers.applySchedulers())
                  .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * Signs an empty map with GET and the limit path, so nothing the caller passes affects the
     * request.
     */
    public void getCurrentLoanLimit(ResultCallback<LoanAmount> callback) {
        String method = "GET";
        Map<String, String> params = new HashMap<>();
        String requestPath = "/v1/pledge_loan_orders/current_loan_limit";
        Map<String, String> headers = RequestSigner.sign(UserSession.getAccessKey(), UserSession.getAccessSecret(), params, method, requestPath);
        apiService.getCurrentLoanLimit(headers)
                  .map(new ResultMapper<>())
                  .compose(RxSchedulers.applySchedulers())
                  .subscribe(new CallbackObserver<>(callback));
    }

    public void getCurrentPledgeAmount(List<SelectToken> data, ResultCallback<LoanAmount> callback) {

        // Unlike the contract payload, each entry here carries skuNo instead of shelvesPlanId,
        // alongside num.
        List<NetSelectToken.PledgeSkuListBean> items = new ArrayList<>();
        for (SelectToken item : data) {
            NetSelectToken.PledgeSkuListBean pledgeSkuListBean = new NetSelectToken.PledgeSkuListBean();
            pledgeSkuListBean.setNum(item.getNum());
            pledgeSkuListBean.setSkuNo(item.getSkuNo());
            items.add(pledgeSkuListBean);
        }
        NetSelectToken netSelectToken = new NetSelectToken();
        netSelectToken.setPledgeSkuList(items);

        String s = new Gson().toJson(netSelectToken);
        Log.d("http-[data]", s);
        String aeskey = RandomUtil.randomString(16);
        String encryptData = AesUtil.encrypt(s, aeskey);
        String encryptKey = "";
        try {
            encryptKey = RsaUtil.encrypt(aeskey, UserSession.getPublicKey());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, String> map = new HashMap<>();
        map.put("encryptKey", encryptKey);
        map.put("encryptData", encryptData);

        String method = "GET";
        String requestPath = "/v1/pledge_loan_orders/current_pledge_amount";
        Map<String, String> headers = RequestSigner.sign(UserSession.getAccessKey(), UserSession.getAccessSecret(), map, method, requestPath);
        // This response passes through ResultMapper only, with no decryptResponse step after it.
        // The AES key is therefore used solely to encrypt the request.
        apiService.getCurrentPledgeAmount(headers)
                  .map(new ResultMapper<>())
                  .compose(RxSchedulers.applySchedulers())
                  .subscribe(new CallbackObserver<>(callback));
    }
}
