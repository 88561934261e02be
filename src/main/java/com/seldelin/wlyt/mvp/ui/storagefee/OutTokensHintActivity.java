/*
 * Shows a full-screen screen with no title bar, holding an agree button and a disagree button.
 * Agreeing opens OutTokensFeeActivity and closes this screen; disagreeing only closes it. The
 * window is configured inside getLayoutId. The screen has no presenter, and initInjector injects
 * nothing.
 */
package com.seldelin.wlyt.mvp.ui.storagefee;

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
import com.seldelin.wlyt.util.AppUtils;

public class OutTokensHintActivity extends BaseActivity {
    @BindView(R.id.layout)
    FrameLayout layout;
    @BindView(R.id.tv_flag)
    TextView tvFlag;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.webView)
    TextView webView;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_dis_agree)
    Button tvDisAgree;
    @BindView(R.id.tv_agree)
    Button tvAgree;

    @Override
    public int getLayoutId() {
        // Android honours requestWindowFeature only before the content view is added. This call
        // therefore depends on getLayoutId running before the layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Touching outside the window does not close it, so the user has to press one of the two
        // buttons.
        setFinishOnTouchOutside(false);
        return R.layout.activity_out_tokens_hint;
    }

    @Override
    @Nullable
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void initInjector() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Makes the window span the full width and only as tall as its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvAgree.setOnClickListener(v -> {
            // finish() runs right after the start, so going back from the fee screen does not
            // return to this hint.
            AppUtils.startActivityTo(this, OutTokensFeeActivity.class);
            finish();
        });
        tvDisAgree.setOnClickListener(v -> finish());
    }
}
