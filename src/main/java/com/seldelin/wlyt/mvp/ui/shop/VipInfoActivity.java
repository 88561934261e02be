/*
 * Dialog-style screen that shows the partner code from the VIPInfo in the "info" extra. It posts
 * the user's choice on RxBus as a ConfirmVip event, true for agree and false for disagree, and
 * then finishes. It has no presenter and injects nothing. getLayoutId sets up the window as well
 * as returning the layout, so it has to run before the content view is set for
 * requestWindowFeature to take effect.
 */
package com.seldelin.wlyt.mvp.ui.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.VIPInfo;
import com.seldelin.wlyt.mvp.bean.event.ConfirmVip;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.RxBus;

public class VipInfoActivity extends BaseActivity {

    @BindView(R.id.tv_agree)
    Button tvAgree;

    @BindView(R.id.tv_code)
    TextView tvCode;

    @BindView(R.id.tv_disAgree)
    Button tvDisAgree;
    VIPInfo vipInfo;

    @Override
    @Nullable
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void initInjector() {
    }

    @Override
    public void initViews(Bundle bundle) {
        getWindow().setLayout(-1, -2);
        // The "info" extra is required: if it is absent, the cast yields null and getPartnerCode
        // throws.
        VIPInfo vIPInfo = (VIPInfo) getIntent().getSerializableExtra("info");
        this.vipInfo = vIPInfo;
        this.tvCode.setText(vIPInfo.getPartnerCode());
        this.tvAgree.setOnClickListener(view -> onAgreeClick(view));
        this.tvDisAgree.setOnClickListener(view -> onDisagreeClick(view));
    }

    private void onAgreeClick(View view) {
        // Each button posts one event and then closes the screen, so listeners get one answer each
        // time the screen is shown.
        RxBus.getInstance().post(new ConfirmVip(true));
        finish();
    }

    private void onDisagreeClick(View view) {
        RxBus.getInstance().post(new ConfirmVip(false));
        finish();
    }

    @Override
    public int getLayoutId() {
        // Shown as a dialog-like window: no title bar, fullscreen, not closed by outside touches
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        setFinishOnTouchOutside(false);
        return R.layout.activity_vip_info;
    }
}
