/*
 * Connects the result dialog's button container and its two text views to the activity's fields,
 * and releases them again. Each lookup in the constructor requires the id to exist in the layout
 * with the declared type, so all three fields are non-null once construction ends. unbind nulls
 * them and throws IllegalStateException on a second call, since the first call clears target.
 */
package com.seldelin.wlyt.mvp.ui.give;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class ShareResultDialogActivity_ViewBinding implements Unbinder {
    private com.seldelin.wlyt.mvp.ui.give.ShareResultDialogActivity target;

    @UiThread
    public ShareResultDialogActivity_ViewBinding(com.seldelin.wlyt.mvp.ui.give.ShareResultDialogActivity target, View source) {
        this.target = target;

        target.btnFinish = Utils.findRequiredViewAsType(source, R.id.btn_finish, "field 'btnFinish'", LinearLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        com.seldelin.wlyt.mvp.ui.give.ShareResultDialogActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnFinish = null;
        target.tvContent = null;
        target.tvResult = null;
    }
}
