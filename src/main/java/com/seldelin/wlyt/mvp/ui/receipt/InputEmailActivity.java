/*
 * Shows a full-screen, dialog-style window that asks for an email address. A non-empty entry is
 * posted as an InputEmail event on RxBus and the window closes. Cancel closes it without posting
 * anything, so subscribers hear only about confirmed input.
 */
package com.seldelin.wlyt.mvp.ui.receipt;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.event.InputEmail;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.ToastHelper;

public class InputEmailActivity extends BaseActivity {
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.tv_disAgree)
    Button tvDisAgree;
    @BindView(R.id.tv_agree)
    Button tvAgree;

    @Override
    public int getLayoutId() {
        // requestWindowFeature must be called before the content view is set. This setup works
        // only because getLayoutId is asked for the layout before that happens.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //隐藏标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setFinishOnTouchOutside(false);  // 点击外部不可关闭
        return R.layout.dialog_input_email;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT, so the window spans the full
        // width and is only as tall as its content.
        getWindow().setLayout(-1, -2);

        tvAgree.setOnClickListener(view -> {
            String email = etEmail.getText().toString();
            // Empty input shows a toast and returns, so the window stays open. No format check is
            // made beyond StringUtils.isEmpty.
            if (StringUtils.isEmpty(email)) {
                ToastHelper.showToast("请填写您的电子邮箱");
                return;
            }
            // Posts the event before finish, so a subscriber receives the email even though this
            // window is closing.
            RxBus.getInstance().post(new InputEmail(email));
            finish();
        });

        tvDisAgree.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public void initInjector() {

    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }
}
