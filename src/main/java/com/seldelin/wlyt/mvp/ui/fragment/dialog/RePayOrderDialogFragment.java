package com.seldelin.wlyt.mvp.ui.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alipay.sdk.app.PayTask;
import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.api.PaymentService;
import com.seldelin.wlyt.holder.IntHolder;
import com.seldelin.wlyt.injection.ApiClient;
import com.seldelin.wlyt.mvp.bean.PayMethod;
import com.seldelin.wlyt.mvp.bean.PayResult;
import com.seldelin.wlyt.mvp.bean.order.QueryOrder;
import com.seldelin.wlyt.mvp.bean.pay.NewOrderWechatBean;
import com.seldelin.wlyt.mvp.bean.pay.PayOrder;
import com.seldelin.wlyt.mvp.ui.adapter.PayMethodAdapter;
import com.seldelin.wlyt.mvp.ui.pay.EvviniaLauncher;
import com.seldelin.wlyt.mvp.ui.shop.OrderBankResultActivity;
import com.seldelin.wlyt.mvp.ui.web.StartAliWebActivity;
import com.seldelin.wlyt.mvp.view.PayMethodView;
import com.seldelin.wlyt.presenter.PayPresenter2;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Map;

/**
 * Bottom sheet that pays an existing unpaid order again: it lists the order's pay methods, asks
 * the gateway for a payment with the chosen one and hands it to that channel. UnionPay and the
 * cashier SDK answer through onActivityResult, which the hosts forward here.
 */
