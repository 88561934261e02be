/*
 * Second of the two password screens: the user types the new six-character password again. If it
 * matches the entry from the previous screen, the old and new values are sent through
 * VerifyPresenter.submitInfo. Completion can arrive in two ways, as the onSubmitSuccess callback
 * or as a BaseBean posted on RxBus, and a successful result closes every activity App tracks. The
 * activity registers with App in initViews and unregisters in onDestroy, where the bus
 * subscription held in mCompositeSubscription is also cleared.
 */
package com.seldelin.wlyt.mvp.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jakewharton.rxbinding3.widget.RxTextView;

import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.ConditionView;
import com.seldelin.wlyt.presenter.VerifyPresenter;
import com.seldelin.wlyt.mvp.bean.BaseBean;
import com.seldelin.wlyt.mvp.bean.Condition;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.widget.TitleBarView;
import com.lwjfork.code.CodeEditText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ModifyPayRePwdActivity extends BaseActivity implements ConditionView {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.pay_password)
    CodeEditText payPassword;
    @BindView(R.id.btn_next)
    Button btnNext;
    @Inject
    VerifyPresenter presenter;

    String oldPwd;
    /**
     * Filled from the pwd extra only when whereFrom is 100. The click handler compares the
     * repeated entry against it.
     */
    private String firstPwd;
    private boolean pwdValid;
    private int whereFrom;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle saveInstanceState) {

        btnNext.setEnabled(false);
        Intent intent = getIntent();
        whereFrom = intent.getIntExtra("whereFrom", 0);
        if (whereFrom == 100){
            titleBar.setTitleText("修改仓库密码");
            oldPwd = intent.getStringExtra("old_pwd");
            firstPwd = intent.getStringExtra("pwd");
        }
        RxTextView.textChanges(payPassword).subscribe(charSequence -> onPayPwdChanged(charSequence));
        btnNext.setOnClickListener(v -> {

            if (pwdValid){
                String input = payPassword.getText().toString();
                // For example, a first entry 123456 and a repeat 123465 both pass the
                // six-character check but differ, so a toast is shown and nothing is submitted.
                if (!firstPwd.equals(input)){
                    ToastHelper.showToast("两次密码不相同");
                    return;
                }
                // Progress is hidden again in onSubmitSuccess and in onChangeResult.
                showProgress("");
                presenter.submitInfo(oldPwd, payPassword.getText().toString());
            }
        });
        // Change results posted on the event bus are handled on the main thread
        Disposable disposable = RxBus.getInstance().toObservable(BaseBean.class).
                observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            onChangeResult(result);
        });
        // Adding the disposable to mCompositeSubscription lets onDestroy cancel the bus
        // subscription, so later events do not reach a finished screen.
        mCompositeSubscription.add(disposable);
        App app = (App) getApplication();
        app.addActivity(this);
    }

    private void onPayPwdChanged(CharSequence charSequence) throws Exception {
        // Same six-character rule as on the first screen, and it drives the button state the same
        // way.
        if (charSequence.length() != 6) {
            pwdValid = false;
        } else {
            pwdValid = true;
        }
        updateNextButton();
    }

    /**
     * Any BaseBean posted on the bus hides progress, whoever sent it. Only errorCode 200 finishes
     * this screen and then all tracked activities, and any other code or a null bean leaves the
     * screen open.
     */
    private void onChangeResult(BaseBean baseBean) throws Exception {
        hideProgress();
        if (baseBean != null && baseBean.errorCode == 200) {
            finish();
            App app = (App)getApplication();
            app.finishAllActivities();
        }
    }

    private void updateNextButton() {
        if (pwdValid) {
            btnNext.setEnabled(true);
        } else {
            btnNext.setEnabled(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_re_pay_pwd;
    }

    @Override
    public void showCondition(Condition result){

    }

    @Override
    public void onSubmitSuccess() {
        hideProgress();
        ToastHelper.showToast("修改成功");
        App app = (App)getApplication();
        app.finishAllActivities();
    }

    @Override
    public void onFinish() {
        finish();
    }

    @Override
    public void onSecurityCodeReset() {

    }

    @Override
    public void onPassed() {

    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCompositeSubscription.clear();
        App app = (App)getApplication();
        app.removeActivity(this);
    }

    @Override
    public void showMsg(String msg) {
        super.showMsg(msg);
    }
}
