/*
 * Connects the eight views of the TokensLessAlertActivity layout to that activity's fields, and
 * clears them again when unbound. The constructor must run on the UI thread after the layout has
 * been inflated. unbind may run only once.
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

public class TokensLessAlertActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind. When this is null, the bindings count as cleared.
     */
    private TokensLessAlertActivity target;

    @UiThread
    public TokensLessAlertActivity_ViewBinding(TokensLessAlertActivity target, View source) {
        this.target = target;

        // Each lookup finds the view under source by id and casts it to the given class. The
        // quoted field name appears in Butter Knife's error if the required view is absent.
        target.tvFlag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tvFlag'", TextView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        // The view with id web_view is read as a plain TextView, not a web view.
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", TextView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", FrameLayout.class);
        target.tvDisAgree = Utils.findRequiredViewAsType(source, R.id.tv_dis_agree, "field 'tvDisAgree'", Button.class);
        target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TokensLessAlertActivity target = this.target;
        // A second unbind fails here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the binding no longer keeps
        // the activity reachable.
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
