/*
 * Lets the user edit an emergency contact's name and phone number, then save them. initViews fills
 * both inputs from the session user and makes the title bar's right text the save action. That
 * action checks that neither input is empty and passes them to the injected ContactPresenter. The
 * presenter answers through showActionResult. On code 200 it stores the values in ConfigPrefs and
 * closes the screen; on any other code it shows the error in a toast.
 */
package com.seldelin.wlyt.mvp.ui.setting;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.ActionResultView;
import com.seldelin.wlyt.presenter.ContactPresenter;
import com.seldelin.wlyt.mvp.bean.BaseBean;
import com.seldelin.wlyt.mvp.bean.User;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.ConfigPrefs;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.widget.TitleBarView;

import javax.inject.Inject;

public class AddEmergPhoneActivity extends BaseActivity implements ActionResultView {

    /**
     * Set when initInjector calls mActivityComponent.inject. It is also returned from
     * createPresenter as this screen's presenter.
     */
    @Inject
    ContactPresenter phonePresenter;
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.tv_phone_flag)
    TextView tvPhoneFlag;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_code_flag)
    TextView tvCodeFlag;
    @BindView(R.id.et_phone)
    EditText etPhone;
    
    /**
     * Snapshot of the name input, taken when save is tapped. showActionResult stores this value
     * rather than reading the input again, so edits made after tapping do not change what is
     * saved.
     */
    String emerName;
    /**
     * Phone number captured in the same save tap as emerName.
     */
    String emerPhone;

    @Override
    @Nullable
    public Presenter createPresenter() {
        return phonePresenter;
    }

    @Override
    public void showActionResult(BaseBean data) {
        // Only code 200 counts as success. Any other code toasts data.error and keeps the screen
        // open, so the user can retry.
        if (data.errorCode == 200) {
            // Saved under the keys emer_phone and emer_name, using the values captured at tap
            // time.
            ConfigPrefs.getInstance().putString("emer_phone", emerPhone);
            ConfigPrefs.getInstance().putString("emer_name", emerName);
            ToastHelper.showToast("设置成功");
            finish();
        } else {
            ToastHelper.showToast(data.error);
        }
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_emerg_phone;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Both inputs start with the contact stored on the session user.
        User user = UserSession.getUser();
        etName.setText(user.getContactName());
        etPhone.setText(user.getContactPhone());
        titleBar.setOnRightTextClickListener(v -> {
            emerName = etName.getText().toString();
            emerPhone = etPhone.getText().toString();
            // The name is checked before the phone. An empty name shows only its own toast, and
            // nothing is sent.
            if (StringUtils.isEmpty(emerName)) {
                ToastHelper.showToast("请填写个人或您的姓名");
                return;
            }
            if (StringUtils.isEmpty(emerPhone)) {
                ToastHelper.showToast("请填写紧急联系人电话号码");
                return;
            }
            // Arguments are passed phone first, then name.
            phonePresenter.setContact(emerPhone, emerName);
        });
    }

}
