/*
 * First of two screens for entering a new six-character password. The next button is enabled only
 * while the code field holds exactly six characters, and a click passes the entry on to
 * ModifyPayRePwdActivity. When started with whereFrom 100, the screen retitles the bar and reads
 * the current password from the old_pwd extra. That value is used to refuse an identical new
 * password and is forwarded along with the new entry. The VerifyPresenter callbacks either finish
 * this screen or close every activity App tracks, and the activity joins that list in initViews
 * and leaves it in onDestroy.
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
import com.seldelin.wlyt.mvp.bean.Condition;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.widget.TitleBarView;
import com.lwjfork.code.CodeEditText;

import javax.inject.Inject;

public class ModifyPayPwdActivity extends BaseActivity implements ConditionView {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.pay_password)
    CodeEditText payPassword;
    @BindView(R.id.btn_next)
    Button btnNext;
    @Inject
    VerifyPresenter presenter;

    /**
     * Stays null unless whereFrom is 100. In that case the click-time equals check compares
     * against null and never matches.
     */
    String oldPwd;
    private boolean pwdValid;
    private int whereFrom;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle saveInstanceState) {

        // Starts disabled. textChanges emits the current text as soon as it is subscribed, and
        // onPayPwdChanged keeps the button in step after that.
        btnNext.setEnabled(false);
        Intent intent = getIntent();
        whereFrom = intent.getIntExtra("whereFrom", 0);
        if (whereFrom == 100){
            titleBar.setTitleText("修改仓库密码");
            oldPwd = intent.getStringExtra("old_pwd");
        }
        RxTextView.textChanges(payPassword).subscribe(charSequence -> onPayPwdChanged(charSequence));
        btnNext.setOnClickListener(v -> {

            if (payPassword.getText().toString().equals(oldPwd)){
                ToastHelper.showToast("不能与当前密码相同");
                return;
            }

            if (pwdValid){
                Intent intent1 = new Intent(this, ModifyPayRePwdActivity.class);
                intent1.putExtra("old_pwd", oldPwd);
                intent1.putExtra("pwd", payPassword.getText().toString());
                // The next screen reads old_pwd and pwd only when whereFrom is 100, so this extra
                // is what makes it pick them up.
                intent1.putExtra("whereFrom", 100);
                startActivity(intent1);
            }
        });
        App app = (App) getApplication();
        app.addActivity(this);
    }

    private void onPayPwdChanged(CharSequence charSequence) throws Exception {
        // For example, five characters set false and disable the button, while six set true and
        // enable it.
        if (charSequence.length() != 6) {
            pwdValid = false;
        } else {
            pwdValid = true;
        }
        updateNextButton();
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
        return R.layout.activity_modify_pay_pwd;
    }

    @Override
    public void showCondition(Condition result){

    }

    @Override
    public void onSubmitSuccess() {
        hideProgress();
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
