/*
 * Screen with phone and password inputs, a login button and a countdown view. Any text change in
 * either input runs updateLoginButton, which enables the button only when both inputs hold text.
 * The activity is the click listener for both the button and the countdown, but only a countdown
 * click does anything: it starts the timer unless the timer is already running.
 */
package com.seldelin.wlyt.mvp.ui.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jakewharton.rxbinding2.widget.RxTextView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.widget.TimerLayout;

public class FindLoginPwdActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.btn_login)
    Button mBtnLogin;
    @BindView(R.id.timer_layout)
    TimerLayout timerLayout;

    @Override
    @Nullable
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void initInjector() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_login_pwd;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        mBtnLogin.setOnClickListener(this);
        timerLayout.setOnClickListener(this);
        // RxTextView.textChanges emits the current text on subscribe, so the button state is set
        // right away, not only after the first edit.
        RxTextView.textChanges(etPhone).subscribe(this::onPhoneChanged);
        RxTextView.textChanges(etPwd).subscribe(this::onPwdChanged);
    }

    private void onPhoneChanged(CharSequence charSequence) throws Exception {
        updateLoginButton();
    }

    private void onPwdChanged(CharSequence charSequence) throws Exception {
        updateLoginButton();
    }

    private void updateLoginButton() {
        // The phone number is trimmed, so input made only of spaces still counts as empty. The
        // password is not trimmed, so a single space enables the button.
        String phone = etPhone.getText().toString().trim();
        String pwd = etPwd.getText().toString();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(pwd)) {
            mBtnLogin.setEnabled(false);
        } else {
            mBtnLogin.setEnabled(true);
        }
    }


    @Override
    public void onClick(View v) {
        // Clicks on the login button reach here and fall through without any action.
        if (v.getId() == R.id.timer_layout) {
            // Ignored while the timer runs, so a running countdown is not restarted.
            if (timerLayout.isRunning()) {
                return;
            }
            timerLayout.startCountdown();
        }
    }
}
