/*
 * Shows a bottom dialog for buying a quantity of a MarketSku passed in the arguments, and pays for
 * it through Alipay. The quantity field and the minus and plus buttons all feed one text watcher,
 * which clamps the count and reprices the total. Confirm asks AlipayTransferPresenter to create a
 * transfer order. showAlipayTransfer stores that order's number and runs the Alipay pay call on a
 * worker thread, whose result comes back through PayHandler on the main thread to open a result or
 * order-detail screen or to show a toast. Progress is shown by showProgress and closed by
 * hideProgress or showMsg.
 */
package com.seldelin.wlyt.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alipay.sdk.app.PayTask;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.injection.ApiClient;
import com.seldelin.wlyt.api.AlipayTransferApi;
import com.seldelin.wlyt.presenter.AlipayTransferPresenter;
import com.seldelin.wlyt.mvp.view.AlipayTransferView;
import com.seldelin.wlyt.mvp.bean.PayResult;
import com.seldelin.wlyt.mvp.bean.business.MarketSku;
import com.seldelin.wlyt.mvp.bean.pay.AlipayTransferOrder;
import com.seldelin.wlyt.mvp.ui.business.PayResultActivity;
import com.seldelin.wlyt.mvp.ui.business.TransferOrderDetailActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.util.ToastHelper;

import java.util.Map;

