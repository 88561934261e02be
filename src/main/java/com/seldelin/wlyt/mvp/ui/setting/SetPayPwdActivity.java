/*
 * Collects a six-character pay password in a CodeEditText and submits it through VerifyPresenter.
 * The next button is enabled only while the entry has exactly six characters, and pressing it
 * closes this screen and calls verifyIdentity with the code. When the presenter reports onFinish,
 * the "if_set_p" preference is set, a SetPwd event tells SafeCenterActivity to swap its rows, and
 * every activity registered with App is finished. This screen adds itself to that registry in
 * initViews and removes itself in onDestroy.
 */
package com.seldelin.wlyt.mvp.ui.setting;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jakewharton.rxbinding3.widget.RxTextView;

import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.ConditionView;
import com.seldelin.wlyt.presenter.VerifyPresenter;
import com.seldelin.wlyt.mvp.bean.Condition;
import com.seldelin.wlyt.mvp.bean.event.SetPwd;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.ConfigPrefs;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.widget.TitleBarView;
import com.lwjfork.code.CodeEditText;

import javax.inject.Inject;

/**
 * 设置仓库密码页面
 */
public class SetPayPwdActivity extends BaseActivity implements ConditionView {
    @Inject
    VerifyPresenter presenter;
    @BindView(R.id.titleBar)
    TitleBarView titleBar;
    @BindView(R.id.pay_password)
    CodeEditText payPassword;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tvProtocol)
    TextView tvProtocol;
    /**
     * True only while the code field holds exactly six characters: 5 gives false, 6 gives true and
     * 7 gives false. It drives btnNext.
     */
    private boolean hasSixDigits;

    private int whereFrom;

    @Nullable
    @Override
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Read with a default of 0 when the caller sent no "whereFrom" extra.
        whereFrom = getIntent().getIntExtra("whereFrom", 0);
        btnNext.setEnabled(false);
        RxTextView.textChanges(payPassword)
                .subscribe(charSequence -> onPasswordChanged(charSequence));
        btnNext.setOnClickListener(v -> {
            // finish() only schedules the close, so the following lines still run, and the code is
            // read from the field before the view is torn down.
            finish();
            String payPwd = payPassword.getText().toString();
            // The code goes in as the second argument, with empty strings in the first and third.
            presenter.verifyIdentity("", payPwd, "");
        });
        ((App) getApplication()).addActivity(this);

    }

    private void onPasswordChanged(CharSequence charSequence) throws Exception {
        if (charSequence.length() != 6) {
            hasSixDigits = false;
        } else {
            hasSixDigits = true;
        }
        updateNextButton();
    }

    @Override
    public void onFinish() {
        // The flag is written before the SetPwd event is posted because SafeCenterActivity's
        // handler reads this preference, not the event.
        ConfigPrefs.getInstance().putBoolean("if_set_p", true);
        RxBus.getInstance().post(new SetPwd());
        AppUtils.hideKeyboard(this);
        ToastHelper.showToast("设置成功");
        ((App) getApplication()).finishAllActivities();
    }

    @Override
    public void onPassed() {

    }

    @Override
    public void showCondition(Condition resp) {

    }

    @Override
    public void onSecurityCodeReset() {

    }

    private void updateNextButton() {
        if (hasSixDigits) {
            btnNext.setEnabled(true);
        } else {
            btnNext.setEnabled(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_pay_pwd;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((App) getApplication()).removeActivity(this);
    }

    @Override
    public void onSubmitSuccess() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Simulates a tap on the code field each time the screen comes to the front.
        payPassword.performClick();
    }
}