public class RePayOrderDialogFragment extends DialogFragment implements PayMethodView {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.customRecyclerView)
    CustomRecyclerView customRecyclerView;
    @BindView(R.id.btn_ok)
    Button btnOK;
    Unbinder unbinder;
    PayMethodAdapter payMethodAdapter;
    PayPresenter2 presenter;
    PayMethod selectedPayMethod;
    private String orderId;
    /**
     * Amount in cents.
     */
    private int amount;
    private ProgressDialog progressDialog;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final Handler alipayHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Alipay can answer after the sheet has left its host (e.g. the host was recreated).
            if (isAdded()) {
                onAlipayResult(new PayResult((Map<String, String>) msg.obj));
            }
        }
    };

    public static RePayOrderDialogFragment newInstance(String orderId, int amount) {
        RePayOrderDialogFragment fragment = new RePayOrderDialogFragment();
        Bundle args = new Bundle();
        args.putString("order_id", orderId);
        args.putInt("amount", amount);
        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        orderId = getArguments().getString("order_id");
        amount = getArguments().getInt("amount");
        tvPrice.setText("¥" + CommonUtils.formatMoney((float) amount / 100));
        customRecyclerView.setSwipeEable(false);
        customRecyclerView.setLoadMoreEable(false);
        payMethodAdapter = new PayMethodAdapter(getActivity());
        customRecyclerView.setAdapter(payMethodAdapter);
        payMethodAdapter.setOnItemClickListener(this::onPayMethodSelected);
        btnOK.setOnClickListener(this::onConfirmClick);
        ivClose.setOnClickListener(v -> dismiss());
        // The pay result screen posts IntHolder once the result is known; the sheet then closes.
        disposables.add(RxBus.getInstance().toObservable(IntHolder.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(holder -> dismissAllowingStateLoss()));
    }

    private void onPayMethodSelected(int position) {
        selectedPayMethod = (PayMethod) payMethodAdapter.getData().get(position);
        payMethodAdapter.selectedPosition = position;
        payMethodAdapter.notifyDataSetChanged();
    }

    /**
     * The order is put on App first, so the result screen can query its pay state.
     */
    private void onConfirmClick(View view) {
        if (selectedPayMethod == null) {
            return;
        }
        QueryOrder queryOrder = new QueryOrder();
        queryOrder.type = QueryOrder.TYPE_PAY_ORDER;
        queryOrder.id = Integer.parseInt(orderId);
        queryOrder.payAmount = amount;
        ((App) getActivity().getApplication()).setQueryOrder(queryOrder);
        showProgress("生成订单...");
        presenter.createOrder(orderId, selectedPayMethod.getType());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogFragmentTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_re_pay_order);
        dialog.setCanceledOnTouchOutside(true);
        unbinder = ButterKnife.bind(this, dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        initView();
        presenter = new PayPresenter2(new PaymentService(ApiClient.getInstance().getApiService()));
        presenter.attachView(this);
        presenter.loadPaymentMethods(orderId);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onDestroy();
        disposables.clear();
        unbinder.unbind();
    }

    /**
     * The first method is chosen by default.
     */
    @Override
    public void showPayMethods(List<PayMethod> methods) {
        if (ListUtils.isNotEmpty(methods)) {
            payMethodAdapter.setData(methods);
            payMethodAdapter.selectedPosition = 0;
            selectedPayMethod = methods.get(0);
            payMethodAdapter.notifyDataSetChanged();
        }
    }

    /**
     * UnionPay (type 12) and an ICBC page win over any other pay data; then WeChat, Alipay, the
     * cashier SDK and bank transfer are tried in turn.
     */
    @Override
    public void showPayOrder(PayOrder order) {
        hideProgress();
        if (selectedPayMethod.getType() == 12) {
            UPPayAssistEx.startPay(getActivity(), null, null, order.getQuick_pass_tn(), "00");
        } else if (StringUtils.isNotEmpty(order.getIcbc_h5_href())) {
            AppUtils.startWebActivity(getActivity(), StartAliWebActivity.class, order.getIcbc_h5_href());
        } else if (order.getPay_info() != null) {
            payByWechat(order.getPay_info());
        } else if (StringUtils.isNotEmpty(order.getAlipay_info())) {
            payByAlipay(order.getAlipay_info());
        } else if (order.getEvvinia_info() != null) {
            EvviniaLauncher.startEvviNia(getActivity(), order.getEvvinia_info());
        } else if (order.getBank_account() != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("account", order.getBank_account());
            bundle.putString("order_id", orderId);
            AppUtils.startActivityWithBundle(getActivity(), OrderBankResultActivity.class, bundle);
            dismiss();
        }
    }

    private void payByWechat(NewOrderWechatBean wechat) {
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), null);
        api.registerApp(wechat.getAppid());
        PayReq request = new PayReq();
        request.appId = wechat.getAppid();
        request.partnerId = wechat.getPartnerid();
        request.prepayId = wechat.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wechat.getNoncestr();
        request.timeStamp = wechat.getTimestamp();
        request.sign = wechat.getSign();
        api.sendReq(request);
    }

    /**
     * payV2 blocks until Alipay returns, so it runs on its own thread.
     */
    private void payByAlipay(String payInfo) {
        Activity activity = getActivity();
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(payInfo, true);
            alipayHandler.sendMessage(alipayHandler.obtainMessage(1000, result));
        }).start();
    }

    /**
     * "9000" is paid and "6001" cancelled; anything else failed.
     */
    private void onAlipayResult(PayResult result) {
        String status = result.getResultStatus();
        if (TextUtils.equals(status, "9000")) {
            openPayResult(1);
        } else if (TextUtils.equals(status, "6001")) {
            ToastHelper.showToast("取消支付");
        } else {
            openPayResult(0);
        }
    }

    private void openPayResult(int result) {
        startActivity(new Intent(getActivity(), WXPayEntryActivity.class).putExtra("whereFrom", 50).putExtra("result", result));
    }

    /**
     * UnionPay returns "pay_result" (success, fail or cancel); the cashier SDK returns request
     * 2001 with "retCode" 10000 on success. Hosts forward every result, so others are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        String payResult = data.getStringExtra("pay_result");
        if ("success".equalsIgnoreCase(payResult)) {
            openPayResult(1);
        } else if ("fail".equalsIgnoreCase(payResult)) {
            openPayResult(0);
        } else if ("cancel".equalsIgnoreCase(payResult)) {
            ToastHelper.showToast("取消支付");
        } else if (requestCode == 2001 && resultCode == Activity.RESULT_OK) {
            if (data.getIntExtra("retCode", 10001) == 10000) {
                openPayResult(1);
            } else {
                ToastHelper.showToast("取消支付");
            }
        }
    }

    @Override
    public void showProgress(String msg) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity(), 0);
        }
        progressDialog.setMessage(TextUtils.isEmpty(msg) ? getString(R.string.loading) : msg);
        progressDialog.setCancelable(true);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showMsg(String msg) {
        hideProgress();
        ToastHelper.showToast(msg);
    }
}
