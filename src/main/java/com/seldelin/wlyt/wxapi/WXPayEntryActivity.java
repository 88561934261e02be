/*
 * Shows the outcome of a WeChat payment and confirms it with the server. initViews reads the
 * launch extras, binds the views and passes the intent to the WeChat API, whose onResp callback
 * may set payResult. onResume then reads the current QueryOrder from App. On the first resume with
 * a success or pending result, it waits one second and asks BookOrderPresenter (type 2) or
 * PayOrderPresenter (type 1) for the order state. The answers arrive through the two success
 * overloads or fail, which switch between the success panel and the retry panel; a failed result
 * instead shows a dialog that closes the screen.
 */
package com.seldelin.wlyt.wxapi;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelin.wlyt.App;
import com.seldelin.wlyt.config.AppConfig;
import com.seldelin.wlyt.holder.IntHolder;
import com.seldelin.wlyt.api.OrderPayStateService;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.presenter.BookOrderPresenter;
import com.seldelin.wlyt.presenter.PayOrderPresenter;
import com.seldelin.wlyt.mvp.view.BookOrderView;
import com.seldelin.wlyt.mvp.view.PayOrderStateView;
import com.seldelin.wlyt.injection.ApiClient;
import com.seldelin.wlyt.mvp.bean.order.BookOrderList;
import com.seldelin.wlyt.mvp.bean.order.PayOrderState;
import com.seldelin.wlyt.mvp.bean.order.QueryOrder;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.ShareDialogFragment;
import com.seldelin.wlyt.mvp.ui.shop.BookOrderListActivity;
import com.seldelin.wlyt.mvp.ui.shop.ShowCertificateActivity;
import com.seldelin.wlyt.mvp.ui.user.order.OrderTypeListActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.widget.TitleBarView;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wang.avi.AVLoadingIndicatorView;
import com.seldelin.wlyt.R;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler, BookOrderView, PayOrderStateView {
    /**
     * Values of payResult, which is posted on RxBus inside an IntHolder when the screen closes
     * through the complete button or a cancelled payment.
     */
    public static final int SUCCESS = 1;
    public static final int FAIL = 0;
    public static final int WAIT = -1;
    @BindView(R.id.btn_query)
    Button btnQuery;
    @BindView(R.id.btn_order_list)
    Button btnOrderList;
    @BindView(R.id.ll_fail)
    LinearLayout llFail;
    @BindView(R.id.ll_ok)
    LinearLayout layoutOK;
    @BindView(R.id.btn_share)
    Button btnShare;
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.iv_result)
    ImageView ivResult;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.avi)
    AVLoadingIndicatorView loadingView;
    @BindView(R.id.btn_complete)
    Button btnComplete;
    /**
     * Starts as WAIT, but initViews replaces it with the "result" extra (FAIL when the extra is
     * absent); onResp or the pay-state callback may overwrite it later.
     */
    private int payResult = -1;

    @Inject
    BookOrderPresenter presenter;
    /**
     * Read from App on every onResume. Type 2 routes to booking queries and lists, type 1 to
     * sale-order ones, and an id of 0 skips the server query.
     */
    QueryOrder queryOrder;
    /**
     * Built by hand in initViews rather than injected, and attached to this activity as its
     * PayOrderStateView.
     */
    PayOrderPresenter queryPayOrderPresenter;
    /**
     * Word inserted into the button, tip and dialog texts; onResume sets it from queryOrder.type.
     */
    private String orderType = "预订";
    /**
     * 跳转来源
     */
    private int whereFrom;
    private boolean isFirst = true;//只在首次进入时查询支付结果
    private DismissHandler dismissHandler;

    private AlertDialog customDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_pay_result;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    @Nullable
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        whereFrom = getIntent().getIntExtra("whereFrom",0);
        payResult = getIntent().getIntExtra("result", FAIL);
        ButterKnife.bind(this);
        // handleIntent dispatches a WeChat response carried by the intent to onResp, so payResult
        // can change here, before onResume runs.
        IWXAPI api = WXAPIFactory.createWXAPI(this, AppConfig.WECHAT_APP_ID, false);
        api.handleIntent(getIntent(), this);
        btnShare.setOnClickListener(view -> {
            ShareDialogFragment.newUrlInstance("", getString(R.string.app_name), "")
                    .show(getSupportFragmentManager(), "ShareDialogFragment");
        });
        // Reports the current payResult to RxBus subscribers before closing.
        btnComplete.setOnClickListener(view -> {
            RxBus.getInstance().post(new IntHolder(payResult));
            finish();
        });
        // Manual retry that repeats the query chosen by queryOrder.type; any other type sends no
        // request.
        btnQuery.setOnClickListener(view -> {
            showProgress("正在查询...");
            if (queryOrder.type == 2) {
                presenter.loadBookOrder(queryOrder.id);
            } else if (queryOrder.type == 1) {
                queryPayOrderPresenter.queryPayOrder(queryOrder.id);
            }
        });
        btnOrderList.setOnClickListener(view -> {
            if (queryOrder.type == 2) {
                AppUtils.startActivityTo(this, BookOrderListActivity.class);
            } else if (queryOrder.type == 1) {
                AppUtils.startActivityTo(this, OrderTypeListActivity.class);
            }
        });
        dismissHandler = new DismissHandler(this);
        // Created after the listeners are registered; they only reach it on a click, and onResume
        // runs after initViews, so it exists by the time either uses it.
        queryPayOrderPresenter = new PayOrderPresenter(new OrderPayStateService(ApiClient.getInstance().getApiService()));
        queryPayOrderPresenter.attachView(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only changes what getIntent() returns; initViews does not run again, so the WeChat API
        // does not see this intent here.
        setIntent(intent);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are handled. errCode 0 maps to SUCCESS, -1 to FAIL and -2 to WAIT,
        // and other codes leave payResult as it was. The -2 case posts WAIT on RxBus, shows a
        // cancel toast and closes the screen at once.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == 0) {
                payResult = SUCCESS;
            } else if (resp.errCode == -1) {
                payResult = FAIL;
            } else if (resp.errCode == -2) {
                payResult = WAIT;
                RxBus.getInstance().post(new IntHolder(payResult));
                Toast.makeText(this, "取消支付", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        queryOrder = ((App) getApplication()).getQueryOrder();
        if (queryOrder.type == 2) {
            orderType = "预订";
            btnOrderList.setText("我的预订");
        } else if (queryOrder.type == 1) {
            orderType = "订单";
            btnOrderList.setText("我的订单");
        }

        // WAIT is queried just like SUCCESS, so the server answer decides the final state; FAIL
        // skips the query and shows the exit dialog instead.
        if (payResult == SUCCESS || payResult == WAIT) {
            if (isFirst) {
                // Observable.timer emits on RxJava's computation scheduler, so this callback runs
                // off the main thread, and the id-0 case reaches the views through dismissHandler.
                // The id check rereads App's order rather than the local field.
                mCompositeSubscription.add(Observable.timer(1, TimeUnit.SECONDS)
                        .subscribe(l -> {
                            if (((App) getApplication()).getQueryOrder().id == 0) {
                                dismissHandler.sendEmptyMessage(FAIL);
                            } else {
                                if (queryOrder.type == 2) {
                                    presenter.loadBookOrder(queryOrder.id);
                                } else if (queryOrder.type == 1) {
                                    queryPayOrderPresenter.queryPayOrder(queryOrder.id);
                                }
                            }
                        }));

                loadingView.show();
                // Cleared once the timer is scheduled, so later resumes, such as returning from
                // the order list, do not query again.
                isFirst = false;
            }
        } else {
            showExitDialog();
        }
    }

    /**
     * Shows the result from payResult alone, with no server answer; it is reached only through
     * dismissHandler when the order id is 0.
     */
    private void setViewValue() {
        loadingView.hide();
        loadingView.setVisibility(View.GONE);
        tvTips.setVisibility(View.GONE);
        if (payResult == SUCCESS) {
            ivResult.setImageResource(R.mipmap.pay_result_success);
            tvResult.setText("付款成功");
        } else {
            ivResult.setImageResource(R.mipmap.pay_result_fail);
            tvResult.setText("付款失败");
        }
    }

    private void showAsyncResult() {
        loadingView.hide();
        loadingView.setVisibility(View.GONE);
        // The span offsets below are fixed character positions in this text. Because
        // "重新查询".length() is 4, the spans cover [3,7), [11,15) and [16,20).
        String tips = "请点击重新查询或稍后在个人中心、我的" + orderType + "中\n查看我的订单状态，如有疑问，请联系客服";
        SpannableString valueSpanned = new SpannableString(tips);
        ForegroundColorSpan valueColor = new ForegroundColorSpan(getResources().getColor(R.color.color_link_highlight));
        ForegroundColorSpan valueColor1 = new ForegroundColorSpan(getResources().getColor(R.color.color_link_highlight));
        ForegroundColorSpan valueColor2 = new ForegroundColorSpan(getResources().getColor(R.color.color_link_highlight));
        valueSpanned.setSpan(valueColor1, 3, "重新查询".length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        valueSpanned.setSpan(valueColor2, 11, "重新查询".length() + 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        valueSpanned.setSpan(valueColor, 16, "我的预订".length() + 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTips.setText(valueSpanned);
        ivResult.setImageResource(R.mipmap.pay_result_fail);
        tvResult.setText("支付结果同步失败");

        // Shows llFail and hides layoutOK and the share button.
        llFail.setVisibility(View.VISIBLE);
        layoutOK.setVisibility(View.GONE);
        btnShare.setVisibility(View.GONE);
    }

    private void showExitDialog() {
        String exitMsg = "请在我的" + orderType + "中查看我的订单状态，如有疑问，请联系客服";
        // Not cancelable, so the back key does not dismiss it; the positive button is the only way
        // out, and it closes the activity.
        customDialog = new AlertDialog.Builder(this).setTitle("支付失败").setMessage(exitMsg)
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        finish();
                    }
                }).create();
        customDialog.show();
    }

    @Override
    public void success(BookOrderList.BooksBean booksBean) {
        hideProgress();
        loadingView.hide();
        loadingView.setVisibility(View.GONE);
        // Status 5 is the only one shown as paid; any other status falls through to the retry
        // panel.
        if (booksBean.getStatus() == 5) {
            ivResult.setImageResource(R.mipmap.pay_result_success);
            tvResult.setText("付款成功");
            // The amount tip is set only when payAmount is positive. The value is divided by 100
            // before formatting, so 1250 becomes 12.5.
            if (((App) getApplication()).getQueryOrder().payAmount > 0) {
                tvTips.setText("恭喜您" + orderType
                        + "成功，已支付 " + CommonUtils.formatMoney((float) queryOrder.payAmount / 100) + "元");
            }
            layoutOK.setVisibility(View.VISIBLE);
            llFail.setVisibility(View.GONE);
            btnShare.setVisibility(View.VISIBLE);
        } else {
            showAsyncResult();
        }
    }

    @Override
    public void fail() {
        // Failure callback: hides the query progress and shows the retry panel.
        hideProgress();
        showAsyncResult();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears mCompositeSubscription, which holds the one-second timer added in onResume, after
        // the base class teardown.
        mCompositeSubscription.clear();
    }

    /**
     * Created in initViews with the no-argument Handler constructor, so handleMessage runs on the
     * looper of the thread that ran initViews; this lets the timer callback update views from
     * there.
     */
    private class DismissHandler extends Handler {
        private Context context;

        DismissHandler(Context context) {

            this.context = context;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            setViewValue();
        }
    }

    //--------------------售卖支付查询状态回调---------------------
    @Override
    public void success(PayOrderState payOrderState) {
        hideProgress();
        loadingView.hide();
        loadingView.setVisibility(View.GONE);
        // Records SUCCESS so the complete button later posts it. The other branch records FAIL
        // before showing the retry panel.
        if (payOrderState.isPay_result()) {
            payResult = SUCCESS;
            ivResult.setImageResource(R.mipmap.pay_result_success);
            tvResult.setText("付款成功");
            tvTips.setText("恭喜您购买成功，酒证已放入您的仓库");
            layoutOK.setVisibility(View.VISIBLE);
            llFail.setVisibility(View.GONE);
            btnShare.setVisibility(View.GONE);
            startAnimation();
        } else {
            payResult = FAIL;
            showAsyncResult();
        }
    }

    private void startAnimation() {
        // Grows the result icon from 80% to full size about its centre over 500 ms;
        // ShowCertificateActivity is opened when the animation ends.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setInterpolator(new AccelerateInterpolator());
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                AppUtils.startActivityTo(WXPayEntryActivity.this, ShowCertificateActivity.class);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        ivResult.startAnimation(scaleAnimation);
    }

}
