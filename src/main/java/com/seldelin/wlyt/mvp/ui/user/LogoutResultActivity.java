/*
 * Final screen after an account deletion succeeds. It has no presenter or injection, only a button
 * that asks App to finish its registered activities. Leaving the screen by any route runs
 * onDestroy, which wipes the stored session so the app is logged out afterwards.
 */
package com.seldelin.wlyt.mvp.ui.user;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.ConfigPrefs;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.widget.TitleBarView;

/**
 * 注销账号结果界面
 */
public class LogoutResultActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * Returning null tells the base class this screen has no presenter.
     */
    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logout_result;
    }

    @Override
    public void initInjector() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        btnNext.setOnClickListener(v -> {
            // 关闭所有
            ((App) getApplication()).finishAllActivities();
        });
        ((App) getApplication()).addActivity(this);
    }

    /**
     * Sets the token, ids, phone and vip_code strings to empty and the count and balance to zero,
     * before the base teardown runs. Because this happens on destroy rather than in the button
     * handler, the back key clears the session too.
     */
    @Override
    protected void onDestroy() {
        // 退出登录
        ConfigPrefs.getInstance().putString("token", "");
        ConfigPrefs.getInstance().putString("userSID", "");
        ConfigPrefs.getInstance().putString("tid", "");
        ConfigPrefs.getInstance().putString("phone", "");
        ConfigPrefs.getInstance().putString("vip_code", "");
        UserSession.setTNum(0);
        UserSession.setBalance(0.0F);
        super.onDestroy();
        ((App) getApplication()).removeActivity(this);
    }
}
