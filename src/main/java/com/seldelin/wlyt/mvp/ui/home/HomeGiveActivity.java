/*
 * Shows a full-screen gift prompt with a highlighted hint line and two buttons. Touching outside
 * the window does not close it. It reads a GiveDetail under "bean" and a gift count under "size"
 * from the launching intent. Accepting opens the gift pager when the count exceeds one and the
 * single-gift DrawActivity otherwise, and both buttons close this screen. No injection happens and
 * no presenter is created.
 */
package com.seldelin.wlyt.mvp.ui.home;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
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
import com.seldelin.wlyt.mvp.bean.give.GiveDetail;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.user.givedraw.DrawActivity;
import com.seldelin.wlyt.mvp.ui.user.givedraw.GiveDrawPagerActivity;
import com.seldelin.wlyt.util.AppUtils;

public class HomeGiveActivity extends BaseActivity {
    @BindView(R.id.tv_flag)
    TextView tvFlag;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * Despite its name, this is a TextView that shows the styled hint built by buildHintText.
     */
    @BindView(R.id.web_view)
    TextView webView;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.layout)
    FrameLayout layout;
    @BindView(R.id.tv_disAgree)
    Button tvDisAgree;
    @BindView(R.id.tv_agree)
    Button tvAgree;
    GiveDetail giveDetail;
    /**
     * Gift count from the "size" extra, or 0 when that extra is absent.
     */
    private int giftCount;

    @Override
    public int getLayoutId() {
        // Window features must be requested before the content view is set, which is why these
        // calls run inside getLayoutId. setFinishOnTouchOutside(false) keeps outside touches from
        // closing the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setFinishOnTouchOutside(false);
        return R.layout.activity_give_home;
    }

    @Override
    public void initInjector() {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the window is full width and only as
        // tall as its content.
        getWindow().setLayout(-1, -2);
        webView.setMovementMethod(LinkMovementMethod.getInstance());
        webView.setText(buildHintText());

        giveDetail = (GiveDetail) getIntent().getSerializableExtra("bean");
        giftCount = getIntent().getIntExtra("size", 0);
        tvAgree.setOnClickListener(v -> {
            //跳转立即领取
            if (giftCount>1){
                Bundle bundle=new Bundle();
                bundle.putInt("type",1);
                AppUtils.startActivityWithBundle(HomeGiveActivity.this,GiveDrawPagerActivity.class,bundle);
            }else {
                Bundle bundle=new Bundle();
                bundle.putSerializable("bean",giveDetail);
                AppUtils.startActivityWithBundle(HomeGiveActivity.this, DrawActivity.class,bundle);
            }
            // The prompt closes in both branches after starting the next screen.
            finish();
        });
        tvDisAgree.setOnClickListener(v -> {
            finish();
        });
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }

    /**
     * Colors the whole order-path phrase with activity_btn_color and places it between two plain
     * segments. SPAN_EXCLUSIVE_EXCLUSIVE keeps the plain text appended right after it from taking
     * on the color.
     */
    private SpannableStringBuilder buildHintText() {
        SpannableString purchaseType = new SpannableString("我的订单-领取订单");

        purchaseType.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.activity_btn_color)),
                0, purchaseType.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder spannableString = new SpannableStringBuilder();

        spannableString.append("您有一份来自朋友的礼物，\n快去看看吧！\n稍后可以在").append(purchaseType).append("中领取");

        return spannableString;
    }

}
