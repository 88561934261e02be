/*
 * Resets a password by phone verification. The user types a new password and taps the code view,
 * which sends it with the account details through sendVerifyCodePresenter. showVerifyPhone then
 * starts the countdown and keeps the returned outId. Tapping next sends outId, the typed code and
 * the same password through payPasswordPresenter. onSecurityCodeReset toasts, then finishes this
 * screen and every activity registered with App. The screen registers itself with App in initViews
 * and removes itself in onDestroy.
 */
package com.seldelin.wlyt.mvp.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.PhoneVerifyView;
import com.seldelin.wlyt.mvp.view.ConditionView;
import com.seldelin.wlyt.presenter.PhoneVerifyPresenter;
import com.seldelin.wlyt.presenter.VerifyPresenter;
import com.seldelin.wlyt.mvp.bean.Condition;
import com.seldelin.wlyt.mvp.bean.VerifyPhone;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.widget.TimerLayout;
import com.seldelin.wlyt.widget.TitleBarView;

import javax.inject.Inject;

public class ForgetPayPwdActivity extends BaseActivity implements PhoneVerifyView, ConditionView {

    @Inject
    PhoneVerifyPresenter sendVerifyCodePresenter;
    @Inject
    VerifyPresenter payPasswordPresenter;
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tl_code)
    TimerLayout tlCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_next)
    Button btnNext;

    private int accountType;
    /**
     * Id from the verify-code response. If next is tapped before a code is requested, saveInfo
     * receives null.
     */
    private String outId;
    /**
     * realId, realName and person are read from the intent only when whereFrom is 209. Otherwise
     * they stay null and are passed on as null.
     */
    private String realId;
    private String realName;
    /**
     * Captured when the code is requested. saveInfo reuses this value, so editing the input
     * afterwards does not change the password that is saved.
     */
    String newPwd;
    private int whereFrom;
    private String person;

    @Override
    public void showCondition(Condition count) {
    }

    @Override
    public void showVerifyPhone(VerifyPhone data) {
        //倒计时
        tlCode.startCountdown();
        outId = data.getOutId();
    }

    @Override
    public void onSubmitSuccess() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onPassed() {
    }

    @Override
    @Nullable
    public Presenter createPresenter() {
        return sendVerifyCodePresenter;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pay_pwd;
    }


    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        payPasswordPresenter.onCreate();
        payPasswordPresenter.attachView(this);

        Intent intent = getIntent();
        // Defaults to 0 when the intent carries no whereFrom extra.
        whereFrom = intent.getIntExtra("whereFrom", 0);
        if (whereFrom == 209) {
            realId = intent.getStringExtra("realId");
            realName = intent.getStringExtra("realName");
            person = intent.getStringExtra("person");
        }
        // The account type comes from the session user and is sent with both requests.
        accountType = UserSession.getUser().getType();
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitleText("忘记仓库密码");
        //获取验证码
        tlCode.setOnClickListener(v -> {
            newPwd = etPwd.getText().toString();
            // An empty password stops here before any request. This check runs before the running
            // check, so the toast shows even during a countdown.
            if (StringUtils.isEmpty(newPwd)) {
                ToastHelper.showToast("请输入6位仓库密码");
                return;
            }
            if (tlCode.isRunning()) {
                return;
            }
            sendVerifyCodePresenter.submitVerifyPhone(accountType, realId, realName, newPwd, person);
        });
        btnNext.setOnClickListener(v -> {
            String verify = etCode.getText().toString();
            // An empty code returns silently, without a toast.
            if (StringUtils.isEmpty(verify)) {
                return;
            }
            showProgress("");
            // Sends the same password captured when the code was requested, together with the
            // outId stored by showVerifyPhone.
            payPasswordPresenter.saveInfo(accountType, outId, verify, realId, realName, newPwd, person);
        });
        ((App) getApplication()).addActivity(this);
    }

    @Override
    public void onSecurityCodeReset() {
        ToastHelper.showToast("仓库密码重置成功");
        // Closes this screen and then every activity registered with App.
        finish();
        ((App) getApplication()).finishAllActivities();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears mCompositeSubscription after the base onDestroy.
        mCompositeSubscription.clear();
        ((App) getApplication()).removeActivity(this);
    }

}
