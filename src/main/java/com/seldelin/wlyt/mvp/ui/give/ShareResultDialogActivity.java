/*
 * Shows the result of creating a gift or pickup voucher as a full-screen dialog and lets the user
 * send its link to WeChat friends. initViews reads the "code" and "bid" extras, picks the texts
 * and asks the presenter to load the share data. showShare stores the link fields and starts
 * downloading the icon. Tapping the button shares only once that data has arrived, and either
 * share outcome shows a toast and closes the screen. The activity registers itself with the
 * application, and onDestroy finishes every registered activity and posts a Finish event for the
 * "GIFTPICKUP" code.
 */
package com.seldelin.wlyt.mvp.ui.give;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.ShareView;
import com.seldelin.wlyt.presenter.SharePresenter;
import com.seldelin.wlyt.mvp.bean.ShareEntity;
import com.seldelin.wlyt.mvp.bean.event.Finish;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.util.media.ShareManager;

import java.io.File;

import javax.inject.Inject;

import net.arvin.socialhelper.SocialHelper;
import net.arvin.socialhelper.callback.SocialShareCallback;
import net.arvin.socialhelper.entities.WXShareEntity;

/**
 * 分享结果提示框
 */
public class ShareResultDialogActivity extends BaseActivity implements SocialShareCallback, ShareView {
    @BindView(R.id.btn_finish)
    LinearLayout btnFinish;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_result)
    TextView tvResult;
    String code;
    String bid;
    /**
     * 社交媒体助手类
     */
    private SocialHelper socialHelper;
    /**
     * 接收到的分享内容信息
     */
    private String shareTitle;
    private String shareUrl;
    private String shareDescription;
    private String iconPath;
    @Inject
    SharePresenter presenter;
    ShareEntity shareEntity;

    /**
     * Builds the WeChat web-page payload from the fields set by showShare. Until the icon download
     * has finished, iconPath is still empty, so the bundled logo resource is used instead of a
     * file path.
     */
    private net.arvin.socialhelper.entities.ShareEntity createShareEntity(boolean shareWX) {
        // 图标未下载完成时使用内置图标
        if (StringUtils.isEmpty(iconPath)) {
            return WXShareEntity.createWebPageInfo(shareWX, shareUrl, R.mipmap.logo, shareTitle, shareDescription);
        } else {
            return WXShareEntity.createWebPageInfo(shareWX, shareUrl, iconPath, shareTitle, shareDescription);
        }
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public void showShare(ShareEntity shareEntity) {
        this.shareEntity = shareEntity;
        shareUrl = this.shareEntity.getTargetUrl();
        shareTitle = this.shareEntity.getTitle();
        shareDescription = this.shareEntity.getDescription();

        // The icon is downloaded to a local file rather than loaded into a view. Only the file's
        // absolute path is kept, and a share made before this callback falls back to the logo.
        Glide.with(this)
                .load(shareEntity.getIcon())
                .downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
                        iconPath = resource.getAbsolutePath();
                    }
                });
    }

    @Override
    public int getLayoutId() {
        // requestWindowFeature has to run before the content view is set, so the window setup sits
        // beside the layout id. setFinishOnTouchOutside(true) makes a tap outside the window
        // finish the activity.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setFinishOnTouchOutside(true);
        return R.layout.dialog_activity_share_result;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        socialHelper = ShareManager.INSTANCE.socialHelper;

        bid = getIntent().getStringExtra("bid");
        code = getIntent().getStringExtra("code");
        // "GIFTPICKUP" selects the pickup-voucher texts, and any other code gets the gift texts.
        // The same comparison decides in onDestroy whether a Finish event is posted.
        if (code.equals("GIFTPICKUP")) {
            tvResult.setText("提货券创建成功！");
            tvContent.setText("发送提货链接给微信好友");
        } else {
            tvResult.setText("赠送成功！");
            tvContent.setText("发送领取链接给微信好友");
        }
        btnFinish.setOnClickListener(v -> {
            // Until showShare has stored a ShareEntity there is no link to send, so taps are
            // ignored.
            if (shareEntity == null) {
                return;
            }
            socialHelper.shareWX(this, createShareEntity(false), this);
        });

        presenter.loadShare(code, bid);
        ((App) getApplication()).addActivity(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The social SDK reports its results through onActivityResult, so they are passed on once
        // socialHelper has been set in initViews.
        if (socialHelper != null) {
            socialHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (code.equals("GIFTPICKUP")) {
            RxBus.getInstance().post(new Finish());
        }
        ((App) getApplication()).finishAllActivities();
    }

    @Override
    public void shareSuccess(int i) {
        ToastHelper.showToast("分享成功");
        finish();
    }

    @Override
    public void socialError(String s) {
        ToastHelper.showToast(s);
        finish();
    }
}
