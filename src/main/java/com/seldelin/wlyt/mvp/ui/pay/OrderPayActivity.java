/*
 * Screen that shows and settles payment for one order. initViews reads the order number from the
 * "orderToPay" extra and asks the pay presenter for the order. showOrder then animates a
 * ConfirmPayFragment into view. Third-party payment runs from startPayment to showAliOrder to
 * startAliPay, which blocks off the main thread and hands its result to PayResultHandler. Two
 * RxBus streams feed back into the screen: a password error code opens a dialog, and an IntHolder
 * result closes the screen with that value. finish is overridden to play an exit animation first,
 * and only closeActivity ends the activity for real.
 */
package com.seldelin.wlyt.mvp.ui.pay;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alipay.sdk.app.PayTask;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.holder.IntHolder;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.ConditionView;
import com.seldelin.wlyt.mvp.view.PayView;
import com.seldelin.wlyt.presenter.CancelOrderPresenter;
import com.seldelin.wlyt.presenter.PayOrderPresenter2;
import com.seldelin.wlyt.presenter.VerifyPresenter;
import com.seldelin.wlyt.injection.ApiClient;
import com.seldelin.wlyt.mvp.bean.BaseBean;
import com.seldelin.wlyt.mvp.bean.Condition;
import com.seldelin.wlyt.mvp.bean.PayResult;
import com.seldelin.wlyt.mvp.bean.pay.AliOrder;
import com.seldelin.wlyt.mvp.bean.pay.HeXinPayOrder;
import com.seldelin.wlyt.mvp.bean.pay.Order;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.setting.ForgetPayPwdActivity;
import com.seldelin.wlyt.mvp.ui.setting.SetPayPwdActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.wxapi.WXPayEntryActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

public class OrderPayActivity extends BaseActivity implements PayView,ConditionView {

    @Inject
    PayOrderPresenter2 payPresenter;
    @Inject
    VerifyPresenter presenter;
    /**
     * Not injected; initViews builds it last from the ApiClient service. PayResultHandler uses it
     * only after a successful payment, and only when an order has been loaded.
     */
    CancelOrderPresenter orderService;
    private HeXinPayOrder payOrder;
    private int whereFrom;
    /**
     * Stays null until showOrder runs. startPayment and showCommitPassword read it without a
     * check, so they need the order to be loaded first.
     */
    private Order order;
    private int payTypeAlipay = 1;
    /**
     * createAliOrder receives this value as a string, so the request carries "2".
     */
    private int payTypeUnionPay = 2;

    /**
     * Set to -1 by the constructor and replaced by each IntHolder event. It goes back to the
     * caller in the "payResult" extra, and onBackPressed treats 1 as already paid.
     */
    public int payResult;
    private AlertDialog dialog;
    private ConfirmPayFragment confirmPayFragment = null;
    private RelativeLayout maskLayout;
    private RelativeLayout containerLayout;
    public int containerWidth;
    private PayResultHandler payHandler;

    public AlertDialog passwordErrorDialog;


    public OrderPayActivity(){
        payResult = -1;
    }

    /**
     * Calls the real finish and skips the overridden one. The exit animation ends here, so calling
     * finish() at that point would start the animation over without end.
     */
    private void closeActivity() {
        super.finish();
    }

    /**
     * initViews creates this handler on the main thread, so handleMessage runs there and can show
     * toasts and start activities. The payment thread reaches it only through sendMessage.
     */
    public class PayResultHandler extends Handler {
        private Context context;

