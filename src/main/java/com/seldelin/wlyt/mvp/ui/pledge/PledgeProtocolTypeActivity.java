/*
 * Offers two rows that open WebActivity. One row opens the loan contract URL, taken from the
 * "protocol1" extra, and the other opens the guarantee contract URL, taken from the "protocol2"
 * extra. Each row passes its own page title to WebActivity. The screen has no presenter and
 * injects nothing.
 */
package com.seldelin.wlyt.mvp.ui.pledge;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.web.WebActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.widget.TitleBarView;

public class PledgeProtocolTypeActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_pledge_protocol_type;
    }

    @Override
    public void initInjector() {

    }

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.tv_yy)
    RelativeLayout tvYy;
    @BindView(R.id.tv_yd)
    RelativeLayout tvYd;
    private String guaranteeContractUrl;
    private String loanContractUrl;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // An absent extra leaves the field null, and that null is then passed to WebActivity when
        // the row is tapped.
        loanContractUrl = getIntent().getStringExtra("protocol1");
        guaranteeContractUrl = getIntent().getStringExtra("protocol2");

        tvYy.setOnClickListener(view -> {
            AppUtils.startWebActivityWithTitle(this, WebActivity.class, loanContractUrl, "典当（借款）合同");
        });
        tvYd.setOnClickListener(view -> {
            AppUtils.startWebActivityWithTitle(this, WebActivity.class, guaranteeContractUrl, "保证合同");
        });

    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }
}
