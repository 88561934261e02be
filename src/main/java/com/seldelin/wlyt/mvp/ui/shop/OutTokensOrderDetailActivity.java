/*
 * Shows one order, loaded by the id from the launching intent, as either finished or cancelled,
 * and lets the user open its token list or act on its invoice. initViews reads the extras, builds
 * a ReceiptPresenter3 by hand beside the injected OrderPresenter3, wires the two buttons, requests
 * the order detail and subscribes to RefreshOrder events that request it again. The presenter
 * answers through showOrderDetail, which stores the order and redraws every field with
 * bindOrderView. The receipt button's handler then branches on the stored invoice flag, and
 * onReceiptEmpty reports success and reloads the detail so that the screen follows the new flag.
 */
package com.seldelin.wlyt.mvp.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.api.ReceiptService;
import com.seldelin.wlyt.injection.ApiClient;
import com.seldelin.wlyt.mvp.view.OrderListView2;
import com.seldelin.wlyt.mvp.view.ReceiptView;
import com.seldelin.wlyt.presenter.OrderPresenter3;
import com.seldelin.wlyt.presenter.ReceiptPresenter3;
import com.seldelin.wlyt.mvp.bean.ReceiptDetail;
import com.seldelin.wlyt.mvp.bean.ReceiptMoney;
import com.seldelin.wlyt.mvp.bean.event.RefreshOrder;
import com.seldelin.wlyt.mvp.bean.order.OrderList;
import com.seldelin.wlyt.mvp.bean.order.OrderState;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.receipt.CreateReceiptActivity;
import com.seldelin.wlyt.mvp.ui.receipt.ReceiptDetailActivity;
import com.seldelin.wlyt.mvp.ui.storagefee.OutTokenListActivity;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.widget.TitleBarView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Acts as the view for both presenters: OrderListView2 callbacks deliver order data and
 * ReceiptView callbacks deliver invoice results. orderBean is the state they share with the click
 * handlers.
 */
