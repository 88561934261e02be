/*
 * Connects the eight views of the TokensOutAlertActivity layout to its @BindView fields, and sets
 * them back to null on unbind. The constructor must run on the UI thread once the layout exists. A
 * second unbind throws.
 */
package com.seldelin.wlyt.mvp.ui.business;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class TokensOutAlertActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields are filled. When this is null, unbind has already run.
     */
    private TokensOutAlertActivity target;

    @UiThread
    public TokensOutAlertActivity_ViewBinding(TokensOutAlertActivity target, View source) {
        this.target = target;

        // Every lookup is required: a missing id fails, and the message names the field, e.g.
        // 'tvFlag'.
        target.tvFlag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tvFlag'", TextView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        // The web_view id is cast to TextView, which matches the field's declared type in the
        // activity.
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", TextView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", FrameLayout.class);
        target.tvDisAgree = Utils.findRequiredViewAsType(source, R.id.tv_dis_agree, "field 'tvDisAgree'", Button.class);
        target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TokensOutAlertActivity target = this.target;
        // A repeated unbind throws IllegalStateException rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this first stops the binding from keeping the activity alive after unbind.
        this.target = null;

        target.tvFlag = null;
        target.ivClose = null;
        target.rlTitle = null;
        target.webView = null;
        target.llBottom = null;
        target.layout = null;
        target.tvDisAgree = null;
        target.tvAgree = null;
    }
}
