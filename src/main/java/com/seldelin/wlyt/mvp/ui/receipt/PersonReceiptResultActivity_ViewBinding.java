/*
 * Connects PersonReceiptResultActivity's five view fields to the views under a root View, and
 * later releases them. Each lookup throws if its id is absent or its view has the wrong type.
 * unbind nulls the same five fields and may run only once; a second call throws because target is
 * already null.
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

public class PersonReceiptResultActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind; unbind relies on that to reject a
     * repeated call.
     */
    private PersonReceiptResultActivity target;

    @UiThread
    public PersonReceiptResultActivity_ViewBinding(PersonReceiptResultActivity target, View source) {
        this.target = target;

        // The description string only labels the error message raised when the view is missing or
        // has the wrong type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
        target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.btnFinish = Utils.findRequiredViewAsType(source, R.id.btn_finish, "field 'btnFinish'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads and clears target before nulling the fields, so a repeated unbind throws instead
        // of clearing again.
        PersonReceiptResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.ivResult = null;
        target.tvResult = null;
        target.tvHint = null;
        target.btnFinish = null;
    }
}
