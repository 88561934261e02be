/*
 * Lets a user choose how many units of one shelved item to buy, shows the server-computed price,
 * the invoice choice and the payment method, then places the order and hands it to the chosen
 * payment channel. fillView reads the Shop argument, wires the controls and asks
 * PayAmountPresenter for a price; each button press and each finished seek-bar drag asks again,
 * and the reply lands in showPayAmount, which also stores payAmount for the payment dialog and the
 * saved QueryOrder. Submitting calls OrderPresenter2.createPayOrder, whose result reaches
 * showPayOrder and starts UnionPay, an H5 page, WeChat, Alipay, Evvinia or the bank-transfer
 * screen. Payment outcomes come back through onActivityResult or AlipayHandler, and every cancel
 * path posts IntHolder(-1) on RxBus, which ResultHandler turns into closing the page and opening
 * the order detail.
 */
package com.seldelin.wlyt.mvp.ui.fragment.shop;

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
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.holder.IntHolder;
import com.seldelin.wlyt.injection.ApiClient;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.OrderPayView;
import com.seldelin.wlyt.mvp.view.PayAmountView;
import com.seldelin.wlyt.presenter.OrderPresenter2;
import com.seldelin.wlyt.presenter.PayAmountPresenter;
import com.seldelin.wlyt.mvp.bean.PayMethod;
import com.seldelin.wlyt.mvp.bean.PayResult;
import com.seldelin.wlyt.mvp.bean.Shop;
import com.seldelin.wlyt.mvp.bean.event.ReceiptForOrder;
import com.seldelin.wlyt.mvp.bean.order.OrderList;
import com.seldelin.wlyt.mvp.bean.order.QueryOrder;
import com.seldelin.wlyt.mvp.bean.pay.NewOrderWechatBean;
import com.seldelin.wlyt.mvp.bean.pay.PayAmount;
import com.seldelin.wlyt.mvp.bean.pay.PayOrder;
import com.seldelin.wlyt.mvp.ui.adapter.KeyValueGiftAdapter;
import com.seldelin.wlyt.mvp.ui.adapter.KeyValueRulesAdapter;
import com.seldelin.wlyt.mvp.ui.fragment.base.BaseFragment;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.PayWayDialogFragment;
import com.seldelin.wlyt.mvp.ui.pay.EvviniaLauncher;
import com.seldelin.wlyt.mvp.ui.receipt.CreateReceiptActivity;
import com.seldelin.wlyt.mvp.ui.shop.OrderBankResultActivity;
import com.seldelin.wlyt.mvp.ui.shop.OrderDetailActivity;
import com.seldelin.wlyt.mvp.ui.web.StartAliWebActivity;
import com.seldelin.wlyt.mvp.ui.web.WebActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.util.DialogUtils;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

