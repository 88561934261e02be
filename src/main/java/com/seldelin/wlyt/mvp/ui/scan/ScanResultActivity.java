/*
 * Shows the result of a code payment or revocation from the PayResponse passed under "response",
 * and updates it as more socket events arrive. initViews stores the response's order id in the
 * static currentOrderId, renders status and amounts, then subscribes on the main thread to
 * SocketEvent and PayCancel from the RxBus. Event 103 and event 104 each re-render with the new
 * response, and a PayCancel whose flag is -1 closes the screen. The next button finishes every
 * activity registered with App. PayHandler turns cancel messages into an order packet for
 * currentOrderId, then closes the screen.
 */
package com.seldelin.wlyt.mvp.ui.scan;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.PayResult;
import com.seldelin.wlyt.mvp.bean.scan.PayCancel;
import com.seldelin.wlyt.mvp.bean.scan.PayResponse;
import com.seldelin.wlyt.mvp.bean.scan.SocketEvent;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.service.command.CommandSender;
import com.seldelin.wlyt.service.command.PacketBuilder;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.widget.TitleBarView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class ScanResultActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.iv_result)
    ImageView ivResult;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_pay_first)
    TextView tvPayFirst;
    @BindView(R.id.tv_pay_second)
    TextView tvPaySecond;
    @BindView(R.id.view_fail)
    View viewFail;
    @BindView(R.id.cardview_info)
    LinearLayout cardviewInfo;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.view_fail1)
    View viewFail1;
    @BindView(R.id.tv_pay_result)
    TextView tvPayResult;

    private PayResponse payResponse;

    private Handler handler;


    /**
     * Static, so it is shared by all instances and overwritten by each new response. PayHandler
     * reads it to decide whether an order packet can be sent.
     */
    public static String currentOrderId;
    @Override
    public void initViews(Bundle savedInstanceState) {
        // The extra must be present, because getOrderId is called on it at once.
        payResponse = (PayResponse) getIntent().getSerializableExtra("response");
        currentOrderId = payResponse.getOrderId();
        handler = new PayHandler(this);

        // Order matters: showAmounts runs last and sets tvPayResult's final visibility, GONE for
        // orderType 1 and VISIBLE otherwise.
        showPayStatus(payResponse);
        showAmounts(payResponse);

        Disposable disposable = RxBus.getInstance().toObservable(SocketEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((socketEvent) -> handleSocketEvent(socketEvent));
        Disposable cancelDisposable = RxBus.getInstance().toObservable(PayCancel.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(payCancel -> onPayCancel(payCancel));
        mCompositeSubscription.add(disposable);
        mCompositeSubscription.add(cancelDisposable);
        // finishAllActivities closes every activity registered with App. That includes
        // CreateCodeAcitivity, which adds itself in its own initViews.
        btnNext.setOnClickListener(v -> {
            ((App) getApplication()).finishAllActivities();
        });

        ((App) getApplication()).addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((App) getApplication()).removeActivity(this);
    }


    /**
     * Event 103 renders through showPayStatus and event 104 through showRefundStatus. Both then
     * refresh the amounts and record the new order id.
     */
    private void handleSocketEvent(SocketEvent socketEvent) throws Exception {
        if (socketEvent.event == 103) {
            PayResponse payResponse = (PayResponse) socketEvent.t;
            currentOrderId = payResponse.getOrderId();
            showPayStatus(payResponse);
            showAmounts(payResponse);
        } else if (socketEvent.event == 104) {
            PayResponse payResponse = (PayResponse) socketEvent.t;
            currentOrderId = payResponse.getOrderId();
            showRefundStatus(payResponse);
            showAmounts(payResponse);
        }
    }

    private void onPayCancel(PayCancel payCancel) throws Exception {
        // Only flag -1 closes the screen. Any other flag is ignored.
        if (payCancel.flag == -1) {
            finish();
        }
    }

    /**
     * orderType 1 shows revocation texts and any other type shows payment texts. State 0 sets the
     * success icon and state 1 sets the fail icon, using errorMsg when it is non-empty.
     * getErrorMsg must not be null in state 1, because isEmpty is called on it. State 2, shown
     * only for payments, changes the text but keeps the current icon. Any other state leaves both
     * the text and the icon unchanged.
     */
    private void showPayStatus(PayResponse payResponse) {
        if (payResponse.getOrderType() == 1) {
            if (payResponse.getState() == 0) {
                tvPay.setText("撤销成功");
                ivResult.setImageResource(R.mipmap.icon_pay_success);
            } else if (payResponse.getState() == 1) {
                if (payResponse.getErrorMsg().isEmpty()) {
                    tvPay.setText("撤销失败");
                } else {
                    tvPay.setText(payResponse.getErrorMsg());
                }
                ivResult.setImageResource(R.mipmap.icon_pay_fail);
            }
            tvPayResult.setVisibility(View.GONE);
        } else {
            if (payResponse.getState() == 0) {
                tvPay.setText("支付成功");
                ivResult.setImageResource(R.mipmap.icon_pay_success);
            } else if (payResponse.getState() == 1) {
                if (payResponse.getErrorMsg().isEmpty()) {
                    tvPay.setText("支付失败");
                } else {
                    tvPay.setText(payResponse.getErrorMsg());
                }
                ivResult.setImageResource(R.mipmap.icon_pay_fail);
            } else if (payResponse.getState() == 2) {
                tvPay.setText("等待支付");
            }
        }
    }

    /**
     * Has the same branches and texts as showPayStatus, so event 104 currently renders exactly
     * like 103.
     */
    private void showRefundStatus(PayResponse payResponse) {
        if (payResponse.getOrderType() == 1) {
            if (payResponse.getState() == 0) {
                tvPay.setText("撤销成功");
                ivResult.setImageResource(R.mipmap.icon_pay_success);
            } else if (payResponse.getState() == 1) {
                if (payResponse.getErrorMsg().isEmpty()) {
                    tvPay.setText("撤销失败");
                } else {
                    tvPay.setText(payResponse.getErrorMsg());
                }
                ivResult.setImageResource(R.mipmap.icon_pay_fail);
            }
            tvPayResult.setVisibility(View.GONE);
        } else {
            if (payResponse.getState() == 0) {
                tvPay.setText("支付成功");
                ivResult.setImageResource(R.mipmap.icon_pay_success);
            } else if (payResponse.getState() == 1) {
                if (payResponse.getErrorMsg().isEmpty()) {
                    tvPay.setText("支付失败");
                } else {
                    tvPay.setText(payResponse.getErrorMsg());
                }
                ivResult.setImageResource(R.mipmap.icon_pay_fail);
            } else if (payResponse.getState() == 2) {
                tvPay.setText("等待支付");
            }
        }
    }

    /**
     * Each amount is divided by 100 as a float and suffixed with "元". For example, an amount of
     * 1999 shows as 19.99元.
     */
    private void showAmounts(PayResponse payResponse) {
        tvPayResult.setVisibility(payResponse.getOrderType() == 1 ? View.GONE : View.VISIBLE);
        tvPayResult.setText(CommonUtils.formatMoney(payResponse.getAmount()/100f) + "元");
        // The general and special lines appear only when their amount is above zero. A zero or
        // negative amount hides the line.
        if (payResponse.getNormalAmount() > 0) {
            tvPayFirst.setVisibility(View.VISIBLE);
            tvPayFirst.setText("通用福利: " + CommonUtils.formatMoney(payResponse.getNormalAmount() / 100f) + "元");
        } else {
            tvPayFirst.setVisibility(View.GONE);
        }
        if (payResponse.getSpecialAmount() > 0) {
            tvPaySecond.setVisibility(View.VISIBLE);
            // The special line is labelled with getSpecialName, so a null name is printed as the
            // text "null".
            tvPaySecond.setText(payResponse.getSpecialName() + ": " + CommonUtils.formatMoney(payResponse.getSpecialAmount() / 100f) + "元");
        } else {
            tvPaySecond.setVisibility(View.GONE);
        }
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void initInjector() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_result;
    }

    /**
     * As a non-static inner class it can call the outer activity's finish and read currentOrderId.
     */
    public class PayHandler extends Handler {
        private Context activity;

        public PayHandler(Context activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // Both branches close the screen only when currentOrderId is non-empty. With an empty
            // id the toast shows, but no packet is sent and the screen stays open.
            switch (message.what) {
                case 1:// 支付取消
                    ToastHelper.showToast("取消支付");
                    if (!TextUtils.isEmpty(currentOrderId)) {
                        CommandSender.getInstance().send(PacketBuilder.buildOrderPacket(currentOrderId));
                        finish();
                    }
                    break;
                case 1000:
                    // message.obj must be a Map<String, String>, because the cast is unchecked and
                    // PayResult is built from it.
                    PayResult payResult = new PayResult((Map<String, String>) message.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // The condition is true only when resultStatus equals "6001", since that
                    // already rules out "9000". Every other status does nothing.
                    if (!TextUtils.equals(resultStatus, "9000") && TextUtils.equals(resultStatus, "6001")) {
                        ToastHelper.showToast("取消支付");
                        if (!TextUtils.isEmpty(currentOrderId)) {
                            CommandSender.getInstance().send(PacketBuilder.buildOrderPacket(currentOrderId));
                            finish();
                        }
                    }
                    break;
            }
        }

    }
}
