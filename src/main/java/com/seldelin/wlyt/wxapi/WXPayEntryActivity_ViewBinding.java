/*
 * Connects WXPayEntryActivity's eleven view fields to the views in its layout and later releases
 * them. The one-argument constructor searches the window's decor view. The two-argument
 * constructor looks up each id under source with Utils.findRequiredViewAsType, which throws when a
 * view is missing or has the wrong type and names the field in its message. unbind nulls every one
 * of those fields again.
 */
package com.seldelin.wlyt.wxapi;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;
import com.wang.avi.AVLoadingIndicatorView;

public class WXPayEntryActivity_ViewBinding implements Unbinder {
    private WXPayEntryActivity target;

    @UiThread
    public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target) {
        // Uses the decor view as the root, so this must run after the content view is set or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target, View source) {
        this.target = target;

        target.btnQuery = Utils.findRequiredViewAsType(source, R.id.btn_query, "field 'btnQuery'", Button.class);
        target.btnOrderList = Utils.findRequiredViewAsType(source, R.id.btn_order_list, "field 'btnOrderList'", Button.class);
        target.llFail = Utils.findRequiredViewAsType(source, R.id.ll_fail, "field 'llFail'", LinearLayout.class);
        target.layoutOK = Utils.findRequiredViewAsType(source, R.id.ll_ok, "field 'layoutOK'", LinearLayout.class);
        target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", Button.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
        target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.avi, "field 'loadingView'", AVLoadingIndicatorView.class);
        target.btnComplete = Utils.findRequiredViewAsType(source, R.id.btn_complete, "field 'btnComplete'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WXPayEntryActivity target = this.target;
        // target is cleared before the fields are, so unbind works only once and a second call
        // throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnQuery = null;
        target.btnOrderList = null;
        target.llFail = null;
        target.layoutOK = null;
        target.btnShare = null;
        target.titleBar = null;
        target.ivResult = null;
        target.tvResult = null;
        target.tvTips = null;
        target.loadingView = null;
        target.btnComplete = null;
    }
}
