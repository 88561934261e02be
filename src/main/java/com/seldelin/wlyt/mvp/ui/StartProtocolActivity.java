/*
 * Shows a consent screen for the service agreement and privacy policy and reports the answer over
 * RxBus as an AgreeProtocol event. initViews picks the title and lead sentence from the
 * "is_update" extra, then shows text built with two clickable links that open a web page for each
 * document. Agreeing posts true and finishes. Disagreeing first swaps both choices for one
 * acknowledge button and an exit notice, and only that button posts false and finishes. Back
 * presses and outside touches are ignored.
 */
package com.seldelin.wlyt.mvp.ui;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.event.AgreeProtocol;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.web.WebActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.RxBus;

public class StartProtocolActivity extends BaseActivity {

    @BindView(R.id.tv_flag)
    TextView tvFlag;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.webView)
    TextView webView;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.layout)
    FrameLayout layout;
    @BindView(R.id.tv_disAgree)
    Button tvDisAgree;
    @BindView(R.id.tv_agree)
    Button tvAgree;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.btn_know)
    Button btnKnow;

    /**
     * Read once from the "is_update" intent extra and false when the extra is absent.
     */
    private boolean isUpdate;
    /**
     * Lead sentence of the consent text; initViews replaces it in the update case, and that must
     * happen before buildProtocolText reads it.
     */
    String message = "欢迎使用“示例应用”！我们非常重视您的个人信息和隐私保护。";

    /**
     * Joins the lead message, a reading prompt, the two links separated by a list comma, and two
     * closing sentences. Each link gets a color span and a ProtocolLinkSpan over its whole length,
     * and SPAN_EXCLUSIVE_EXCLUSIVE stops later appended text from joining those spans.
     */
    private SpannableStringBuilder buildProtocolText() {
        SpannableString serviceLink = new SpannableString("《服务协议》");
        serviceLink.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_link_highlight)),
                0, serviceLink.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        serviceLink.setSpan(new ProtocolLinkSpan(
                "https://h5.appsite.example/protocol?id=310&ispage=1&version=v2",
                "平台服务协议"), 0, serviceLink.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString privacyLink = new SpannableString("《隐私政策》");
        privacyLink.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_link_highlight)),
                0, privacyLink.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyLink.setSpan(new ProtocolLinkSpan(
                "https://h5.appsite.example/protocol?id=309&ispage=1&version=v2",
                "隐私政策"), 0, privacyLink.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder result = new SpannableStringBuilder();
        result.append(message + "在您使用“示例应用”服务之前，请仔细阅读");
        result.append(serviceLink);
        result.append("、");
        result.append(privacyLink);
        result.append("，我们将严格按照经您同意的各项条款使用您的个人信息，以便为您提供更好的服务。");
        result.append("\n如您同意此政策，请点击“同意”并开始使用我们的产品和服务，我们尽全力保护您的个人信息安全。");
        return result;
    }

    /**
     * requestWindowFeature only works before content is added to the window, so this setup depends
     * on getLayoutId being called before the layout is set; setFinishOnTouchOutside(false) keeps a
     * dialog-styled window from closing on outside taps.
     */
    @Override
    public int getLayoutId() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setFinishOnTouchOutside(false);
        return R.layout.activity_start_protocol;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Full width with height following the content, so the window wraps the text and buttons.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        isUpdate = getIntent().getBooleanExtra("is_update", false);
        if (isUpdate) {
            tvFlag.setText("服务协议和隐私政策内容更新");
            message = "欢迎使用“示例应用”！我们的《服务协议》和《隐私政策》内容已更新。";
        }
        // Without LinkMovementMethod the link spans still draw in color but taps never reach their
        // onClick.
        webView.setMovementMethod(LinkMovementMethod.getInstance());
        webView.setText(buildProtocolText());

        tvAgree.setOnClickListener(v -> {
            RxBus.getInstance().post(new AgreeProtocol(true));
            finish();
        });

        // Disagreeing does not finish yet: it hides both choices and the divider, shows the
        // acknowledge button, and replaces the text with a plain exit notice, which also drops the
        // link spans.
        tvDisAgree.setOnClickListener(v -> {
            tvFlag.setText("提示");
            tvAgree.setVisibility(View.GONE);
            tvDisAgree.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            btnKnow.setVisibility(View.VISIBLE);
            webView.setText("如您不同意《服务协议》和《隐私政策》，将退出APP。");
        });

        // The refusal is posted only from here, so whatever receives AgreeProtocol(false) decides
        // how the app exits.
        btnKnow.setOnClickListener(v -> {
            RxBus.getInstance().post(new AgreeProtocol(false));
            finish();
        });
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void initInjector() {

    }

    /**
     * Empty body swallows the back key, so the screen closes only through the agree or acknowledge
     * buttons.
     */
    @Override
    public void onBackPressed() {
        //不处理
    }

    /**
     * Opens its url in WebActivity under its title, starting from the enclosing activity.
     * updateDrawState skips the default styling and only turns off the underline, so the link
     * color comes solely from the separate ForegroundColorSpan.
     */
    private class ProtocolLinkSpan extends ClickableSpan {
        private String url;
        private String title;

        public ProtocolLinkSpan(String url, String title) {
            this.url = url;
            this.title = title;
        }

        @Override
        public void onClick(@NonNull View widget) {
            AppUtils.startWebActivityWithTitle(StartProtocolActivity.this, WebActivity.class, url, title);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }
}
