/*
 * Withdraw screen with two navigation points and no presenter. Tapping the rl_add layout opens
 * AddBankNoActivity, and the title bar's right text opens SelectBankActivity. Both listeners are
 * attached in initViews and use the bound layoutAdd and titleBarView fields. initInjector is
 * empty, and createPresenter returns null.
 */
package com.seldelin.wlyt.mvp.ui.wallet;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.widget.TitleBarView;

public class WithdrawActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitleBarView titleBarView;

    @BindView(R.id.rl_add)
    RelativeLayout layoutAdd;

    @Override
    public void initViews(Bundle savedInstanceState) {
        layoutAdd.setOnClickListener(v -> {
            AppUtils.startActivityTo(this, AddBankNoActivity.class);
        });

        titleBarView.setOnRightTextClickListener(v -> {
            AppUtils.startActivityTo(this, SelectBankActivity.class);
        });

    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void initInjector() {

    }
}
