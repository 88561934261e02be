/*
 * Sends the coupon requests to the server and hands each result to a ResultCallback. Every public
 * method follows one path: it fills a string map of request fields, passes it with the session tid
 * and token, an HTTP method name and a path to RequestSigner.sign, and gives the signed map to one
 * ApiService call. Where ResultMapper is applied it unwraps the reply, RxSchedulers sets the
 * threads, and a CallbackObserver wrapping the callback receives the outcome. The methods return
 * at once, and the callback is reached only through that observer. The one field is the injected
 * ApiService; tid and token are read from UserSession on every call.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.bean.BaseBean;
import com.seldelin.wlyt.mvp.bean.CouponList;
import com.seldelin.wlyt.mvp.bean.HomeCoupon;
import com.seldelin.wlyt.mvp.bean.RecommendCouponLst;
import com.seldelin.wlyt.mvp.bean.TokensForCoupon;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 优惠券接口
 */

public class CouponApi {

    /**
     * Set once in the constructor and used by every request method.
     */
    private final ApiService apiService;

    @Inject public CouponApi(ApiService api) {
        this.apiService = api;
    }

    /**
     * Accepts the coupon rule given by couponRuleId. The reply skips ResultMapper, so the callback
     * gets the whole BaseBean rather than an unwrapped payload.
     */
    public void acceptCoupon(long couponRuleId, final ResultCallback<BaseBean> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("couponRuleId", String.valueOf(couponRuleId));
        String method = "POST";
        String url = "/v1/coupons/shop_accept";
        // The method and url strings reach only the signer; the request itself is sent by
        // submitShopAcceptCoupon.
        Map<String, String> signatureParams = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params, method, url);
        apiService.submitShopAcceptCoupon(signatureParams)
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .subscribe(new CallbackObserver<BaseBean>(callback));
    }

    /**
     * 查询发货批次对应的，可用的门店券
     */
    public void getShelvesBatchCoupons(String batchNo, int pageNum, int pageSize, final ResultCallback<CouponList> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("shelvesBatchNo", batchNo);
        String method = "GET";
        String url = "/v1/coupons/shop_accept";
        Map<String, String> signatureParams = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params, method, url);
        // The reply is unwrapped to a list of HomeCoupon and then wrapped in a CouponList before
        // the schedulers are applied.
        apiService.getShopAcceptCoupons(signatureParams)
                .map(new ResultMapper<List<HomeCoupon>>())
                .map(new Function<List<HomeCoupon>, CouponList>() {
                    @Override
                    public CouponList apply(List<HomeCoupon> mHomeCouponList) throws Exception {
                        // Builds one page from the whole list: recordsTotal is the list size, so 3
                        // coupons give recordsTotal 3 and an empty list gives 0. An exception
                        // thrown in apply ends the stream with an error, which the observer
                        // receives instead of a value.
                        CouponList couponList = new CouponList();
                        couponList.setRecordsTotal(mHomeCouponList.size());
                        couponList.setPageData(mHomeCouponList);
                        return couponList;
                    }
                })
                .compose(RxSchedulers.<CouponList>applySchedulers())
                .subscribe(new CallbackObserver<CouponList>(callback));
    }

    public void getShelvesPlanCouponsV2(int state, int pageNum, int pageSize,
                                        String batchNo, int purchaseNum, int purchaseTotalPrice, int purchasePrice,
                                        final ResultCallback<CouponList> callback) {
        // Sends shelvesPlanNo and the purchase count, total price and unit price, each as its
        // decimal string, to the v2 endpoint, and returns the whole list as one CouponList in the
        // same way as getShelvesBatchCoupons.
        Map<String, String> params = new HashMap<>();
        params.put("shelvesPlanNo", batchNo);
        params.put("purchaseNum", String.valueOf(purchaseNum));
        params.put("purchaseTotalPrice", String.valueOf(purchaseTotalPrice));
        params.put("purchasePrice", String.valueOf(purchasePrice));
        String method = "GET";
        // The batch number is sent both in the path and as a query parameter. The path signed here
        // must match the path the service builds from batchNo.
        String url = "/v2/coupons/shelves_plan_coupons/" + batchNo;
        Map<String, String> signatureParams = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params, method, url);
        apiService.getShelvesPlanCoupons( batchNo, signatureParams)
                .map(new ResultMapper<List<HomeCoupon>>())
                .map(new Function<List<HomeCoupon>, CouponList>() {
                    @Override
                    public CouponList apply(List<HomeCoupon> mHomeCouponList) {
                        // Same wrapping as in getShelvesBatchCoupons: recordsTotal equals the
                        // number of coupons returned.
                        CouponList couponList = new CouponList();
                        couponList.setRecordsTotal(mHomeCouponList.size());
                        couponList.setPageData(mHomeCouponList);
                        return couponList;
                    }
                }).compose(RxSchedulers.<CouponList>applySchedulers())
                .subscribe(new CallbackObserver<CouponList>(callback));
    }

    public void getShelvesPlanCoupons(int state, int pageNum, int pageSize,
                                      String batchNo, int purchaseNum, int purchaseTotalPrice, int purchasePrice,
                                      final ResultCallback<CouponList> callback) {
        // Unlike the v2 call, this one also sends state, page and perPage. The reply is mapped
        // straight to a CouponList, so the totals come from the server rather than from a list
        // size.
        Map<String, String> params = new HashMap<>();
        params.put("state", String.valueOf(state));
        params.put("page", String.valueOf(pageNum));
        params.put("perPage", String.valueOf(pageSize));
        params.put("shelvesPlanNo", batchNo);
        params.put("purchaseNum", String.valueOf(purchaseNum));
        params.put("purchaseTotalPrice", String.valueOf(purchaseTotalPrice));
        params.put("purchasePrice", String.valueOf(purchasePrice));
        String method = "GET";
        // batchNo appears in the signed path and is passed again to getShelvesPlanCouponList
        // together with the query map.
        String url = "/v1/coupons/shelves_plan_coupons/" + batchNo;
        Map<String, String> signatureParams = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params, method, url);
        apiService.getShelvesPlanCouponList( batchNo, signatureParams)
                .map(new ResultMapper<CouponList>())
                .compose(RxSchedulers.<CouponList>applySchedulers())
                .subscribe(new CallbackObserver<CouponList>(callback));
    }

    public void getSignInUpCoupons(final ResultCallback<List<HomeCoupon>> callback) {
        // Sends no fields; the empty map is still signed together with the method and path.
        HashMap<String, String> params = new HashMap<>();
        String method = "GET";
        String url = "/v1/coupons/sign_in_up_coupons";
        Map<String, String> signatureParams = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params, method, url);
        apiService.getSignInUpCoupons(signatureParams)
                .map(new ResultMapper<List<HomeCoupon>>())
                .compose(RxSchedulers.<List<HomeCoupon>>applySchedulers())
                .subscribe(new CallbackObserver<List<HomeCoupon>>(callback));
    }


    /**
     * 优惠券列表：可用优惠券列表、已使用、已过期
     *
     * @param state 优惠券状态
     */
    public void getCoupons(int state, int pageNum, int pageSize, final ResultCallback<CouponList> callback) {
        Map<String, String> params = new HashMap<>();
        // state, page and perPage are sent as decimal strings. Nothing here checks their range, so
        // zero or negative values reach the server unchanged.
        params.put("state", String.valueOf(state));
        params.put("page", String.valueOf(pageNum));
        params.put("perPage", String.valueOf(pageSize));
        String method = "GET";
        String url = "/v1/coupons";
        Map<String, String> signatureParams = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params, method,
                url);
        apiService.getCoupons(signatureParams)
                .map(new ResultMapper<CouponList>())
                .compose(RxSchedulers.<CouponList>applySchedulers())
                .subscribe(new CallbackObserver<CouponList>(callback));
    }

    /**
     * 获取推荐优惠券
     */
    public void getRecommendCoupons(String batchNo, int orderAmount, final ResultCallback<RecommendCouponLst> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("shelvesBatchNo", batchNo);
        // orderAmount is divided by 100 as a float before CommonUtils.formatMoney sees it, so 1234
        // becomes 12.34f first; String.valueOf then turns the formatted result into the field
        // value.
        params.put("orderAmount", String.valueOf(CommonUtils.formatMoney(orderAmount / 100f)));
        String method = "GET";
        String url = "/v1/coupons/recommend_discount";
        Map<String, String> signatureParams = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params, method, url);
        apiService.getRecommendDiscountCoupons( signatureParams)
                .map(new ResultMapper<RecommendCouponLst>())
                .compose(RxSchedulers.<RecommendCouponLst>applySchedulers())
                .subscribe(new CallbackObserver<RecommendCouponLst>(callback));
    }

    public void getAvailableShelvesPlans(String couponRuleId,
                                         final ResultCallback<List<TokensForCoupon>> callback) {
        HashMap<String, String> params = new HashMap<>();
        String method = "GET";
        // couponRuleId is placed inside the path, so the signed path differs for each rule. The
        // same id is given to getCouponAvailableShelvesPlans for the request itself, and no fields
        // are sent.
        String url = "/v1/coupons/" + couponRuleId + "/available_shelves_plans";
        Map<String, String> signatureParams = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params, method, url);
        apiService.getCouponAvailableShelvesPlans(couponRuleId, signatureParams)
                .map(new ResultMapper<List<TokensForCoupon>>())
                .compose(RxSchedulers.<List<TokensForCoupon>>applySchedulers())
                .subscribe(new CallbackObserver<List<TokensForCoupon>>(callback));

    }

    /**
     * 获取优惠券可用的提货券信息
     */
    public void getAvailableTokens(String couponRuleId,
                                   final ResultCallback<List<TokensForCoupon>> callback) {
        Map<String, String> params = new HashMap<>();
        // couponRuleId travels as a query field here, unlike getAvailableShelvesPlans, where it is
        // part of the path.
        params.put("couponRuleId", couponRuleId);
        String method = "GET";
        String url = "/v1/coupons/available_tokens";
        Map<String, String> signatureParams = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params, method, url);
        apiService.getCouponAvailableTokens(signatureParams)
                .map(new ResultMapper<List<TokensForCoupon>>())
                .compose(RxSchedulers.<List<TokensForCoupon>>applySchedulers())
                .subscribe(new CallbackObserver<List<TokensForCoupon>>(callback));

    }

}
