/*
 * Second step of opening transfers: it shows an agreement page in a WebView and, on next, opens
 * AlipayProcessActivity and then hands off to an external app by URI. The WebView is set up for
 * scripts, DOM storage, zoom and a wide viewport before the page loads. The activity registers
 * with App so that the result screen can close it, and unregisters on destroy.
 */
package com.seldelin.wlyt.mvp.ui.business;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.widget.TitleBarView;

public class OpenTransferStep02Activity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitleBarView titleBar;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.webView)
    WebView webView;
    private String fileType = "PDF";//协议类型

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_transfer_step_02;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);//设置DOM Storage启用
        webSettings.setJavaScriptEnabled(true);//设置js可用
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//允许js自动打开窗口
        webSettings.setJavaScriptEnabled(true);//开启JS支持
        webSettings.setSupportZoom(true);//支持放大
        //支持内置缩放控件
        webSettings.setBuiltInZoomControls(true);
        // 使用宽视口
        webSettings.setUseWideViewPort(true);
        // Together with the wide viewport above, this lays the page out at its own width and then
        // zooms out to fit the screen.
        webSettings.setLoadWithOverviewMode(true); // 缩放页面以适应屏幕宽度
        webSettings.setDomStorageEnabled(true);//dom storage
        webSettings.setLoadsImagesAutomatically(true);
        //允许H5视频自动播放
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        // Mixed-content mode exists only from API 21; on those versions an HTTPS page may also
        // load plain-HTTP resources.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops loading a page whose certificate check failed, rather than
                // going ahead.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads every link inside this WebView and returns true so the system doesn't hand
                // it to another app.
                view.loadUrl(url);
                return true;
            }
        });

        webView.loadUrl("https://h5.transfer-portal.example/protocol?id=440&ispage=1&version=v2");

        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());

        btnNext.setOnClickListener(v -> {
            // AlipayProcessActivity is started first and the external app opens on top of it, so
            // leaving that app returns to the process screen.
            AppUtils.startActivityTo(this,AlipayProcessActivity.class);
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startapp")));
        });
        ((App) getApplication()).addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((App) getApplication()).removeActivity(this);
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void initInjector() {

    }

}
