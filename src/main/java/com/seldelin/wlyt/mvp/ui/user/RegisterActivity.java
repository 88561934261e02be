/*
 * Drives a registration form with phone and password fields. The button is enabled only while the
 * trimmed phone and the password are both non-empty. Tapping the timer layout starts its countdown
 * unless one is already running. Text changes in both fields arrive through RxBinding observables,
 * and each calls updateLoginButton. No presenter is used.
 */
package com.seldelin.wlyt.mvp.ui.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jakewharton.rxbinding3.widget.RxTextView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.widget.TimerLayout;

public class RegisterActivity extends BaseActivity implements  View.OnClickListener {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.btn_login)
    Button mBtnLogin;
    @BindView(R.id.timer_layout)
    TimerLayout timerLayout;

    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }


    @Override
    public void initInjector() {

        mActivityComponent.inject(this);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBtnLogin.setOnClickListener(this);
        timerLayout.setOnClickListener(this);
        // 输入框的监听
        RxTextView.textChanges(etPhone)
                .subscribe(s -> onPhoneChanged(s));

        RxTextView.textChanges(etPwd)
                .subscribe(s -> onPwdChanged(s));
    }

    private void onPhoneChanged(CharSequence text) throws Exception {
        updateLoginButton();
    }

    private void onPwdChanged(CharSequence text) throws Exception {
        updateLoginButton();
    }

    private void updateLoginButton() {
        // Only the phone is trimmed: a password made of spaces counts as filled, but a phone made
        // of spaces does not.
        String phone = etPhone.getText().toString().trim();
        String pwd = etPwd.getText().toString();
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(pwd)) {
            mBtnLogin.setEnabled(true);
        } else {
            mBtnLogin.setEnabled(false);
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.timer_layout:
                // Returning while the timer runs keeps repeated taps from restarting the
                // countdown.
                if (timerLayout.isRunning()) {
                    return;
                }
                timerLayout.startCountdown();
                break;
        }
    }
}
