/*
 * Builds the account settings screen that routes the user to pay-password, identity, address,
 * receipt, phone, emergency-contact, feedback, about and account-closing screens, and sends the
 * user to login first on the gated entries whenever UserSession has an empty token. initViews
 * wires every click listener, picks between the set-password row and the modify/forget row from
 * the "if_set_p" preference, and subscribes to SetPwd events on RxBus. That subscription redoes
 * the row choice after SetPayPwdActivity stores the flag and posts the event. Logout clears the
 * stored login values, posts LogouOut and closes the screen. VerifyPresenter is handed to the base
 * class, while LoginPresenter is started and attached here by hand.
 */
package com.seldelin.wlyt.mvp.ui.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.ConditionView;
import com.seldelin.wlyt.mvp.view.LoginView;
import com.seldelin.wlyt.presenter.LoginPresenter;
import com.seldelin.wlyt.presenter.VerifyPresenter;
import com.seldelin.wlyt.mvp.bean.Condition;
import com.seldelin.wlyt.mvp.bean.LoginBean;
import com.seldelin.wlyt.mvp.bean.event.LogouOut;
import com.seldelin.wlyt.mvp.bean.event.SetPwd;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.receipt.ReceiptItemManagerActivity;
import com.seldelin.wlyt.mvp.ui.setting.address.AddressManagerActivity;
import com.seldelin.wlyt.mvp.ui.setting.indentify.IdentifySelectActivity;
import com.seldelin.wlyt.mvp.ui.setting.indentify.ValidateIndentityActivity;
import com.seldelin.wlyt.mvp.ui.user.AbutUsActivity;
import com.seldelin.wlyt.mvp.ui.user.LogoutActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.CacheUtils;
import com.seldelin.wlyt.util.ConfigPrefs;
import com.seldelin.wlyt.util.DialogUtils;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.widget.TitleBarView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * 安全中心
 */
public class SafeCenterActivity extends BaseActivity implements ConditionView, LoginView {
    @Inject
    VerifyPresenter presenter;
    @Inject
    LoginPresenter loginPresenter;

