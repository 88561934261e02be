/*
 * Shows the loan contract in a WebView for the user to accept, then forwards to
 * LoanStep04Activity. On creation it reads the step-two fields from the intent extras, may open
 * LoanStep03ProtocolActivity, and asks the presenter to submit a contract. The request uses
 * PledgeSelectTokenActivity.selectedTokens, the session phone, the two photo ids and the address
 * and card values. showContract stores the contract and loads one of its URLs; the next button
 * proceeds only once a contract is stored and the checkbox is ticked. The same extras Bundle, with
 * the contract added, is passed on, so step four also receives every step-two field.
 */
package com.seldelin.wlyt.mvp.ui.pledge;

import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.presenter.PledgeOrderPresenter;
import com.seldelin.wlyt.mvp.view.AboutView;
import com.seldelin.wlyt.mvp.view.PledgeOrderView;
import com.seldelin.wlyt.mvp.bean.AboutDesc;
import com.seldelin.wlyt.mvp.bean.loan.Contract;
import com.seldelin.wlyt.mvp.bean.loan.PledgeOrder;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.web.WebActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.widget.TitleBarView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * showAboutDesc opens the same protocol screen that initViews may open from PledgeAmountActivity's
 * static protocolDesc.
 */
public class LoanStep03Activity extends BaseActivity implements PledgeOrderView, AboutView {
    @BindView(R.id.titleBar)
    TitleBarView titleBar;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.btn_next)
    Button btnNext;

    @BindView(R.id.cbx_set_default)
    CheckBox cbxSetDefault;

    @Inject
    PledgeOrderPresenter presenter;

    /**
     * Null until showContract runs; confirmAgreement returns silently while it is null.
     */
    Contract contract;

    String cardId;
    String cardBank;
    String idFrontPic;
    String idBackPic;
    String area;
    String areaCode;
    String street;


    private String fileType = "PDF";

    @Override
    public int getLayoutId() {
        return R.layout.activity_loan_step03;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        titleBar.setOnRightTextClickListener(view -> {
            AppUtils.startWebActivity(this, WebActivity.class, "https://h5.example/protocol?id=419&ispage=1&version=v2");
        });

        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);                //启用DOM存储
        settings.setJavaScriptEnabled(true);                         //如果访问的页面中有Javascript，则WebView必须设置支持Javascript。
        settings.setJavaScriptCanOpenWindowsAutomatically(true);   //如果设置为true，Javascript可以打开窗口，默认为false
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);                               //支持缩放，默认为true。
        settings.setBuiltInZoomControls(true);                       //设置内置的缩放控件
        settings.setUseWideViewPort(true);                           //支持viewport
        settings.setLoadWithOverviewMode(true);                       //自适应屏幕
        settings.setDomStorageEnabled(true);                               //启用DOM存储。在H5中开启localStorage必须。
        settings.setLoadsImagesAutomatically(true);                     //自动加载图片
        settings.setMediaPlaybackRequiresUserGesture(false);          //设置在播放媒体（音频/视频）之前是否需要用户手势（允许自动播放）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {                        //只允许图片等被动的http与https混合内容
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书校验失败时不加载页面
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient());
        // getExtras is used without a null check, so this screen expects the Bundle built by
        // LoanStep02Activity.submitForm.
        Bundle bundle = getIntent().getExtras();
        street = bundle.getString("street");
        cardId = bundle.getString("cardId");
        cardBank = bundle.getString("cardBank");
        area = bundle.getString("area");
        areaCode = bundle.getString("areaCode");
        idFrontPic = bundle.getString("idPic01");
        idBackPic = bundle.getString("idPic02");


        webView.setWebViewClient(new WebViewClient());

        // The lambda captures the extras Bundle itself, so confirmAgreement writes the contract
        // into that same object.
        btnNext.setOnClickListener(v -> confirmAgreement(bundle, v));


        // Reads the static protocolDesc of PledgeAmountActivity. An empty important URL skips
        // only the protocol page; submitContract and addActivity below still run.
        AboutDesc aboutDesc = PledgeAmountActivity.protocolDesc;
        if (aboutDesc != null && !StringUtils.isEmpty(aboutDesc.getImportantUrl())) {
            Bundle b = new Bundle();
            b.putSerializable("protocol", PledgeAmountActivity.protocolDesc);
            AppUtils.startActivityWithBundle(this, LoanStep03ProtocolActivity.class, b);
        }

        List<String> picUrls = new ArrayList<>();
        // The list holds the front id first, then the back id.
        picUrls.add(idFrontPic);
        picUrls.add(idBackPic);
        // The selected tokens come from a static field of PledgeSelectTokenActivity, so they
        // reflect whatever that screen last stored.
        presenter.submitContract(PledgeSelectTokenActivity.selectedTokens, UserSession.getPhone(), picUrls, areaCode, street, cardId, cardBank);

        ((App) getApplication()).addActivity(this);
    }

    /**
     * With no contract yet, the tap is ignored without a message; an unticked checkbox shows a
     * toast instead.
     */
    private void confirmAgreement(Bundle bundle, View v) {
        if (contract == null) {
            return;
        }
        if (!cbxSetDefault.isChecked()) {
            ToastHelper.showToast("请阅读并同意《典当（借款）合同》");
            return;
        }
        bundle.putSerializable("contract", contract);
        AppUtils.startActivityWithBundle(this, LoanStep04Activity.class, bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((App) getApplication()).removeActivity(this);
    }

    @Override
    public void showPledgeOrder(PledgeOrder pledgeOrder) {
    }

    @Override
    public void showAboutDesc(AboutDesc aboutDesc) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("protocol", aboutDesc);
        AppUtils.startActivityWithBundle(this, LoanStep03ProtocolActivity.class, bundle);
    }

    @Override
    public void showContract(Contract contract) {
        // The contract is kept even when the URL check below fails, so the next button can proceed
        // with no page loaded. Exactly four URLs are required: with four, the third (index 2) is
        // shown; with three or five, nothing is loaded.
        this.contract = contract;
        List<String> contractUrls = contract.getContractUrls();
        if (!ListUtils.isNotEmpty(contractUrls) || contractUrls.size() != 4) {
            return;
        }
        webView.loadUrl(contract.getContractUrls().get(2));
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return presenter;
    }
}
