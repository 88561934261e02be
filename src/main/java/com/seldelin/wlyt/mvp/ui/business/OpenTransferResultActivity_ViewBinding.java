/*
 * Fills OpenTransferResultActivity's five view fields from the source view by id and type, and
 * clears them in unbind. A repeated unbind throws because the cleared target is null.
 */
package com.seldelin.wlyt.mvp.ui.business;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class OpenTransferResultActivity_ViewBinding implements Unbinder {
    private OpenTransferResultActivity target;

    @UiThread
    public OpenTransferResultActivity_ViewBinding(OpenTransferResultActivity target, View source) {
        this.target = target;

        // Every lookup is required; a missing id or a mismatched view class throws, with the
        // quoted field name in the message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarView.class);
        target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.btnFinish = Utils.findRequiredViewAsType(source, R.id.btn_finish, "field 'btnFinish'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OpenTransferResultActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first marks the binding as used, so a repeated unbind reaches the
            // exception above instead of nulling the fields twice.
            this.target = null;
            target.titleBar = null;
            target.ivResult = null;
            target.tvResult = null;
            target.tvHint = null;
            target.btnFinish = null;

        }
    }
}
