/*
 * Shows the pledge disclaimer in a title-less, full-screen-flagged window whose height wraps its
 * content, and reports the user's answer. Title and body text come from the static
 * PledgeAmountActivity.protocolDesc, so that field must be set before this activity starts. Agree
 * and disagree each post an AgreePledgeProtocol event on RxBus, carrying true or false, and then
 * finish. The choice reaches other screens only through that event.
 */
package com.seldelin.wlyt.mvp.ui.pledge;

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
import com.seldelin.wlyt.mvp.bean.event.AgreePledgeProtocol;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.RxBus;

public class LoanProtocolActivity extends BaseActivity{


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
    @BindView(R.id.layout)
    FrameLayout layout;
    @BindView(R.id.tv_dis_agree)
    Button tvDisAgree;
    @BindView(R.id.tv_agree)
    Button tvAgree;

    @Override
    public int getLayoutId() {
        // requestWindowFeature only takes effect before the content view is set, so this relies on
        // getLayoutId being called before that happens.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Touching outside the window does not close it, which leaves the two buttons as the
        // explicit answers.
        setFinishOnTouchOutside(false);
        return R.layout.activity_loan_protocol;
    }

    @Override
    public void initInjector() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The window uses full width and content height, so it does not fill the screen
        // vertically.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        tvFlag.setText(PledgeAmountActivity.protocolDesc.getDisclaimerTitle());
        webView.setText(PledgeAmountActivity.protocolDesc.getDisclaimerContent());
        tvAgree.setOnClickListener(v -> {
            RxBus.getInstance().post(new AgreePledgeProtocol(true));
            finish();
        });
        tvDisAgree.setOnClickListener(v -> {
            RxBus.getInstance().post(new AgreePledgeProtocol(false));
            finish();
        });
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }

}