public class OutTokensOrderDetailActivity extends BaseActivity implements OrderListView2, ReceiptView {
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_create_date)
    TextView tvCreateDate;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_years)
    TextView tvYears;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.btn_tokens)
    Button btnTokens;
    @BindView(R.id.btn_receipt)
    Button btnReceipt;
    @BindView(R.id.ll_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.ll_pay)
    LinearLayout layoutPay;
    @BindView(R.id.rl_state)
    RelativeLayout rlState;
    /**
     * Supplied by Dagger through initInjector and null before injection.
     */
    @Inject
    OrderPresenter3 presenter;
    /**
     * Copied from the loaded order by bindOrderView. It stays null until the first detail arrives,
     * which keeps the token button inactive.
     */
    private String orderSn;
    /**
     * Taken from the order_id extra, or 0 when the extra is absent; used for both the detail
     * request and the invoice actions.
     */
    private int orderId;
    /**
     * Created in initViews rather than injected, so this activity attaches and destroys it itself.
     */
    ReceiptPresenter3 receiptPresenter;
    private int whereFrom;
    private OrderList.OrdersBean.OrderBean orderBean; // 订单详细

    @Override
    public int getLayoutId() {
        return R.layout.activity_out_tokens_order_detail;
    }

    /**
     * The list callback has no use on a detail screen and is left empty.
     */
    @Override
    public void showOrders(OrderList orderList) {

    }

    /**
     * Each delivered order replaces the previous one before the views are redrawn, so a reload
     * after a refresh event overwrites everything that was shown.
     */
    @Override
    public void showOrderDetail(OrderList.OrdersBean.OrderBean orderBean) {
        this.orderBean = orderBean;
        bindOrderView();
    }

    /**
     * Returns the injected field, so the result is non-null only once initInjector has run.
     */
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
    public void initViews(Bundle bundle) {
        Intent intent = getIntent();
        orderId = intent.getIntExtra("order_id", 0);
        whereFrom = intent.getIntExtra("whereFrom", 0);
        // The receipt presenter gets its service from the shared ApiClient and is attached to this
        // activity at once, so that its callbacks arrive here.
        receiptPresenter = new ReceiptPresenter3(new ReceiptService(ApiClient.getInstance().getApiService()));
        receiptPresenter.attachView(this);
        // Reads orderBean at click time, so it relies on showOrderDetail having stored an order.
        // Flag 1 or 8 opens the existing invoice. Flag 0 opens invoice creation with type "2", the
        // order number and whereFrom 35. Flag 2 only shows a toast saying the request was already
        // submitted. Flag 3 shows progress and asks for the invoice to be remade. Any other value
        // does nothing.
        btnReceipt.setOnClickListener(v -> {
            if (orderBean.getHas_invoice() == 1 || orderBean.getHas_invoice() == 8) {
                Bundle bundle1 = new Bundle();
                bundle1.putInt("order_id", orderId);
                AppUtils.startActivityWithBundle(OutTokensOrderDetailActivity.this, ReceiptDetailActivity.class, bundle1);
            } else if (orderBean.getHas_invoice() == 0) {
                Bundle bundle1 = new Bundle();
                bundle1.putInt("order_id", orderId);
                bundle1.putString("type", "2");
                bundle1.putString("orderSn", orderBean.getOrder_sn());
                bundle1.putInt("whereFrom", 35);
                AppUtils.startActivityWithBundle(OutTokensOrderDetailActivity.this, CreateReceiptActivity.class, bundle1);
            } else if (orderBean.getHas_invoice() == 2) {
                ToastHelper.showToast("已提交开票申请");
            } else if (orderBean.getHas_invoice() == 3) {
                showProgress("请求中...");
                receiptPresenter.remakeReceipt(orderId);
            }

        });
        // Opens the token list for this order's number; before a detail has loaded, orderSn is
        // empty and the click is ignored.
        btnTokens.setOnClickListener(v -> {
            if (StringUtils.isNotEmpty(orderSn)) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("orderSn", orderSn);
                AppUtils.startActivityWithBundle(OutTokensOrderDetailActivity.this, OutTokenListActivity.class, bundle1);
            }
        });
        // The id is sent as a string, so with the default 0 the request goes out for "0".
        presenter.loadOrderDetail(String.valueOf(orderId));
        // Each RefreshOrder posted on the bus reloads this order on the main thread, whatever the
        // event carries. The subscription is kept in mCompositeSubscription rather than dropped.
        Disposable disposable = RxBus.getInstance().toObservable(RefreshOrder.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::reloadOrder);
        mCompositeSubscription.add(disposable);
    }

    /**
     * Ignores the event's payload and repeats the initial request for the same orderId.
     */
    private void reloadOrder(RefreshOrder event) {
        presenter.loadOrderDetail(String.valueOf(orderId));
    }

    @Override
    protected void onDestroy() {
        // Null if initViews never ran. This activity built the receipt presenter itself, so it
        // also tears it down, before the base class's onDestroy.
        if (receiptPresenter != null) {
            receiptPresenter.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Works on a local copy of the field and does nothing when no order has arrived yet.
     */
    private void bindOrderView() {
        OrderList.OrdersBean.OrderBean orderBean = this.orderBean;
        if (orderBean != null) {
            this.orderSn = orderBean.getOrder_sn();
            tvState.setText(OrderState.getValueByKey(orderBean.getOrder_state()));
            // Any state other than I_FINISH is drawn as cancelled, with the cancelled background,
            // fixed text and no receipt button. The token button is visible in both branches.
            if (orderBean.getOrder_state() != OrderState.I_FINISH) {
                btnTokens.setVisibility(View.VISIBLE);
                btnReceipt.setVisibility(View.GONE);
                rlState.setBackgroundResource(R.mipmap.bg_state_canceled);
                tvState.setText("已取消");
            } else {
                rlState.setBackgroundResource(R.mipmap.bg_state_finished);
                tvState.setText("已完成");
                btnReceipt.setVisibility(View.VISIBLE);
                // The label follows the invoice flag: 1 view, 0 issue, 2 in progress, 3 continue.
                // Any other flag, 8 included, hides the button.
                if (orderBean.getHas_invoice() == 1) {
                    btnReceipt.setText("查看发票");
                } else if (orderBean.getHas_invoice() == 0) {
                    btnReceipt.setText("开具发票");
                } else if (orderBean.getHas_invoice() == 2) {
                    btnReceipt.setText("开票中");
                } else if (orderBean.getHas_invoice() == 3) {
                    btnReceipt.setText("继续开票");
                } else {
                    btnReceipt.setVisibility(View.GONE);
                }
                btnTokens.setVisibility(View.VISIBLE);
            }
            tvNum.setText(this.orderBean.getNum() + "个");

            // Amounts arrive in cents: an amount of 12345 becomes 123.45 before formatting.
            tvPrice.setText("¥" + CommonUtils.formatMoney(this.orderBean.getAmount() / 100.0f));
            // Years index the token_expire array one-based, so 1 shows the first entry. A count of
            // 0 or less leaves the text unchanged, and the count must not exceed the array's
            // length.
            String[] years = getResources().getStringArray(R.array.token_expire);
            int yearCount = this.orderBean.getYears();
            if (yearCount > 0) {
                tvYears.setText(years[yearCount - 1]);
            }

            tvDiscount.setText("¥" + CommonUtils.formatMoney(this.orderBean.getDiscount_amount() / 100.0f));
            // The paid amount is derived rather than read: an amount of 12345 and a discount of
            // 2000 give 10345 cents, shown as 103.45.
            tvPayMoney.setText("¥" + CommonUtils.formatMoney((this.orderBean.getAmount() - this.orderBean.getDiscount_amount()) / 100.0f));

            tvPayTime.setText(orderBean.getPay_time());
            // The payment method text is fixed, whatever the order holds.
            tvPayWay.setText("支付宝");
            tvOrderId.setText(orderBean.getOrder_sn());
            tvCreateDate.setText(orderBean.getOrder_time());
        }
    }

    /**
     * Any message from either presenter also ends a pending progress dialog, such as the one
     * opened before a remake request.
     */
    @Override
    public void showMsg(String msg) {
        super.showMsg(msg);
        hideProgress();
    }

    @Override
    public void showProgress(String msg) {
        super.showProgress(msg);
        hideProgress();
    }

    /**
     * Invoice amount and invoice detail results are not used on this screen.
     */
    @Override
    public void showReceiptMoney(ReceiptMoney receiptMoney) {

    }

    @Override
    public void showReceiptDetail(ReceiptDetail receiptDetail) {

    }

    /**
     * Confirms the submission, closes the progress dialog opened by the click handler and reloads
     * the order, so the receipt button shows the updated flag.
     */
    @Override
    public void onReceiptEmpty() {
        ToastHelper.showToast("提交成功");
        hideProgress();
        presenter.loadOrderDetail(orderId + "");
    }
}
