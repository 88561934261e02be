/*
 * Shows a small dialog-style activity with a message and a single button that closes it.
 * getLayoutId also sets the window to no title, fullscreen and closing on an outside touch, and
 * initViews changes the message when whereFrom is 10. The agree button and an outside touch are
 * the two ways to dismiss it.
 */
package com.seldelin.wlyt.mvp.ui.business;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;

public class TokensLessAlertActivity extends BaseActivity {


    @BindView(R.id.layout)
    FrameLayout layout;

    @BindView(com.seldelin.wlyt.R.id.rl_title)
    RelativeLayout rlTitle;

    @BindView(com.seldelin.wlyt.R.id.iv_close)
    ImageView ivClose;

    @BindView(com.seldelin.wlyt.R.id.tv_flag)
    TextView tvFlag;

    @BindView(com.seldelin.wlyt.R.id.web_view)
    TextView webView;

    @BindView(com.seldelin.wlyt.R.id.ll_bottom)
    LinearLayout llBottom;

    @BindView(com.seldelin.wlyt.R.id.tv_disAgree)
    Button tvDisAgree;

    @BindView(com.seldelin.wlyt.R.id.tv_agree)
    Button tvAgree;


    private int whereFrom;

    @Override
    public int getLayoutId() {
        // Dialog-like window: no title bar, fullscreen, closes on outside touch
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Android accepts requestWindowFeature only before content is set, so this window setup
        // must run ahead of setContentView.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setFinishOnTouchOutside(true);
        return com.seldelin.wlyt.R.layout.activity_tokens_less;
    }

    @Override
    public void initInjector() {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // PublishTransferActivity opens this screen without the extra, so it gets 0 and keeps the
        // layout's flag text.
        whereFrom = getIntent().getIntExtra("whereFrom", 0);
        if (whereFrom == 10) {
            tvFlag.setText("可转让数量不足");
        }
        // Applied after the content is in place so the window spans the full width and is only as
        // tall as its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Only the agree button gets a listener here; tvDisAgree is bound but does nothing in this
        // code.
        tvAgree.setOnClickListener(v -> finish());
    }


    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }
}
