/*
 * Declares the app's HTTP endpoints as a Retrofit interface, so Retrofit builds the implementation
 * at runtime and each method turns its arguments into one request. Every method returns an RxJava
 * 2 Observable that emits the parsed response body, usually wrapped in BaseBean with the payload
 * type as its generic argument. Arguments travel in four ways: @Query/@QueryMap build the URL
 * query, @FormUrlEncoded with @FieldMap builds a form body, @Multipart with parts builds a
 * multipart body, and @Body sends a prepared RequestBody as it is. Several methods post to the
 * same "/api" path and differ only in the body the caller builds and the type they parse. The two
 * deletes use @HTTP with hasBody = true, because Retrofit's plain @DELETE cannot carry the form
 * body that @FormUrlEncoded needs.
 */
package com.seldelin.wlyt.injection;

import com.seldelin.wlyt.mvp.bean.AboutDesc;
import com.seldelin.wlyt.mvp.bean.ActivityInfo;
import com.seldelin.wlyt.mvp.bean.Address;
import com.seldelin.wlyt.mvp.bean.AliIdentifyStatus;
import com.seldelin.wlyt.mvp.bean.AliPayAreaModel;
import com.seldelin.wlyt.mvp.bean.AreaModel;
import com.seldelin.wlyt.mvp.bean.AuthCode;
import com.seldelin.wlyt.mvp.bean.BaseBean;
import com.seldelin.wlyt.mvp.bean.Bill;
import com.seldelin.wlyt.mvp.bean.BookResult;
import com.seldelin.wlyt.mvp.bean.BookerName;
import com.seldelin.wlyt.mvp.bean.CardType;
import com.seldelin.wlyt.mvp.bean.ClosePass;
import com.seldelin.wlyt.mvp.bean.Condition;
import com.seldelin.wlyt.mvp.bean.CouponList;
import com.seldelin.wlyt.mvp.bean.HeadImageUrl;
import com.seldelin.wlyt.mvp.bean.HomeCoupon;
import com.seldelin.wlyt.mvp.bean.HomeIcon;
import com.seldelin.wlyt.mvp.bean.HomeIntro;
import com.seldelin.wlyt.mvp.bean.HomeMessage;
import com.seldelin.wlyt.mvp.bean.HomeNotice;
import com.seldelin.wlyt.mvp.bean.HomePageData;
import com.seldelin.wlyt.mvp.bean.Intro;
import com.seldelin.wlyt.mvp.bean.MessageList;
import com.seldelin.wlyt.mvp.bean.MessageType;
import com.seldelin.wlyt.mvp.bean.OnlineShopList;
import com.seldelin.wlyt.mvp.bean.PayMethod;
import com.seldelin.wlyt.mvp.bean.PicUrl;
import com.seldelin.wlyt.mvp.bean.ProtocolDate;
import com.seldelin.wlyt.mvp.bean.PublicKey;
import com.seldelin.wlyt.mvp.bean.RePayMethod;
import com.seldelin.wlyt.mvp.bean.ReceiptDetail;
import com.seldelin.wlyt.mvp.bean.ReceiptItem;
import com.seldelin.wlyt.mvp.bean.ReceiptMoney;
import com.seldelin.wlyt.mvp.bean.RecommendCouponLst;
import com.seldelin.wlyt.mvp.bean.ShareEntity;
import com.seldelin.wlyt.mvp.bean.Shop;
import com.seldelin.wlyt.mvp.bean.ShopListV3;
import com.seldelin.wlyt.mvp.bean.State;
import com.seldelin.wlyt.mvp.bean.TokenFLowDetail;
import com.seldelin.wlyt.mvp.bean.TokenFLowList;
import com.seldelin.wlyt.mvp.bean.TokensForCoupon;
import com.seldelin.wlyt.mvp.bean.UnReadNum;
import com.seldelin.wlyt.mvp.bean.UploadResult;
import com.seldelin.wlyt.mvp.bean.VIPInfo;
import com.seldelin.wlyt.mvp.bean.Version;
import com.seldelin.wlyt.mvp.bean.WalletBalanceInfoBean;
import com.seldelin.wlyt.mvp.bean.WalletRecordReturnBean;
import com.seldelin.wlyt.mvp.bean.business.MarketSku;
import com.seldelin.wlyt.mvp.bean.business.MarketSkuList;
import com.seldelin.wlyt.mvp.bean.business.RecordPriceList;
import com.seldelin.wlyt.mvp.bean.business.Status;
import com.seldelin.wlyt.mvp.bean.business.TokensNum;
import com.seldelin.wlyt.mvp.bean.business.TransferOrderItem;
import com.seldelin.wlyt.mvp.bean.business.TransferOrderList;
import com.seldelin.wlyt.mvp.bean.business.TransferRecordList;
import com.seldelin.wlyt.mvp.bean.business.TransferSkuInfo;
import com.seldelin.wlyt.mvp.bean.business.TransferTokenList;
import com.seldelin.wlyt.mvp.bean.give.CardList;
import com.seldelin.wlyt.mvp.bean.give.GiveDetail;
import com.seldelin.wlyt.mvp.bean.give.GiveList;
import com.seldelin.wlyt.mvp.bean.loan.LoanAmount;
import com.seldelin.wlyt.mvp.bean.loan.PledgeDetail;
import com.seldelin.wlyt.mvp.bean.loan.PledgeDetailList;
import com.seldelin.wlyt.mvp.bean.loan.PledgeToken;
import com.seldelin.wlyt.mvp.bean.loan.PledgeTokenList;
import com.seldelin.wlyt.mvp.bean.order.BookOrder;
import com.seldelin.wlyt.mvp.bean.order.BookOrderDetail;
import com.seldelin.wlyt.mvp.bean.order.BookOrderList;
import com.seldelin.wlyt.mvp.bean.order.BookPayOrder;
import com.seldelin.wlyt.mvp.bean.order.BookYYOrderList;
import com.seldelin.wlyt.mvp.bean.order.OrderList;
import com.seldelin.wlyt.mvp.bean.order.PayOrderState;
import com.seldelin.wlyt.mvp.bean.pay.AliOrder;
import com.seldelin.wlyt.mvp.bean.pay.AlipayTransferOrder;
import com.seldelin.wlyt.mvp.bean.pay.Order;
import com.seldelin.wlyt.mvp.bean.pay.PayAmount;
import com.seldelin.wlyt.mvp.bean.pay.PayAmountTransfer;
import com.seldelin.wlyt.mvp.bean.pay.PayOrder;
import com.seldelin.wlyt.mvp.bean.pay.PayReceipt;
import com.seldelin.wlyt.mvp.bean.pickup.LogisticsItem;
import com.seldelin.wlyt.mvp.bean.pickup.PickUpList;
import com.seldelin.wlyt.mvp.bean.pickup.PickUpOrder;
import com.seldelin.wlyt.mvp.bean.pickup.PickUpResult;
import com.seldelin.wlyt.mvp.bean.storagetokens.AmountOutTokens;
import com.seldelin.wlyt.mvp.bean.storagetokens.OutTokensNum;
import com.seldelin.wlyt.mvp.bean.token.OutTokenList;
import com.seldelin.wlyt.mvp.bean.token.SkusDetail;
import com.seldelin.wlyt.mvp.bean.token.SkusDetailForOrder;
import com.seldelin.wlyt.mvp.bean.token.SkusList;
import com.seldelin.wlyt.mvp.bean.token.TokenCancelList;
import com.seldelin.wlyt.mvp.bean.token.TokenList;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {

    /**
     * Sends a GET with no parameters. The returned Observable does nothing until it is subscribed,
     * and each new subscription performs a new request, so subscribing twice checks the version
     * twice. The Version payload comes inside BaseBean, so a caller must read the wrapper before
     * it can use the version fields. Errors such as a network failure or a non-2xx status reach
     * the subscriber's onError, not onNext, because Retrofit's RxJava adapter raises an
     * HttpException for unsuccessful responses when the declared type is the body itself.
     */
    @GET("/user/v1/common/app_update/latest")
    Observable<BaseBean<Version>> getLatestVersion();


    @GET("/shop/v1/articles")
    Observable<List<Intro>> getArticles(@Query("type") String type, @Query("offset") int offset, @Query("count") int count);


    //行业动态
    @GET("/shop/v1/app_index")
    Observable<BaseBean<List<HomeIntro>>> getHomeIntros(@QueryMap Map<String, String> map);

    //首页消息
    @GET("/shop/v3/scroll/contents")
    Observable<BaseBean<List<HomeMessage>>> getScrollContents(@QueryMap Map<String, String> map);

    //首页图标
    @POST("/api")
    Observable<BaseBean<List<HomeIcon>>> postHomeIcons(@Body RequestBody body);

    //获取头条
    @GET("/user/v1/common/top_bar")
    Observable<BaseBean<HomeNotice>> getTopBar();

    //商城首页数据
    @GET("/shop/v3/advert/query")
    Observable<BaseBean<HomePageData>> getHomePageData(@QueryMap Map<String, String> map);

    //公钥
    @GET("/user/v1/login/entry")
    Observable<BaseBean<PublicKey>> getLoginEntry();

    //查看协议内容
    @GET("/shop/v3/article/query")
    Observable<BaseBean<ProtocolDate>> getProtocolArticle(@QueryMap Map<String, String> map);


    // 验证码登录短信
    @GET("/user/v1/login/sms_code")
    Observable<BaseBean<String>> getLoginSmsCode(@Query("encryptKey") String encryptKey, @Query("encryptData") String encryptData);

    //检查是否同意条款
    @GET("/user/v1/login/check_agree_terms")
    Observable<BaseBean<String>> checkAgreeTerms(@Query("encryptKey") String encryptKey, @Query("encryptData") String encryptData);

    //找回安全邀请码短信验证码
    @GET("/user/v2/profile/security_code/forget/sms_code")
    Observable<BaseBean<String>> getForgetSecurityCodeSms(@QueryMap Map<String, String> map);

    //找回安全邀请码短信验证码(团队号)
    @GET("/user/v2/profile/security_code/forget_4_company/sms_code")
    Observable<BaseBean<String>> getForgetCompanySecurityCodeSms(@QueryMap Map<String, String> map);

    //登录
    @FormUrlEncoded
    @POST("/user/v1/login/sms_code")
    Observable<BaseBean<String>> sendLoginSmsCode(@Header("pust-cid") String cid, @FieldMap Map<String, String> params);

    //刷新token
    @FormUrlEncoded
    @POST("/user/v1/refresh_token")
    Observable<String> refreshToken(@Header("pust-cid") String cid, @FieldMap Map<String, String> params);

    //重置安全邀请码
    @FormUrlEncoded
    @PUT("/user/v2/profile/security_code/forget")
    Observable<BaseBean> resetSecurityCode(@FieldMap Map<String, String> params);

    //重置安全邀请码(团队号)
    @FormUrlEncoded
    @PUT("/user/v2/profile/security_code/forget_4_company")
    Observable<BaseBean> resetCompanySecurityCode(@FieldMap Map<String, String> params);

    //更新安全邀请码
    @FormUrlEncoded
    @PUT("/user/v1/profile/security_code")
    Observable<BaseBean<BaseBean>> updateSecurityCode(@FieldMap Map<String, String> params);

    //设置个人安全邀请码
    @FormUrlEncoded
    @POST("/user/v1/profile/security_code")
    Observable<BaseBean> submitSecurityCode(@FieldMap Map<String, String> params);

    //校验安全邀请码
    @GET("/user/v2/profile/security_code/verify")
    Observable<BaseBean<String>> verifySecurityCode(@QueryMap Map<String, String> map);

    //更新昵称
    @FormUrlEncoded
    @PUT("/user/v2/profile/nick")
    Observable<BaseBean> updateNickname(@FieldMap Map<String, String> params);

    //更新手机号
    @Multipart
    @PUT("/user/v1/profile/phone")
    Observable<BaseBean<Object>> updatePhone(@PartMap Map<String, RequestBody> params);

    //获取更换手机号短信验证码
    @GET("/user/v1/profile/phone/sms_code")
    Observable<BaseBean<String>> getPhoneSmsCode(@Query("encryptKey") String encryptKey,@Query("encryptData") String encryptData);

    //设置联系方式
    @FormUrlEncoded
    @POST("/user/v1/profile/set_contact")
    Observable<BaseBean> setContact(@FieldMap Map<String, String> params);

    //注销账号
    @FormUrlEncoded
    @POST("/user/v1/profile/del_act")
    Observable<BaseBean<BaseBean>> deleteAccount(@FieldMap Map<String, String> params);

    //查看库存
    @GET("/user/v3/purchased_shelves_plans/warehouse_amount")
    Observable<BaseBean<AmountOutTokens>> getWarehouseAmount(@QueryMap Map<String, String> map);

    //即将过期的token数量
    @GET("/user/v3/purchased_shelves_plans/expire_token_num")
    Observable<BaseBean<OutTokensNum>> getExpireTokenNum(@QueryMap Map<String, String> map);

    //出库订单中的token
    @GET("/user/v1/warehouse_orders/{orderSerialNo}/tokens")
    Observable<BaseBean<OutTokenList>> getWarehouseOrderTokens(@Path("orderSerialNo") String orderSerialNo, @QueryMap Map<String, String> map);


    //票券列表
    @GET("/user/v1/coupons")
    Observable<BaseBean<CouponList>> getCoupons(@QueryMap Map<String, String> map);

    //注册登录票券
    @GET("/user/v1/coupons/sign_in_up_coupons")
    Observable<BaseBean<List<HomeCoupon>>> getSignInUpCoupons(@QueryMap Map<String, String> map);

    //获取票券可用的token
    @GET("/user/v1/coupons/available_tokens")
    Observable<BaseBean<List<TokensForCoupon>>> getCouponAvailableTokens(@QueryMap Map<String, String> map);

    //获取商品购买包含票券列表
    @GET("/user/v1/coupons/shelves_plan_coupons/{shelvesPlanNo}")
    Observable<BaseBean<CouponList>> getShelvesPlanCouponList(@Path("shelvesPlanNo") String shelvesPlanNo, @QueryMap Map<String, String> map);

    //获取商品抵扣推荐票券
    @GET("/user/v1/coupons/recommend_discount")
    Observable<BaseBean<RecommendCouponLst>> getRecommendDiscountCoupons(@QueryMap Map<String, String> map);

    //获取商品信息进行闭卡
    @GET("/shop/v2/shelve_plan/{shelve_id}/verify")
    Observable<BaseBean<ClosePass>> verifyShelvePlan(@Path("shelve_id") String shelve_id, @QueryMap Map<String, String> map);

    //票券可用商品
    @GET("/user/v1/coupons/{couponNo}/available_shelves_plans")
    Observable<BaseBean<List<TokensForCoupon>>> getCouponAvailableShelvesPlans(@Path("couponNo") String couponNo, @QueryMap Map<String, String> map);

    //合伙人
    @GET("/user/v2/profile/partner")
    Observable<BaseBean<VIPInfo>> getPartnerInfo(@QueryMap Map<String, String> map);

    //提交合伙人信息
    @FormUrlEncoded
    @POST("/user/v2/profile/partner")
    Observable<BaseBean> submitPartner(@FieldMap Map<String, String> params);

    //获取推广代码
    @GET("/user/v2/profile/auth_code")
    Observable<BaseBean<AuthCode>> getAuthCode(@QueryMap Map<String, String> map);

    //获取用户信息
    @GET("/user/v2/profile")
    Observable<BaseBean<String>> getProfile(@QueryMap Map<String, String> map);

    //获取个人实名认证信息
    @GET("/user/v2/profile/real_info")
    Observable<BaseBean<String>> getRealInfo(@QueryMap Map<String, String> map);

    //提交个人实名认证信息
    @Multipart
    @POST("/user/v2/profile/personal_verify")
    Observable<BaseBean> submitPersonalVerify(@Part List<MultipartBody.Part> parts);

    //获取联动地址
    @GET("/user/v1/common/areas")
    Observable<BaseBean<List<AreaModel>>> getAreas(@QueryMap Map<String, String> map);

    //获取预约活动列表
    @GET("/shop/v1/activities")
    Observable<BaseBean<List<ActivityInfo>>> getActivities(@QueryMap Map<String, String> map);

    //获取预约活动信息
    @GET("/shop/v1/activities/{activityId}")
    Observable<BaseBean<ActivityInfo>> getActivityInfo(@Path("activityId") String activityId, @QueryMap Map<String, String> map);

    //取消订单
    @FormUrlEncoded
    @PUT("/shop/v2/orders/cancel/{order_id}")
    Observable<BaseBean<String>> cancelOrder(@Path("order_id") String order_id, @FieldMap Map<String, String> params);

    //订单列表
    @GET("/shop/v2/orders")
    Observable<BaseBean<OrderList>> getOrders(@QueryMap Map<String, String> map);

    //订单详情
    @GET("/shop/v2/orders/{order_id}")
    Observable<BaseBean<OrderList.OrdersBean>> getOrderDetail(@Path("order_id") String order_id, @QueryMap Map<String, String> map);

    //预约商品下单
    @FormUrlEncoded
    @POST("/shop/v1/books/join/{book_activity_id}")
    Observable<BaseBean<BookOrder>> joinBook(@Path("book_activity_id") String book_activity_id,@FieldMap Map<String, String> params);

    //预约商品列表
    @GET("/shop/v1/books")
    Observable<BaseBean<BookOrderList>> getBooks(@QueryMap Map<String, String> params);

    //预约商品支付查询
    @GET("/shop/v1/books/{id}/pay_result")
    Observable<BaseBean<BookOrderDetail>> getBookPayResult(@Path("id") String book_order_no, @QueryMap Map<String, String> params);

    //订单预约
    @GET("/shop/v1/appointments")
    Observable<BaseBean<BookYYOrderList>> getAppointments(@QueryMap Map<String, String> params);

    //参与预约活动
    @FormUrlEncoded
    @POST("/shop/v1/appointments/join/{activity_id}")
    Observable<BaseBean<BookResult>> joinAppointment(@Path("activity_id") String activity_id, @FieldMap Map<String, String> params);

    //取消预约商品支付
    @PUT("/shop/v1/books/{id}/cancel")
    @FormUrlEncoded
    Observable<BaseBean<Object>> cancelBook(@Path("id") String book_id, @FieldMap Map<String, String> params);

    //获取提货验证码
    @GET("/user/v1/pickup_orders/sms_code")
    Observable<BaseBean<String>> getPickupSmsCode(@QueryMap Map<String, String> map);

    //扫描提货码核销
    @FormUrlEncoded
    @POST("/user/v1/goods_verify/qrcode")
    Observable<BaseBean<PickUpResult>> verifyGoodsQrcode(@FieldMap Map<String, String> params);

    //创建提货订单
    @FormUrlEncoded
    @POST("/user/v1/pickup_orders")
    Observable<BaseBean<String>> createPickupOrder(@FieldMap Map<String, String> params);

    //查询提货订单
    @GET("/user/v1/pickup_orders")
    Observable<BaseBean<PickUpList>> getPickupOrders(@QueryMap Map<String, String> map);

    //查询提货订单详情
    @GET("/user/v1/pickup_orders/{orderNo}")
    Observable<BaseBean<PickUpOrder>> getPickupOrder(@Path("orderNo") String orderNo, @QueryMap Map<String, String> map);

    //获取物流信息
    @GET("/user/v1/pickup_orders/{orderNo}/logistics")
    Observable<BaseBean<List<LogisticsItem>>> getPickupLogistics(@Path("orderNo") String orderNo, @QueryMap Map<String, String> map);

    //确认收货
    @FormUrlEncoded
    @POST("/user/v1/pickup_orders/{orderNo}/receipt")
    Observable<BaseBean> confirmPickupReceipt(@Path("orderNo") String orderNo, @FieldMap Map<String, String> params);

    //转增记录
    @GET("/user/v1/gift_orders")
    Observable<BaseBean<GiveList>> getGiftOrders(@QueryMap Map<String, String> map);

    //查询转增订单详情
    @GET("/user/v1/gift_orders/{orderNo}")
    Observable<BaseBean<GiveDetail>> getGiftOrderDetail(@Path("orderNo") String orderNo, @QueryMap Map<String, String> map);

    //获取转赠短信验证码
    @GET("/user/v1/gift_orders/sms_code")
    Observable<BaseBean<String>> getGiftSmsCode(@QueryMap Map<String, String> map);

    //创建转增单
    @FormUrlEncoded
    @POST("/user/v1/gift_orders")
    Observable<BaseBean<String>> createGiftOrder(@FieldMap Map<String, String> params);

    //获取可转提码
    @GET("/user/v1/gift_cards")
    Observable<BaseBean<CardList>> getGiftCards(@QueryMap Map<String, String> map);

    //获取转赠列表
    @GET("/user/v1/receiver_gift_orders")
    Observable<BaseBean<GiveList>> getReceiverGiftOrders(@QueryMap Map<String, String> map);

    //获取待领取转赠详情
    @GET("/user/v1/receiver_gift_orders/{orderNo}")
    Observable<BaseBean<GiveDetail>> getGiftReceiverDetail(@Path("orderNo") String orderNo, @QueryMap Map<String, String> map);

    //获取可领取提货码列表
    @GET("/user/v1/receiver_gift_orders/activated")
    Observable<BaseBean<List<GiveDetail>>> getActivatedGiftOrders(@QueryMap Map<String, String> map);

    //转增收货
    @FormUrlEncoded
    @POST("/user/v1/receiver_gift_orders/{orderNo}/receipt")
    Observable<BaseBean> confirmGiftReceipt(@Path("orderNo") String orderNo, @FieldMap Map<String, String> params);

    //创建提货单接口
    @FormUrlEncoded
    @POST("/user/v1/gift_pickup_orders")
    Observable<BaseBean<String>> createGiftPickupOrder(@FieldMap Map<String, String> params);

    //获取提货验证码
    @GET("/user/v1/gift_pickup_orders/sms_code")
    Observable<BaseBean<String>> getGiftPickupSmsCode(@QueryMap Map<String, String> map);

    //抵质押借贷
    @GET("/user/v1/pledge_loan_orders")
    Observable<BaseBean<PledgeDetailList>> getPledgeOrders(@QueryMap Map<String, String> map);

    //获取借贷详情
    @GET("/user/v1/pledge_loan_orders/{orderNo}")
    Observable<BaseBean<PledgeDetail>> getPledgeDetail(@Path("orderNo") String orderNo, @QueryMap Map<String, String> map);

    //获取借贷短信
    @GET("/user/v1/pledge_loan_orders/sms_code")
    Observable<BaseBean> getPledgeSmsCode(@QueryMap Map<String, String> map);

    //获取质押人脸验证token
    @GET("/user/v1/pledge_loan_orders/face_verify_token")
    Observable<BaseBean<String>> getPledgeFaceVerifyToken(@QueryMap Map<String, String> map);

    //质押订单签约合同
    @GET("/user/v1/pledge_loan_orders/pre_contract")
    Observable<BaseBean<String>> getPledgePreContract(@QueryMap Map<String, String> map);

    //创建质押借贷订单
    @FormUrlEncoded
    @POST("/user/v1/pledge_loan_orders")
    Observable<BaseBean<String>> createPledgeLoanOrder(@FieldMap Map<String, String> params);

    //质押借贷公司信息
    @GET("/user/v1/pledge_loan_orders/pledge_loan_company")
    Observable<BaseBean<AboutDesc>> getPledgeLoanCompany(@QueryMap Map<String, String> map);

    //抵质押借贷当前可贷款额度
    @GET("/user/v1/pledge_loan_orders/current_pledge_amount")
    Observable<BaseBean<LoanAmount>> getCurrentPledgeAmount(@QueryMap Map<String, String> map);

    //可质押借贷的商品
    @GET("/user/v1/pledge_loan_orders/can_loan_shelves_plan")
    Observable<BaseBean<List<PledgeToken>>> getLoanableTokens(@QueryMap Map<String, String> map);

    //抵质押借贷当前借贷额度
    @GET("/user/v1/pledge_loan_orders/current_loan_limit")
    Observable<BaseBean<LoanAmount>> getCurrentLoanLimit(@QueryMap Map<String, String> map);

    //质押借贷订单中可用token
    @GET("/user/v1/pledge_loan_orders/{orderNo}/tokens")
    Observable<BaseBean<PledgeTokenList>> getPledgeTokens(@Path("orderNo") String orderNo, @QueryMap Map<String, String> map);

    //获取开票金额
    @GET("/voucher/v2/vouchers/orders/{order_id}")
    Observable<BaseBean<ReceiptMoney>> getVoucherMoneyDetail(@Path("order_id") String order_id, @QueryMap Map<String, String> map);

    //获取开票详情
    @GET("/voucher/v2/voucher/orders/{order_id}")
    Observable<BaseBean<ReceiptDetail>> getVoucherOrderDetail(@Path("order_id") String order_id, @QueryMap Map<String, String> map);

    //提交开票
    @FormUrlEncoded
    @POST("/voucher/v2/voucher/submit_voucher/orders/{order_id}")
    Observable<BaseBean<BaseBean>> submitVoucherOrder(@Path("order_id") String order_id, @FieldMap Map<String, String> params);

    //发送发票邮件
    @FormUrlEncoded
    @POST("/voucher/v2/voucher/send_email/orders/{order_id}")
    Observable<BaseBean<BaseBean>> sendVoucherEmail(@Path("order_id") String order_id, @FieldMap Map<String, String> params);

    //按模板发送发票邮件
    @FormUrlEncoded
    @POST("/voucher/v2/voucher/send_email/temlplate")
    Observable<BaseBean> sendVoucherEmailTemplate(@FieldMap Map<String, String> params);

    //重新开票
    @FormUrlEncoded
    @POST("/voucher/v2/voucher/remake/orders/{order_id}")
    Observable<BaseBean<BaseBean>> remakeVoucherOrder(@Path("order_id") String order_id, @FieldMap Map<String, String> params);

    //无订单开发票核验订单金额
    @GET("/user/v1/invoice/listByOrderAmount")
    Observable<BaseBean<List<ReceiptItem>>> getInvoicesByOrderAmount(@QueryMap Map<String, String> map);

    //无订单开发票核验订单号
    @GET("/user/v1/invoice/listByOrderNo")
    Observable<BaseBean<List<ReceiptItem>>> getInvoicesByOrderNo(@QueryMap Map<String, String> map);

    //抬头模板
    @GET("/user/v1/invoice/list")
    Observable<BaseBean<List<ReceiptItem>>> getInvoiceList(@QueryMap Map<String, String> map);

    //单张发票
    @GET("/user/v1/invoice/{invoiceId}")
    Observable<BaseBean<ReceiptItem>> getInvoice(@Path("invoiceId") String invoiceId, @QueryMap Map<String, String> map);

    //新增发票抬头
    @Multipart
    @POST("/user/v1/invoice/add")
    Observable<BaseBean<State>> addInvoice(@Part List<MultipartBody.Part> parts);

    //修改发票模板
    @Multipart
    @POST("/user/v2/invoice/update/{invoiceId}")
    Observable<BaseBean<State>> updateInvoice(@Path("invoiceId") String invoiceId, @Part List<MultipartBody.Part> parts);

    //删除发票模板
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @HTTP(method = "DELETE", path = "/user/v1/invoice/{invoiceId}", hasBody = true)
    Observable<BaseBean> deleteInvoice(@Path("invoiceId") String invoiceId, @FieldMap Map<String, String> map);

    //保存用户收货地址
    @FormUrlEncoded
    @POST("/user/v1/profile/addresses")
    Observable<BaseBean<Address>> createAddress(@FieldMap Map<String, String> params);

    //修改用户收货地址
    @FormUrlEncoded
    @PUT("/user/v1/profile/addresses/{addressId}")
    Observable<BaseBean<Address>> updateAddress(@Path("addressId") String addressId, @FieldMap Map<String, String> params);

    //获取全部收货地址
    @GET("/user/v1/profile/addresses")
    Observable<BaseBean<List<Address>>> getAddresses(@QueryMap Map<String, String> map);

    //删除用户收货地址
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @HTTP(method = "DELETE", path = "/user/v1/profile/addresses/{addressId}", hasBody = true)
    Observable<BaseBean> deleteAddress(@Path("addressId") String addressId, @FieldMap Map<String, String> map);

    //校验个人实名认证信息
    @GET("/user/v2/profile/real_info/verify")
    Observable<BaseBean<String>> verifyRealInfo(@QueryMap Map<String, String> map);

    //提交企业实名认证信息
    @FormUrlEncoded
    @POST("/user/v2/profile/company_verify")
    Observable<BaseBean<String>> submitCompanyVerify(@FieldMap Map<String, String> params);

    //获取企业证件类型
    @GET("/user/v2/profile/cardInfo")
    Observable<BaseBean<CardType>> getCardInfo(@QueryMap Map<String, String> map);

    //上传企业证件
    @Multipart
    @POST("/user/v2/profile/company_image")
    Observable<BaseBean<PicUrl>> uploadCompanyImage(@Part List<MultipartBody.Part> parts);

    //上传头像
    @Multipart
    @POST("/user/v2/profile/head_image")
    Observable<BaseBean<HeadImageUrl>> uploadHeadImage(@Part List<MultipartBody.Part> parts);

    //上传用户文件
    @Multipart
    @POST("/user/v1/user_files")
    Observable<BaseBean<UploadResult>> uploadUserFiles(@Part List<MultipartBody.Part> parts);

    //提交用户实名信息
    @FormUrlEncoded
    @POST("/user/v2/profile/user_real_info")
    Observable<BaseBean<String>> submitUserRealInfo(@FieldMap Map<String, String> params);

    //校验企业实名认证信息
    @GET("/user/v2/profile/real_info/verify_4_company")
    Observable<BaseBean<String>> verifyCompanyRealInfo(@QueryMap Map<String, String> map);

    //流转记录
    @GET("/user/v1/asset_historys")
    Observable<BaseBean<TokenFLowList>> getAssetHistories(@QueryMap Map<String, String> map);

    //流转记录详情
    @GET("/user/v1/asset_historys/{historyId}")
    Observable<BaseBean<TokenFLowDetail>> getAssetHistoryDetail(@Path("historyId") String historyId, @QueryMap Map<String, String> map);

    //订单统计
    @GET("/user/v2/order_statistics")
    Observable<BaseBean<UnReadNum>> getOrderStatistics(@QueryMap Map<String, String> map);

    //获取用户购买票卡
    @GET("/user/v3/purchased_shelves_plans")
    Observable<BaseBean<SkusList>> getPurchasedShelvesPlans(@QueryMap Map<String, String> map);

    //可提码
    @GET("/user/v2/purchased_shelves_plans/active_tokens")
    Observable<BaseBean<SkusList>> getActiveTokens(@QueryMap Map<String, String> map);

    //获取对应可提码的票券
    @GET("/user/v2/coupons/shelves_plan_coupons/{shelvesPlanNo}")
    Observable<BaseBean<List<HomeCoupon>>> getShelvesPlanCoupons(@Path("shelvesPlanNo") String shelvesPlanNo, @QueryMap Map<String, String> map);

    //查看可兑换商店票券
    @GET("/user/v1/coupons/shop_accept")
    Observable<BaseBean<List<HomeCoupon>>> getShopAcceptCoupons(@QueryMap Map<String, String> map);

    //兑换商店票券
    @FormUrlEncoded
    @POST("/user/v1/coupons/shop_accept")
    Observable<BaseBean> submitShopAcceptCoupon(@FieldMap Map<String, String> params);

    //获取可转卖token数量
    @GET("/user/v1/transfer_market_orders/available_num")
    Observable<BaseBean<TokensNum>> getAvailableTransferMarketNum(@QueryMap Map<String, String> map);

    //获取转卖当前价格
    @GET("/user/v1/transfer_market_orders/current_price")
    Observable<BaseBean<PayAmountTransfer>> getTransferMarketPrice(@QueryMap Map<String, String> map);

    //获取转卖短信验证码
    @GET("/user/v1/transfer_market_orders/sms_code")
    Observable<BaseBean<String>> getTransferMarketSmsCode(@QueryMap Map<String, String> map);


    //创建转卖订单
    @FormUrlEncoded
    @POST("/user/v1/transfer_market_orders")
    Observable<BaseBean<MarketSku>> createTransferMarketOrder(@FieldMap Map<String, String> params);

    //获取自己的转卖订单
    @GET("/user/v1/transfer_market_orders/own")
    Observable<BaseBean<MarketSkuList>> getOwnTransferMarketOrders(@QueryMap Map<String, String> map);

    //获取转卖订单列表
    @GET("/user/v1/transfer_market_orders")
    Observable<BaseBean<MarketSkuList>> getTransferMarketOrders(@QueryMap Map<String, String> map);

    //获取预约人姓名
    @GET("/shop/v1/activities/{book_activity_id}/user_name")
    Observable<BaseBean<BookerName>> getActivityBookerName(@Path("book_activity_id") String book_activity_id, @QueryMap Map<String, String> map);

    /**
     * Every entry in the map becomes one query parameter, written in the map's own iteration
     * order. A LinkedHashMap therefore keeps the order the caller put the entries in, while a
     * HashMap's order is unspecified. The server reply is parsed as RecordPriceList inside
     * BaseBean. This method and the three that follow share the "/user/v1/transfer_orders" prefix,
     * and Retrofit matches the literal segments "statistics" and "history" here as fixed text, so
     * they are never treated as a transferOrderNo.
     */
    @GET("/user/v1/transfer_orders/statistics")
    Observable<BaseBean<RecordPriceList>> getTransferOrderStatistics(@QueryMap Map<String, String> map);

    /**
     * Returns TransferRecordList, a type distinct from the TransferOrderList that the bare
     * "/user/v1/transfer_orders" list returns. The two calls cannot share a response handler. Any
     * paging or filtering has to come from the caller's map, because the method fixes no query
     * keys of its own. An empty map sends the path with no query string at all.
     */
    @GET("/user/v1/transfer_orders/history")
    Observable<BaseBean<TransferRecordList>> getTransferOrderHistory(@QueryMap Map<String, String> map);

    /**
     * Lists transfer orders as TransferOrderList. The same transferOrderNo string addresses the
     * detail, tokens, pay_params and cancel endpoints under this prefix. A value used in one can
     * therefore be passed unchanged to the others, provided it holds no characters that path
     * encoding would alter. Like the other GET methods here, this call has no request body, so any
     * data it needs must go in the map.
     */
    @GET("/user/v1/transfer_orders")
    Observable<BaseBean<TransferOrderList>> getTransferOrders(@QueryMap Map<String, String> map);

    /**
     * transferOrderNo fills the {transferOrderNo} segment after URL encoding. For example, "T 1"
     * is sent as "/user/v1/transfer_orders/T%201". The detail comes back as a single
     * TransferOrderItem, while the list call returns TransferOrderList. An empty string fills the
     * segment with nothing and produces a double slash in the path, so callers should pass a real
     * order number.
     */
    @GET("/user/v1/transfer_orders/{transferOrderNo}")
    Observable<BaseBean<TransferOrderItem>> getTransferOrderItem(@Path("transferOrderNo") String transferOrderNo, @QueryMap Map<String, String> map);

    //取消转让订单
    @FormUrlEncoded
    @POST("/user/v1/transfer_orders/{transferOrderNo}/cancel")
    Observable<BaseBean> cancelTransferOrder(@Path("transferOrderNo") String transferOrderNo, @FieldMap Map<String, String> params);

    /**
     * Looks up one SKU by skuNo and parses the reply as TransferSkuInfo. The "business" bean
     * package holds this type, next to the transfer order and market beans, so it is read in the
     * transfer flow. It is not the SkusDetail that "/user/v2/purchased_shelves_plans/{skuid}"
     * returns. The extra map is sent as query parameters. A null map throws before any request is
     * made, so callers with nothing to add should pass an empty map.
     */
    @GET("/user/v1/skus/{skuNo}")
    Observable<BaseBean<TransferSkuInfo>> getSkuInfo(@Path("skuNo") String skuNo, @QueryMap Map<String, String> map);

    //获取订单可用的token
    @GET("/user/v1/transfer_orders/{transferOrderNo}/tokens")
    Observable<BaseBean<TransferTokenList>> getTransferOrderTokens(@Path("transferOrderNo") String transferOrderNo, @QueryMap Map<String, String> map);

    //取消转卖
    @FormUrlEncoded
    @POST("/user/v1/transfer_market_orders/{transferMarketNo}/cancel")
    Observable<BaseBean> cancelTransferMarketOrder(@Path("transferMarketNo") String transferMarketNo, @FieldMap Map<String, String> params);

    /**
     * Returns a single MarketSku, the same type that createTransferMarketOrder returns. Code that
     * shows a freshly created resale order and code that shows a fetched one can therefore share
     * the same binding logic. transferMarketNo is path-encoded like the other ids. The same value
     * also addresses the cancel and completed_orders endpoints under
     * "/user/v1/transfer_market_orders".
     */
    @GET("/user/v1/transfer_market_orders/{transferMarketNo}")
    Observable<BaseBean<MarketSku>> getTransferMarketOrder(@Path("transferMarketNo") String transferMarketNo, @QueryMap Map<String, String> map);

    /**
     * Parses the reply as TransferTokenList, the same type that getTransferOrderTokens returns, so
     * one adapter can display both results. The endpoint name and the transferMarketNo key both
     * belong to the resale market. The transfer order endpoints use transferOrderNo instead, so
     * the two ids must not be swapped. Swapping them still builds a valid URL, and the mistake
     * only shows up in what the server returns.
     */
    @GET("/user/v1/transfer_market_orders/{transferMarketNo}/completed_orders")
    Observable<BaseBean<TransferTokenList>> getCompletedOrders(@Path("transferMarketNo") String transferMarketNo, @QueryMap Map<String, String> map);

    //取消转赠
    @FormUrlEncoded
    @PUT("/user/v1/gift_orders/{orderNo}/cancel")
    Observable<BaseBean> cancelGiftOrder(@Path("orderNo") String orderNo, @FieldMap Map<String, String> params);

    /**
     * Sends a form-encoded POST whose body holds only the map's entries, with adverts_info_id in
     * the path. An empty map still sends a request, just with an empty form body. The reply is
     * declared as a raw BaseBean, so the payload is not parsed into any specific type. A caller
     * can only inspect the wrapper's own fields.
     */
    @FormUrlEncoded
    @POST("/shop/v3/advert/collect/{adverts_info_id}")
    Observable<BaseBean> collectAdvert(@Path("adverts_info_id") String adverts_info_id, @FieldMap Map<String, String> params);

    //获取线下可买商品
    @GET("/shop/v2/spot/goods")
    Observable<BaseBean<OnlineShopList>> getSpotGoodsList(@QueryMap Map<String, String> map);

    //获取线下商品信息
    @GET("/shop/v2/spot/goods/{shelve_id}")
    Observable<BaseBean<Shop>> getSpotGoods(@Path("shelve_id") String shelve_id, @QueryMap Map<String, String> map);

    //线下购买计算费用
    @GET("/shop/v2/spot/calculate/shelves/{shelve_id}")
    Observable<BaseBean<PayAmount>> calculateSpotShelvesAmount(@Path("shelve_id") String shelve_id, @QueryMap Map<String, String> map);

    //线下支付
    @FormUrlEncoded
    @POST("/shop/v2/spot/buy/{shelve_id}/{sku_id}")
    Observable<BaseBean<PayOrder>> buySpotShelve(@Path("shelve_id") String shelve_id, @Path("sku_id") String sku_id, @FieldMap Map<String, String> params);

    //开放区商品计算费用
    @FormUrlEncoded
    @POST("/shop/v2/open_zone/calculate/shelves/{shelve_id}")
    Observable<BaseBean<PayAmount>> calculateOpenZoneAmount(@Path("shelve_id") String shelve_id, @FieldMap Map<String, String> map);

    //开放区购买
    @FormUrlEncoded
    @POST("/shop/v2/open_zone/buy/{shelve_id}/{sku_id}")
    Observable<BaseBean<PayOrder>> buyOpenZoneShelve(@Path("shelve_id") String shelve_id, @Path("sku_id") String sku_id, @FieldMap Map<String, String> params);

    //经销商
    @FormUrlEncoded
    @POST("/shop/v2/open_zone/dealers/{shelve_id}/{sku_id}")
    Observable<BaseBean<PayOrder>> submitOpenZoneDealers(@Path("shelve_id") String shelve_id, @Path("sku_id") String sku_id, @FieldMap Map<String, String> params);

    //获取个人可提码详情
    @GET("/user/v2/purchased_shelves_plans/{skuid}")
    Observable<BaseBean<SkusDetail>> getSkusDetail(@Path("skuid") String sku_id, @QueryMap Map<String, String> map);

    //创建转让订单
    @FormUrlEncoded
    @POST("/user/v1/transfer_orders")
    Observable<BaseBean<AlipayTransferOrder>> createTransferOrder(@FieldMap Map<String, String> map);

    //获取转让订单支付参数
    @GET("/user/v1/transfer_orders/{transferOrderNo}/pay_params")
    Observable<BaseBean<AlipayTransferOrder>> getTransferOrderPayParams(@Path("transferOrderNo") String transferOrderNo, @QueryMap Map<String, String> map);

    //查询线上订单详情
    @GET("/user/v1/platform_orders/{saleOrderNo}")
    Observable<BaseBean<SkusDetailForOrder>> getPlatformOrder(@Path("saleOrderNo") String saleOrderNo, @QueryMap Map<String, String> map);

    //查询线上订单token
    @GET("/user/v2/platform_orders/{saleOrderNo}/tokens")
    Observable<BaseBean<TokenCancelList>> getPlatformOrderTokens(@Path("saleOrderNo") String saleOrderNo, @QueryMap Map<String, String> map);

    // 获取套卡可转码列表
    @GET("/user/v1/purchased_shelves_plans/{skuid}/tokens")
    Observable<BaseBean<TokenList>> getPurchasedTokens(@Path("skuid") String skuNo, @QueryMap Map<String, String> map);

    //查询离线订单列表
    @GET("/shop/v4/orders/store_order")
    Observable<BaseBean<OrderList>> getStoreOrders(@QueryMap Map<String, String> map);

    //查询离线订单详情
    @GET("/shop/v4/orders/store_order/query/{order_id}")
    Observable<BaseBean<OrderList.OrdersBean.OrderBean>> getStoreOrder(@Path("order_id") String order_id, @QueryMap Map<String, String> map);

    //生成离线订单
    @FormUrlEncoded
    @POST("/shop/v4/orders/store_order/create")
    Observable<BaseBean<PayOrder>> createStoreOrder(@FieldMap Map<String, String> map);

    //支付订单
    @FormUrlEncoded
    @POST("/shop/gateway/pay/{order_id}")
    Observable<BaseBean<PayOrder>> payOrder(@Path("order_id") String order_id, @FieldMap Map<String, String> map);

    //获取支付方式
    @GET("/shop/gateway/payments")
    Observable<BaseBean<List<PayMethod>>> getPayMethods(@QueryMap Map<String, String> map);

    //获取重新支付方式
    @GET("/shop/gateway/orders/{order_id}/payments")
    Observable<BaseBean<RePayMethod>> getOrderPayments(@Path("order_id") String order_id, @QueryMap Map<String, String> map);

    //线上获取支付方式
    @GET("/shop/gateway/new_payments")
    Observable<BaseBean<List<PayMethod>>> getNewPayMethods(@QueryMap Map<String, String> map);

    //线上获取经销商支付方式
    @GET("/shop/gateway/dealer_payments")
    Observable<BaseBean<List<PayMethod>>> getDealerPayments(@QueryMap Map<String, String> map);

    //支付预约订单定金
    @FormUrlEncoded
    @POST("/shop/gateway/deposit_pay/{book_id}")
    Observable<BaseBean<BookPayOrder>> payBookDeposit(@Path("book_id") String book_id, @FieldMap Map<String, String> map);

    //查询订单支付结果
    @GET("/shop/v2/orders/{order_id}/pay_result")
    Observable<BaseBean<PayOrderState>> getOrderPayResult(@Path("order_id") String order_id, @QueryMap Map<String, String> map);


    //全部商品
    @GET("/shop/v3/goods")
    Observable<BaseBean<ShopListV3>> getShopGoods(@QueryMap Map<String, String> map);

    /**
     * Returns a single Shop, the same bean type that getSpotGoods returns for
     * "/shop/v2/spot/goods/{shelve_id}". One view can therefore render either source, even though
     * they come from different API versions and product areas. shelve_id fills the path segment
     * after URL encoding, and the map supplies any query parameters.
     */
    @GET("/shop/v3/goods/{shelve_id}")
    Observable<BaseBean<Shop>> getShopGoodsDetail(@Path("shelve_id") String shelve_id, @QueryMap Map<String, String> map);

    //获取分享信息
    @GET("/user/v1/common/share/{code}")
    Observable<BaseBean<ShareEntity>> getShareEntity(@Path("code") String shelve_id, @QueryMap Map<String, String> map);

    //推送消息
    @FormUrlEncoded
    @POST("/user/v1/push_message")
    Observable<BaseBean> submitPushMessage(@FieldMap Map<String, String> map);

    //查询推送消息
    @GET("/user/v1/push_message")
    Observable<BaseBean<List<MessageType>>> getPushMessageTypes(@QueryMap Map<String, String> map);

    //查询推送消息列表
    @GET("/user/v1/push_message/list")
    Observable<BaseBean<MessageList>> getPushMessageList(@QueryMap Map<String, String> map);

    //获取用户支付宝认证信息
    @GET("/user/v2/profile/alipay_real_info")
    Observable<BaseBean<String>> getAlipayRealInfo(@QueryMap Map<String, String> map);

    //获取支付宝区域信息
    @GET("/user/v1/common/alipay_areas")
    Observable<BaseBean<List<AliPayAreaModel>>> getAlipayAreas(@QueryMap Map<String, String> map);

    //获取支付宝商户状态
    @GET("/user/v1/alipay_merchant/status")
    Observable<BaseBean<Status>> getAlipayMerchantStatus(@QueryMap Map<String, String> map);

    //创建支付宝商户
    @FormUrlEncoded
    @POST("/user/v1/alipay_merchant")
    Observable<BaseBean> createAlipayMerchant(@FieldMap Map<String, String> map);

    //获取阿里云用户认证信息
    @GET("/user/v2/profile/aliyun_real_info")
    Observable<BaseBean<String>> getAliyunRealInfo(@QueryMap Map<String, String> map);

    //获取阿里云认证状态
    @GET("/user/v2/profile/aliyun_verify_status")
    Observable<BaseBean<AliIdentifyStatus>> getAliyunVerifyStatus(@QueryMap Map<String, String> map);

    /**
     * 查询钱包余额
     */
    @POST("/api")
    Observable<BaseBean<List<WalletBalanceInfoBean>>> postWalletBalances(@Body RequestBody body);

    /**
     * 查询钱包记录
     */
    @POST("/api")
    Observable<BaseBean<List<WalletRecordReturnBean>>> postWalletRecords(@Body RequestBody body);

    /**
     * 查询电子回执
     */
    @POST("/api")
    Observable<BaseBean<List<PayReceipt>>> postPayReceipts(@Body RequestBody map);


    /**
     * 轮询订单支付状态
     */
    @POST("/api")
    Observable<BaseBean<Condition>> postCondition(@Body RequestBody condition);

    /**
     * 获取支付宝订单信息
     */
    @POST("/api")
    Observable<BaseBean<AliOrder>> postAliOrder(@Body RequestBody id);

    /**
     * 获取支付订单信息
     */
    @POST("/api")
    Observable<BaseBean<Order>> postOrder(@Body RequestBody id);

    /**
     * 获取钱包交易记录的详细信息
     */
    @POST("/api")
    Observable<BaseBean<Bill>> postBill(@Body RequestBody id);

    /**
     * 通用接口请求
     */
    @POST("/api")
    Observable<BaseBean<Object>> postRawObject(@Body RequestBody body);

}
