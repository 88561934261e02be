/*
 * Shows a gift page in a WebView and lets the page's script trigger opening the gift. initViews
 * reads the GiveDetail and whereFrom from the intent and configures the WebView. It also registers
 * an AndroidForJs bridge whose receive-gift listener calls openGift, then loads a URL built from
 * the detail. openGift shows progress and asks the injected GivePresenter2 to confirm the order.
 * onGiftReceived then hides progress, posts RxBus events chosen by whereFrom and calls back into
 * the bridge. The next button hands the detail to DrawDetailActivity, and onDestroy tears the
 * WebView down before calling super.
 */
package com.seldelin.wlyt.mvp.ui.user.givedraw;

import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.common.hybrid.AndroidForJs;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.GiveDetailView;
import com.seldelin.wlyt.presenter.GivePresenter2;
import com.seldelin.wlyt.mvp.bean.event.Finish;
import com.seldelin.wlyt.mvp.bean.event.RefreshList;
import com.seldelin.wlyt.mvp.bean.give.GiveDetail;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.RxBus;

import javax.inject.Inject;

/**
 * 拆赠礼物H5
 */
public class DrawActivity extends BaseActivity implements GiveDetailView {


    @BindView(R.id.btn_next)
    Button btnNext;

    @BindView(R.id.webView)
    WebView webView;

    /**
     * Read from the "bean" extra in initViews and dereferenced right away to build the URL, so the
     * extra must be present.
     */
    GiveDetail giveDetail;

    @Inject
    GivePresenter2 presenter;
    private AndroidForJs jsBridge;
    /**
     * Defaults to 0 when the extra is absent. Only 38 and 39 change what onGiftReceived posts.
     */
    private int whereFrom;

    @Override
    public void showGiveDetail(GiveDetail giveDetail) {

    }

    @Override
    public void onGiftReceived() {
        hideProgress();
        // 39 posts RefreshList only, 38 posts RefreshList and then Finish, and any other value
        // posts nothing. The bridge callback below runs in every case.
        if (whereFrom == 39) {
            RxBus.getInstance().post(new RefreshList());
        } else if (whereFrom == 38) {
            RxBus.getInstance().post(new RefreshList());
            RxBus.getInstance().post(new Finish());
        }
        // jsBridge is created in initViews, so this relies on initViews having run before a
        // confirm result arrives.
        jsBridge.receiveCallback();
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_draw_h5;
    }

    @Override
    public void initInjector() {
        // Fills the @Inject presenter field that createPresenter and openGift use.
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        giveDetail = (GiveDetail) getIntent().getSerializableExtra("bean");
        whereFrom = getIntent().getIntExtra("whereFrom",0);

        // JavaScript must be on for the page to call the bridge added below, and DOM storage lets
        // the page keep its own state.
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);  //允许JS执行
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);

        settings.setLoadsImagesAutomatically(true);  //支持自动加载图片
        settings.setMediaPlaybackRequiresUserGesture(false);  //支持自动开始视频
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);  // 有些网站的图片时http和https混用，这里允许图片等资源混用
        }

        //设置js接口
        jsBridge = new AndroidForJs(this, webView);
        // Page script reaches the bridge under the global name appPlat, so changing this name
        // breaks those calls.
        webView.addJavascriptInterface(jsBridge, "appPlat");
        // A receive-gift signal from the page starts openGift, which begins the confirm round
        // trip.
        jsBridge.setOnReceiveGiftListener(DrawActivity.this::openGift);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any certificate error cancels the load rather than continuing with the page.
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String str) { // 如果不需要其他对点击链接事件的处理返回true，否则返回false
                // Links open in this same WebView. Returning true tells the WebView the app has
                // handled the navigation itself.
                webView.loadUrl(str);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient());

        // The target URL is used as the format string and the order number as its argument. A "%s"
        // in the URL is replaced by the order number, and a URL with no specifier ignores it.
        String url = String.format(giveDetail.getGiftTargetUrl(), giveDetail.getOrderNo());
        webView.loadUrl(url);

        // DrawDetailActivity reads the same "bean" key. This screen finishes so that going back
        // skips it.
        btnNext.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", giveDetail);
            AppUtils.startActivityWithBundle(this, DrawDetailActivity.class, bundle);
            finish();
        });
    }

    private void openGift() {
        // The progress shown here is hidden by onGiftReceived or by showMsg.
        showProgress("拆礼物...");
        presenter.confirmGive(giveDetail.getOrderNo());
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Loading an empty page stops the current content before teardown. The view is then
            // removed from its parent, which must be a ViewGroup, and destroyed.
            webView.loadDataWithBaseURL(null, "", "text/html",
                    "utf-8", null);
            // 清空历史记录
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            // Nulling the field makes the check above skip the teardown if it is reached again.
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void showMsg(String msg) {
        // A message from the presenter also ends the progress started in openGift.
        super.showMsg(msg);
        hideProgress();
    }
}
