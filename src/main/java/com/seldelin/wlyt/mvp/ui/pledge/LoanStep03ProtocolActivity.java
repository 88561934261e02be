/*
 * Shows one protocol document as a full-screen page that closes on an outside touch. Its title and
 * URL come from an AboutDesc passed in the launching intent under the key "protocol". getLayoutId
 * sets the window features and returns the layout. initViews then configures the WebView, loads
 * the URL and resizes the window. Both the close icon and the bottom button only finish the
 * activity, and no presenter is used.
 */
package com.seldelin.wlyt.mvp.ui.pledge;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.AboutDesc;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;

public class LoanStep03ProtocolActivity extends BaseActivity {

    @BindView(R.id.tv_flag)
    TextView tvFlag;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.btn_login)
    Button btnLogin;

    AboutDesc aboutDesc;

    @Override
    public int getLayoutId() {
        // requestWindowFeature only takes effect before the content view is set, so this step
        // relies on getLayoutId being called ahead of that.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setFinishOnTouchOutside(true);
        return R.layout.activity_pledge_protocol;
    }

    @Override
    public void initInjector() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // 支持javascript
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        webSettings.setSupportZoom(true);

        // 设置此属性，可任意比例缩放
        webSettings.setUseWideViewPort(true);
        // 设置此属性，可以自适应屏幕
        webSettings.setLoadWithOverviewMode(true);

        //如果不设置WebViewClient，请求会跳转系统浏览器
        webView.setWebViewClient(new WebViewClient());

        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);

        // 开启 database storage API 功能
        webSettings.setDatabaseEnabled(true);

        // The extra is cast and used at once, with no null check. The intent must carry an
        // AboutDesc under "protocol", because its title and URL are read on the next two lines.
        aboutDesc = (AboutDesc) getIntent().getSerializableExtra("protocol");
        tvFlag.setText(aboutDesc.getImportantTitle());
        webView.loadUrl(aboutDesc.getImportantUrl());
        // Runs after the views exist and sets the window to full width, with a height that wraps
        // its content.
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setLayout(width, height);

        // The close icon and the bottom button do the same thing: both only finish this screen.
        ivClose.setOnClickListener(v -> finish());

        btnLogin.setOnClickListener(v -> finish());
    }

    /**
     * No presenter backs this screen, so null is returned.
     */
    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }
}
