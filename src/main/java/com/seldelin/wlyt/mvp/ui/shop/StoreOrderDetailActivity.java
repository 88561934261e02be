/*
 * Order detail screen that starts a countdown when its views are set up and closes when cancel is
 * tapped. Tapping pay asks the injected presenter to refresh. When a result comes back through
 * showResult, the screen finishes and opens WXPayEntryActivity with the SUCCESS result. The
 * presenter comes from injection in initInjector and is handed to the base class through
 * createPresenter.
 */
package com.seldelin.wlyt.mvp.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.ResultView;
import com.seldelin.wlyt.presenter.ListLoadPresenter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.widget.TimeCounterTextView;
import com.seldelin.wlyt.widget.TitleBarView;
import com.seldelin.wlyt.wxapi.WXPayEntryActivity;

import javax.inject.Inject;

public class StoreOrderDetailActivity extends BaseActivity implements ResultView {

    @Inject
    ListLoadPresenter presenter;

    @BindView(R.id.activityTypeView)
    TextView activityTypeView;

    @BindView(R.id.btn_cancel)
    Button btnCancel;

    @BindView(R.id.btn_pay)
    Button btnPay;

    @BindView(R.id.countView)
    TextView countView;

    @BindView(R.id.imageView)
    ImageView imageView;

    @BindView(R.id.ll_info)
    LinearLayout llInfo;

    @BindView(R.id.tagImageView)
    ImageView tagImageView;

    @BindView(R.id.textView)
    TextView textView;

    @BindView(R.id.titleBar)
    TitleBarView titleBar;

    @BindView(R.id.timeCounterTextView)
    TimeCounterTextView timeCounterTextView;

    @BindView(R.id.tv_createDate)
    TextView tvCreateDate;

    @BindView(R.id.tv_orderId)
    TextView tvOrderId;

    @BindView(R.id.tv_paySerialNo)
    TextView tvPaySerialNo;

    @BindView(R.id.tv_payTime)
    TextView tvPayTime;

    @BindView(R.id.tv_payWay)
    TextView tvPayWay;

    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.tv_stock)
    TextView tvStock;

    @Override
    @Nullable
    public Presenter createPresenter() {
        // Null until initInjector has run, because only injection sets this field.
        return this.presenter;
    }

    @Override
    public void initInjector() {
        this.mActivityComponent.inject(this);
    }

    /**
     * Any result object counts as success: its value is ignored, this screen finishes, and the
     * payment result screen starts with source value 50 and the SUCCESS extra.
     */
    @Override
    public void showResult(Object obj) {
        finish();
        startActivity(new Intent(this, WXPayEntryActivity.class).putExtra("whereFrom", 50).putExtra("result", WXPayEntryActivity.SUCCESS));
    }

    @Override
    public void initViews(Bundle bundle) {
        // The countdown gets its value and starts each time views are initialised, whatever order
        // data the screen shows.
        this.timeCounterTextView.setTime(43200L);
        this.timeCounterTextView.start();
        this.btnCancel.setOnClickListener(view -> onCancelClick(view));
        this.btnPay.setOnClickListener(view -> onPayClick(view));
    }

    private void onCancelClick(View view) {
        finish();
    }

    private void onPayClick(View view) {
        // Paying does not close the screen here; the only path that closes it after paying is
        // showResult.
        this.presenter.refresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_order_detail;
    }
}
