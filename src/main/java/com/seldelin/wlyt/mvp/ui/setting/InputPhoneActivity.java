/*
 * Screen that asks for a phone number, checks it locally, hands it to PhoneVerifyPresenter and
 * then opens InputCodeActivity with the reply. A button click runs the checks, shows progress and
 * calls verifyPhone. The presenter answers through showVerifyPhone, which hides progress and
 * starts the next screen. The activity adds itself to App's activity list in initViews and removes
 * itself in onDestroy.
 */
package com.seldelin.wlyt.mvp.ui.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.PhoneVerifyView;
import com.seldelin.wlyt.presenter.PhoneVerifyPresenter;
import com.seldelin.wlyt.mvp.bean.VerifyPhone;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.user.InputCodeActivity;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.util.AppUtils;

import javax.inject.Inject;

public class InputPhoneActivity extends BaseActivity implements PhoneVerifyView, View.OnClickListener {
    @BindView(R.id.et_pwd)
    EditText etPhone;

    @Inject
    PhoneVerifyPresenter presenter;
    @BindView(R.id.btn_login)
    Button mBtnLogin;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void showVerifyPhone(VerifyPhone result) {
        hideProgress();
        Bundle bundle = new Bundle();
        // The phone number is read from the field again rather than kept from the click, so
        // whatever the field holds when the reply arrives is what gets passed on.
        bundle.putString("phone", etPhone.getText().toString());
        bundle.putString("outId", result.getOutId());
        bundle.putInt("whereFrom", 421);
        AppUtils.startActivityWithBundle(this, InputCodeActivity.class, bundle);
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public void initViews(Bundle saveInstanceState) {
        mBtnLogin.setOnClickListener(this);
        App app = (App) getApplication();
        app.addActivity(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_phone;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_login) {
            String phone = etPhone.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastHelper.showToast("请输入手机号");
                return;
            }
            // Only the length is checked. A 10-character entry is rejected, and any 11-character
            // text passes, whether or not it is all digits.
            if (phone.length() != 11) {
                ToastHelper.showToast("请输入正确的手机号");
                return;
            }
            showProgress("");
            presenter.verifyPhone(phone, "changePhone");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App app = (App) getApplication();
        app.removeActivity(this);
    }
}
