/*
 * Screen shown while the merchant agreement is signed. It fills the activity_open_transfer_result
 * layout with its own texts, and its button triggers presenter.loadStatus. The injected
 * RealNamePresenter reports back through the RealNameView callbacks, and only showRealNameStatus
 * acts on them; the other two stay empty. The activity registers itself with App in initViews and
 * unregisters in onDestroy.
 */
package com.seldelin.wlyt.mvp.ui.business;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.business.RealInfo;
import com.seldelin.wlyt.mvp.bean.business.Status;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.view.RealNameView;
import com.seldelin.wlyt.presenter.RealNamePresenter;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.widget.TitleBarView;

import javax.inject.Inject;

/**
 * Waits while the user signs the merchant agreement in the Alipay app. Tapping the button asks
 * for the merchant status; a status answer moves on to the result screen.
 */
public class AlipayProcessActivity extends BaseActivity implements RealNameView {

    @BindView(R.id.titleBar)
    TitleBarView titleBar;
    @BindView(R.id.iv_result)
    ImageView ivResult;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.btn_finish)
    Button btnFinish;

    @Inject
    RealNamePresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_transfer_result;
    }

    @Override
    public void initInjector() {
        // Fills presenter, so it must run before createPresenter returns that field; BaseActivity
        // keeps this order.
        mActivityComponent.inject(this);
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        titleBar.setTitleText("开通转让功能");
        tvResult.setText("支付宝签约中");
        tvHint.setText("请在支付宝中完成签约，完成后返回此页面");
        btnFinish.setText("我已完成签约");
        // Each tap sends a new status request; repeated taps are not filtered.
        btnFinish.setOnClickListener(v -> presenter.loadStatus());
        ((App) getApplication()).addActivity(this);
    }

    @Override
    public void showRealNameStatus(Status status) {
        // Any status answer opens the result screen; the status value itself is not inspected
        // here.
        AppUtils.startActivityTo(this, OpenTransferResultActivity.class);
    }

    @Override
    public void showRealInfo(RealInfo realInfo) {

    }

    @Override
    public void onRealNameSubmitted() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((App) getApplication()).removeActivity(this);
    }
}
