/*
 * Shows a bottom sheet that shares to WeChat through the shared SocialHelper or through a
 * mini-program share. onCreateDialog reads the arguments into code, bid or the url fields, creates
 * and attaches a SharePresenter, and wires the three buttons. A click stores the target in
 * shareType before calling the presenter, because showShare reads shareType to choose the path. A
 * mini-program card first needs its icon downloaded on an IO thread; every other share goes out as
 * a web page. Both share paths dismiss the dialog, and onDestroy releases the presenter.
 */
package com.seldelin.wlyt.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.config.AppConfig;
import com.seldelin.wlyt.injection.ApiClient;
import com.seldelin.wlyt.mvp.view.ShareView;
import com.seldelin.wlyt.presenter.SharePresenter;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.util.media.ShareManager;
import com.seldelin.wlyt.util.media.WxMiniProgramShare;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import net.arvin.socialhelper.SocialHelper;
import net.arvin.socialhelper.callback.SocialShareCallback;
import net.arvin.socialhelper.entities.ShareEntity;
import net.arvin.socialhelper.entities.WXShareEntity;

/**
 * Bottom dialog for sharing to a WeChat friend, to moments, or as a mini-program card. A click
 * only sets shareType and asks the presenter for share data; the share itself starts in showShare,
 * except for a dialog from newUrlInstance, which shares its given url directly.
 */
public class ShareDialogFragment extends DialogFragment implements SocialShareCallback, ShareView {
    /**
     * Looked up by id in the dialog's own content view in onCreateDialog; btnShareWx and
     * btnShareMoments start the two share flows, and btnCancel only dismisses.
     */
    TextView btnShareWx;
    TextView btnShareMoments;
    TextView btnCancel;
    private SharePresenter presenter;
    /**
     * Null marks a url dialog from newUrlInstance; both click handlers then share shareUrl at once
     * without asking the presenter.
     */
    private String code;
    /**
     * Read from the arguments only when code equals SHOP_ORDER, ignoring case; for any other code
     * it stays null when passed to loadShare.
     */
    private String bid;
    private SocialHelper socialHelper;
    private String shareUrl;
    private String shareTitle;
    private String shareDescription;
    private String iconUrl;
    /**
     * Local path of the downloaded mini-program icon; only the download in showShare sets it, so
     * web page shares fall back to the bundled icon until then.
     */
    private String iconPath;

    /**
     * Extra data from the loaded share response, handed to the mini-program share.
     */
    private String extraInfo;
    private int shareType = 13;// 12 微信小程序卡片 ； 13 微信好友 ； 14 微信朋友圈

    /**
     * Picks the thumbnail: the bundled mipmap when StringUtils.isEmpty reports iconPath empty,
     * otherwise the downloaded file path; isCircle chooses moments over a friend chat.
     */
    private ShareEntity buildWebPageInfo(boolean isCircle) {
        if (StringUtils.isEmpty(iconPath)) {
            return WXShareEntity.createWebPageInfo(isCircle, shareUrl, R.mipmap.app_wechat_mini_icon, shareTitle, shareDescription);
        } else {
            return WXShareEntity.createWebPageInfo(isCircle, shareUrl, iconPath, shareTitle, shareDescription);
        }
    }

    private void onCancelClicked(View view) {
        dismiss();

    }

    private void onMomentsClicked(View view) {
        // Set before anything else, because showShare reads it later to send the page to moments.
        shareType = 14;
        // A url dialog has no share data to load, so it shares to moments straight away.
        if (code == null) {
            shareLink(true);
            return;
        }
        // bid is null here unless code was SHOP_ORDER.
        presenter.loadShare(code, bid);
    }

    /**
     * true sends the web page to moments (shareType 14); false (shareType 13) sends it to a friend.
     */
    private void shareLink(boolean isCircle) {
        // This fragment is passed as the SocialShareCallback; the dialog is dismissed right after
        // the hand-off, without waiting for a result.
        socialHelper.shareWX(getActivity(), buildWebPageInfo(isCircle), this);
        dismiss();
    }

    /**
     * code "SHARE" ignores bid and loads the "WXMINI" share data instead. A null code means the
     * dialog came from newUrlInstance; code is read from the "code" argument in onCreateDialog.
     */
    private void onWxClicked(View view) {
        if (code == null) {
            shareType = 13;
            shareLink(false);
        } else if (code.equals("SHARE")) {
            // 小程序首页分享 分享小程序卡片
            shareType = 12;
            // The card always uses the fixed WXMINI share data with an empty bid, not the dialog's
            // own code and bid.
            presenter.loadShare("WXMINI", "");

        } else {
            // 微信好友分享
            shareType = 13;
            presenter.loadShare(code, bid);
        }
    }