public class TransferBuyDialogFragment extends DialogFragment implements AlipayTransferView {
    Unbinder unbinder;
    /**
     * Read from the "bean" argument in onCreateDialog; its price and total count drive every total
     * shown and the upper quantity bound.
     */
    private MarketSku marketSku;

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_number)
    EditText tvNumber;

    @BindView(R.id.tv_reduce)
    Button tvReduce;
    @BindView(R.id.tv_plus)
    Button tvPlus;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.btn_ok)
    Button btnOk;

    /**
     * Number of units to buy, kept between 1 and the sku's total count by the text watcher, except
     * 0 while the field is empty.
     */
    int quantity = 1;
    private PayHandler payHandler;
    /**
     * Set from the created order before payment starts, so PayHandler can pass it on to the next
     * screen.
     */
    private String transferOrderNo;

    AlipayTransferPresenter presenter;
    private ProgressDialog progressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Needs the arguments that newInstance sets.
        marketSku = (MarketSku) getArguments().getSerializable("bean");
        Dialog dialog = new Dialog(getActivity(), R.style.BottomSheetDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_transfer_buy);
        dialog.setCanceledOnTouchOutside(true);
        // Binding has to come before setupListeners, which uses the bound views.
        unbinder = ButterKnife.bind(this, dialog);
        Window window = dialog.getWindow();

        WindowManager.LayoutParams layoutParams;
        if (window != null) {
            layoutParams = window.getAttributes();
            // 设置显示位置在底部
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;

            dialog.getWindow().setAttributes(layoutParams);
        }
        // The presenter is attached to this view here and released in onDestroyView.
        presenter = new AlipayTransferPresenter(new AlipayTransferApi(ApiClient.getInstance().getApiService()));
        presenter.attachView(this);
        setupListeners();
        return dialog;
    }

    /**
     * payV2 blocks until Alipay returns, so it runs on a new thread; the result map is posted to
     * payHandler with what 1000, and handleMessage reads it on the main thread.
     */
    private void startAlipay(final String info) {

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(info, true);
                android.os.Message msg = new Message();
                msg.what = 1000;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void setupListeners() {
        // Shows the starting total for quantity 1 before any edit.
        tvGoodsPrice.setText("¥" + CommonUtils.formatMoney(quantity * marketSku.getPrice()));
        ivClose.setOnClickListener(view -> onCloseClicked(view));
        tvReduce.setOnClickListener(view -> onReduceClicked(view));
        tvPlus.setOnClickListener(view -> onPlusClicked(view));
        tvNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The listener is removed while it rewrites the text and added back at the end, so
                // its own setText does not call it again.
                tvNumber.removeTextChangedListener(this);
                String numberStr = tvNumber.getText().toString();
                if (!numberStr.isEmpty()) {
                    try {
                        quantity = Integer.parseInt(numberStr);
                    } catch (NumberFormatException e) {
                        quantity = marketSku.getTotalNum();
                    }
                    // Example with total count 5: "0" becomes 1, "8" becomes 5 and "3" stays 3;
                    // the text is then rewritten and the cursor moved to its end.
                    if (quantity <= 1) {
                        quantity = 1;
                    } else if (quantity > marketSku.getTotalNum()) {
                        quantity = marketSku.getTotalNum();
                    }
                    tvNumber.setText(String.valueOf(quantity));
                    tvNumber.setSelection(tvNumber.getText().length());
                } else {
                    // An empty field keeps its text so the user can type, and the total shows
                    // zero.
                    quantity = 0;
                }
                tvGoodsPrice.setText("¥" + CommonUtils.formatMoney(quantity * marketSku.getPrice()));

                tvNumber.addTextChangedListener(this);
            }
        });
        btnOk.setOnClickListener(view -> onConfirmClicked(view));
        payHandler = new PayHandler(getActivity());
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onReduceClicked(View view) {
        // No bound here: setText runs the watcher, which lifts 0 back to 1 and caps at the total
        // count.
        quantity -= 1;
        tvNumber.setText(String.valueOf(quantity));
    }

    private void onPlusClicked(View view) {
        quantity += 1;
        tvNumber.setText(String.valueOf(quantity));
    }

    private void onConfirmClicked(View view) {
        // The progress stays up until the presenter calls showAlipayTransfer or showMsg.
        showProgress("");
        presenter.createAlipayTransfer(marketSku.getTransferMarketNo(), quantity);
    }

    /**
     * Pass the sku through this factory; onCreateDialog reads it back from the "bean" argument.
     */
    public static TransferBuyDialogFragment newInstance(MarketSku marketSku) {
        TransferBuyDialogFragment transferBuyDialogFragment = new TransferBuyDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", marketSku);
        transferBuyDialogFragment.setArguments(bundle);
        return transferBuyDialogFragment;
    }

    @Override
    public void showAlipayTransfer(AlipayTransferOrder order) {
        hideProgress();
        transferOrderNo = order.getTransferOrderNo();
        startAlipay(order.getPayParams());
    }

    /**
     * Created in setupListeners on the main thread, so handleMessage runs there and may start
     * activities and show toasts, as long as the dialog is still added to its host.
     */
    public class PayHandler extends Handler {
        private Context context;

        public PayHandler(Context context) {
            this.context = context;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Payment can finish after the dialog is gone; without this check startActivity and
            // getActivity would act on a detached fragment.
            if (!isAdded()) {
                return;
            }
            switch (msg.what) {
                case 1:
                    ToastHelper.showToast("取消支付");
                    break;
                case 1000:
                    // The map from payV2 is wrapped in PayResult to read its resultStatus.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // resultStatus 为9000表示支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success the result screen opens, but this dialog stays shown.
                        startActivity(new Intent(getActivity(), PayResultActivity.class)
                                .putExtra("orderNo", transferOrderNo));
                    } else {
                        // resultStatus 为6001表示用户取消支付，跳转到订单详情
                        if (TextUtils.equals(resultStatus, "6001")) {
                            ToastHelper.showToast("取消支付");
                            Bundle bundle = new Bundle();
                            bundle.putString("orderNo", transferOrderNo);
                            bundle.putInt("whereFrom", 457);
                            AppUtils.startActivityWithBundle(context, TransferOrderDetailActivity.class, bundle);
                            dismissAllowingStateLoss();
                        } else {
                            // Any other status only shows a failure toast and leaves the dialog
                            // open for another try.
                            ToastHelper.showToast("支付失败");
                        }
                    }
                    break;
            }
        }

    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter attached in onCreateDialog is released together with the views.
        presenter.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void showMsg(String msg) {
        hideProgress();
        ToastHelper.showToast(msg);
    }

    @Override
    public void showProgress(String message) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this.getActivity(), 0);
        }
        // An empty message falls back to the loading string, as onConfirmClicked passes "".
        message = TextUtils.isEmpty(message) ? getString(R.string.loading) : message;

        progressDialog.setMessage(message);
        progressDialog.setCancelable(true);
        // If the dialog is already showing, only its message is updated, so repeated calls do not
        // stack dialogs.
        if (progressDialog.isShowing()) {
            return;
        }
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        // Does nothing when no progress dialog was created or it is already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
