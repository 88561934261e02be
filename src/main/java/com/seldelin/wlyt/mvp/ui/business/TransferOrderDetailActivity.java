/*
 * Shows one transfer order and lets the buyer cancel or pay it. initViews reads orderNo and
 * whereFrom from the intent and asks the SKU presenter for the order and a token presenter for the
 * order's first token; the presenters answer through showTransferOrderItem and showTransferTokens,
 * which fill the views. Paying asks the Alipay transfer presenter for pay parameters, runs the
 * Alipay PayTask on a new thread and posts its result map to PayResultHandler, which opens
 * PayResultActivity on status 9000. A successful cancel and every RefreshOrder bus event reload
 * the order; RefreshList is posted either right after the cancel or in onDestroy, depending on
 * whereFrom.
 */
package com.seldelin.wlyt.mvp.ui.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.api.TokenRepository;
import com.seldelin.wlyt.injection.ApiClient;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.AlipayTransferView;
import com.seldelin.wlyt.mvp.view.MarketView;
import com.seldelin.wlyt.mvp.view.TokenTransferView;
import com.seldelin.wlyt.presenter.AlipayTransferPresenter;
import com.seldelin.wlyt.presenter.SkuPresenter;
import com.seldelin.wlyt.presenter.TokenPresenter;
import com.seldelin.wlyt.mvp.bean.BaseBean;
import com.seldelin.wlyt.mvp.bean.PayResult;
import com.seldelin.wlyt.mvp.bean.business.MarketSku;
import com.seldelin.wlyt.mvp.bean.business.TransferOrderItem;
import com.seldelin.wlyt.mvp.bean.business.TransferOrderState;
import com.seldelin.wlyt.mvp.bean.business.TransferTokenList;
import com.seldelin.wlyt.mvp.bean.event.RefreshList;
import com.seldelin.wlyt.mvp.bean.event.RefreshOrder;
import com.seldelin.wlyt.mvp.bean.pay.AlipayTransferOrder;
import com.seldelin.wlyt.mvp.bean.token.OutTokenList;
import com.seldelin.wlyt.mvp.bean.token.TokenCancelList;
import com.seldelin.wlyt.mvp.bean.token.TokenList;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.widget.PayTimeCounterTextView;
import com.seldelin.wlyt.widget.TitleBarView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 交易订单详情
 */
