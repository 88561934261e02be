/*
 * Runs a purchase sheet for one shelf plan. The buyer picks a quantity in steps of the plan's
 * sales unit, coupons, an invoice and a pay method, and the fragment then creates an order and
 * hands it to a payment SDK. Each quantity change goes through refreshPurchase, which clears
 * coupons and asks for recommended coupons; their answer then prices the order. For plan type 2 it
 * asks PayAmountPresenter for the price directly, and showPayAmount renders the result. Coupon
 * picks, invoice data and payment outcomes come back as RxBus events subscribed in initView, and
 * PayFinishHandler closes the host activity once a payment ends.
 */
package com.seldelin.wlyt.mvp.ui.fragment.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;

import com.alipay.sdk.app.PayTask;
import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.holder.IntHolder;
import com.seldelin.wlyt.injection.ApiClient;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.CouponView;
import com.seldelin.wlyt.mvp.view.OrderPayView;
import com.seldelin.wlyt.mvp.view.PayAmountView;
import com.seldelin.wlyt.presenter.CouponPresenter;
import com.seldelin.wlyt.presenter.OrderPresenter2;
import com.seldelin.wlyt.presenter.PayAmountPresenter;
import com.seldelin.wlyt.api.CouponApi;
import com.seldelin.wlyt.mvp.bean.CouponList;
import com.seldelin.wlyt.mvp.bean.PayMethod;
import com.seldelin.wlyt.mvp.bean.PayResult;
import com.seldelin.wlyt.mvp.bean.RecommendCoupon;
import com.seldelin.wlyt.mvp.bean.RecommendCouponLst;
import com.seldelin.wlyt.mvp.bean.SelectCoupon;
import com.seldelin.wlyt.mvp.bean.Shop;
import com.seldelin.wlyt.mvp.bean.TokensForCoupon;
import com.seldelin.wlyt.mvp.bean.event.ReceiptForOrder;
import com.seldelin.wlyt.mvp.bean.event.SelectCouponStr;
import com.seldelin.wlyt.mvp.bean.order.OrderList;
import com.seldelin.wlyt.mvp.bean.order.QueryOrder;
import com.seldelin.wlyt.mvp.bean.pay.NewOrderWechatBean;
import com.seldelin.wlyt.mvp.bean.pay.PayAmount;
import com.seldelin.wlyt.mvp.bean.pay.PayOrder;
import com.seldelin.wlyt.mvp.ui.adapter.KeyValueGiftAdapter;
import com.seldelin.wlyt.mvp.ui.adapter.KeyValueRulesAdapter;
import com.seldelin.wlyt.mvp.ui.fragment.base.BaseFragment;
import com.seldelin.wlyt.mvp.ui.receipt.CreateReceiptActivity;
import com.seldelin.wlyt.mvp.ui.shop.OrderBankResultActivity;
import com.seldelin.wlyt.mvp.ui.shop.OrderDetailActivity;
import com.seldelin.wlyt.mvp.ui.user.coupon.CouponForShelvesPagerActivity;
import com.seldelin.wlyt.mvp.ui.web.StartAliWebActivity;
import com.seldelin.wlyt.mvp.ui.web.WebActivity;
import com.seldelin.wlyt.mvp.ui.pay.EvviniaLauncher;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Serves as the view for three presenters: OrderPayView receives the created order, PayAmountView
 * the computed price and CouponView the coupon lists and recommendations.
 */
public class BuyGoodsDialogFragment extends BaseFragment implements OrderPayView, PayAmountView, CouponView {


