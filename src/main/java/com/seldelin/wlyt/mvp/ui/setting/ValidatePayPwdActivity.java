/*
 * A payment-password screen that collects a six-character password and sends it to one of two
 * presenters, chosen by the integer "whereFrom" extra. initViews reads the extras and starts and
 * attaches the SubmitPresenter. It enables the next button only while the input is exactly six
 * characters long. On click it calls submitInfo for 421 or checkPass for 100. Results come back
 * through the view callbacks: showObject closes the tracked activities after a 421 submission, and
 * onPassed routes by whereFrom. The activity adds itself to App's list in initViews and removes
 * itself in onDestroy.
 */
package com.seldelin.wlyt.mvp.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jakewharton.rxbinding3.widget.RxTextView;

import cn.leo.magic.screen.ScreenAspect;

import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.presenter.SubmitPresenter;
import com.seldelin.wlyt.presenter.VerifyPresenter;
import com.seldelin.wlyt.mvp.view.ConditionView;
import com.seldelin.wlyt.mvp.view.ObjectView;
import com.seldelin.wlyt.mvp.bean.Condition;
import com.seldelin.wlyt.mvp.bean.event.Validate;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.scan.CreateCodeAcitivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.widget.TitleBarView;
import com.lwjfork.code.CodeEditText;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import javax.inject.Inject;

public class ValidatePayPwdActivity extends BaseActivity implements ConditionView, ObjectView {

    // Woven AspectJ join point for onResume
    private static JoinPoint.StaticPart onResumeStaticPart;

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.pay_password)
    CodeEditText payPassword;
    @BindView(R.id.btn_next)
    Button btnNext;

    @Inject
    VerifyPresenter presenter;
    @Inject
    SubmitPresenter payPwdPresenter;

    /**
     * True only while the input holds exactly six characters; checkPasswordLength sets it, and the
     * click handler and updateNextButton read it.
     */
    private boolean pwdComplete;
    /**
     * Set, together with outId, only when whereFrom is 421, and otherwise left null; both are
     * passed to submitInfo.
     */
    private String verifyCodeId;
    /**
     * Read from the "whereFrom" extra with a default of 0; it picks the title, the presenter call
     * made on click, and the route taken in onPassed.
     */
    private int whereFrom;
    private String outId;

    static {
        // Runs once when the class loads, so the static part exists before any onResume builds a
        // join point from it.
        initStaticParts();
    }

    /**
     * Describes the onResume execution once; makeJP pairs this description with the current
     * instance on each resume.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("ValidatePayPwdActivity.java", ValidatePayPwdActivity.class);
        onResumeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onResume", "com.seldelin.wlyt.mvp.ui.setting.ValidatePayPwdActivity", "", "", "", "void"),
                245);
    }

    /**
     * Hides the progress that the click handler showed, then closes the screen.
     */
    @Override
    public void onFinish() {
        hideProgress();
        finish();
    }

    @Override
    @Nullable
    public Presenter createPresenter() {
        // Only the VerifyPresenter is handed back here; the SubmitPresenter is started and
        // attached by hand in initViews.
        return presenter;
    }

    @Override
    public void onSubmitSuccess() {

    }

    /**
     * Routes a passed check by whereFrom. 90 posts a Validate event on RxBus with validate true
     * and the entered password, then closes. 80 finishes and starts CreateCodeAcitivity. 100 opens
     * ModifyPayPwdActivity with the password as "old_pwd" and leaves this screen open. Any other
     * value only hides the progress and the keyboard.
     */
    @Override
    public void onPassed() {
        hideProgress();
        AppUtils.hideKeyboard(this);
        if (whereFrom == 90) {
            Validate v = new Validate();
            v.validate = true;
            v.pwd = payPassword.getText().toString();
            RxBus.getInstance().post(v);
            finish();
        } else if (whereFrom == 80) {
            AppUtils.finishAndStartActivity(this, CreateCodeAcitivity.class);
        } else if (whereFrom == 100) {
            Intent intent = new Intent(this, ModifyPayPwdActivity.class);
            intent.putExtra("old_pwd", payPassword.getText().toString());
            intent.putExtra("whereFrom", 100);
            startActivity(intent);
        }

    }

    @Override
    public void onSecurityCodeReset() {

    }

    @Override
    public void showCondition(Condition condition) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_validate_pay_pwd;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        // onCreate runs before attachView, so the presenter is set up before it holds this view.
        payPwdPresenter.onCreate();
        payPwdPresenter.attachView(this);
        btnNext.setEnabled(false);

        Intent intent = getIntent();
        // A missing extra gives 0, which matches none of the branches below.
        whereFrom = intent.getIntExtra("whereFrom", 0);
        if (whereFrom == 421) {
            verifyCodeId = intent.getStringExtra("sendVerifyCodeById");
            outId = intent.getStringExtra("outId");
        }

        if (whereFrom == 100) {
            titleBar.setTitleText("修改仓库密码");
        }


        // textChanges emits the current text as soon as it is subscribed, so the button state
        // matches the initial empty input at once.
        RxTextView.textChanges(payPassword).subscribe(charSequence -> checkPasswordLength(charSequence));

        // Does nothing until pwdComplete is true. Then it shows progress and, for 421, submits
        // outId, verifyCodeId and the password, or, for 100, has the password checked.
        btnNext.setOnClickListener(v -> {
            if (pwdComplete) {
                showProgress("");
                if (whereFrom == 421) {
                    payPwdPresenter.submitInfo(outId, verifyCodeId, payPassword.getText().toString());
                } else if (whereFrom == 100) {
                    presenter.checkPass(payPassword.getText().toString()); //验证支付密码
                }

            }

        });

        ((App) getApplication()).addActivity(this);


    }

    @Override
    protected void onDestroy() {
        // Removing from App's list balances the addActivity call in initViews.
        super.onDestroy();
        ((App) getApplication()).removeActivity(this);
    }

    /**
     * Only an exact length of six counts as complete: "12345" gives false, "123456" gives true,
     * and seven characters give false again.
     */
    private void checkPasswordLength(CharSequence charSequence) throws Exception {
        if (charSequence.length() != 6) {
            pwdComplete = false;
        } else {
            pwdComplete = true;
        }
        updateNextButton();
    }


    @Override
    public void showObject(Object data) {
        // Only the 421 flow reacts further: it closes this screen and then every activity App
        // tracks.
        hideProgress();
        if (whereFrom == 421) {
            finish();
            ((App) getApplication()).finishAllActivities();
        }
    }

    private void updateNextButton() {
        if (pwdComplete) {
            btnNext.setEnabled(true);
        } else {
            btnNext.setEnabled(false);
        }
    }

    @Override
    protected void onResume() {
        try {
            // The join point goes to ScreenAspect before super.onResume runs. A throwable from either is
            // rethrown unchanged, including checked ones.
            JoinPoint joinPoint = Factory.makeJP(onResumeStaticPart, this, this);
            ScreenAspect.aspectOf().before(joinPoint);
            super.onResume();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable travels up unchanged; the
        // RuntimeException return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
