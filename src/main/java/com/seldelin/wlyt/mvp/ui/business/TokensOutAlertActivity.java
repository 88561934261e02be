/*
 * Shows a full-screen, title-less alert window that closes when the user taps outside it. Its
 * fields are filled by TokensOutAlertActivity_ViewBinding. The agree button opens
 * OutTokensFeeActivity and closes the alert. No presenter or injection is set up.
 */
package com.seldelin.wlyt.mvp.ui.business;

import android.os.Bundle;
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
import com.seldelin.wlyt.mvp.ui.storagefee.OutTokensFeeActivity;
import com.seldelin.wlyt.util.AppUtils;

public class TokensOutAlertActivity extends BaseActivity {

    @BindView(R.id.layout)
    FrameLayout layout;
    @BindView(R.id.tv_dis_agree)
    Button tvDisAgree;
    @BindView(R.id.tv_agree)
    Button tvAgree;
    @BindView(R.id.tv_flag)
    TextView tvFlag;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.web_view)
    TextView webView;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    @Override
    public int getLayoutId() {
        // Android requires window features to be requested before content is set. Doing it here
        // relies on the layout id being fetched before that step.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // A tap outside the window bounds finishes the activity.
        setFinishOnTouchOutside(true);
        return R.layout.activity_tokens_out_alert;
    }

    @Override
    public void initInjector() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the window spans the full width and is
        // only as tall as its content.
        getWindow().setLayout(-1, -2);
        tvAgree.setOnClickListener(v -> {
            AppUtils.startActivityTo(TokensOutAlertActivity.this, OutTokensFeeActivity.class);
            // Finishing removes the alert, so going back from the fee screen does not show it
            // again.
            finish();
        });

    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        // This screen has no presenter, so null is returned.
        return null;
    }

}