    @BindView(R.id.tv_skuName)
    TextView tvSkuName;
    @BindView(R.id.tv_source)
    TextView tvSource;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_planNum)
    TextView tvPlanNum;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_plus)
    Button tvPlus;
    @BindView(R.id.tv_reduce)
    Button tvReduce;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.seekBar)
    AppCompatSeekBar seekBar;
    @BindView(R.id.tv_allPrice)
    TextView tvAllPrice;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    @BindView(R.id.tv_protocol_name)
    TextView tvProtocolName;
    @BindView(R.id.iv_coupon_arrow)
    ImageView ivCouponArrow;


    @BindView(R.id.tv_minPrice)
    TextView tvMinPrice;

    @BindView(R.id.layout_checkbox)
    LinearLayout layoutCheckbox;
    @BindView(R.id.tv_unitName)
    TextView tvUnitName;

    @BindView(R.id.tv_ps)
    TextView tvPs;
    @BindView(R.id.tv_ps1)
    TextView tvPs1;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;

    @BindView(R.id.tv_minNum)
    TextView tvMinNum;

    /**
     * Set in initView from the shop argument and read by almost every method, so no click,
     * callback or event handler may run before initView.
     */
    Shop.ShelvesPlanBean shelvesPlan;

    @BindView(R.id.tv_allMoney)
    TextView tvAllMoney;

    @BindView(R.id.tv_coupon)
    TextView tvCoupon;

    @BindView(R.id.tv_receipt)
    TextView tvReceipt;

    @BindView(R.id.checkBox)
    CheckBox checkBox;

    @BindView(R.id.tv_numFlag)
    TextView tvNumFlag;
    @BindView(R.id.layout_extra)
    LinearLayout layoutExtra;
    @BindView(R.id.tv_goodsPrice)
    TextView tvGoodsPrice;

    @BindView(R.id.recycler_gift)
    RecyclerView recyclerGift;

    @BindView(R.id.layout_coupon)
    RelativeLayout layoutCoupon;

    @BindView(R.id.recycler_rules)
    RecyclerView recyclerRules;

    KeyValueGiftAdapter giftAdapter;
    KeyValueRulesAdapter rulesAdapter;

    @BindView(R.id.tv_num)
    TextView tvNum;

    @BindView(R.id.tv_noCoupon)
    TextView tvNoCoupon;

    @BindView(R.id.tv_couponFlag)
    TextView tvCouponFlag;
    @BindView(R.id.tv_receipt_tip)
    TextView tvReceiptTip;

    @Inject
    OrderPresenter2 orderPresenter;

    PayAmountPresenter shelvesPlanPresenter;


    CouponPresenter batchPresenter;

    /**
     * Stays 0 only until initView sets it to minNum; submitOrder refuses to submit while it is 0.
     */
    private int purchaseNum =0;//购买数量
    /**
     * Both defaults are replaced in initView by the shop's max_num and the plan's sales_unit_num,
     * and the seek bar arithmetic divides by both.
     */
    private int buyLimit =2142;//购买上限
    private int minNum =6;

    /**
     * Position chosen in the pay-way dialog, handed to each new PayWayDialogFragment.
     */
    private int payWayIndex;

    /**
     * Formatted actual amount from the last showPayAmount, sent to the invoice screen. It is null
     * until the first price arrives.
     */
    private String amountText;//总售价



    private int salesUnitNum = 0; //最小酒仓数
    /**
     * Yuan value of the plan price, which is kept in cents: 1999 becomes 19.99.
     */
    private float unitPrice;//单价
    private float totalPrice;//总价
    private Shop shop;

    /**
     * Count of usable coupons from showCoupons, forwarded to the coupon page as totalNum.
     */
    private int totalCouponCount;

    /**
     * Set in showPayOrder and used later by the bank-transfer page and by PayFinishHandler's
     * order-detail jump.
     */
    private int orderId;//订单id
    private String planCode;
    /**
     * Null until a method is chosen. submitOrder relies on the pay-way label check to avoid
     * reaching the order call without one.
     */
    private PayMethod payMethod;

    private AlipayResultHandler alipayHandler;

    private String unitName;//单位名称

    PayWayDialogFragment payWayDialog;
    PayFinishHandler finishHandler;

    /**
     * Invoice fields sent as JSON with the order. onReceiptEvent replaces the whole map rather
     * than merging into it.
     */
    HashMap<String,Object> orderParams;

    /**
     * Set by the plus and minus buttons so that the seek bar callback fired by refreshPurchase's
     * setProgress does not recompute purchaseNum from the rounded progress.
     */
    private boolean skipSeekEvent = false;

    /**
     * Actual amount in yuan from showPayAmount. It is turned into cents with
     * Math.round(payAmount*100), so 119.94 becomes 11994.
     */
    float payAmount;


    /**
     * 调用支付宝支付
     */
    private void payByAlipay(final String payInfo) {

        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result
        // map is posted as message 1000 to alipayHandler, which was built in initView and so
        // handles it on the main thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(payInfo, true);
                Message msg = new Message();
                msg.what = 1000;
                msg.obj = result;
                alipayHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Does nothing when the bean is null. Otherwise it copies the server-signed prepay fields into
     * a PayReq; the outcome is not returned to this method.
     */
    private void payByWechat(NewOrderWechatBean wechat){
        if(wechat==null){
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), null);
        // The app id must be registered before sendReq, or the WeChat client rejects the request.
        api.registerApp(wechat.getAppid());
        PayReq request = new PayReq();
        request.appId = wechat.getAppid();
        request.partnerId = wechat.getPartnerid();
        request.prepayId= wechat.getPrepayid();
        request.packageValue = "Sign=WXPay";//固定值Sign=WXPay
        request.nonceStr= wechat.getNoncestr();
        request.timeStamp= wechat.getTimestamp();
        request.sign= wechat.getSign();
        api.sendReq(request);
    }




    private void initView() {
        // The presenters are created before refreshPurchase runs below, because that call already
        // asks them for coupons or a price.
        shelvesPlanPresenter =new PayAmountPresenter(ApiClient.getInstance().getApiService());
        shelvesPlanPresenter.attachView(this);

        batchPresenter =new CouponPresenter(new CouponApi(ApiClient.getInstance().getApiService()));
        batchPresenter.attachView(this);


        // Both arguments come from newInstance. The shop must carry a shelves plan and a buy
        // limit, as they are dereferenced without checks.
        shop = (Shop) getArguments().getSerializable("param");
        planCode = (String) getArguments().getSerializable("code");
        shelvesPlan =shop.getShelves_plan();
        // Type 2 plans have no coupon area. refreshPurchase and the seek bar release also skip
        // coupon recommendation for them and ask for the price directly.
        if(shelvesPlan.getType()==2){
            layoutCoupon.setVisibility(View.GONE);
        }
         unitName = shelvesPlan.getUnit_name();
        buyLimit = shop.getBuy_limit().getMax_num();
        // Price comes in cents, so 1999 gives 19.99 and, with a limit of 120, a total of 2398.8.
        unitPrice = ((float) shelvesPlan.getPrice()) / 100;
        totalPrice =buyLimit * unitPrice;
        salesUnitNum =shelvesPlan.getSales_unit_num();
        // The sales unit serves as the minimum quantity and as the step for the buttons and the
        // seek bar.
        minNum =  salesUnitNum;

        Shop.DealersInfo dealersInfo = shop.getAuxiliary_info();
        if(dealersInfo!=null){
            tvSource.setText(dealersInfo.getName());
        }
        // The agreement checkbox appears only for is_platform 2 with dealer info present.
        // submitOrder then requires it to be checked.
        if(shelvesPlan.getIs_platform() == 2&&dealersInfo!=null){
            layoutCheckbox.setVisibility(View.VISIBLE);
            tvProtocolName.setText("《"+dealersInfo.getProtocol().getTitle()+"》");
            tvProtocolName.setOnClickListener(v -> {
                openProtocol(dealersInfo,v);
            });
        }

        tvSkuName.setText(shelvesPlan.getToken_name());
        tvPlanNum.setText(buyLimit+unitName);
        tvMinNum.setText(minNum+unitName);
        // Price of the smallest purchase: 19.99 times 6 gives 119.94.
        tvMinPrice.setText("¥"+ CommonUtils.formatMoney(unitPrice*minNum));

        tvNumFlag.setText("购买数量("+unitName+")");

        tvProtocol.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvProtocol.getPaint().setAntiAlias(true);


        tvUnitPrice.setText("¥"+CommonUtils.formatMoney(unitPrice));

        tvAllPrice.setText("¥"+CommonUtils.formatMoney(totalPrice));
        tvUnitName.setText("1个酒证=1"+shop.getSku().getAnchor_unit_name()+"酒");


        // The dealer's voucher tip, if non-empty, is shown in brackets beside the invoice row.
        String receiptTip = dealersInfo != null ? dealersInfo.getVoucher_tip() : null;
        if(StringUtils.isNotEmpty(receiptTip)){
            tvReceiptTip.setVisibility(View.VISIBLE);
            tvReceiptTip.setText("("+receiptTip+")");
        }

        if(StringUtils.isNotEmpty(shelvesPlan.getTip())){
            tvPs1.setVisibility(View.VISIBLE);
            tvPs1.setText(shelvesPlan.getTip());
        }else {
            tvPs1.setVisibility(View.GONE);
        }

        // Built before any price has arrived, so it carries an amount of 0. showPayWayDialog
        // replaces it with a fresh instance on each open.
        payWayDialog = PayWayDialogFragment.newInstance(Math.round(payAmount*100),payWayIndex,shelvesPlan.getIs_platform(),shelvesPlan.getId());
        payWayDialog.setSelectPayListener((payMethod, position) -> {
            applyPayMethod(payMethod,position);
        });
        // Default invoice: type 1 with buyer name 个人, which matches the label set below; kplx is
        // sent unchanged.
        orderParams = new HashMap<>();
        orderParams.put("kplx",2);
        orderParams.put("type",1);
        orderParams.put("gmf_mc","个人");
        tvReceipt.setText("电子(个人)");

        tvReceipt.setOnClickListener(v -> {
            openReceipt(v);
        });

        tvCoupon.setOnClickListener(v -> {
            openCouponList(v);
        });

        tvNoCoupon.setOnClickListener(v -> {
            openCouponListFromNone(v);
        });

        btnOk.setOnClickListener(v -> {
            submitOrder(v);
        });

        tvPayWay.setOnClickListener(v -> {
            showPayWayDialog(v);
        });

        tvPlus.setOnClickListener(v -> {
            onPlusClick(v);
        });

        tvReduce.setOnClickListener(v -> {
            onReduceClick(v);
        });

        // Must exist before payByAlipay runs, since the pay thread posts its result here.
        alipayHandler = new AlipayResultHandler(getActivity());

        // The note text ends in a colored link that opens the invoice notes page.
        // LinkMovementMethod is needed for taps to reach the ClickableSpan.
        SpannableString span0 = new SpannableString("开票说明");

        span0.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.buyBtnLeft)), 0, span0.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span0.setSpan(new WebLinkSpan("https://h5.shop.example/protocol?id=311&ispage=1&version=v2", "开票说明"), 0, span0.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        spanBuilder.append("*如您需开具增值税专用发票，请选择“银行转账”付款方式，并通过企业对公转账完成付款，点击查看");
        spanBuilder.append(span0);


        tvPs.setMovementMethod(LinkMovementMethod.getInstance());
        tvPs.setText(spanBuilder);
        tvPs.setVisibility(View.VISIBLE);


        recyclerGift.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerRules.setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerGift.setNestedScrollingEnabled(false);
        recyclerRules.setNestedScrollingEnabled(false);

        // First pricing request. The seek bar listener is attached only afterwards, so this
        // setProgress triggers no recalculation.
        purchaseNum =minNum;
        refreshPurchase();

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                if(!skipSeekEvent){
                    // Progress maps to whole sales-unit steps: with a limit of 120 and a unit of 6
                    // there are 20 steps, so progress 50 gives rate 10 and a quantity of 60.
                    int rate =(int) ((progress /100.0f) * (buyLimit / salesUnitNum));
                    // Anything below one step, such as progress 3 (0.03 × 20 = 0.6, truncated to
                    // 0), snaps to the minimum quantity, and the bar moves back to 6/120, which is
                    // 5.
                    if (rate == 0) {
                        purchaseNum =minNum;

                        seekBar.setProgress((int) ((float) purchaseNum / buyLimit * 100f));
                        tvNumber.setText(String.valueOf(purchaseNum));
                    } else {
                        purchaseNum = rate*salesUnitNum;
                        tvNumber.setText(String.valueOf(purchaseNum));
                    }
                }
                // Cleared after every callback, so only the single callback that follows a button
                // press is ignored.
                skipSeekEvent =false;

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if(shelvesPlan.getType()==2){
                    // Pricing is requested only when the finger lifts, not on every progress step
                    // during a drag.
                    shelvesPlanPresenter.calculateShelves(shop.getShelves_plan().getId(),shop.getShelves_plan().getSale_type(), purchaseNum,couponJson);
                }else {
                    batchPresenter.loadRecommendCoupons(shelvesPlan.getShelves_batch_no(),purchaseNum*shelvesPlan.getPrice());
                }
            }

        });

        // Receives the IntHolder values posted on the RxBus, whether from this fragment's cancel
        // paths or from any other poster.
        finishHandler = new PayFinishHandler(getActivity());

        // All three subscriptions deliver on the main thread because their handlers touch views.
        // Each one is added to disposables2 so that onDestroy can end it.
        Disposable paySubscribe = RxBus.getInstance().toObservable(IntHolder.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(intHolder -> onPayResultEvent(intHolder));

        Disposable receiptSubscribe = RxBus.getInstance().toObservable(ReceiptForOrder.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(receiptForOrder -> onReceiptEvent(receiptForOrder));

        disposables2.add(receiptSubscribe);

        Disposable couponForPlansSubscribe = RxBus.getInstance().toObservable(SelectCouponStr.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(couponForPlans -> onCouponSelected(couponForPlans));
        disposables2.add(couponForPlansSubscribe);

        disposables2.add(paySubscribe);

    }

    private void openProtocol(Shop.DealersInfo dealersInfo,View view){
        // The view argument is not used; the protocol href opens in WebActivity.
        AppUtils.startWebActivity(getActivity(), WebActivity.class, dealersInfo.getProtocol().getHref());
    }

    /**
     * Listener of the dialog built in initView. It has the same effect as onPayMethodSelected but
     * without the null check.
     */
    private void applyPayMethod(PayMethod payMethod,int position){
        this.payMethod=payMethod;
        payWayIndex=position;
        tvPayWay.setText(payMethod.getName());
    }

    private void onPayResultEvent(IntHolder intHolder) throws Exception {
        // The event value becomes the message code; PayFinishHandler finishes the activity for any
        // value and opens the order detail for -1.
        finishHandler.sendEmptyMessage(intHolder.value);
    }

    private void onReceiptEvent(ReceiptForOrder receiptForOrder) throws Exception {
        // The map from the invoice screen replaces the defaults. Its type picks the label (1
        // electronic, 2 VAT special, 3 paper), and any other type leaves the old label in place.
        orderParams = receiptForOrder.map;

        int type = (Integer) orderParams.get("type");
        String buyerName =(String) orderParams.get("gmf_mc");

        switch (type){
            case 1:tvReceipt.setText("电子("+buyerName+")");break;
            case 2:tvReceipt.setText("增专("+buyerName+")");break;
            case 3:tvReceipt.setText("纸质("+buyerName+")");break;
        }
    }

    /**
     * JSON array of the selected coupons, sent for pricing and with the order. It is "[]" when
     * none are selected.
     */
    String couponJson = "[]";
    boolean couponEnabled =true;//可使用优惠券

    private void onCouponSelected(SelectCouponStr couponForPlans) throws Exception {
        // A manual pick from the coupon page replaces any recommendation, so the recommended flag
        // is hidden.
        selectedCoupons = couponForPlans.couponList;
        couponJson = new Gson().toJson(selectedCoupons);
        tvCouponFlag.setVisibility(View.GONE);
        // An emptied selection falls back to showing how many coupons are available, because
        // showCoupons acts only while useRecommendCoupon is false. The price is recalculated in
        // both cases.
        if(ListUtils.isEmpty(selectedCoupons)){
            useRecommendCoupon =false;
            // The answer arrives in showCoupons, which fills in the available-count label.
            batchPresenter.loadCouponsByState(1,1,1,shelvesPlan.getShelves_batch_no(),purchaseNum,purchaseNum*shelvesPlan.getPrice(),shelvesPlan.getPrice());
        }else {
            useRecommendCoupon =true;
        }
        shelvesPlanPresenter.calculateShelves(shop.getShelves_plan().getId(),shop.getShelves_plan().getSale_type(),purchaseNum,couponJson);
    }

    private void openReceipt(View view){
        // The invoice screen receives the plan's platform type and the current formatted amount;
        // the amount stays null until showPayAmount has run once.
        Bundle bundle = new Bundle();
        bundle.putInt("whereFrom", 36);
        bundle.putInt("platform_type",shelvesPlan.getIs_platform());
        bundle.putString("amount",amountText);
        AppUtils.startActivityWithBundle(getActivity(), CreateReceiptActivity.class, bundle);
    }

    /**
     * Current coupon selection. refreshPurchase and showRecommendCoupons clear it, and
     * onCouponSelected replaces it.
     */
    List<SelectCoupon> selectedCoupons = new ArrayList<>();
    private void openCouponList(View view){
        // The ids of the current selection travel as recommendList. purchaseTotalPrice is in
        // cents: 6 units at 1999 gives 11994.
        ArrayList<Integer> recommendList = new ArrayList<>();
        for(SelectCoupon recommendCoupon:selectedCoupons){
            recommendList.add(recommendCoupon.getCoupon_id());
        }
        Bundle bundle = new Bundle();
        bundle.putString("shelvesPlanNo",shelvesPlan.getShelves_batch_no());
        bundle.putInt("purchaseNum",purchaseNum);
        bundle.putInt("purchaseTotalPrice",purchaseNum * shelvesPlan.getPrice());
        bundle.putInt("purchasePrice",shelvesPlan.getPrice());
        bundle.putInt("totalNum",totalCouponCount);
        bundle.putIntegerArrayList("recommendList",recommendList);
        AppUtils.startActivityWithBundle(getActivity(), CouponForShelvesPagerActivity.class, bundle);
    }
    private void openCouponListFromNone(View view){
        // Builds the same bundle as openCouponList; this one is reached from the no-coupon label.
        ArrayList<Integer> recommendList = new ArrayList<>();
        for(SelectCoupon recommendCoupon:selectedCoupons){
            recommendList.add(recommendCoupon.getCoupon_id());
        }
        Bundle bundle = new Bundle();
        bundle.putString("shelvesPlanNo",shelvesPlan.getShelves_batch_no());
        bundle.putInt("purchaseNum",purchaseNum);
        bundle.putInt("purchaseTotalPrice",purchaseNum * shelvesPlan.getPrice());
        bundle.putInt("purchasePrice",shelvesPlan.getPrice());
        bundle.putInt("totalNum",totalCouponCount);
        bundle.putIntegerArrayList("recommendList",recommendList);


        AppUtils.startActivityWithBundle(getActivity(), CouponForShelvesPagerActivity.class, bundle);
    }

    /**
     * True while coupons are applied to the price. showPayAmount then shows the discount, and
     * showCoupons ignores the available count.
     */
    boolean useRecommendCoupon = true;

    /**
     * Holds the three RxBus subscriptions from initView.
     */
    protected CompositeDisposable disposables2 = new CompositeDisposable();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the RxBus subscriptions so that events no longer reach views of a destroyed
        // fragment.
        disposables2.clear();
    }

    /**
     * 提交订单
     */
    private void submitOrder(View view){

        // Checks run in order: quantity, invoice, pay method and agreement. The first one that
        // fails stops submission, and only the pay-method check opens a dialog instead of showing
        // a toast.
        if(purchaseNum ==0){
            ToastHelper.showToast("请选择购买数量");
            return;
        }
        if(orderParams==null){
            ToastHelper.showToast("填写发票信息");
            return;
        }

        // The placeholder label means no method was chosen. Whichever payWayDialog was built last
        // is shown instead of submitting.
        if(tvPayWay.getText().toString().equals("选择付款方式")){
            payWayDialog.show(getActivity().getSupportFragmentManager(), "PayWayDialogFragment");
            return;
        }

        if(shelvesPlan.getIs_platform()==2&&!checkBox.isChecked()){
            ToastHelper.showToast("请您阅读并同意《"+shop.getAuxiliary_info().getProtocol().getTitle()+"》");
            return;
        }

        // The progress indicator is hidden again in showPayOrder.
        showProgress("正在下单...");
        Gson gson = new Gson();

        String invoiceJson = gson.toJson(orderParams);
        // The invoice map and the coupon list go to the server as JSON strings; the answer arrives
        // in showPayOrder.
        orderPresenter.createPayOrderV2(shelvesPlan.getId(),shelvesPlan.getSale_type(), shop.getSku().getId(), purchaseNum,payMethod.getType(),planCode,"",shelvesPlan.getIs_platform(),invoiceJson,couponJson);

    }

    private void onPayMethodSelected(PayMethod payMethod,int position){
        // A null method from the dialog is ignored, leaving the previous choice and label.
        if(payMethod==null){
            return;
        }
        this.payMethod=payMethod;
        payWayIndex=position;
        tvPayWay.setText(payMethod.getName());
    }

    private void showPayWayDialog(View view){
        // Rebuilt on each open so that it carries the latest amount in cents and the current
        // index; the listener is attached to the new instance.
        payWayDialog = PayWayDialogFragment.newInstance(Math.round(payAmount*100),payWayIndex,shelvesPlan.getIs_platform(),shelvesPlan.getId());
        payWayDialog.show(getActivity().getSupportFragmentManager(), "PayWayDialogFragment");
        payWayDialog.setSelectPayListener((payMethod, position) -> {
            onPayMethodSelected(payMethod,position);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_buy_goods;
    }

    @Override
    public void inject() {
        component.injectBuyGoodsDialogFragment(this);
    }

    @Override
    public Presenter createPresenter() {
        // Only the injected order presenter is returned here. The pricing and coupon presenters
        // are created and attached in initView.
        return orderPresenter;
    }

    @Override
    public void showPayOrder(PayOrder order) {

        // Clears the indicator shown by submitOrder, then records the order id for the later
        // pages.
        hideProgress();
        orderId = order.getOrder_id();

        // The app-wide QueryOrder holds the order id and the amount in cents for code that checks
        // the order after payment.
        QueryOrder queryOrder = new QueryOrder();
        queryOrder.type =1;
        queryOrder.payAmount=Math.round(payAmount*100);
        queryOrder.id =order.getOrder_id();
        ((App)getActivity().getApplication()).setQueryOrder(queryOrder);
        // Order of checks matters. UnionPay (type 12) and an ICBC page win over any other pay data
        // in the order. After that, WeChat, Alipay, Evvinia and bank transfer are tried in turn,
        // and only the bank-transfer path finishes the activity here.
        if (payMethod.getType() == 12) {//银联

            // The quick-pass transaction number from the order starts the UnionPay control. Its
            // outcome comes back in onActivityResult as pay_result.
            UPPayAssistEx.startPay(getActivity(), null, null, order.getQuick_pass_tn(), "00");

        } else if (StringUtils.isNotEmpty(order.getIcbc_h5_href())) {//工行
            AppUtils.startWebActivity(getActivity(), StartAliWebActivity.class, order.getIcbc_h5_href());
        }else {
            // WeChat data wins when present. Alipay runs only if its string is non-empty, then
            // Evvinia, then bank transfer.
            NewOrderWechatBean wechat = order.getPay_info();
            if(wechat!=null){
                payByWechat(wechat);
            } else if (!order.getAlipay_info().isEmpty()) {
                payByAlipay(order.getAlipay_info());
            }else if(order.getEvvinia_info()!=null){//通联支付
                EvviniaLauncher.startEvviNia(getActivity(), order.getEvvinia_info());
            }else if(order.getBank_account()!=null){
                // The bank-transfer page gets the account and the order id as a string, and this
                // activity closes because no SDK result will follow.
                Bundle bundle = new Bundle();
                bundle.putSerializable("account",order.getBank_account());
                bundle.putString("order_id",String.valueOf(orderId));
                AppUtils.startActivityWithBundle(getActivity(), OrderBankResultActivity.class, bundle);
                getActivity().finish();
            }
        }

    }

    /**
     * These callbacks are part of the view interfaces, and this screen takes no action on them.
     */
    @Override
    public void showCouponTokens(List<TokensForCoupon> tokens) {

    }

    @Override
    public void showOrderDetail(OrderList.OrdersBean order) {

    }

    @Override
    public void showCancelResult(String result) {

    }

    @Override
    public void showPayAmount(PayAmount payAmount) {

        // The gift list and its section are shown only when the price result carries gifts; a
        // fresh adapter is built each time.
        List<PayAmount.GiftBean> gift = payAmount.getGift();
        if(ListUtils.isNotEmpty(gift)){
            recyclerGift.setVisibility(View.VISIBLE);
            layoutExtra.setVisibility(View.VISIBLE);
            giftAdapter = new KeyValueGiftAdapter(getActivity());
            recyclerGift.setAdapter(giftAdapter);
            giftAdapter.setData(gift);
            giftAdapter.notifyDataSetChanged();
        }


        // Actual amount comes in cents: 12345 becomes 123.45 yuan, which is stored for the pay
        // dialog and the order record.
        float amount = ((float) payAmount.getActual_amount())/100;
        this.payAmount = amount;

        amountText = CommonUtils.formatMoney(amount);
        tvAllMoney.setText("¥"+amountText);

        // The discount line is shown only while coupons are applied. Otherwise the coupon area
        // keeps what showCoupons or showRecommendCoupons set.
        if(useRecommendCoupon){
            tvNoCoupon.setVisibility(View.GONE);
            tvCoupon.setVisibility(View.VISIBLE);
            tvCoupon.setTextColor(getResources().getColor(R.color.textOrange));
            tvCoupon.setBackground(null);
            // The discount also comes in cents, so 500 shows as -¥5.00; setBackground(null) drops
            // the border that showCoupons adds.
            tvCoupon.setText("-¥"+CommonUtils.formatMoney(payAmount.getDiscount_amount()/100f));
        }

        List<PayAmount.RulesBean> rules = payAmount.getRules();


        // A positive deposit adds an extra rule row of type 2 titled 订金 holding that deposit,
        // appended to the server rules or to a new list when none came back.
        if(ListUtils.isNotEmpty(rules)||payAmount.getDeposit()>0){
            recyclerRules.setVisibility(View.VISIBLE);
            rulesAdapter = new KeyValueRulesAdapter(getActivity());
            recyclerRules.setAdapter(rulesAdapter);
            if(payAmount.getDeposit()>0){
                PayAmount.RulesBean rulesBean = new PayAmount.RulesBean();//补充定金
                rulesBean.setTitle("订金");
                rulesBean.setType(2);
                rulesBean.setValue(payAmount.getDeposit());

                if(rules!=null){
                    rules.add(rulesBean);
                }else {
                    rules = new ArrayList<>();
                    rules.add(rulesBean);
                }

            }
            rulesAdapter.setData(rules);
            rulesAdapter.notifyDataSetChanged();

        }

          // Total voucher count and the goods price in cents, formatted as yuan: 11994 shows as
          // ¥119.94.
          tvNum.setText(payAmount.getTotal_num()+"个酒证");
          tvGoodsPrice.setText("¥"+CommonUtils.formatMoney(payAmount.getPay_amount()/100f));


    }

    /**
     * The shop goes under "param" and the plan code under "code"; initView reads both.
     */
    public static BuyGoodsDialogFragment newInstance(Shop shop,String code) {
        BuyGoodsDialogFragment fragment = new BuyGoodsDialogFragment();
        Bundle bundle =  new Bundle();
        bundle.putSerializable("param",shop);
        bundle.putSerializable("code",code);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
         */
        String payResult = (data != null && data.getExtras() != null) ? data.getExtras().getString("pay_result", "") : "";
        // The pay_result strings are checked first, and a missing result becomes an empty string
        // so that none of them match.
        if (payResult.equalsIgnoreCase("success")) {
            startActivity(new Intent(getActivity(), WXPayEntryActivity.class).putExtra("whereFrom", 50).putExtra("result", WXPayEntryActivity.SUCCESS));

        } else if (payResult.equalsIgnoreCase("fail")) {
            startActivity(new Intent(getActivity(), WXPayEntryActivity.class).putExtra("whereFrom", 50).putExtra("result", WXPayEntryActivity.FAIL));

        } else if (payResult.equalsIgnoreCase("cancel")) {
            ToastHelper.showToast("取消支付");
            RxBus.getInstance().post(new IntHolder(-1));

        } else if (requestCode == 2001) {

            // Without a pay_result, request code 2001 with RESULT_OK is handled by its retCode.
            if (resultCode == Activity.RESULT_OK) {
                // A missing retCode defaults to 10001. Only 10000 counts as success, and every
                // other code is treated as a cancel.
                int respCode = data.getIntExtra("retCode", 10001);
                if (respCode == 10000) {
                    startActivity(new Intent(getActivity(), WXPayEntryActivity.class).putExtra("whereFrom", 50).putExtra("result", WXPayEntryActivity.SUCCESS));
                } else {
                    ToastHelper.showToast("取消支付");
                    RxBus.getInstance().post(new IntHolder(-1));
                }


            }

        }

    }

    private void onPlusClick(View view) {
        increaseNum();
    }

    private void onReduceClick(View view) {
        decreaseNum();
    }



    /**
     * Adds one sales unit, capped at the limit: with a limit of 118 and a unit of 6, 114 becomes
     * 118 rather than 120.
     */
    private void increaseNum() {
        skipSeekEvent = true;
        purchaseNum = purchaseNum + minNum;
        if(purchaseNum>buyLimit){
            purchaseNum=buyLimit;
        }
        refreshPurchase();
    }

    /**
     * Removes one sales unit but never goes below it: 12 becomes 6, and 6 stays 6.
     */
    private void decreaseNum() {
        skipSeekEvent = true;
        purchaseNum = purchaseNum - minNum;
        if(purchaseNum<=minNum){
            purchaseNum=minNum;
        }
        refreshPurchase();
    }

    /**
     * Any quantity change drops the current coupons and marks the recommendation as not applied,
     * since coupons chosen for the old total may no longer fit.
     */
    private void refreshPurchase(){
        selectedCoupons.clear();
        couponJson = new Gson().toJson(selectedCoupons);
        tvNumber.setText(String.valueOf(purchaseNum));
        // Progress is the share of the limit: 60 out of 120 gives 50.
        int progress =(int) ((float) purchaseNum / buyLimit * 100f);
        seekBar.setProgress(progress);
        useRecommendCoupon=false;
        // Type 2 is priced at once. Other plans first get recommended coupons, and
        // showRecommendCoupons then asks for the price.
        if(shelvesPlan.getType()==2){
            shelvesPlanPresenter.calculateShelves(shop.getShelves_plan().getId(),shop.getShelves_plan().getSale_type(), purchaseNum,couponJson);
        }else {
            batchPresenter.loadRecommendCoupons(shelvesPlan.getShelves_batch_no(),purchaseNum*shelvesPlan.getPrice());
        }

    }

    @Override
    public void showCoupons(CouponList couponList) {
        // Counts apply only while no coupons are applied; otherwise showPayAmount owns the coupon
        // label.
        if(!useRecommendCoupon){
            if(couponList.getRecordsTotal()>0){
                tvNoCoupon.setVisibility(View.GONE);
                tvCoupon.setTextColor(getResources().getColor(R.color.color_coupon_count));
                tvCoupon.setBackgroundResource(R.drawable.border_blue);
                tvCoupon.setVisibility(View.VISIBLE);
                tvCoupon.setText(couponList.getRecordsTotal()+"张可用");
                // Only a positive count is stored, so a zero result keeps the previous
                // totalCouponCount.
                totalCouponCount = couponList.getRecordsTotal();
            }else {
                tvNoCoupon.setVisibility(View.VISIBLE);
                tvCoupon.setVisibility(View.GONE);
            }

        }



    }

    @Override
    public void showRecommendCoupons(RecommendCouponLst recommendCouponLst) {
        // The recommendation replaces any earlier selection.
        selectedCoupons.clear();
        // Discounts arrive in yuan and are stored in cents, rounded: 12.5 becomes 1250.
        List<RecommendCoupon> list =recommendCouponLst.getDetails();
        for(int i=0;i<list.size();i++){
            RecommendCoupon recommendCoupon =  list.get(i);
            SelectCoupon selectCoupon = new SelectCoupon();
            selectCoupon.setCoupon_id(recommendCoupon.getId());
            selectCoupon.setCoupon_name(recommendCoupon.getCouponName());
            selectCoupon.setCoupon_number(recommendCoupon.getCouponNo());
            selectCoupon.setValue((int)Math.round(recommendCoupon.getDiscountPrice()*100.0));
            selectCoupon.setType(recommendCoupon.getType());
            selectedCoupons.add(selectCoupon);
        }
        // An empty recommendation leaves useRecommendCoupon false, as refreshPurchase set it, and
        // shows the no-coupon label.
        if(ListUtils.isNotEmpty(selectedCoupons)){
            useRecommendCoupon =true;
            tvCouponFlag.setVisibility(View.VISIBLE);
        }else {
            tvCouponFlag.setVisibility(View.GONE);
            tvNoCoupon.setVisibility(View.VISIBLE);
            tvCoupon.setVisibility(View.GONE);
        }

        couponJson = new Gson().toJson(selectedCoupons);

        // The order is priced with the recommended coupons, or with "[]" when there are none.
        shelvesPlanPresenter.calculateShelves(shop.getShelves_plan().getId(),shop.getShelves_plan().getSale_type(), purchaseNum,couponJson);
    }

    @Override
    public void initView(View view) {
        // Entry point from BaseFragment; all setup happens in the no-argument initView.
        initView();
    }

    @Override
    public void onCouponClaimed() {

    }

    /**
     * Runs on the thread that built it, which is the main thread in initView. Code 1000 carries
     * the Alipay result map posted by payByAlipay.
     */
    public class AlipayResultHandler extends Handler {

        private Context	context;

        public AlipayResultHandler(Context context)
        {
            this.context = context;
        }
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1000:
                    // PayResult reads the status from the SDK map.
                    PayResult result = new PayResult((Map<String, String>) msg.obj);

                    result.getResult();
                    String resultStatus = result.getResultStatus();

                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        startActivity(new Intent(getActivity(), WXPayEntryActivity.class).putExtra("whereFrom", 50).putExtra("result", WXPayEntryActivity.SUCCESS));
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastHelper.showToast("取消支付");
                        RxBus.getInstance().post(new IntHolder(-1));
                    } else {
                        startActivity(new Intent(getActivity(), WXPayEntryActivity.class).putExtra("whereFrom", 50).putExtra("result", WXPayEntryActivity.FAIL));

                    }
                    break;
                // Code 1 shows the same cancel handling, but no shown code sends it.
                case 1:
                    ToastHelper.showToast("取消支付");
                    RxBus.getInstance().post(new IntHolder(-1));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Messages are the IntHolder values from the RxBus, and the host activity is closed whatever
     * the value.
     */
    private class PayFinishHandler extends Handler {
        private Context context;

        PayFinishHandler(Context context) {
            this.context = context;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            getActivity().finish();
            switch (msg.what) {
                case 1:
                    break;
                // For -1, which the cancel paths post, the order detail page opens for the order
                // created in showPayOrder.
                case -1:
                    Bundle on = new Bundle();
                    on.putInt("whereFrom", 6001);
                    on.putInt("order_id", orderId);
                    AppUtils.startActivityWithBundle(getActivity(), OrderDetailActivity.class, on);

                    break;
            }

        }
    }

    /**
     * Click target for the invoice-notes text. It opens the given url in WebActivity with the
     * given title.
     */
    private class WebLinkSpan extends ClickableSpan {

        private String url;
        private String title;

        public WebLinkSpan(String url, String title) {
            this.url = url;
            this.title = title;
        }

        @Override
        public void onClick(@NonNull View widget) {
            AppUtils.startWebActivityWithTitle(getActivity(), WebActivity.class, url,this.title);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Sets only the underline and skips the default link color, so the ForegroundColorSpan
            // color set in initView stays visible.
            ds.setUnderlineText(true);
        }

    }


}