        public PayResultHandler(Context context) {
            this.context = context;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    ToastHelper.showToast("取消支付");
                    break;
                case 1000:
                    // msg.obj is the result map that payV2 returned in startAliPay. Both branches
                    // open WXPayEntryActivity with whereFrom 50, and only the result extra
                    // differs: SUCCESS or FAIL.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (order != null)
                            orderService.cancelOrder(order.getOrderId());
                        Toast.makeText(OrderPayActivity.this, "支付宝支付成功", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(OrderPayActivity.this, WXPayEntryActivity.class).putExtra("whereFrom", 50).putExtra("result", WXPayEntryActivity.SUCCESS));
                    } else {
                        Toast.makeText(OrderPayActivity.this, "支付宝支付失败", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(OrderPayActivity.this, WXPayEntryActivity.class).putExtra("whereFrom", 50).putExtra("result", WXPayEntryActivity.FAIL));

                    }
                    break;
            }
        }
    }

    /**
     * payV2 blocks until the payment UI returns, so it runs on a new thread. Its result map comes
     * back to the main thread as message 1000.
     */
    private void startAliPay(final String payInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderPayActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Message msg = new Message();
                msg.what = 1000;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The mask fades in from 0 to 1. When the fade starts, ConfirmPayFragment replaces the
     * container's content without a back-stack entry. When the fade ends, the container slides up
     * from one height below its place over 500 ms. For example, with height 600 and translationY
     * 0, it moves from 600 to 0.
     */
    private void showConfirmPay(final Order order){
        ObjectAnimator animateShowPayLayout = ObjectAnimator.ofFloat(maskLayout, "alpha", 0f, 1f);
        animateShowPayLayout.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                confirmPayFragment = ConfirmPayFragment.newInstance(order);
                fragmentTransaction.replace(R.id.buy_container, confirmPayFragment);
                fragmentTransaction.commitAllowingStateLoss();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                containerLayout.setVisibility(View.VISIBLE);
                ObjectAnimator animateShowContainerLayout = ObjectAnimator.ofFloat(containerLayout, "translationY"
                        , containerLayout.getTranslationY() + containerLayout.getHeight()
                        , containerLayout.getTranslationY()).setDuration(500);
                animateShowContainerLayout.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animateShowPayLayout.start();
    }

    /**
     * Called for every BaseBean posted on RxBus. It always hides the progress, and error code
     * 80049 opens the password error dialog. A null bean or any other code is ignored.
     */
    private void handlePayResponse(BaseBean baseBean) throws Exception {
        hideProgress();
        if(baseBean != null) {
            if (baseBean.errorCode == 80049)
                showPasswordErrorDialog(this);
        }
    }

    /**
     * Closes at once through closeActivity, with no exit animation. The caller still gets
     * RESULT_OK with the posted value.
     */
    private void onPayResult(IntHolder result) throws Exception{
        this.payResult = result.value;
        setResultIntent();
        closeActivity();
    }

    /**
     * Needs the "orderToPay" extra to be present. The presenter later answers through showOrder.
     */
    private void requestOrderStatus() {
        payPresenter.loadOrder(payOrder.getOrderNumber());
    }

    /**
     * The result code is always RESULT_OK, so the caller must read the outcome from the payResult
     * extra.
     */
    private void setResultIntent() {
        Intent result = new Intent();
        result.putExtra("payResult", payResult);
        setResult(RESULT_OK,result);
    }

    //放弃提示
    private void showAbandonDialog() {
        dialog = new AlertDialog.Builder(this).setTitle("提示")
                .setMessage("确认放弃付款？")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // finish here runs the exit animation, which then sets the result and
                        // closes the screen.
                        OrderPayActivity.this.dialog.dismiss();
                        OrderPayActivity.this.finish();
                    }
                })
                .setNegativeButton("取消", null).create();
        dialog.show();
    }

    @Override
    public void showOrder(final Order order) {
        this.order = order;
        showConfirmPay(order);
        containerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                containerWidth = containerLayout.getWidth();
            }
        });
    }

    @Override
    public void showAliOrder(AliOrder result) {
        hideProgress();
        startAliPay(result.getPayOrderInfo());
    }

    /**
     * thirdAmount is passed through unchanged. The order must already be loaded, because its id
     * and other order id are read here.
     */
    public void startPayment(int thirdAmount) {
        showProgress("正在请求支付宝...");
        payPresenter.createAliOrder(order.getOrderId(),order.getOtherOrderId(),thirdAmount, payTypeUnionPay +"");
    }

    public void showCommitPassword(){
        replaceFragment(CommitPasswordFragment.newInstance(order.getOrderId(), 0));
    }

    /**
     * The back-stack entry lets back press return to the previous fragment. Without it, back press
     * would bring up the abandon dialog.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.buy_container, fragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * This callback and the PayView and ConditionView callbacks below it have empty bodies, so
     * those events change nothing on this screen.
     */
    @Override
    public void onPayStart() {

    }

    @Override
    public void showPayMessage(String msg) {

    }

    @Override
    public void onSubmitSuccess() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onPassed() {

    }

    @Override
    public void onSecurityCodeReset() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_relative;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    /**
     * The handler and views are set up first because requestOrderStatus leads to showOrder, which
     * uses containerLayout. Both RxBus subscriptions deliver on the main thread and go into
     * mCompositeSubscription, which onDestroy clears. The verify presenter is attached before
     * loadCondition so showCondition can reach this view.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        payHandler = new PayResultHandler(this);
        maskLayout = findViewById(R.id.mask_layout);
        containerLayout = findViewById(R.id.buy_container);
        Intent intent = getIntent();
        // With no intent, no order is requested, and payOrder and whereFrom keep their defaults.
        if(intent != null){
            whereFrom = intent.getIntExtra("whereFrom", -1);
            payOrder = (HeXinPayOrder) getIntent().getSerializableExtra("orderToPay");
            requestOrderStatus();
        }
        // Each event type has its own stream: BaseBean goes to handlePayResponse, and IntHolder
        // goes to onPayResult.
        Disposable payResponseDisposable = RxBus.getInstance().toObservable(BaseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> handlePayResponse(b));
        Disposable payResultDisposable = RxBus.getInstance().toObservable(IntHolder.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onPayResult(result));
        mCompositeSubscription.add(payResultDisposable);
        mCompositeSubscription.add(payResponseDisposable);
        presenter.onCreate();
        presenter.attachView(this);
        presenter.loadCondition();
        orderService = new CancelOrderPresenter(ApiClient.getInstance().getApiService());
    }

    /**
     * When payResult is 1, the screen finishes with the exit animation. Otherwise back press first
     * pops any fragment added by replaceFragment, and only with an empty back stack does it ask
     * whether to give up the payment.
     */
    @Override
    public void onBackPressed() {
        if (payResult != 1) {
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                getSupportFragmentManager().popBackStack();
            }else {
                showAbandonDialog();
            }
        } else
            finish();
    }

    /**
     * Every finish call, from a dialog or from back press, goes through the exit animation instead
     * of closing at once.
     */
    @Override
    public void finish() {
        exitWithAnimation();
    }

    /**
     * The container slides down by its own height over 300 ms, then the mask fades from 1 to 0
     * over 300 ms, so the exit takes 600 ms in all. For example, a container of height 800 at
     * translationY 0 moves to 800. The result is set and the activity closes only when the whole
     * set ends.
     */
    public void exitWithAnimation(){
        ObjectAnimator animateContainerLayout = ObjectAnimator.ofFloat(containerLayout, "translationY"
                , containerLayout.getTranslationY()
                , containerLayout.getTranslationY() + containerLayout.getHeight()).setDuration(300);
        ObjectAnimator animateMaskLayout = ObjectAnimator.ofFloat(maskLayout, "alpha", 1f, 0f).setDuration(300);
        AnimatorSet set = new AnimatorSet();
        set.play(animateContainerLayout).before(animateMaskLayout);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setResultIntent();
                closeActivity();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        set.start();
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        // Returns the injected pay presenter, so initInjector must run before this method is
        // called.
        return payPresenter;
    }

    /**
     * The dialog cannot be cancelled by back press or an outside touch. Its only button opens
     * SetPayPwdActivity.
     */
    public void showSetPasswordDialog() {
        dialog = new AlertDialog.Builder(this).setTitle("提示")
                .setMessage("您尚未设置支付密码，请先设置")
                .setPositiveButton("立即设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppUtils.startActivityTo(OrderPayActivity.this, SetPayPwdActivity.class);
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void showCondition(Condition condition) {
        if (condition.getPayPasswordEmpty() == 0)   //未设置支付密码
            showSetPasswordDialog();
    }

    /**
     * Unlike the set-password dialog, this one can be dismissed. "找回密码" opens ForgetPayPwdActivity
     * with the given context, and "重试" only closes the dialog.
     */
    public void showPasswordErrorDialog(final Context context) {
        passwordErrorDialog = new AlertDialog.Builder(context).setMessage("支付密码错误，请重试")
                .setPositiveButton("找回密码", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppUtils.startActivityTo(context, ForgetPayPwdActivity.class);
                    }
                })
                .setNegativeButton("重试",null).create();
        passwordErrorDialog.setCanceledOnTouchOutside(true);
        passwordErrorDialog.setCancelable(true);
        passwordErrorDialog.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        getSupportFragmentManager().beginTransaction()
                .remove(ConfirmPayFragment.newInstance(order)).commit();
    }

    /**
     * Clearing the subscriptions stops RxBus events from reaching this destroyed activity. The
     * verify presenter is released as well.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        mCompositeSubscription.clear();
    }
}
