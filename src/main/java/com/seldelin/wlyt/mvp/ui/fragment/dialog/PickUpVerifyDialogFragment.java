/*
 * Shows an agreement page in a WebView inside a centred full-width dialog and reports the user's
 * answer. onCreateDialog inflates the layout, binds the views to the dialog and then sets up the
 * WebView and buttons; agree and disagree each notify the optional listener and then dismiss.
 */
package com.seldelin.wlyt.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.util.DialogUtils;

public class PickUpVerifyDialogFragment extends DialogFragment {
    @BindView(R.id.wb_protocol)
    WebView webView;
    @BindView(R.id.tv_disagree)
    Button tvDisAgree;
    @BindView(R.id.tv_agree)
    Button tvAgree;
    DialogUtils.OperateListener listener;
    Unbinder unbinder;

    /**
     * Needs the bound views, so it runs only after ButterKnife.bind in onCreateDialog; JavaScript
     * and DOM storage are turned on for the loaded page.
     */
    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        // 如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        //开启DOM storage
        webSettings.setDomStorageEnabled(true);
        //设置WebChromeClient类,处理各种通知、请求事件
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // 当打开新的url时调用
                webView.loadUrl(url);
                return false;
            }
        });
        webView.loadUrl("https://h5.shop.example/protocol?id=533&ispage=1&version=v2");
        tvAgree.setOnClickListener(this::onAgreeClick);
        tvDisAgree.setOnClickListener(this::onDisagreeClick);
    }

    /**
     * Calls onCancel on the listener if one is set, then closes the dialog.
     */
    private void onDisagreeClick(View view) {
        if (listener != null) {
            listener.onCancel();
        }
        dismiss();
    }

    public static PickUpVerifyDialogFragment newInstance() {
        return new PickUpVerifyDialogFragment();
    }

    /**
     * Calls onConfirm if a listener is set, then closes the dialog.
     */
    private void onAgreeClick(View view) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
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
        Dialog dialog = new Dialog(getActivity(), R.style.UserQuitDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pick_up_verify_dialog_fragment);
        // A touch outside closes the dialog without calling either listener method.
        dialog.setCanceledOnTouchOutside(true);
        unbinder = ButterKnife.bind(this, dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.CENTER_VERTICAL;
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }
        initWebView();
        return dialog;
    }

    /**
     * Releases the bindings made in onCreateDialog, the only place the unbinder is set.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Must be set before the user answers; without it the buttons only dismiss.
     */
    public void setOnNextOperateListener(DialogUtils.OperateListener listener) {
        this.listener = listener;
    }
}
