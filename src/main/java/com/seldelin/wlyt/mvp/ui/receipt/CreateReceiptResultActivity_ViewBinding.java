/*
 * Connects CreateReceiptResultActivity's five view fields to the views under a root View, and
 * later releases them. The constructor looks up each id and assigns the matching field, failing if
 * a view is missing or has the wrong type. unbind nulls the same five fields once; a second call
 * throws because target has already been cleared.
 */
package com.seldelin.wlyt.mvp.ui.receipt;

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

public class CreateReceiptResultActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, and that is the state unbind checks to detect a repeated call.
     */
    private CreateReceiptResultActivity target;

    @UiThread
    public CreateReceiptResultActivity_ViewBinding(CreateReceiptResultActivity target, View source) {
        this.target = target;

        // The quoted description is used only in the error message Butter Knife builds when the
        // view is absent or has the wrong type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
        target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.btnFinish = Utils.findRequiredViewAsType(source, R.id.btn_finish, "field 'btnFinish'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clears target before touching the fields, so a second unbind throws instead of running
        // again.
        CreateReceiptResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.ivResult = null;
        target.tvResult = null;
        target.tvHint = null;
        target.btnFinish = null;
    }
}
