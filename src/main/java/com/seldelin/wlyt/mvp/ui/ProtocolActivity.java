/*
 * Shows a protocol web page in a full-width window with a checkbox and a confirm button. The
 * confirm button is enabled only while the checkbox is ticked. Pressing it reports the tick state
 * twice, as a LoginAgreeProtocol event on RxBus and as the "if_check" extra with RESULT_OK, and
 * then finishes. The close icon finishes without setting a result. The activity registers itself
 * with App when its views are set up and unregisters in onDestroy.
 */
package com.seldelin.wlyt.mvp.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jakewharton.rxbinding3.widget.RxCompoundButton;

import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.event.LoginAgreeProtocol;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.RxBus;

import io.reactivex.functions.Consumer;

public class ProtocolActivity extends BaseActivity {
    @BindView(R.id.tv_flag)
    TextView tvFlag;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.cbx_set_default)
    CheckBox cbxSetDefault;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.layout)
    FrameLayout layout;

    @Override
    public int getLayoutId() {
        // requestWindowFeature only takes effect before a content view is set, so the window is
        // configured here, next to returning the layout id.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // A touch outside the window's bounds finishes the activity, the same way the close icon
        // does.
        setFinishOnTouchOutside(true);
        return R.layout.activity_webview;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initViews(Bundle savedInstanceState) {
        // 宽度全屏
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //初始化webview控件
        //web设置
        String url = "https://h5.vendor.example/protocol?id=310&ispage=1&version=v2";
        webView.loadUrl(url);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//设置支持JS
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //设置自适应屏幕，两者合用
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // off to another app.
        webView.setWebViewClient(new WebViewClient());

        //退出按钮
        ivClose.setOnClickListener(v -> {
            finish();
        });

        //登录
        btnLogin.setOnClickListener(v -> {
            // The event reaches RxBus subscribers, and the same value goes back to any caller that
            // started this activity for a result, so both paths see the checkbox state.
            RxBus.getInstance().post(new LoginAgreeProtocol(cbxSetDefault.isChecked()));
            setResult(RESULT_OK, new Intent().putExtra("if_check", cbxSetDefault.isChecked()));
            ProtocolActivity.this.finish();
        });

        //是否勾选协议
        RxCompoundButton.checkedChanges(cbxSetDefault)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // Runs once at subscription with the checkbox's current state and then on
                        // each change. If the box starts unchecked, the button is disabled from
                        // the start.
                        if (aBoolean) {
                            btnLogin.setEnabled(true);
                        } else {
                            btnLogin.setEnabled(false);
                        }
                    }
                });

        ((App) getApplication()).addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Unregisters from App to balance the addActivity call made in initViews.
        super.onDestroy();
        ((App) getApplication()).removeActivity(this);
    }

    @Override
    public void initInjector() {

    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        // No presenter here: the screen only displays the page and reports the checkbox choice.
        return null;
    }
}