    @BindView(R.id.titleBar)
    TitleBarView titleBar;
    @BindView(R.id.tv_set_pay_pwd)
    TextView tvSetPayPwd;
    @BindView(R.id.ll_set_pay_pwd)
    LinearLayout llSetPayPwd;
    @BindView(R.id.tv_modify_pay_password)
    TextView tvModifyPayPassword;
    @BindView(R.id.tv_forget_pay_pwd)
    TextView tvForgetPayPwd;
    @BindView(R.id.ll_operate_pay_pwd)
    LinearLayout llOperatePayPwd;
    @BindView(R.id.st_pay)
    Switch stPay;
    @BindView(R.id.btn_logout)
    Button btnLogout;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.btn_no_pass)
    Button btnNoPass;
    @BindView(R.id.tv_change_phone)
    TextView tvChangePhone;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.tv_identify)
    TextView tvIdentify;
    @BindView(R.id.tvAddress)
    TextView tvAddress;

    @BindView(R.id.tvReceipt)
    TextView tvReceipt;

    @BindView(R.id.rl_set_contact)
    RelativeLayout rlSetContact;

    @BindView(R.id.tv_emer)
    TextView tvEmer;

    @BindView(R.id.tv_logout)
    TextView tvLogout;

    /**
     * Copy of the "if_set_p" preference, read in initViews and again on each SetPwd event; true
     * shows the modify/forget row and false shows the set row.
     */
    boolean hasPayPassword;
    /**
     * Holds the last dialog built, either the logout one or the clear-cache one; each new dialog
     * overwrites it.
     */
    private AlertDialog dialog;

    /**
     * Returns the injected VerifyPresenter field, so it is null unless initInjector has already
     * run.
     */
    @Nullable
    @Override
    public Presenter createPresenter() {
        return presenter;
    }


    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // LoginPresenter is not the presenter returned by createPresenter, so its onCreate and
        // attachView calls are made here, with this screen as its view.
        loginPresenter.onCreate();
        loginPresenter.attachView(this);

        // The logout button is visible only while a token is stored, which is why its click
        // listener below needs no login check of its own.
        if (!UserSession.getToken().isEmpty()) {
            btnLogout.setVisibility(View.VISIBLE);
        } else {
            btnLogout.setVisibility(View.GONE);
        }

        // When the flag reads true only llOperatePayPwd is shown, otherwise only llSetPayPwd;
        // onSetPwdEvent repeats the same choice later.
        hasPayPassword = ConfigPrefs.getInstance().getBoolean("if_set_p");
        if (hasPayPassword) {
            llSetPayPwd.setVisibility(View.GONE);
            llOperatePayPwd.setVisibility(View.VISIBLE);
        } else {
            llSetPayPwd.setVisibility(View.VISIBLE);
            llOperatePayPwd.setVisibility(View.GONE);
        }
        llSetPayPwd.setOnClickListener(v -> {

            // Entries that act on the account share this gate: with an empty token the login
            // screen is opened and the click goes no further.
            if (UserSession.getToken().isEmpty()){
                App.startLogin(SafeCenterActivity.this);
                return;
            }
            // The dialog's confirm button opens IdentifySelectActivity and its cancel button opens
            // SetPayPwdActivity; if showConfirmDialog returns true, SetPayPwdActivity is also
            // started directly from the branch below.
            if(DialogUtils.showConfirmDialog(this,"为保障你的账户安全，设置仓库密码前建议完成实名认证，可有效提升账户安全性。","开始实名认证","继续设置", new DialogUtils.OperateListener() {
                @Override
                public void onCancel() {
                    AppUtils.startActivityTo(SafeCenterActivity.this,SetPayPwdActivity.class);
                }

                @Override
                public void onConfirm() {
                    AppUtils.startActivityTo(SafeCenterActivity.this, IdentifySelectActivity.class);
                }
            })){

                AppUtils.startActivityTo(this, SetPayPwdActivity.class);
            }

        });
        tvModifyPayPassword.setOnClickListener(v -> {
            if (UserSession.getToken().isEmpty()) {
                App.startLogin(SafeCenterActivity.this);
                return;
            }
            Intent intent = new Intent(SafeCenterActivity.this, ValidatePayPwdActivity.class);
            // Passes 100 under the "whereFrom" key, the same key SetPayPwdActivity reads with a
            // default of 0.
            intent.putExtra("whereFrom", 100);
            startActivity(intent);

        });
        tvLogout.setOnClickListener(v -> {

            if (UserSession.getToken().isEmpty()){
                App.startLogin(SafeCenterActivity.this);
                return;
            }
           AppUtils.startActivityTo(SafeCenterActivity.this, LogoutActivity.class);
        });
        tvForgetPayPwd.setOnClickListener(v -> {
            if (UserSession.getToken().isEmpty()) {
                App.startLogin(SafeCenterActivity.this);
                return;
            }
            // Only the confirm button leads on, opening ValidateIndentityActivity with 209 under
            // "whereFrom"; cancel does nothing. When showConfirmDialog returns true, the same
            // intent is also sent directly below.
            if(DialogUtils.showConfirmDialog(this, "为了您的酒证安全，找回仓库密码前须进行操作人实名校验", "继续", "取消", new DialogUtils.OperateListener() {
                @Override
                public void onConfirm() {
                    Intent intent = new Intent(SafeCenterActivity.this, ValidateIndentityActivity.class);
                    intent.putExtra("whereFrom", 209);
                    startActivity(intent);
                }

                @Override
                public void onCancel() {

                }
            })){
                Intent intent = new Intent(SafeCenterActivity.this, ValidateIndentityActivity.class);
                intent.putExtra("whereFrom", 209);
                startActivity(intent);
            }

        });
        // Each listener delegates to a private method below; feedback, about and clear-cache skip
        // the token check that receipt, address, phone and emergency contact make.
        tvReceipt.setOnClickListener(v -> openReceiptManager(v));
        tvClear.setOnClickListener(v -> showClearCacheDialog(v));
        tvAddress.setOnClickListener(v -> openAddressManager(v));
        tvFeedback.setOnClickListener(v -> openFeedback(v));
        tvAbout.setOnClickListener(v -> openAboutUs(v));
        tvChangePhone.setOnClickListener(v -> openInputPhone(v));
        rlSetContact.setOnClickListener(v -> openAddEmergPhone(v));

        btnLogout.setOnClickListener(v -> {
            //退出弹窗
           showLogoutDialog(v);
        });

        // Observed on the main thread because onSetPwdEvent changes view visibility; the
        // Disposable is stored in the base class's mCompositeSubscription rather than in a field
        // here.
        Disposable disposable = RxBus.getInstance().toObservable(SetPwd.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(setPwd -> onSetPwdEvent(setPwd));
        mCompositeSubscription.add(disposable);
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume rather than once in initViews, so an emergency phone stored
        // while another screen was on top shows when the user comes back; an empty value shows the
        // prompt text instead.
        if (StringUtils.isNotEmpty(ConfigPrefs.getInstance().getString("emer_phone"))) {
            tvEmer.setText("已设置");
        } else {
            tvEmer.setText("*紧急联系人");
        }
    }

    /**
     * 添加紧急联系人
     *
     * @param v
     */
    private void openAddEmergPhone(View v) {
        if (UserSession.getToken().isEmpty()){
            App.startLogin(SafeCenterActivity.this);
            return;
        }
        AppUtils.startActivityTo(SafeCenterActivity.this, AddEmergPhoneActivity.class);
    }

    /**
     * 显示退出弹窗
     *
     * @param v
     */
    private void showLogoutDialog(View v) {
        // Cancel is given a null listener, so it only dismisses the dialog; the positive button's
        // lambda parameter shadows the dialog field.
        dialog = new AlertDialog.Builder(this).setTitle("提示")
                .setMessage("确认退出登录？")
                .setPositiveButton("确定", (dialog, which) -> {
                    clearLoginDataAndExit(dialog, which);
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
    }

    /**
     * 清除登录数据并退出页面。
     *
     * @param dialog
     * @param which
     */
    private void clearLoginDataAndExit(DialogInterface dialog, int which) {
        // Each login-related key is overwritten with an empty string, and userFrom with 0, rather
        // than removed. The LogouOut event then lets subscribers elsewhere react, and this screen
        // finishes.
        ConfigPrefs.getInstance().putString("token", "");
        ConfigPrefs.getInstance().putString("userSID", "");
        ConfigPrefs.getInstance().putString("tid", "");
        ConfigPrefs.getInstance().putString("phone", "");
        ConfigPrefs.getInstance().putString("vip_code", "");
        ConfigPrefs.getInstance().putInt("userFrom", 0);
        RxBus.getInstance().post(new LogouOut());
        finish();
    }

    /**
     * 更换手机号
     *
     * @param v
     */
    private void openInputPhone(View v) {
        if (UserSession.getToken().isEmpty()){
            App.startLogin(SafeCenterActivity.this);
            return;
        }
        AppUtils.startActivityTo(SafeCenterActivity.this, InputPhoneActivity.class);
    }

    /**
     * 意见反馈
     *
     * @param v
     */
    private void openFeedback(View v) {
        AppUtils.startActivityTo(SafeCenterActivity.this, FeedBackActivity.class);
    }

    /**
     * 关于我们
     *
     * @param v
     */
    private void openAboutUs(View v) {
        AppUtils.startActivityTo(SafeCenterActivity.this, AbutUsActivity.class);
    }

    /**
     * 地址管理
     *
     * @param v
     */
    private void openAddressManager(View v) {
        if (UserSession.getToken().isEmpty()){
            App.startLogin(SafeCenterActivity.this);
            return;
        }
        AppUtils.startActivityTo(SafeCenterActivity.this, AddressManagerActivity.class);
    }


    /**
     * 清除缓存
     *
     * @param v
     */
    private void showClearCacheDialog(View v) {
        try {
            // The message embeds the cache size from CacheUtils.getCacheSize, computed once when
            // the dialog is built; an exception thrown while building the dialog is caught and
            // printed.
            dialog = new AlertDialog.Builder(this).setTitle("提示")
                    .setMessage("确认清除缓存(" + CacheUtils.getCacheSize(getApplicationContext()) + ")？")
                    .setPositiveButton("确定", (dialog, which) -> {
                        clearCache(dialog, which);
                    })
                    .setNegativeButton("取消", null)
                    .create();
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.show();
    }

    /**
     * Runs when the clear-cache dialog is confirmed; the size shown in the message is not re-read
     * afterwards.
     */
    private void clearCache(DialogInterface dialog, int which) {
        CacheUtils.clearCache(getApplicationContext());
    }

    /**
     * 收据管理
     *
     * @param v
     */
    private void openReceiptManager(View v) {
        if (UserSession.getToken().isEmpty()) {
            App.startLogin(SafeCenterActivity.this);
            return;
        }
        AppUtils.startActivityTo(this, ReceiptItemManagerActivity.class);
    }

    /**
     * Ignores the event's contents and re-reads "if_set_p", so any SetPwd post refreshes the rows;
     * it declares throws Exception to fit the RxJava subscriber lambda.
     */
    private void onSetPwdEvent(SetPwd setPwd) throws Exception {
        hasPayPassword = ConfigPrefs.getInstance().getBoolean("if_set_p");
        if (hasPayPassword) {
            llSetPayPwd.setVisibility(View.GONE);
            llOperatePayPwd.setVisibility(View.VISIBLE);
        } else {
            llSetPayPwd.setVisibility(View.VISIBLE);
            llOperatePayPwd.setVisibility(View.GONE);
        }
    }

    /**
     * The ConditionView and LoginView callbacks in this class have empty bodies, so calls to them
     * change nothing on this screen.
     */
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
    public void showCondition(Condition resp) {

    }

    @Override
    public void onSecurityCodeReset() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_safe_center;
    }

    @Override
    public void showLoginError(String msg) {

    }

    @Override
    public void showLoginResult(LoginBean loginResp) {

    }


}
