/*
 * Shows one purchase order and lets the user pay, cancel, copy bank-transfer details or request an
 * invoice. initViews reads the order id from the intent, wires the button listeners and starts two
 * loads: the order through the injected OrderPresenter2, and the token list through
 * TokenPresenter. ReceiptPresenter3 is kept for invoice resubmissions. Results come back through
 * the view callbacks: showOrderDetail stores the order and renderOrder redraws the screen from it,
 * while showTokenCancel fills the token block. RxBus events either reload the order or, through
 * DismissHandler, close the pay dialog and finish the screen.
 */
package com.seldelin.wlyt.mvp.ui.shop;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.api.ReceiptService;
import com.seldelin.wlyt.api.TokenRepository;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.presenter.OrderPresenter2;
import com.seldelin.wlyt.presenter.ReceiptPresenter3;
import com.seldelin.wlyt.presenter.TokenPresenter;
import com.seldelin.wlyt.mvp.view.OrderPayView;
import com.seldelin.wlyt.mvp.view.ReceiptView;
import com.seldelin.wlyt.mvp.view.TokenTransferView;
import com.seldelin.wlyt.holder.IntHolder;
import com.seldelin.wlyt.injection.ApiClient;
import com.seldelin.wlyt.mvp.bean.ReceiptDetail;
import com.seldelin.wlyt.mvp.bean.ReceiptMoney;
import com.seldelin.wlyt.mvp.bean.business.TransferTokenList;
import com.seldelin.wlyt.mvp.bean.event.RefreshList;
import com.seldelin.wlyt.mvp.bean.event.RefreshOrder;
import com.seldelin.wlyt.mvp.bean.order.OrderList;
import com.seldelin.wlyt.mvp.bean.order.OrderState;
import com.seldelin.wlyt.mvp.bean.pay.PayOrder;
import com.seldelin.wlyt.mvp.bean.token.OutTokenList;
import com.seldelin.wlyt.mvp.bean.token.TokenCancelList;
import com.seldelin.wlyt.mvp.bean.token.TokenList;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.RePayOrderDialogFragment;
import com.seldelin.wlyt.mvp.ui.receipt.CreateReceiptActivity;
import com.seldelin.wlyt.mvp.ui.receipt.ReceiptDetailActivity;
import com.seldelin.wlyt.mvp.ui.warehouse.TokenCancelListActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.util.CustomerServiceHelper;
import com.seldelin.wlyt.util.DateUtils2;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.widget.PayTimeCounterTextView;
import com.seldelin.wlyt.widget.TitleBarView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class OrderDetailActivity extends BaseActivity implements OrderPayView, TokenTransferView, ReceiptView {

    /**
     * Filled by Dagger when initInjector runs. Every order load, reload and cancel goes through
     * this presenter, and createPresenter hands it to the base class.
     */
    @Inject
    OrderPresenter2 presenter;

    /**
     * Built by hand in initViews rather than injected, and attached to this activity so their
     * results arrive through the TokenTransferView and ReceiptView callbacks.
     */
    TokenPresenter tokenPresenter;
    ReceiptPresenter3 invoicePresenter;

    @BindView(R.id.layout_bank)
    LinearLayout layoutBank;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.rl_token_id)
    RelativeLayout layoutTokenId;
    @BindView(R.id.tv_token_title)
    TextView tvTokenTitle;
    @BindView(R.id.tv_toke_id)
    TextView tvTokeId;
    @BindView(R.id.tv_see_token)
    TextView tvSeeToken;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_seller)
    TextView tvSeller;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.tv_create_date)
    TextView tvCreateDate;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.btn_receipt)
    Button btnReceipt;

    //银行转账
    @BindView(R.id.tv_bank_money)
    TextView tvBankMoney;
    @BindView(R.id.tv_bank_account)
    TextView tvBankAccount;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_owner)
    TextView tvBankOwner;
    @BindView(R.id.tv_bank_account_copy)
    TextView tvBankAccountCopy;
    @BindView(R.id.tv_bank_name_copy)
    TextView tvBankNameCopy;
    @BindView(R.id.tv_bank_owner_copy)
    TextView tvBankOwnerCopy;


    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.rl_state)
    RelativeLayout rlState;
    @BindView(R.id.tv_state)
    TextView tvState;

    @BindView(R.id.time_counter_view)
    PayTimeCounterTextView timeCounterView;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.rl_deduction)
    RelativeLayout layoutDeduction;

    //代金券使用
    @BindView(R.id.tv_deduction_money)
    TextView tvDeductionMoney;
    //商品状态
    @BindView(R.id.layout_goods_state)
    LinearLayout layoutGoodsState;
    @BindView(R.id.tv_good_state)
    TextView tvGoodState;
    @BindView(R.id.rl_deposit)
    RelativeLayout rlDeposit;
    @BindView(R.id.tv_deposit_money)
    TextView tvDepositMoney;

    @BindView(R.id.rl_discount)
    RelativeLayout rlDiscount;
    @BindView(R.id.tv_discount_money)
    TextView tvDiscountMoney;

    @BindView(R.id.tv_toke_skuName)
    TextView tvTokeSkuName;
    @BindView(R.id.tv_year_label)
    TextView tvYearLabel;
    @BindView(R.id.tv_toke_date)
    TextView tvTokeDate;
    @BindView(R.id.tv_toke_creator)
    TextView tvTokeCreator;
    @BindView(R.id.tv_capacity)
    TextView tvCapacity;
    @BindView(R.id.tv_token_name)
    TextView tvTokenName;
    @BindView(R.id.rl_give)
    RelativeLayout rlGive;
    @BindView(R.id.tv_give_num)
    TextView tvGiveNum;
    @BindView(R.id.tv_pay_serial_no)
    TextView tvPaySerialNo;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.tv_stock)
    TextView tvStock;
    @BindView(R.id.tv_flag_id)
    TextView tvFlagId;


    /**
     * Latest order delivered by showOrderDetail. It is null until the first load returns, and
     * renderOrder does nothing while it is null.
     */
    private OrderList.OrdersBean order;
    /**
     * Read from the "order_id" extra, defaulting to 0. It is used for every request and passed on
     * to the pay dialog, the invoice screens and the token list.
     */
    private int orderId;
    /**
     * Read from the "whereFrom" extra, defaulting to 0. The value 6001 keeps the cancel button
     * hidden.
     */
    private int whereFrom;

    /**
     * Set by renderOrder from the order's order_amount, in cents. It stays 0 until the order has
     * loaded, and the pay button passes it to the dialog.
     */
    int orderAmount; //应付金额
    /**
     * Last pay dialog created by the pay button. It is kept so that activity results and close
     * events can reach it.
     */
    RePayOrderDialogFragment payDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }


    @Override
    public void initInjector() {
        // presenter stays null until this injection runs, and initViews calls presenter.getOrder.
        mActivityComponent.inject(this);
    }

    private void onCloseEvent(IntHolder holder) throws Exception {
        // The event's value becomes the message's what field. A value of 1 also refreshes the
        // lists before the screen finishes; any other value only closes the screen.
        handler.sendEmptyMessage(holder.value);

    }

    private void onRefreshOrder(RefreshOrder refreshOrder) throws Exception {
        // Any RefreshOrder event reloads this same order, and the new data arrives again through
        // showOrderDetail.
        presenter.getOrder(orderId);
    }

    private void openTokenCancelList(View view) {
        Bundle bundle = new Bundle();
        // The token list screen reads the order id under the "id" key, not "order_id".
        bundle.putInt("id", orderId);
        AppUtils.startActivityWithBundle(OrderDetailActivity.this, TokenCancelListActivity.class, bundle);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {


        Intent intent = getIntent();
        orderId = intent.getIntExtra("order_id", 0);
        whereFrom = intent.getIntExtra("whereFrom", 0);

        invoicePresenter = new ReceiptPresenter3(new ReceiptService(ApiClient.getInstance().getApiService()));
        invoicePresenter.attachView(this);

        // Hidden here and again in renderOrder, because the unpaid case there would otherwise make
        // the button visible again.
        if (whereFrom == 6001) {//该来源不显示取消按钮
            btnCancel.setVisibility(View.GONE);
        }

        titleBar.setOnRightBtnClickListener(v -> {
            CustomerServiceHelper.openConsult(OrderDetailActivity.this, getString(R.string.app_name) + "APP-购买订单详情", 2895500);
        });

        btnPay.setOnClickListener(v -> {
            // A new dialog is built on every tap with the current orderAmount, so the amount shown
            // is whatever the last renderOrder stored.
            payDialog = RePayOrderDialogFragment.newInstance(String.valueOf(orderId), orderAmount);
            payDialog.show(getSupportFragmentManager(), "RePayOrderDialogFragment");
        });
        btnCancel.setOnClickListener(v -> {
            // The progress indicator stays up until showCancelResult or showMsg hides it.
            showProgress("取消订单...");
            presenter.cancelOrder(orderId);

        });

        btnReceipt.setOnClickListener(v -> {
            // The action follows the order's has_invoice value. 0 opens CreateReceiptActivity, 1
            // or 8 opens ReceiptDetailActivity, 2 only shows a toast, and 3 asks invoicePresenter
            // to resubmit, which is answered in onReceiptEmpty. Any other value does nothing.
            if (order.getOrder().getHas_invoice() == 0) {
                Bundle bundle = new Bundle();
                bundle.putInt("order_id", orderId);
                bundle.putInt("platform_type", order.getOrder().getIs_platform());
                bundle.putString("type", "1");
                bundle.putInt("whereFrom", 35);
                AppUtils.startActivityWithBundle(OrderDetailActivity.this, CreateReceiptActivity.class, bundle);
            } else if (order.getOrder().getHas_invoice() == 1 || order.getOrder().getHas_invoice() == 8 || order.getOrder().getHas_invoice() == 8) {
                Bundle bundle = new Bundle();
                bundle.putInt("order_id", orderId);
                AppUtils.startActivityWithBundle(OrderDetailActivity.this, ReceiptDetailActivity.class, bundle);
            } else if (order.getOrder().getHas_invoice() == 2) {
                ToastHelper.showToast("已提交开票申请");

            }else if(order.getOrder().getHas_invoice() == 3){
                showProgress("请求中...");
                invoicePresenter.remakeReceipt(orderId);
            }
        });

        tokenPresenter = new TokenPresenter(new TokenRepository(ApiClient.getInstance().getApiService()));
        tokenPresenter.attachView(this);

        // The order and token requests run independently. Their callbacks fill separate views, so
        // they can arrive in either order.
        presenter.getOrder(orderId);

        tokenPresenter.loadTokenCancelList(String.valueOf(orderId), 1, 1);
        // Created before the close subscription below, so onCloseEvent never finds a null handler.
        // The no-argument Handler binds to the looper of the thread that creates it, here the main
        // thread.
        handler = new DismissHandler(this);

        // Both streams observe on the main thread because their handlers touch views and the
        // activity.
        Disposable closeDisposable = RxBus.getInstance().toObservable(IntHolder.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCloseEvent);

        Disposable refreshDisposable = RxBus.getInstance().toObservable(RefreshOrder.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRefreshOrder);

        // Both subscriptions go into mCompositeSubscription alongside the activity's other
        // disposables.
        mCompositeSubscription.add(refreshDisposable);

        mCompositeSubscription.add(closeDisposable);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed to the last pay dialog that was created, whether or not
        // it is still showing.
        if (payDialog != null) {
            payDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases tokenPresenter, which this class created and attached itself in initViews.
        tokenPresenter.onDestroy();
    }

    @Override
    public void showOutTokens(OutTokenList tokenList) {

    }


    @Override
    public void showTransferTokens(TransferTokenList tokenList) {

    }

    @Override
    public void showTokens(TokenList tokenList) {

    }

    @Override
    public void showTokenCancel(TokenCancelList tokenList) {

        // Fills the token block from the SKU info. The capacity text joins the net weight, "mL"
        // and CommonUtils.formatQuantity of the anchor unit and quantity; for example, a net
        // weight of 500 gives "500mL" followed by formatQuantity's output.
        TokenCancelList.SkuInfoBean skuInfo = tokenList.getSkuInfo();
        tvTokeCreator.setText(skuInfo.getTokenCreator());
        tvTokeDate.setText(skuInfo.getMakeDate());

        // The year label keeps its layout text unless the SKU asks for a vintage year.
        if (skuInfo.isShowVintageYear()) {
            tvYearLabel.setText("年份:");
        }
        tvTokenName.setText(skuInfo.getTokenName());
        tvTokeSkuName.setText(skuInfo.getSkuName());
        tvCapacity.setText(skuInfo.getSkuNetWt() + "mL" + CommonUtils.formatQuantity(skuInfo.getAnchorUnit(), skuInfo.getQty()));

        // Only the first entry of the page data is shown, and the "see" link opens the full list.
        // When the page data is empty, the link is hidden.
        if (ListUtils.isNotEmpty(tokenList.getPageData())) {
            String flagCodes = tokenList.getPageData().get(0);
            tvTokeId.setText(flagCodes);
            tvSeeToken.setOnClickListener(this::openTokenCancelList);
            tvSeeToken.setVisibility(View.VISIBLE);
        } else {
            tvSeeToken.setVisibility(View.GONE);
        }
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return presenter;
    }

    DismissHandler handler;

    /**
     * Showing any message also ends the progress indicator.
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
     * Receiving the cancel result closes this screen and tells list screens to refresh.
     */
    @Override
    public void showCancelResult(String result) {
        hideProgress();
        finish();
        RxBus.getInstance().post(new RefreshList());
    }

    @Override
    public void showOrderDetail(OrderList.OrdersBean order) {
        // Each delivered order replaces the stored one, and the whole screen is redrawn from it.
        this.order = order;
        renderOrder();
    }

    /**
     * Each copy helper reads one field of the transfer info that renderOrder captured when it
     * bound the copy listeners.
     */
    private void copyBankAccount(OrderList.OrdersBean.BankAccountBean bankAccountBean, View view) {
        copyToClipboard(bankAccountBean.getBank_account());
    }

    private void copyBankName(OrderList.OrdersBean.BankAccountBean bankAccountBean, View view) {
        copyToClipboard(bankAccountBean.getBank_of_deposit());

    }

    private void copyAccountName(OrderList.OrdersBean.BankAccountBean bankAccountBean, View view) {
        copyToClipboard(bankAccountBean.getAccount_name());

    }

    /**
     * Puts the text on the system clipboard as plain text with an empty label, then confirms with
     * a toast.
     */
    private void copyToClipboard(String text) {
        ClipData clip = ClipData.newPlainText("", text);
        ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(clip);
        ToastHelper.showToast("复制成功");
    }

    /**
     * Redraws the screen from order in this sequence: the state header and buttons chosen by
     * order_state, then the amounts, then the order info, then either the bank-transfer block or
     * the goods and payment rows. States outside the four handled cases leave the header
     * background and button visibility as they were.
     */
    private void renderOrder() {
        if (order != null) {
            tvState.setText(OrderState.getValueByKey(order.getOrder().getOrder_state()));
            switch (order.getOrder().getOrder_state()) {
                case OrderState.I_NOT_PAY:
                    rlState.setBackgroundResource(R.mipmap.bg_state_waiting);
                    layoutBottom.setVisibility(View.VISIBLE);
                    //待付款
                    if (order.getPay_end_time() > 0) {//设置支付超时
                        timeCounterView.setVisibility(View.VISIBLE);
                        timeCounterView.setTime(order.getPay_end_time());
                        timeCounterView.startCountdown();
                    }

                    // Pay types 3 and 6 hide the pay button but keep cancel available.
                    if (order.getOrder().getPay_type() == 3 || order.getOrder().getPay_type() == 6) {//如果是转账或扫码转账，则不显示支付
                        btnPay.setVisibility(View.GONE);
                        btnCancel.setVisibility(View.VISIBLE);
                    } else {
                        btnPay.setVisibility(View.VISIBLE);
                        btnCancel.setVisibility(View.VISIBLE);
                    }
                    if (whereFrom == 6001) {
                        btnCancel.setVisibility(View.GONE);
                    }
                    break;
                case OrderState.I_PAYED:
                    //已付款
                    rlState.setBackgroundResource(R.mipmap.bg_state_finished);
                    layoutBottom.setVisibility(View.GONE);
                    btnPay.setVisibility(View.GONE);
                    btnCancel.setVisibility(View.GONE);
                    break;
                case OrderState.I_FINISH:
                    //已完成
                    rlState.setBackgroundResource(R.mipmap.bg_state_finished);
                    layoutBottom.setVisibility(View.VISIBLE);

                    btnReceipt.setVisibility(View.VISIBLE);
                    // Each of the has_invoice values 1, 2, 0 and 3 gets its own button label. Any
                    // other value, including 8, which the click handler treats like 1, hides the
                    // button.
                    if (order.getOrder().getHas_invoice() == 1) {
                        btnReceipt.setText("查看发票");
                    } else if (order.getOrder().getHas_invoice() == 2) {
                        btnReceipt.setText("开票中");
                    }else if (order.getOrder().getHas_invoice() == 0) {
                        btnReceipt.setText("开具发票");
                    }else if(order.getOrder().getHas_invoice() == 3){
                        btnReceipt.setText("继续开票");
                    }else {
                        btnReceipt.setVisibility(View.GONE);
                    }
                    btnCancel.setVisibility(View.GONE);
                    btnPay.setVisibility(View.GONE);
                    break;
                case OrderState.I_CANCEL:
                    //已取消
                    rlState.setBackgroundResource(R.mipmap.bg_state_canceled);
                    layoutBottom.setVisibility(View.GONE);
                    btnCancel.setVisibility(View.GONE);
                    btnPay.setVisibility(View.GONE);
                    break;
            }

            int totalMoney;

            // Shows the purchased count without gifts. For example, a quantity of 5 with a
            // give_num of 1 displays "4个".
            tvNum.setText((order.getOrder().getQuantity() - order.getOrder().getGive_num()) + "个");

            int give = order.getOrder().getGive_num();
            // The gift row is shown only when give_num is positive.
            if (give > 0) {
                rlGive.setVisibility(View.VISIBLE);
                tvGiveNum.setText(give + "个");
            }

            // Amounts are integers in cents, divided by 100f for display; an order_amount of 12345
            // becomes "¥" plus formatMoney(123.45). The total paid is order_amount exactly as
            // delivered. It is not computed from the goods amount and the discount, deposit and
            // deduction rows below, which are only displayed.
            totalMoney = orderAmount = order.getOrder().getOrder_amount();

            tvPrice.setText("¥" + CommonUtils.formatMoney(order.getOrder().getGoods_amount() / 100f));

            // Each reduction row (discount, deposit, deduction) appears only when its amount is
            // positive, in red and prefixed with "-¥".
            int discountMoney = order.getOrder().getDiscount_amount();
            if (discountMoney > 0) {
                rlDiscount.setVisibility(View.VISIBLE);
                tvDiscountMoney.setTextColor(getResources().getColor(R.color.colorRed));
                tvDiscountMoney.setText("-¥" + CommonUtils.formatMoney(discountMoney / 100f));

            }
            int depositMoney = order.getOrder().getDeposit_money();
            if (depositMoney > 0) {
                rlDeposit.setVisibility(View.VISIBLE);
                tvDepositMoney.setTextColor(getResources().getColor(R.color.colorRed));
                tvDepositMoney.setText("-¥" + CommonUtils.formatMoney(depositMoney / 100f));
            }


            int deductionMoney = order.getOrder().getDeduction_amount();
            if (deductionMoney > 0) {
                layoutDeduction.setVisibility(View.VISIBLE);
                tvDeductionMoney.setTextColor(getResources().getColor(R.color.colorRed));
                tvDeductionMoney.setText("-¥" + CommonUtils.formatMoney(deductionMoney / 100f));
            }
            tvPayMoney.setText("¥" + CommonUtils.formatMoney(totalMoney / 100f));

            tvOrderId.setText(order.getOrder().getOrder_sn());

            tvSeller.setText(order.getSource_alias());

            tvPayWay.setText(order.getPay_type_alias());

            tvPaySerialNo.setText(order.getOrder().getPay_platform_id());

            tvCreateDate.setText(order.getCreated_at());
            // The payment time is formatted only when it is positive; otherwise the field keeps
            // its previous text.
            if (order.getOrder().getPayment_time() > 0) {
                tvPayTime.setText(DateUtils2.formatDateTime(order.getOrder().getPayment_time()));
            }

            tvGoodState.setText(order.getGoods_state_alias());

            tvTokenTitle.setText(order.getTip());
            // transfer_info is read only in the pay type 3 or 6 branch below.
            OrderList.OrdersBean.BankAccountBean bankAccountBean = order.getTransfer_info();

            int payType = order.getOrder().getPay_type();
            // Fills the bank details from transfer_info and hides the online payment rows. The
            // copy listeners capture this order's transfer info, so every render binds them again
            // with the latest data.
            if (payType == 3 || payType == 6) {//线下转账
                tvBankMoney.setText("¥" + CommonUtils.formatMoney(orderAmount / 100f));
                tvBankAccount.setText(bankAccountBean.getBank_account());
                tvBankName.setText(bankAccountBean.getBank_of_deposit());
                tvBankOwner.setText(bankAccountBean.getAccount_name());
                layoutBank.setVisibility(View.VISIBLE);
                //未允许在线支付
                llPay.setVisibility(View.GONE);

                tvBankAccountCopy.setOnClickListener(v -> {
                    copyBankAccount(bankAccountBean, v);
                });

                tvBankNameCopy.setOnClickListener(v -> {
                    copyBankName(bankAccountBean, v);
                });

                tvBankOwnerCopy.setOnClickListener(v -> {
                    copyAccountName(bankAccountBean, v);
                });

            } else {
                layoutBank.setVisibility(View.GONE);
                //未支付就不显示状态了
                if (order.getOrder().getOrder_state() != OrderState.I_NOT_PAY && order.getOrder().getOrder_state() != OrderState.I_CANCEL) {
                    layoutGoodsState.setVisibility(View.VISIBLE);
                    llPay.setVisibility(View.VISIBLE);
                } else {//隐藏状态行

                    llPay.setVisibility(View.GONE);
                    layoutGoodsState.setVisibility(View.GONE);
                }
            }

        }
    }

    @Override
    public void showPayOrder(PayOrder order) {

    }

    @Override
    public void showReceiptDetail(ReceiptDetail invoice){

    }

    @Override
    public void showReceiptMoney(ReceiptMoney money) {

    }

    @Override
    public void onReceiptEmpty() {
        // Confirms with a toast and stops the progress started by the resubmit tap. It then
        // reloads the order so the invoice button label follows the new has_invoice value.
        ToastHelper.showToast("提交成功");

        hideProgress();
        presenter.getOrder(orderId);

    }


    /**
     * Handles each close message on the thread it was created on. It dismisses the pay dialog if
     * that dialog is visible, posts RefreshList when what is 1, and finishes the activity for any
     * message.
     */
    private class DismissHandler extends Handler {
        private Context context;

        DismissHandler(Context context) {
            this.context = context;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (payDialog != null && payDialog.isVisible()) {
                // dismissAllowingStateLoss lets the dialog close even after the activity has saved
                // its state, where a plain dismiss would throw.
                payDialog.dismissAllowingStateLoss();
            }
            if (msg.what == 1) {
                RxBus.getInstance().post(new RefreshList());
            }
            finish();
        }
    }
}
