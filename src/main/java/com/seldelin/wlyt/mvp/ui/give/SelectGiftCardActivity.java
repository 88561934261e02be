/*
 * Shows gift card styles in a horizontal list and previews the chosen one in a WebView before
 * sending. initViews reads the values GiveWineActivity put in the Bundle, builds a URL-encoded
 * query string from them and the user's nickname, configures the WebView, and asks the injected
 * CardPresenter for page 1 of 30 cards. showCards fills the adapter, selects the first card and
 * loads its preview. Tapping a card calls loadPreview, which repeats that URL build for the tapped
 * card. Next passes the selected card id and the gift data to InputPwdDialogGiveFragment.
 */
package com.seldelin.wlyt.mvp.ui.give;

import android.content.Intent;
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
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.CardListView;
import com.seldelin.wlyt.presenter.CardPresenter;
import com.seldelin.wlyt.mvp.bean.give.CardList;
import com.seldelin.wlyt.mvp.ui.adapter.CardStyleAdapter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.InputPwdDialogGiveFragment;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.widget.TitleBarView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;

public class SelectGiftCardActivity extends BaseActivity implements CardListView {

    @BindView(R.id.titleBar)
    TitleBarView titleBar;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.ll_recycler)
    LinearLayout llRecycler;

    /**
     * Filled by initInjector through mActivityComponent and handed to the base class by
     * createPresenter.
     */
    @Inject
    CardPresenter cardListPresenter;

    CardStyleAdapter cardAdapter;
    // activity getIntent
    int shelvesPlanId;
    int giftNum;
    String receiverPhone;
    String giftMessage;
    String tokenName;
    private String unitDescription;

    String callName;
    /**
     * Shared tail of every preview URL, built once in initViews from the intent values.
     */
    String queryString;

    //web预览页面的属性
    String previewUrl;
    CardList cardList;
    /**
     * Null until showCards receives a non-empty list; the next button refuses to continue while it
     * is null.
     */
    CardList.PageDataBean selectedPage;

    /**
     * The typed greeting or, when that is empty, the current card's default message; it is used
     * only in the preview URL.
     */
    private String messageText = "";

    @Override
    public void showCards(CardList cardList) {
        //加载web页面
        this.cardList = cardList;
        // An empty page list leaves selectedPage null, so next shows the no-gift-box toast.
        if (ListUtils.hasData(cardList.getPageData())) {
            cardAdapter.setData(cardList.getPageData());
            cardAdapter.notifyDataSetChanged();

            // 默认选中第一个卡片
            selectedPage = cardList.getPageData().get(0);

            if (StringUtils.isEmpty(giftMessage)) {
                messageText = selectedPage.getMessage();
            }

            try {
                // The separator depends on the existing URL: a preview URL already containing
                // "?id=3" gets "&" plus the query, while one without "?" gets "?" plus the query.
                if (selectedPage.getPreviewUrl().contains("?")) {
                    previewUrl = selectedPage.getPreviewUrl() + "&" + queryString + "&giftMessage=" + URLEncoder.encode(messageText, "utf-8");
                } else {
                    previewUrl = selectedPage.getPreviewUrl() + "?" + queryString + "&giftMessage=" + URLEncoder.encode(messageText, "utf-8");
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            webView.loadUrl(previewUrl);

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_gift_card;
    }

    @Override
    public Presenter createPresenter() {
        return cardListPresenter;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);

    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        Intent intent = getIntent();
        if (intent != null) {
            shelvesPlanId = intent.getIntExtra("shelvesPlanId", 0);
            giftNum = intent.getIntExtra("num", 0);
            receiverPhone = intent.getStringExtra("receiverPhone");
            giftMessage = intent.getStringExtra("giftMessage");
            tokenName = intent.getStringExtra("tokenName");
            callName = intent.getStringExtra("call_name");
            unitDescription = intent.getStringExtra("unit_des");
            messageText = giftMessage;

            try {
                // Phone and num are appended as they are, and the text values are URL-encoded so
                // spaces and non-ASCII text survive in the URL.
                queryString = "receiverPhone=" + receiverPhone
                        + "&num=" + giftNum
                        + "&donor=" + URLEncoder.encode(UserSession.getUser().getNickName(), "utf-8")
                        + "&receiverNick=" + URLEncoder.encode(callName, "utf-8")
                        + "&unitDescription=" + URLEncoder.encode(unitDescription, "utf-8")
                        + "&tokenName=" + URLEncoder.encode(tokenName, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        }


        //config webviw
        WebSettings webSettings = webView.getSettings();

        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        // 支持自动播放
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        // 5.0 以上webview 访问https http 内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient());


        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler.setLayoutManager(manager);

        cardAdapter = new CardStyleAdapter(this);
        recycler.setAdapter(cardAdapter);

        // Requests page 1 with 30 items; the result arrives through showCards.
        cardListPresenter.loadCards(1, 30);

        // pos indexes cardList.getPageData(), which the adapter was filled from.
        cardAdapter.setOnItemClickListener(pos -> loadPreview(pos));
        webView.setWebViewClient(new WebViewClient());


        btnNext.setOnClickListener(v -> {
            if (selectedPage == null) {
                ToastHelper.showToast("无礼物盒");
                return;
            }

            InputPwdDialogGiveFragment dialog = InputPwdDialogGiveFragment.newInstance(shelvesPlanId, giftNum,
                    receiverPhone, giftMessage, selectedPage.getId(), callName);
            dialog.show(getSupportFragmentManager(), "InputPwdDialogGiveFragment");
        });

        //将当前活动页面加入到Application内的Activity管理列表中
        ((App) getApplication()).addActivity(this);

    }

    // 切换选中的卡片样式并刷新预览页面
    private void loadPreview(int position) {
        // Requires cardList to be loaded; clicks can only come after showCards has filled the
        // adapter.
        selectedPage = cardList.getPageData().get(position);

        if (StringUtils.isEmpty(giftMessage)) {
            messageText = selectedPage.getMessage();
        }

        try {
            if (selectedPage.getPreviewUrl().contains("?")) {
                previewUrl = selectedPage.getPreviewUrl() + "&" + queryString + "&giftMessage=" + URLEncoder.encode(messageText, "utf-8");
            } else {
                previewUrl = selectedPage.getPreviewUrl() + "?" + queryString + "&giftMessage=" + URLEncoder.encode(messageText, "utf-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        webView.loadUrl(previewUrl);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The page and history are cleared, and the view is detached from its parent before
            // destroy. Nulling the field makes a repeated call skip this block.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();

            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();

        //将当前活动页面从Application内的Activity管理列表中移除
        ((App) getApplication()).removeActivity(this);
    }

}
