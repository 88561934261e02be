/*
 * Runs the phone-number login screen as a full-window overlay: the user ticks the agreement box,
 * asks for an SMS code, then logs in with phone, code and account type. Tapping the timer asks
 * ProtocolPresenter2 whether this phone has agreed to the terms. If it has not, ProtocolActivity
 * opens for a result. Once agreement is known, PhoneVerifyPresenter sends the code and returns an
 * outId. The login button needs that outId plus a 4-character code and hands them to
 * LoginPresenter, whose success saves the account type, posts a login event on RxBus and closes
 * the screen.
 */
package com.seldelin.wlyt.mvp.ui.user;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.CheckProtocolView;
import com.seldelin.wlyt.mvp.view.LoginView;
import com.seldelin.wlyt.mvp.view.PhoneVerifyView;
import com.seldelin.wlyt.presenter.LoginPresenter;
import com.seldelin.wlyt.presenter.PhoneVerifyPresenter;
import com.seldelin.wlyt.presenter.ProtocolPresenter2;
import com.seldelin.wlyt.mvp.bean.CheckProtocol;
import com.seldelin.wlyt.mvp.bean.LoginBean;
import com.seldelin.wlyt.mvp.bean.VerifyPhone;
import com.seldelin.wlyt.mvp.bean.event.LogouIn;
import com.seldelin.wlyt.mvp.bean.event.LogouInForWeb;
import com.seldelin.wlyt.mvp.ui.ProtocolActivity;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.web.WebActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.ConfigPrefs;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.widget.TimerLayout;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements PhoneVerifyView, LoginView, View.OnClickListener, CheckProtocolView {

    @BindView(R.id.layout)
    RelativeLayout allLayout;
    @BindView(R.id.et_phone)
    EditText etPhone;

    @Inject
    PhoneVerifyPresenter presenter;
    @Inject
    LoginPresenter loginPresenter;
    @Inject
    ProtocolPresenter2 checkProtocolPresenter;


    @BindView(R.id.btn_login)
    Button mBtnLogin;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.timerLayout)
    TimerLayout timerLayout;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_flag)
    TextView tvTitle;

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    /**
     * Account type sent with the login and saved on success: 0 for the personal radio button,
     * which is the default, and 1 for enterprise.
     */
    private int userFrom = 0;// 用户类型

    /**
     * Id returned when a code is sent. Login is refused while it is empty, so a code must have
     * been requested successfully first. Each later successful request replaces it.
     */
    private String outId;

    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.out_view)
    View outView;

    /**
     * Read from the launching intent in initViews and 0 when absent. The value 10002 picks the
     * shorter title, and 100 decides which event showLoginResult posts.
     */
    private int whereFrom;

    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.img_select)
    ImageView imgSelect;

    /**
     * Changed only by tapping imgSelect and false when the screen opens. Both the code request and
     * the login button stop with a toast while it is false.
     */
    private boolean protocolChecked;

    /**
     * Called after the code is sent. It moves focus to the code field, starts the countdown that
     * blocks repeat requests, and keeps the outId that login must send back.
     */
    @Override
    public void showVerifyPhone(VerifyPhone verifyPhone) {
        // 获取验证码成功
        ToastHelper.showToast("发送成功");
        etCode.setFocusable(true);
        etCode.setFocusableInTouchMode(true);
        etCode.requestFocus();
        timerLayout.startCountdown();
        outId = verifyPhone.getOutId();
    }

    /**
     * Receives the server's record of whether this phone has agreed to the terms. Not agreed opens
     * ProtocolActivity with request code 1, and onActivityResult carries on from there. Agreed
     * asks for the code at once unless a countdown from an earlier request is still running.
     */
    @Override
    public void showCheckProtocol(CheckProtocol checkProtocol) {
        agreeTerms = checkProtocol.isAgreeTerms();
        if (!agreeTerms) {
            startActivityForResult(new Intent(this, ProtocolActivity.class), 1);
        } else {
            // 获取验证码
            if (!timerLayout.isRunning()) {
                presenter.verifyPhone(phone, "login");
            }
        }
    }

    /**
     * Last agreement state, from the server or from ProtocolActivity. Only the two callbacks that
     * set it read it.
     */
    private boolean agreeTerms;

    /**
     * Only the PhoneVerifyPresenter is handed to the base class here. The login and protocol
     * presenters are attached by hand in initViews.
     */
    @Override
    public Presenter createPresenter() {
        return presenter;
    }

    /**
     * Besides naming the layout, this stretches the window to full size with a fully transparent
     * background. The screen then shows over the previous one, and outView covers the area outside
     * the content.
     */
    @Override
    public int getLayoutId() {
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        return R.layout.activity_login;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);

    }


    /**
     * Phone number captured when a code is requested. showCheckProtocol and onActivityResult reuse
     * it so the code goes to that same number even if the text box changes meanwhile.
     */
    String phone;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // These two presenters are not returned by createPresenter, so they are attached here to
        // deliver their results to this activity.
        loginPresenter.attachView(this);
        checkProtocolPresenter.attachView(this);
        Intent intent = getIntent();
        if (intent != null) {
            whereFrom = intent.getIntExtra("whereFrom", 0);
        }
        if (whereFrom == 10002) {
            tvTitle.setText("登录");
        } else {
            tvTitle.setText("请先登录");
        }
        mBtnLogin.setOnClickListener(this);
        // Tapping the area outside the content closes the screen, like dismissing a dialog.
        outView.setOnClickListener(v -> finish());


        timerLayout.setOneTextTitle("获取验证码");
        // The code request checks, in order: agreement ticked, no countdown running, phone not
        // empty, and phone exactly 11 characters long. Only the length is checked, not whether the
        // characters are digits. A passing number goes to the server terms check rather than
        // straight to sending the code.
        timerLayout.setOnClickListener(v -> {

            if (!protocolChecked) {
                ToastHelper.showToast("您还未阅读并同意《平台服务协议》和《隐私协议》");
                return;
            }

            if(timerLayout.isRunning())return;
            phone = etPhone.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastHelper.showToast("请输入手机号");
                return;
            }
            if (phone.length() != 11) {
                ToastHelper.showToast("请输入正确的手机号");
                return;
            }
            checkProtocolPresenter.checkProtocol(phone);
        });

        imgSelect.setOnClickListener(this);
        // LinkMovementMethod is what lets the ClickableSpans in the agreement text receive taps.
        // Without it the linked titles would not react.
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        tvProtocol.setText(buildProtocolText());
        //消除点击时背景
        tvProtocol.setHighlightColor(getResources().getColor(android.R.color.transparent));

        ivClose.setOnClickListener(v -> {
            finish();
        });
        // Any other checked id leaves userFrom at its previous value.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_person:// 个人
                        userFrom = 0;
                        break;
                    case R.id.rb_enterprise:// 企业
                        userFrom = 1;
                        break;
                }


            }
        });

        ((App) getApplication()).addActivity(this);
    }


    @Override
    public void showLoginError(String msg) {
        ToastHelper.showToast(msg);
    }

    /**
     * On login success this hides the progress shown by the login button and stores userFrom under
     * "userFrom". It posts LogouInForWeb when whereFrom is 100 and LogouIn for any other value,
     * then closes the screen.
     */
    @Override
    public void showLoginResult(LoginBean loginBean) {
        hideProgress();
        AppUtils.hideKeyboard(this);
        ConfigPrefs.getInstance().putInt("userFrom", userFrom);
        if (whereFrom == 100) {
            RxBus.getInstance().post(new LogouInForWeb());
        } else {
            RxBus.getInstance().post(new LogouIn());
        }
        finish();
    }

    @Override
    public void showMsg(String msg) {
        ToastHelper.showToast(msg);
    }

    /**
     * Continues from showCheckProtocol after ProtocolActivity returns. Only RESULT_OK with request
     * code 1 is handled, and the "if_check" extra decides whether the code is sent to the stored
     * phone.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1) {
            agreeTerms = data.getExtras().getBoolean("if_check");
            // 获取验证码
            if (agreeTerms && !timerLayout.isRunning()) {
                presenter.verifyPhone(phone, "login");
            }
        }
    }

    /**
     * Login checks run in order and stop at the first failure with a toast: agreement, phone not
     * empty and 11 characters, an outId from a sent code, and a code of exactly 4 characters. The
     * phone is read again from the text box here, so it is whatever is typed now, not the stored
     * field.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                if (!protocolChecked) {
                    ToastHelper.showToast("您还未阅读并同意《平台服务协议》和《隐私协议》");
                    return;
                }
                String phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastHelper.showToast("请输入手机号");
                    return;
                }
                if (phone.length() != 11) {
                    ToastHelper.showToast("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(outId)) {
                    ToastHelper.showToast("请获取验证码");
                    return;
                }
                String code = etCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastHelper.showToast("请输入验证码");
                    return;
                }
                if (code.length() != 4) {
                    ToastHelper.showToast("请输入4位验证码");
                    return;
                }
                showProgress("正在登录...");
                loginPresenter.login(phone, code, outId, userFrom);
                break;
            // Toggles the agreement flag and swaps the checkbox image to match.
            case R.id.img_select:
                if (protocolChecked) {
                    imgSelect.setImageResource(R.mipmap.login_check_off);
                    protocolChecked = false;
                } else {
                    imgSelect.setImageResource(R.mipmap.login_check_on);
                    protocolChecked = true;
                }
                break;
        }
    }

    /**
     * Clickable part of the agreement text that opens its url in WebActivity. updateDrawState does
     * not call the superclass, so the span adds neither underline nor link color. The visible
     * color comes from the ForegroundColorSpan laid over the same range.
     */
    private class ProtocolLinkSpan extends ClickableSpan {

        private String url;

        public ProtocolLinkSpan(String url) {
            this.url = url;
        }

        @Override
        public void onClick(@NonNull View view) {
            AppUtils.startWebActivity(LoginActivity.this, WebActivity.class, url);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setUnderlineText(false);/*去除下划线*/
        }
    }

    /**
     * Builds the agreement line as plain lead-in text, then two linked titles joined by a plain
     * connector. Each title carries a color span and a ProtocolLinkSpan over its whole length.
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps the spans from growing onto the plain text appended beside
     * them.
     */
    private SpannableStringBuilder buildProtocolText() {
        SpannableString serviceProtocol =
                new SpannableString("《平台服务协议》");
        serviceProtocol.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_protocol_link)),
                0, serviceProtocol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        serviceProtocol.setSpan(new ProtocolLinkSpan("https://h5.service.example/protocol?id=310&ispage=1&version=v2")
                , 0, serviceProtocol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString privateProtocol =
                new SpannableString("《隐私政策》");
        privateProtocol.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_protocol_link)), 0,
                privateProtocol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privateProtocol.setSpan(new ProtocolLinkSpan("https://h5.service.example/protocol?id=309&ispage=1&version=v2")
                , 0, privateProtocol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append("我已阅读并同意");
        sb.append(serviceProtocol);
        sb.append("和");
        sb.append(privateProtocol);
        return sb;
    }


    /**
     * Releases the phone and login presenters and clears the base class's subscriptions before the
     * base teardown. It then removes this activity from App's list.
     */
    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        loginPresenter.onDestroy();
        mCompositeSubscription.clear();
        super.onDestroy();
        ((App) getApplication()).removeActivity(this);
    }
}
