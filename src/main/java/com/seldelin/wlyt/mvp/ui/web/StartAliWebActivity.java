/*
 * Hosts a WebView for a payment page and hands off to payment apps. initViews sets the
 * WebViewClient before loading the url extra, so the first navigation already passes the scheme
 * check, and the title bar follows each finished page's title. Back walks the page history before
 * closing, and the WebView is destroyed with the activity.
 */
package com.seldelin.wlyt.mvp.ui.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.widget.TitleBarView;

/**
 * Web page of an H5 bank payment, opened with the "url" extra. Links with another scheme than
 * http(s) (the pay apps) are handed to the system instead of the page.
 */
public class StartAliWebActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitleBarView titleBarView;
    @BindView(R.id.webview)
    WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_web;
    }

    @Override
    public void initInjector() {

    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        titleBarView.setOnLeftBtnClickListener(v -> finish());
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are on so the payment page's scripts can run and keep their
        // data.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                titleBarView.setTitleText(view.getTitle());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https pages stay in the WebView by returning false; any other scheme
                // opens as an ACTION_VIEW intent, and returning true stops the WebView from
                // loading it itself, even when no app answered and only the toast is shown.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    return false;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    ToastHelper.showToast("未安装支付应用");
                }
                return true;
            }
        });
        String url = getIntent().getStringExtra("url");
        // Without a url extra nothing is loaded and the page stays blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.destroy();
    }
}
