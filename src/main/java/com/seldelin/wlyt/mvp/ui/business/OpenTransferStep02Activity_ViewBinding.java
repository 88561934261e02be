/*
 * Binds OpenTransferStep02Activity's title bar, WebView and next button from the source view, and
 * nulls them in unbind, which throws if the binding was already cleared.
 */
package com.seldelin.wlyt.mvp.ui.business;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class OpenTransferStep02Activity_ViewBinding implements Unbinder {
    private OpenTransferStep02Activity target;

    @UiThread
    public OpenTransferStep02Activity_ViewBinding(OpenTransferStep02Activity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarView.class);
        // The lookup is required like the others, so a layout without the webView id, or with a
        // different view class under it, throws when binding.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OpenTransferStep02Activity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.titleBar = null;
            target.webView = null;
            target.btnNext = null;

        }
    }
}
