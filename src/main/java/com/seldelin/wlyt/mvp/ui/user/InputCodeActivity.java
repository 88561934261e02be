/*
 * Screen where the user enters the SMS code for a phone number passed in the Intent. On submit,
 * the code is either forwarded to ValidatePayPwdActivity (when whereFrom is 421) or sent with
 * phone, outId and userFrom to LoginPresenter.login. The login result arrives in showLoginResult,
 * which sets a result or opens BottomNavigationActivity depending on whereFrom. It then finishes
 * every activity registered with App. Resending a code goes through PhoneVerifyPresenter and is
 * blocked while timerLayout is counting down; showVerifyPhone restarts the countdown. The activity
 * registers itself with App in initViews and removes itself in onDestroy.
 */
package com.seldelin.wlyt.mvp.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.LoginView;
import com.seldelin.wlyt.mvp.view.PhoneVerifyView;
import com.seldelin.wlyt.presenter.PhoneVerifyPresenter;
import com.seldelin.wlyt.presenter.LoginPresenter;
import com.seldelin.wlyt.mvp.bean.LoginBean;
import com.seldelin.wlyt.mvp.bean.VerifyPhone;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.home.BottomNavigationActivity;
import com.seldelin.wlyt.mvp.ui.setting.ValidatePayPwdActivity;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.widget.TimerLayout;
import com.lwjfork.code.CodeEditText;

import javax.inject.Inject;

public class InputCodeActivity extends BaseActivity implements LoginView, PhoneVerifyView, View.OnClickListener {
    @Inject
    LoginPresenter loginPresenter;
    @Inject
    PhoneVerifyPresenter presenter;

    @BindView(R.id.btn_login)
    Button mBtnLogin;
    @BindView(R.id.et_code)
    CodeEditText mEtCode;
    @BindView(R.id.timerLayout)
    TimerLayout timerLayout;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    private String phone;
    private String outId;//外部唯一用户识别码
    private int userFrom;//用户来源
    /**
     * Read from the Intent and used at every branch: the button label, the submit path and the
     * post-login switch.
     */
    private int whereFrom;
    @Override
    public int getLayoutId() {
        return R.layout.activity_input_code;
    }

    @Override
    @Nullable
    public Presenter createPresenter() {
        return loginPresenter;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void showLoginError(String error) {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBtnLogin.setOnClickListener(this);
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras leave whereFrom and userFrom at 0 and phone and outId at null. With
            // whereFrom 0, a successful login falls to the default case.
            whereFrom = intent.getIntExtra("whereFrom", 0);
            phone = intent.getStringExtra("phone");
            outId = intent.getStringExtra("outId");
            userFrom = intent.getIntExtra("userFrom", 0);
        }
        if(whereFrom==421){
            mBtnLogin.setText("下一步");
        }
        tvPhone.setText(phone);
        // The countdown starts at once, so taps on timerLayout do nothing until it ends.
        timerLayout.startCountdown();
        timerLayout.setOneTextTitle("获取验证码");
        timerLayout.setOnClickListener(v -> {
            // A resend needs phone to be exactly 11 characters long and the timer to be idle; the
            // request is sent with type "userLogin".
            if (phone.length() == 11) {
                if (!timerLayout.isRunning()) {//如果计时器不在运行状态则可以进行获取验证码发送
                    showProgress("");
                    presenter.verifyPhone(phone, "userLogin");
                }
            }
        });
        // PhoneVerifyPresenter is attached and started by hand here and released in onDestroy.
        // loginPresenter is the one handed out by createPresenter.
        presenter.onCreate();
        presenter.attachView(this);
        AppUtils.hideKeyboardForView(this, mEtCode);
        ((App) getApplication()).addActivity(this);
    }

    @Override
    public void showLoginResult(LoginBean loginResult) {
        hideProgress();
        AppUtils.hideKeyboard(this);
        // For 10001 nothing beyond closing happens. 10002 returns RESULT_OK with a whereFrom extra
        // of 10002. 100 sets result code 2001. Any other value opens BottomNavigationActivity.
        // finishAllActivities then runs in every case.
        switch (whereFrom) {
            case 10001:
                break;
            case 10002:
                Intent intent = new Intent();
                intent.putExtra("whereFrom", 10002);
                setResult(RESULT_OK, intent);
                break;
            case 100:
                setResult(2001);
                break;
            default:
                AppUtils.startActivityTo(this, BottomNavigationActivity.class);
                break;
        }
        ((App) getApplication()).finishAllActivities();
    }

    @Override
    public void showVerifyPhone(VerifyPhone t) {
        hideProgress();
        timerLayout.startCountdown();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_login) {
            String code = mEtCode.getText().toString();
            // An empty code stops here with a toast, before any progress is shown or any request
            // is sent.
            if (TextUtils.isEmpty(code)) {
                ToastHelper.showToast("请输入短信验证码");
                return;
            }
            // With whereFrom 421 no login request is made. The code travels under the
            // "sendVerifyCodeById" key together with phone, outId and whereFrom.
            if(whereFrom==421){
                Bundle extras=new Bundle();
                extras.putString("phone",phone);
                extras.putString("outId", outId);
                extras.putInt("whereFrom",whereFrom);
                extras.putString("sendVerifyCodeById", code);
                AppUtils.startActivityWithBundle(this, ValidatePayPwdActivity.class, extras);
                return;
            }
            showProgress("");
            loginPresenter.login(phone, code, outId, userFrom);
        }
    }

    @Override
    protected void onDestroy() {
        // The manually attached presenter is shut down before the base class tears the activity
        // down.
        presenter.onDestroy();
        super.onDestroy();
        ((App) getApplication()).removeActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Simulates a tap on the code field on every resume, including the first one after
        // creation.
        mEtCode.performClick();
    }
}
