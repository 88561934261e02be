/*
 * Hosts a single WebView for a pay page given as a URL or as raw HTML. It keeps http and https
 * navigation inside the view and hands every other scheme to an installed app through ACTION_VIEW.
 */
package com.evvinia.unifypay.sdk.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evvinia.unifypay.sdk.SdkUtils;

/**
 * Shows a pay page: the URL or HTML of "WEB_VIEW_URL". Going back returns to PaymentActivity,
 * which then queries the result.
 */
public class WebViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load http and https pages itself.
                if (url.startsWith("http")) {
                    return false;
                }
                // A pay page hands over to the wallet app by its link
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                if (SdkUtils.canHandleIntent(WebViewActivity.this, intent)) {
                    startActivity(intent);
                }
                // Returning true stops the WebView from loading the non-web link even when no app
                // can take it, so such a link is then silently ignored.
                return true;
            }
        });
        String payUrl = getIntent().getStringExtra("WEB_VIEW_URL");
        if (payUrl.startsWith("http")) {
            webView.loadUrl(payUrl);
        } else {
            // Text that does not start with "http" is loaded as an HTML document with no base URL.
            webView.loadDataWithBaseURL(null, payUrl, "text/html", "utf-8", null);
        }
    }
}