public class TransferOrderDetailActivity extends BaseActivity implements MarketView, TokenTransferView, AlipayTransferView {

    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.time_counter_view)
    PayTimeCounterTextView timeCounterView;
    @BindView(R.id.rl_state)
    RelativeLayout rlState;
    @BindView(R.id.tv_token_title)
    TextView tvTokenTitle;
    @BindView(R.id.tv_token_name)
    TextView tvTokenName;
    @BindView(R.id.tv_flag_id)
    TextView tvFlagId;
    @BindView(R.id.tv_toke_id)
    TextView tvTokeId;
    @BindView(R.id.tv_see_token)
    TextView tvSeeToken;
    @BindView(R.id.rl_token_id)
    RelativeLayout rlTokenId;
    @BindView(R.id.tv_toke_creator)
    TextView tvTokeCreator;
    @BindView(R.id.tv_toke_sku_name)
    TextView tvTokeSkuName;
    @BindView(R.id.tv_toke_date)
    TextView tvTokeDate;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_transfer_no)
    TextView tvTransferNo;
    @BindView(R.id.tv_create_date)
    TextView tvCreateDate;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_seller)
    TextView tvSeller;
    /**
     * Created in initViews; the payment thread in payOrder sends its result here, so payOrder must
     * not run before initViews.
     */
    private PayResultHandler handler;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.tv_capacity)
    TextView tvCapacity;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_year_label)
    TextView tvYearLabel;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.ll_pay_time)
    LinearLayout llPayTime;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.ll_pay_way)
    LinearLayout llPayWay;
    @BindView(R.id.tv_pay_serial_no)
    TextView tvPaySerialNo;
    @BindView(R.id.ll_pay_serial_no)
    LinearLayout llPaySerialNo;

    @Inject
    SkuPresenter presenter;
    /**
     * Read from the "orderNo" intent extra; used in every request and passed on to the token list
     * and pay result screens.
     */
    String orderNo;

    /**
     * Built by hand and attached in initViews rather than injected; of its callbacks only
     * showTransferTokens does anything here.
     */
    private TokenPresenter tokenListPresenter;

    /**
     * Only read when whereFrom is 457; a successful cancel sets it to false so onDestroy does not
     * post RefreshList a second time.
     */
    private boolean refreshOnDestroy = true;
    /**
     * Defaults to 0 when the intent has no "whereFrom" extra.
     */
    private int whereFrom;
    @Inject
    AlipayTransferPresenter orderPresenter;
    @Nullable
    @Override
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Intent intent = getIntent();
        orderNo = intent.getStringExtra("orderNo");
        presenter.loadTransferOrder(orderNo);
        whereFrom = intent.getIntExtra("whereFrom", 0);

        // onCreate is called before attachView, and onDestroy below is its counterpart.
        orderPresenter.onCreate();
        orderPresenter.attachView(this);

        tokenListPresenter = new TokenPresenter(new TokenRepository(ApiClient.getInstance().getApiService()));
        tokenListPresenter.attachView(this);

        // Page 1 with a page size of 1 fetches only the first token, which is all this screen
        // shows; the full list is on TransferOrderTokenListActivity.
        tokenListPresenter.loadTransferTokenList(String.valueOf(orderNo), 1, 1);

        // The progress shown here is hidden in showMarketResult when the cancel response arrives.
        btnCancel.setOnClickListener(v -> {
            showProgress("取消订单...");
            presenter.cancelTransferOrder(orderNo);
        });

        // The progress shown here is hidden in showAlipayTransfer once the pay parameters arrive.
        btnPay.setOnClickListener(v -> {
            showProgress("");
            orderPresenter.queryAlipayTransfer(orderNo);
        });

        handler = new PayResultHandler(this);

        // Events are observed on the main thread because onRefreshOrder leads to view updates; the
        // disposable is added to mCompositeSubscription with the activity's other subscriptions.
        Disposable d = RxBus.getInstance().toObservable(RefreshOrder
                .class).observeOn(AndroidSchedulers.mainThread())
                .subscribe((RefreshOrder refreshOrder) -> onRefreshOrder(refreshOrder));
        mCompositeSubscription.add(d);

    }
    //唤起支付宝的方法
    private void payOrder(String payParams) {
        // payV2 blocks until the Alipay flow ends, so it runs on a separate thread and hands its
        // result map to handler as message 1000 instead of touching views itself.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(TransferOrderDetailActivity.this);
                Map<String, String> result = alipay.payV2(payParams, true);

                Message msg = new Message();
                msg.what = 1000;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    /**
     * The event's content is ignored; any RefreshOrder simply reloads this order.
     */
    private void onRefreshOrder(RefreshOrder refreshOrder) throws Exception {
        presenter.loadTransferOrder(orderNo);
    }

    @Override
    public void showTransferOrderItem(TransferOrderItem item) {
        if(item != null) {
            tvState.setText(TransferOrderState.getValueByKey(item.getState()));
            // The countdown runs only for an unpaid order with time left; a paid order, or an
            // unpaid one with residue time 0, hides it.
            if (item.getResidueTime() > 0 && item.getState() == TransferOrderState.I_NOT_PAY) {
                timeCounterView.setVisibility(View.VISIBLE);
                timeCounterView.setTime(item.getResidueTime());
                timeCounterView.startCountdown();
            } else {
                timeCounterView.setVisibility(View.GONE);
            }
            // Only the unpaid state shows both the cancel and pay buttons; an unknown state falls
            // to default and keeps whatever background, title and buttons were set before.
            switch (item.getState()) {
                case TransferOrderState.I_CANCEL:
                    rlState.setBackgroundResource(R.drawable.bg_transfer_cancel);
                    tvTokenTitle.setText("谢谢您的关注");
                    btnCancel.setVisibility(View.GONE);
                    btnPay.setVisibility(View.GONE);
                    break;
                case TransferOrderState.I_NOT_PAY:
                    rlState.setBackgroundResource(R.mipmap.bg_state_waiting);
                    tvTokenTitle.setText("酒证我们已为您锁定，交易完成即刻获取");
                    btnCancel.setVisibility(View.VISIBLE);
                    btnPay.setVisibility(View.VISIBLE);
                    break;
                case TransferOrderState.I_PAYED:
                    rlState.setBackgroundResource(R.drawable.bg_gradient_transfer_token);
                    tvTokenTitle.setText("酒证我们已为您锁定，交易完成即刻获取");
                    btnCancel.setVisibility(View.GONE);
                    btnPay.setVisibility(View.GONE);
                    break;
                case TransferOrderState.I_FINISH:
                    rlState.setBackgroundResource(R.drawable.bg_gradient_transfer_token);
                    tvTokenTitle.setText("酒证已放入您的仓库");
                    btnCancel.setVisibility(View.GONE);
                    btnPay.setVisibility(View.GONE);
                    break;
                default:
            }
            tvOrderId.setText(item.getTransferOrderNo());
            tvTransferNo.setText(item.getTransferMarketNo());
            // The label is only ever set, never reset, so once an order or token shows a vintage
            // year it stays labelled.
            if(item.isShowVintageYear()) {
                tvYearLabel.setText("年份");
            }
            tvCreateDate.setText(item.getMakeDate());
            // Price and total are both formatted with formatMoney and prefixed with "¥"; the count
            // gets the "个" suffix.
            tvPrice.setText("¥" +  CommonUtils.formatMoney(item.getPrice()));
            tvNum.setText(item.getNum() + "个");
            tvAmount.setText("¥" +  CommonUtils.formatMoney(item.getTotalPrice()));
            tvSeller.setText(item.getSellerNick());
            tvTokeCreator.setText(item.getCreator());
            tvTokenName.setText(item.getTokenName());
            tvTokeSkuName.setText(item.getSkuName());
            // The pay time and serial number rows are made visible only when the values are
            // non-empty and are not hidden again on a later reload.
            if(StringUtils.isNotEmpty(item.getPaidTime())) {
                llPayTime.setVisibility(View.VISIBLE);
                tvPayTime.setText(item.getPaidTime());
            }
            if(StringUtils.isNotEmpty(item.getPaySerialNo())) {
                llPaySerialNo.setVisibility(View.VISIBLE);
                tvPaySerialNo.setText(item.getPaySerialNo());
            }
        }
    }

    @Override
    public void showTransferTokens(TransferTokenList tokenList) {
        if(ListUtils.isNotEmpty(tokenList.getPageData())) {
            TransferTokenList.PageDataBean item = tokenList.getPageData().get(0);

            tvTokeId.setText(item.getTokenAddress());

            // Capacity is the net weight followed by "mL" and then the formatQuantity text, so a
            // net weight of 500 starts the text with "500mL".
            tvCapacity.setText(item.getSkuNetWt() + "mL" + CommonUtils.formatQuantity(item.getAnchorUnit(), item.getQty()));
            tvTokeDate.setText(item.getMakeDate());
            if(item.isShowVintageYear()) {
                tvYearLabel.setText("年份");
            }
            tvSeeToken.setOnClickListener(this::openTokenList);

            tvSeeToken.setVisibility(View.VISIBLE);
        } else {
            tvSeeToken.setVisibility(View.GONE);
        }
    }

    /**
     * The order number goes under the "orderNo" key, which TransferOrderTokenListActivity reads
     * back in its initViews.
     */
    private void openTokenList(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", orderNo);
        AppUtils.startActivityWithBundle(this, TransferOrderTokenListActivity.class, bundle);
    }


    /**
     * The three empty callbacks below exist only to satisfy TokenTransferView; this screen
     * requests no data that would reach them.
     */
    @Override
    public void showTokens(TokenList tokenList) {

    }

    @Override
    public void showTokenCancel(TokenCancelList cancelList) {

    }

    @Override
    public void showOutTokens(OutTokenList outTokenList) {

    }

    @Override
    public void showMarketResult(BaseBean result) {
        hideProgress();
        if(result.errorCode == 200) {
            if(whereFrom == 457) {
                refreshOnDestroy =false;
            } else {
                RxBus.getInstance().post(new RefreshList());
            }
            presenter.loadTransferOrder(orderNo);

        } else {
            ToastHelper.showToast(result.error);
        }
    }

    @Override
    public void showAlipayTransfer(AlipayTransferOrder data) {
        hideProgress();
        payOrder(data.getPayParams());
    }

    @Override
    public void showMarketSku(MarketSku data) {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        orderPresenter.onDestroy();
        if(whereFrom == 457) {
            if(refreshOnDestroy) {
                RxBus.getInstance().post(new RefreshList());
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_transfer_order_detail;
    }

    /**
     * An inner class so it can read orderNo and start activities from the outer activity; created
     * with no looper argument in initViews, it handles messages on that thread rather than on the
     * payment thread.
     */
    public class PayResultHandler extends Handler {

        private Context context;

        public PayResultHandler(Context context) {
            this.context = context;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Message 1000 carries the result map that payOrder's thread got from payV2.
            switch (msg.what) {
                case 1000:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    String resultInfo = payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // The result screen gets the order number and a whereFrom of 456.
                        startActivity(new Intent(TransferOrderDetailActivity.this, PayResultActivity.class).putExtra("orderNo", orderNo).putExtra("whereFrom", 456));

                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        if (TextUtils.equals(resultStatus, "6001")) {
                            // Status 6001 shows the cancel text; every other status that is not
                            // 9000 shows the failure text.
                            ToastHelper.showToast("取消支付");
                        } else {
                            ToastHelper.showToast("支付失败");
                        }
                    }
                    break;
                case 1:
                    ToastHelper.showToast("取消支付");
            }
        }
    }
}