    /**
     * Runs on the IO scheduler: Glide's get() blocks until the icon file is on disk, and any
     * exception it throws goes to the observer's onError instead of onNext.
     */
    private void downloadIcon(com.seldelin.wlyt.mvp.bean.ShareEntity shareEntity, ObservableEmitter<File> e) throws Exception {
        File target = Glide.with(getActivity())
                .load(shareEntity.getIcon())
                .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
        e.onNext(target);
    }


    /**
     * Dialog whose share data the presenter loads for code and bid; bid is kept only when code is
     * SHOP_ORDER.
     */
    public static ShareDialogFragment newInstance(String code, String bid) {
        ShareDialogFragment fragment = new ShareDialogFragment();
        Bundle b = new Bundle();
        b.putString("code", code);
        b.putString("bid", bid);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Dialog with no code, so both buttons share url, title and content as a web page and the
     * presenter is never asked.
     */
    public static ShareDialogFragment newUrlInstance(String url, String title, String content) {
        ShareDialogFragment fragment = new ShareDialogFragment();
        Bundle b = new Bundle();
        b.putString("url", url);
        b.putString("title", title);
        b.putString("content", content);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The no-title feature has to be requested before setContentView, as Android requires that
        // order.
        Dialog dialog = new Dialog(getActivity(), R.style.UploadDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);// 设置Content前设定
        dialog.setContentView(R.layout.dialog_bottom_share);
        dialog.setCanceledOnTouchOutside(true); // 外部点击取消

        btnShareWx = dialog.findViewById(R.id.btn_share_wx);
        btnShareMoments = dialog.findViewById(R.id.btn_share_moments);
        btnCancel = dialog.findViewById(R.id.btn_cancel);
        //设置窗口样式
        Window window = dialog.getWindow();
        // Anchors the sheet to the bottom edge across the full screen width.
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;//可以在此设置显示的位置
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        btnCancel.setOnClickListener(this::onCancelClicked);
        // code 为 SHARE 则表示分享小程序首页
        socialHelper = ShareManager.INSTANCE.socialHelper;
        // getArguments() must be non-null. A missing "code" entry means a url share from
        // newUrlInstance.
        code = getArguments().getString("code");
        if (code == null) {
            shareUrl = getArguments().getString("url");
            shareTitle = getArguments().getString("title");
            shareDescription = getArguments().getString("content");
        } else if (code.equalsIgnoreCase("SHOP_ORDER")) {
            bid = getArguments().getString("bid");
        }
        // A new presenter for each dialog, attached here and released in onDestroy.
        presenter = new SharePresenter(ApiClient.getInstance().getApiService());
        presenter.attachView(this);

        btnShareMoments.setOnClickListener(this::onMomentsClicked);
        btnShareWx.setOnClickListener(this::onWxClicked);
        return dialog;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the shared helper; the null check covers a result that arrives
        // before onCreateDialog sets it.
        if (socialHelper != null) {
            socialHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void shareSuccess(int shareId) {

    }

    @Override
    public void socialError(String errMsg) {
        ToastHelper.showToast(errMsg);
    }

    @Override
    public void showShare(com.seldelin.wlyt.mvp.bean.ShareEntity share) {
        // Overwrites any url, title and description taken from the arguments with the loaded share
        // data.
        shareUrl = share.getTargetUrl();
        shareTitle = share.getTitle();
        extraInfo = share.getExtraInfo();
        shareDescription = share.getDescription();
        iconUrl = share.getIcon();
        // rx 异步下载小程序图标图片
        if (shareType == 12) {
            // The File is mapped to its absolute path on IO; observeOn(mainThread) then delivers
            // onNext on the main thread, where getActivity and dismiss are used.
            Observable.<File>create(emitter -> downloadIcon(share, emitter))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .map(File::getAbsolutePath)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(String s) {
                            iconPath = s;
                            // Checked again because a click while the download runs can change
                            // shareType.
                            if (shareType == 12) {
                                WxMiniProgramShare.create(getActivity()).setAppId(AppConfig.WECHAT_APP_ID)
                                        .shareMiniProgram(shareUrl, extraInfo, shareTitle, shareDescription, BitmapFactory.decodeFile(iconPath));

                            }
                            // Dismisses after the card share starts, or right after the download
                            // if shareType changed in the meantime.
                            dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            // Skips the web page share below; the card share finishes later in onNext.
            return;
        }

        // 微信朋友圈 (14) or 微信好友 (13)
        shareLink(shareType == 14);
    }

    @Override
    public void showProgress(String message) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showMsg(String message) {

    }
}
