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

/**
 * Alert window whose agree button opens OutTokensFeeActivity. It has no presenter and makes no
 * requests.
 */
public class TokensOutAlertActivity extends BaseActivity {

    @BindView(R.id.layout)
    FrameLayout layout;
    @BindView(2131297455)
    Button tvDisAgree;
    @BindView(2131297381)
    Button tvAgree;
    @BindView(2131297473)
    TextView tvFlag;
    @BindView(2131296702)
    ImageView ivClose;
    @BindView(2131297164)
    RelativeLayout rlTitle;
    @BindView(2131297748)
    TextView webView;
    @BindView(2131296804)
    LinearLayout llBottom;

    @Override
    public int getLayoutId() {
        // Window features can only be requested before content is added, so these calls rely on
        // getLayoutId running before the layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Touching outside the window closes the alert.
        setFinishOnTouchOutside(true);
        return 2131493006;
    }

    @Override
    public void initInjector() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the window spans the full width and is as
        // tall as its content.
        getWindow().setLayout(-1, -2);
        tvAgree.setOnClickListener(v -> {
            AppUtils.startActivityTo(TokensOutAlertActivity.this, OutTokensFeeActivity.class);
            // Finishing after the start keeps the alert from remaining beneath the fee screen.
            finish();
        });

    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }

}
