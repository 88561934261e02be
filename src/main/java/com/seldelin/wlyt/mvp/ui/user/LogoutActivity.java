/*
 * Account-deletion screen. It shows the stored phone number masked, and its button opens a
 * confirmation dialog whose positive choice shows progress and calls
 * ProfilePresenter.deleteAccount. The presenter reports back through UserView: onUserUpdated moves
 * on to LogoutResultActivity, while fail and showMsg only hide the progress so the user can try
 * again. The activity registers itself with App when its views are set up and unregisters on
 * destroy.
 */
package com.seldelin.wlyt.mvp.ui.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.UserView;
import com.seldelin.wlyt.presenter.ProfilePresenter;
import com.seldelin.wlyt.mvp.bean.User;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.UserSession;

import javax.inject.Inject;

/**
 * 注销账号
 */
public class LogoutActivity extends BaseActivity implements UserView {
    @Inject
    ProfilePresenter presenter;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_next)
    Button btnLogout;

    /**
     * A new dialog is built and stored here on every button tap.
     */
    private AlertDialog confirmDialog;

    @Nullable
    @Override
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public void showUser(User user) {

    }

    @Override
    public void showHeadImageUrl(String headImageUrl) {

    }

    /**
     * Starts the result screen while this activity stays open beneath it. The result screen's
     * button then calls App.finishAllActivities.
     */
    @Override
    public void onUserUpdated() {
        hideProgress();
        // 成功，跳转到结果页面
        AppUtils.startActivityTo(this, LogoutResultActivity.class);
    }

    @Override
    public void fail() {
        hideProgress();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logout;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        btnLogout.setOnClickListener(v -> {
            confirmDialog = new AlertDialog.Builder(this)
                    .setTitle("重要提醒")
                    .setMessage("注销后，您将无法使用当前账号，相关的数据也将被删除无法找回。确认申请注销？")
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            showProgress("正在提交...");
                            presenter.deleteAccount();
                        }
                    })
                    .setNegativeButton("我再想想", null)
                    .create();
            confirmDialog.show();
        });
        // Only an 11-character number is masked: the first 3 and last 4 are kept, so 12345678901
        // becomes 123****8901. Any other length is shown unchanged.
        String phone = UserSession.getPhone();
        if (phone.length() == 11) {
            phone = phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
        }
        tvTitle.setText("将" + phone + "账号注销");
        ((App) getApplication()).addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((App) getApplication()).removeActivity(this);
    }

    /**
     * Presenter messages such as errors also end the progress started by the confirmation, after
     * the base class has handled the message.
     */
    @Override
    public void showMsg(String msg) {
        super.showMsg(msg);
        hideProgress();
    }
}
