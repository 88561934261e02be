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

import com.seldelin.wlyt.widget.TitleBarView;
import com.wang.avi.AVLoadingIndicatorView;

public class WXPayEntryActivity_ViewBinding implements Unbinder {
    private WXPayEntryActivity target;

    @UiThread
    public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target) {
        // Looks up views under the window's decor view, so every view inflated from getLayoutId is
        // reachable.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target, View source) {
        this.target = target;

        // Each id here must equal the id in that field's @BindView annotation, or a different view
        // is bound.
        target.btnQuery = Utils.findRequiredViewAsType(source, 2131296432, "field 'btnQuery'", Button.class);
        target.btnOrderList = Utils.findRequiredViewAsType(source, 2131296428, "field 'btnOrderList'", Button.class);
        target.llFail = Utils.findRequiredViewAsType(source, 2131296825, "field 'llFail'", LinearLayout.class);
        target.layoutOK = Utils.findRequiredViewAsType(source, 2131296853, "field 'layoutOK'", LinearLayout.class);
        target.btnShare = Utils.findRequiredViewAsType(source, 2131296440, "field 'btnShare'", Button.class);
        target.titleBar = Utils.findRequiredViewAsType(source, 2131297339, "field 'titleBar'", TitleBarView.class);
        target.ivResult = Utils.findRequiredViewAsType(source, 2131296744, "field 'ivResult'", ImageView.class);
        target.tvResult = Utils.findRequiredViewAsType(source, 2131297607, "field 'tvResult'", TextView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, 2131297653, "field 'tvTips'", TextView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, 2131296378, "field 'loadingView'", AVLoadingIndicatorView.class);
        target.btnComplete = Utils.findRequiredViewAsType(source, 2131296411, "field 'btnComplete'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WXPayEntryActivity target = this.target;
        // A second unbind throws, because target is already null after the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding never holds the activity after unbind returns.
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