//线上选挂/购买商品对话框
public class BuyOnlineGoodsDialogFragment extends BaseFragment implements OrderPayView, PayAmountView {
    @BindView(R.id.tv_sku_name)
    TextView tvSkuName;
    @BindView(R.id.tv_plan_num)
    TextView tvPlanNum;
    @BindView(R.id.tv_min_price)
    TextView tvMinPrice;
    @BindView(R.id.tv_min_num)
    TextView tvMinNum;
    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;
    @BindView(R.id.tv_num_flag)
    TextView tvNumFlag;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_plus)
    Button tvPlus;
    @BindView(R.id.tv_reduce)
    Button tvReduce;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.btn_ok)
    Button btnOk;

    @BindView(R.id.seekBar)
    AppCompatSeekBar seekBar;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.recycler_gift)
    RecyclerView recyclerGift;
    @BindView(R.id.recycler_rules)
    RecyclerView recyclerRules;
    @BindView(R.id.layout_extra)
    LinearLayout layoutExtra;
    @BindView(R.id.layout_coupon)
    RelativeLayout layoutCoupon;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_receipt)
    TextView tvReceipt;
    @BindView(R.id.tv_receipt_tip)
    TextView tvReceiptTip;
    @BindView(R.id.tv_unit_name)
    TextView tvUnitName;
    @BindView(R.id.tv_source)
    TextView tvSource;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_ps)
    TextView tvPs;
    @BindView(R.id.tv_ps1)
    TextView tvPs1;


    /**
     * The seek bar sets this to a whole number of salesUnitNum steps, and the buttons move it by
     * minNum and clamp it to minNum..maxNum.
     */
    private int buyNum=0;//购买数量
    /**
     * These starting values of maxNum and minNum are replaced in fillView by the shop's buy limit
     * and sales unit size before any listener is attached.
     */
    private int maxNum = 2142;
    private int minNum = 6;
    private String unitName;
    KeyValueGiftAdapter giftAdapter;
    KeyValueRulesAdapter rulesAdapter;
    /**
     * Price of one unit in yuan: shelves_price arrives in cents and is divided by 100, so 1999
     * becomes 19.99.
     */
    private float unitPrice;//单价
    @Inject
    OrderPresenter2 orderPresenter;
    /**
     * Formatted actual amount from the last showPayAmount; it is null until the first price reply
     * and is passed to the invoice screen by openReceipt.
     */
    private String amountText;
    /**
     * Holds both RxBus subscriptions made in fillView; it is cleared in onDestroy so events stop
     * reaching this fragment.
     */
    protected CompositeDisposable disposables4 = new CompositeDisposable();

    /**
     * Set by the payment-way dialog callbacks; showPayOrder reads its type to choose the payment
     * channel.
     */
    private PayMethod payMethod;
    private Shop shop;
    private int whereFrom;
    /**
     * Server order id set in showPayOrder and later used by ResultHandler and the bank-transfer
     * screen.
     */
    private int orderId;
    private AlipayHandler alipayHandler;
    /**
     * Set by the plus and minus buttons so the onProgressChanged that refreshNum's setProgress
     * triggers does not recompute buyNum from the truncated progress. For example, with maxNum
     * 100, salesUnitNum 6 and buyNum 12, progress 12 would give factor (int)(16×0.12)=1 and reset
     * buyNum to 6.
     */
    private boolean ignoreSeekChange = false;//关闭seekbar变化监听

    /**
     * Price calculator, created and attached in fillView rather than injected; its replies arrive
     * in showPayAmount.
     */
    PayAmountPresenter cartPresenter;
    /**
     * Size of one purchase step; fillView also copies it into minNum, so the smallest order is one
     * step.
     */
    private int salesUnitNum = 0;

    @Override
    public void showOrderDetail(OrderList.OrdersBean order) {

    }

    @Override
    public void showCancelResult(String result) {

    }

    /**
     * Applies one price reply. Amounts come in cents and are shown in yuan, so actual_amount 12345
     * is formatted from 123.45. The gift and rule panels are made visible only when there is
     * something to show, and later replies do not hide them again.
     */
    @Override
    public void showPayAmount(PayAmount payAmount) {
        List<PayAmount.GiftBean> gifts = payAmount.getGift();
        if (ListUtils.isNotEmpty(gifts)) {
            recyclerGift.setVisibility(View.VISIBLE);
            layoutExtra.setVisibility(View.VISIBLE);
            giftAdapter = new KeyValueGiftAdapter(getActivity());
            recyclerGift.setAdapter(giftAdapter);
            giftAdapter.setData(gifts);
            giftAdapter.notifyDataSetChanged();
        }
        // actual_amount / 100f is both displayed and kept in payAmount; the payment dialog and
        // QueryOrder convert it back to cents with Math.round.
        amountText = CommonUtils.formatMoney(payAmount.getActual_amount() / 100f);
        this.payAmount = payAmount.getActual_amount() / 100f;
        tvAllMoney.setText("¥" + amountText);

        List<PayAmount.RulesBean> rulesBeans = payAmount.getRules();
        // The rules list also appears when there are no rules but there is a deposit, because the
        // deposit is added as an extra row.
        if (ListUtils.isNotEmpty(rulesBeans) || payAmount.getDeposit()>0) {
            recyclerRules.setVisibility(View.VISIBLE);
            rulesAdapter = new KeyValueRulesAdapter(getActivity());
            recyclerRules.setAdapter(rulesAdapter);

            // The deposit row is appended to the reply's own list, or to a new list when that is
            // null, with type 2 and the deposit value unchanged.
            if(payAmount.getDeposit()>0){//添加订金
                PayAmount.RulesBean depositBean = new PayAmount.RulesBean();
                depositBean.setTitle("订金");
                depositBean.setType(2);
                depositBean.setValue(payAmount.getDeposit());
                if(rulesBeans!=null) {
                    rulesBeans.add(depositBean);
                }else{
                    rulesBeans = new ArrayList<>();
                    rulesBeans.add(depositBean);
                }
            }

            rulesAdapter.setData(rulesBeans);
            rulesAdapter.notifyDataSetChanged();
        }

        // total_num is shown with the unit 酒证, and pay_amount is shown in yuan separately from
        // actual_amount above.
        tvNum.setText(payAmount.getTotal_num() + "个酒证");
        tvGoodsPrice.setText("¥" + CommonUtils.formatMoney(payAmount.getPay_amount() / 100f));
    }

    /**
     * Packs the Serializable Shop and the whereFrom code into the arguments; fillView reads them
     * back under the same keys.
     */
    public static BuyOnlineGoodsDialogFragment newInstance(Shop shop, int whereFrom) {
        Bundle args = new Bundle();
        args.putSerializable("param", shop);
        args.putInt("whereFrom", whereFrom);
        BuyOnlineGoodsDialogFragment fragment = new BuyOnlineGoodsDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Gives the injected OrderPresenter2 to BaseFragment as this screen's presenter; the price
     * presenter is managed separately in fillView.
     */
    @Override
    public Presenter createPresenter() {
        return orderPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dlg_interactive_detail;
    }

    @Override
    public void inject() {
        component.injectBuyOnlineGoodsDialogFragment(this);
    }

    /**
     * A result without data is ignored. A pay_result extra of success, fail or cancel (in any
     * case) decides first. Only when it is none of those, including the empty default, is request
     * 2001 with RESULT_OK checked: retCode 10000 leads to the success screen, and anything else,
     * default 10001, is handled like a cancel. Success and failure both open WXPayEntryActivity
     * with whereFrom 50.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        Bundle bundle = data.getExtras();
        String payResult = bundle.getString("pay_result", "");
        if (payResult.equalsIgnoreCase("success")) {
            //支付成功
            startActivity(new Intent(getActivity(), WXPayEntryActivity.class).putExtra("whereFrom", 50).putExtra("result", WXPayEntryActivity.SUCCESS));
        } else if (payResult.equalsIgnoreCase("fail")) {
            //支付失败
            startActivity(new Intent(getActivity(), WXPayEntryActivity.class).putExtra("whereFrom", 50).putExtra("result", WXPayEntryActivity.FAIL));
        } else if (payResult.equalsIgnoreCase("cancel")) {
            ToastHelper.showToast("取消支付");
            RxBus.getInstance().post(new IntHolder(-1));
        } else if (requestCode == 2001 && resultCode == Activity.RESULT_OK) {
            if (data.getIntExtra("retCode", 10001) == 10000) {
                startActivity(new Intent(getActivity(), WXPayEntryActivity.class).putExtra("whereFrom", 50).putExtra("result", WXPayEntryActivity.SUCCESS));
            } else {
                ToastHelper.showToast("取消支付");
                RxBus.getInstance().post(new IntHolder(-1));
            }
        }

    }

    @Override
    public void initView(View view) {
        fillView();
    }

    private void fillView() {
        shop = (Shop) getArguments().getSerializable("param");
        Shop.ShelvesPlanBean shelvesPlanBean = shop.getShelves_plan();
        whereFrom = getArguments().getInt("whereFrom");
        unitName = shelvesPlanBean.getUnit_name();
        maxNum = shop.getBuy_limit().getMax_num();
        unitPrice = shelvesPlanBean.getShelves_price() / 100f;
        // Price of the whole plan, not of buyNum. For example, maxNum 100 × 19.99 gives 1999.0,
        // shown in tvAllPrice.
        totalPrice = maxNum * unitPrice;

        salesUnitNum = shelvesPlanBean.getSales_unit_num();
        // minNum equals one step, so the minimum price shown is one step times unitPrice.
        minNum = salesUnitNum;
        tvSkuName.setText(shelvesPlanBean.getToken_name() + "\n" + shelvesPlanBean.getToken_create_by());
        tvPlanNum.setText(maxNum + unitName);
        tvMinNum.setText(minNum + unitName);

        tvMinPrice.setText("¥" + CommonUtils.formatMoney(minNum * unitPrice));
        tvNumFlag.setText("购买数量(" + unitName + ")");

        tvProtocol.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvProtocol.getPaint().setAntiAlias(true);//抗锯齿
        tvUnitPrice.setText("¥" + CommonUtils.formatMoney(unitPrice));
        tvAllPrice.setText("¥" + CommonUtils.formatMoney(totalPrice));

        tvUnitName.setText("1个酒证=1" + shop.getSku().getAnchor_unit_name() + "酒");
        if (shop.getAuxiliary_info() != null) {
            String rule = shop.getAuxiliary_info().getVoucher_tip();
            if (StringUtils.isNotEmpty(rule)) {
                tvReceiptTip.setVisibility(View.VISIBLE);
                tvReceiptTip.setText("(" + rule + ")");
            }
        }
        // Built with payAmount as it stands now, which is 0 before any price reply, and with
        // payWayIndex. showPayWayDialog later replaces it with a fresh instance, and submitOrder
        // shows whichever instance is current.
        payWayDialog = PayWayDialogFragment.newInstance(Math.round(payAmount * 100f), payWayIndex, shelvesPlanBean.getIs_platform(), shelvesPlanBean.getId());
        payWayDialog.setSelectPayListener((method, index1) -> onPayWaySelected(method, index1));

        //开票参数
        invoiceParams = new HashMap<>();
        // Defaults let an order be placed without opening the invoice screen and match the 电子(个人)
        // label below; onReceiptTypeChanged replaces the whole map.
        invoiceParams.put("kplx", 2);
        invoiceParams.put("type", 1);//票类型：1：电子（默认），2：增值税专用，3：纸质
        invoiceParams.put("gmf_mc", "个人");
        tvReceipt.setText("电子(个人)");
        tvReceipt.setOnClickListener(v -> openReceipt(shelvesPlanBean, v));
        layoutCoupon.setVisibility(View.GONE);
        btnOk.setOnClickListener(v -> submitOrder(shelvesPlanBean, v));
        tvPayWay.setOnClickListener(v -> showPayWayDialog(shelvesPlanBean, v));
        tvPlus.setOnClickListener(v -> onPlusClick(v));
        tvReduce.setOnClickListener(v -> onReduceClick(v));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                Log.d("progress", i + "");
                if (!ignoreSeekChange) {

                    // Maps 0–100 progress onto whole steps. With maxNum 100 and salesUnitNum 6,
                    // stepCount is 16, and progress 50 gives factor 8, so buyNum is 48. Integer
                    // division drops the remainder, so the end of the bar gives 96, not 100.
                    int stepCount = maxNum/salesUnitNum;
                    int factor = (int) (stepCount * (i / 100f));
                    // Low progress rounds down to zero steps, so buyNum is forced to minNum and
                    // the thumb is moved to match. For example, progress 3 gives 16×0.03=0.48,
                    // factor 0, buyNum 6 and progress 6.
                    if (factor == 0) {
                        buyNum = minNum;
                        seekBar.setProgress((int)((float)buyNum/(float)maxNum*100f));
                        tvNumber.setText(String.valueOf(buyNum));
                        return;
                    }
                    buyNum = factor * salesUnitNum;
                    tvNumber.setText(String.valueOf(buyNum));
                }
                // Clearing the flag here means it suppresses only the callback that follows a
                // button press.
                ignoreSeekChange = false;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // The price is requested only when the drag ends, so one drag makes one request.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                cartPresenter.calculateSpotShelves(shelvesPlanBean.getId(), buyNum);
            }
        });
        // A Handler made with no looper argument binds to the thread running fillView, so results
        // posted from the Alipay worker thread are handled there.
        alipayHandler = new AlipayHandler(getActivity());

        //富文本
        SpannableString ssProtocol = new SpannableString("开票说明");
        //设置文本颜色
        ssProtocol.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_link_text)), 0, ssProtocol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The clickable span covers the whole 开票说明 text and opens its page through ProtocolSpan.
        ssProtocol.setSpan(new ProtocolSpan("https://h5.shop.example/protocol?id=311&ispage=1&version=v2", "开票说明"),
                0, ssProtocol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder builder = new SpannableStringBuilder();

        builder.append("*如您需开具增值税专用发票，请选择“银行转账”付款方式，并通过企业对公转账完成付款，点击查看");
        builder.append(ssProtocol);

        // Without LinkMovementMethod the ClickableSpan in tvPs would not receive taps.
        tvPs.setMovementMethod(LinkMovementMethod.getInstance());
        tvPs.setText(builder);
        tvPs.setVisibility(View.VISIBLE);

        recyclerGift.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerRules.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerGift.setNestedScrollingEnabled(false);
        recyclerRules.setNestedScrollingEnabled(false);
        // cartPresenter must exist before refreshNum, which immediately requests the first price
        // for minNum.
        cartPresenter = new PayAmountPresenter(ApiClient.getInstance().getApiService());
        cartPresenter.attachView(this);
        // Starts at the minimum quantity; refreshNum shows it, requests its price and positions
        // the thumb.
        buyNum = minNum;
        refreshNum();

        // Invoice selections arrive as ReceiptForOrder events on the main thread and replace
        // invoiceParams.
        disposables4.add(RxBus.getInstance().toObservable(ReceiptForOrder.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stringObjectMap -> onReceiptTypeChanged(stringObjectMap)));

        // IntHolder events, such as the -1 posted on every cancel path in this class, are
        // forwarded to ResultHandler.
        resultHandler = new ResultHandler(getActivity());
         Disposable d = RxBus.getInstance().toObservable(IntHolder.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> onPayEvent(integer));
        disposables4.add(d);
    }

    /**
     * Serialized to JSON by Gson in submitOrder; starts as the defaults set in fillView.
     */
    HashMap<String,Object> invoiceParams;
    ResultHandler resultHandler;

    /**
     * Opens the invoice form with origin 36, the plan's platform flag and amountText.
     */
    private void openReceipt(Shop.ShelvesPlanBean shelvesPlanBean, View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("whereFrom", 36);
        bundle.putInt("platform_type", shelvesPlanBean.getIs_platform());
        bundle.putString("amount", amountText);
        AppUtils.startActivityWithBundle(getActivity(), CreateReceiptActivity.class, bundle);
    }

    /**
     * The checks run only after the user confirms the age dialog. An order needs a nonzero
     * quantity, invoice data and a chosen payment way, and the placeholder text on tvPayWay is
     * what marks that no way has been chosen.
     */
    private void submitOrder(Shop.ShelvesPlanBean shelvesPlanBean, View v) {
        DialogUtils.showAlcoholAgeDialog(getActivity(), new DialogUtils.OperateListener() {
            @Override
            public void onConfirm() {
                if (buyNum == 0) {
                    ToastHelper.showToast("请选择购买数量");
                    return;
                }

                if(invoiceParams==null){
                    ToastHelper.showToast("填写发票信息");
                    return;
                }

                // With no way chosen, this opens the dialog instead of ordering, and the user must
                // press OK again after picking.
                if (tvPayWay.getText().toString().equals("选择付款方式")) {
                    payWayDialog.show(getActivity().getSupportFragmentManager(), "PayWayDialogFragment");
                    return;
                }
                String invoiceJson = new Gson().toJson(invoiceParams);
                // This progress is hidden in showPayOrder once the order comes back.
                showProgress("正在下单...");
                orderPresenter.createPayOrder(shelvesPlanBean.getId(), shop.getSku().getId(), buyNum, payMethod.getType()
                , "", invoiceJson);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Replaces the invoice map wholesale and relabels tvReceipt by type; a type other than 1, 2 or
     * 3 keeps the previous label. The cast needs the type stored as an Integer.
     */
    private void onReceiptTypeChanged(ReceiptForOrder stringObjectMap) throws Exception {
        invoiceParams = stringObjectMap.map;
        int type = (int) invoiceParams.get("type");
        String title = (String) invoiceParams.get("gmf_mc");
        switch (type) {
            case 1:
                tvReceipt.setText("电子(" + title + ")");
                break;
            case 2:
                tvReceipt.setText("增专(" + title + ")");
                break;
            case 3:
                tvReceipt.setText("纸质(" + title + ")");
                break;
        }
    }

    private void onPlusClick(View view) {
        increaseBuyNum();
    }

    private void onReduceClick(View view) {
        decreaseBuyNum();

    }

    /**
     * Current payment-way dialog; a new instance replaces it on each tap of tvPayWay.
     */
    PayWayDialogFragment payWayDialog;
    /**
     * Index of the last chosen way, passed into each new dialog instance.
     */
    private int payWayIndex;
    /**
     * Actual amount in yuan from the last price reply; it is 0 until then.
     */
    float payAmount;

    /**
     * A fresh dialog is built on each tap so it carries the current amount in cents, for example
     * 123.45 becomes 12345.
     */
    private void showPayWayDialog(Shop.ShelvesPlanBean shelvesPlanBean, View v) {


        payWayDialog = PayWayDialogFragment.newInstance(Math.round(payAmount * 100f), payWayIndex, shelvesPlanBean.getIs_platform(), shelvesPlanBean.getId());
        payWayDialog.show(getActivity().getSupportFragmentManager(), "PayWayDialogFragment");
        payWayDialog.setSelectPayListener((method, index) -> onPayWayPicked(method, index));
    }


    /**
     * Listener of the dialog built in fillView; a null method leaves the current choice unchanged.
     */
    private void onPayWaySelected(PayMethod method, int index) {
        if (method == null) {
            return;
        }
        payMethod = method;
        payWayIndex = index;
        tvPayWay.setText(method.getName());
    }


    /**
     * Listener of the dialogs built in showPayWayDialog; it makes the same updates as
     * onPayWaySelected.
     */
    private void onPayWayPicked(PayMethod method, int index) {
        payMethod = method;
        payWayIndex = index;
        tvPayWay.setText(method.getName());
    }


    /**
     * Price of maxNum units in yuan, set and shown once in fillView.
     */
    private float totalPrice;

    /**
     * For example, with minNum 6 and maxNum 20, 18 becomes 24 and is clamped to 20.
     */
    private void increaseBuyNum() {
        ignoreSeekChange = true;
        buyNum+=minNum;
        if (buyNum > maxNum) {
            buyNum = maxNum;
        }
        refreshNum();
    }

    /**
     * For example, 14 becomes 8 and 12 becomes 6; at 6 it would drop to 0 and is set back to 6.
     */
    private void decreaseBuyNum() {
        ignoreSeekChange = true;
        buyNum-=minNum;
        if (buyNum <= minNum) {
            buyNum = minNum;
        } //检查是否小于起购数量
        refreshNum();
    }

    /**
     * Shows buyNum, requests its price and moves the thumb to buyNum as a truncated percentage of
     * maxNum: 48 of 100 gives 48, and 6 of 2142 gives 0.
     */
    private void refreshNum() {
        tvNumber.setText(String.valueOf(buyNum));
        cartPresenter.calculateSpotShelves(shop.getShelves_plan().getId(), buyNum);
        float progress = buyNum / (float) maxNum;
        seekBar.setProgress((int) (progress * 100f));
    }


    /**
     * Receives the created order from createPayOrder and starts payment with the payMethod chosen
     * before submitting.
     */
    @Override
    public void showPayOrder(PayOrder payOrder) {
        hideProgress();
        orderId = payOrder.getOrder_id();

        // Stores the order in App for the result screens, with payAmount in cents.
        QueryOrder queryOrder = new QueryOrder();
        queryOrder.type = 1;
        // Amount in cents from the last price reply, for example 123.45 gives 12345.
        queryOrder.payAmount = Math.round(payAmount * 100f);
        queryOrder.id = payOrder.getOrder_id();

        App app = (App) getActivity().getApplication();
        app.setQueryOrder(queryOrder);

        // Dispatch order matters. Pay type 12 always goes to UnionPay with quick_pass_tn, and its
        // result comes back through onActivityResult's pay_result extra. Next comes the ICBC H5
        // link. Only after that are the WeChat, Alipay, Evvinia and bank-transfer payloads tried,
        // in that order. getAlipay_info must be non-null when the WeChat info is absent.
        if (payMethod.getType() == 12) {
            String tn = payOrder.getQuick_pass_tn();
            UPPayAssistEx.startPay(this.getActivity(), null, null, tn, "00");
        } else if(StringUtils.isNotEmpty(payOrder.getIcbc_h5_href())){
            AppUtils.startWebActivity(getActivity(), StartAliWebActivity.class,payOrder.getIcbc_h5_href());
        }
        else {
            NewOrderWechatBean wechatBean = payOrder.getPay_info();
            if (wechatBean != null) {
                payByWechat(wechatBean);
            } else if (!payOrder.getAlipay_info().isEmpty()) {
                payByAlipay(payOrder.getAlipay_info());
            } else if (payOrder.getEvvinia_info() != null) {
                EvviniaLauncher.startEvviNia(getActivity(), payOrder.getEvvinia_info());
            } else if (payOrder.getBank_account() != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("account", payOrder.getBank_account());
                bundle.putString("order_id", String.valueOf(orderId));
                AppUtils.startActivityWithBundle(getActivity(), OrderBankResultActivity.class, bundle);
                // Bank transfer is the only branch here that finishes the host activity right
                // away; the others wait for a payment result.
                getActivity().finish();
            }
        }

    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread and hands the
     * result map to alipayHandler as message 1000.
     */
    private void payByAlipay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message payResultMsg = new Message();
                payResultMsg.what = 1000;
                payResultMsg.obj = result;
                alipayHandler.sendMessage(payResultMsg);
            }
        };
        Thread thread = new Thread(payRunnable);
        thread.start();
    }

    /**
     * Registers the app id with WeChat and sends a pay request built from the server's prepay
     * fields, with the fixed package value Sign=WXPay; no result is returned to this method.
     */
    private void payByWechat(NewOrderWechatBean wechatBean) {
        if (wechatBean == null)
            return;
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), null);
        // 将该app注册到微信
        api.registerApp(wechatBean.getAppid());

        PayReq payReq = new PayReq();
        payReq.appId = wechatBean.getAppid();
        payReq.partnerId = wechatBean.getPartnerid();
        payReq.prepayId = wechatBean.getPrepayid();
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = wechatBean.getNoncestr();
        payReq.timeStamp = wechatBean.getTimestamp();
        payReq.sign = wechatBean.getSign();

        api.sendReq(payReq);
    }

    /**
     * Passes the integer to ResultHandler as the message what, so a -1 from any cancel path
     * reaches it.
     */
    private void onPayEvent(IntHolder holder) throws Exception {
        resultHandler.sendEmptyMessage(holder.value);
    }


    /**
     * Turns Alipay outcomes into screens: message 1 and status 6001 show a cancel toast and post
     * IntHolder(-1), and any status other than 9000 or 6001 opens the failure screen.
     */
    public class AlipayHandler extends Handler {
        private Context context;

        public AlipayHandler(Context context) {
            this.context = context;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    ToastHelper.showToast("取消支付");
                    RxBus.getInstance().post(new IntHolder(-1));
                    break;
                case 1000:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        startActivity(new Intent(getActivity(), WXPayEntryActivity.class).putExtra("whereFrom", 50).putExtra("result", WXPayEntryActivity.SUCCESS));
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastHelper.showToast("取消支付");
                        RxBus.getInstance().post(new IntHolder(-1));
                    } else {
                        startActivity(new Intent(getActivity(), WXPayEntryActivity.class).putExtra("whereFrom", 50).putExtra("result", WXPayEntryActivity.FAIL));
                    }
                    break;
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Clearing disposables4 ends the RxBus subscriptions, so later invoice or pay events no longer
     * reach this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables4.clear();
    }

    /**
     * Finishes the host activity for every message, then for -1 also opens the order detail with
     * origin 6001 and the current orderId.
     */
    private class ResultHandler extends Handler {
        private Context context;

        ResultHandler(Context context) {
            this.context = context;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            getActivity().finish();
            if (msg.what == 1) {
                // 成功时只关闭页面
            } else if (msg.what == -1) {
                Bundle bundle = new Bundle();
                bundle.putInt("whereFrom", 6001);
                bundle.putInt("order_id", orderId);
                AppUtils.startActivityWithBundle(getActivity(), OrderDetailActivity.class, bundle);
            }
        }
    }

    /**
     * Opens its url in WebActivity with the given title. updateDrawState only turns on underlining
     * and does not call super, so the text colour comes from the ForegroundColorSpan set alongside
     * it.
     */
    private class ProtocolSpan extends ClickableSpan {

        private String url;
        private String title;
        public ProtocolSpan(String url,String title){
            this.url = url;
            this.title = title;
        }
        @Override
        public void onClick(@NonNull View view) {
            AppUtils.startWebActivityWithTitle(getActivity(), WebActivity.class, url,title);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setUnderlineText(true);
        }
    }
}
