/*
 * Connects InputEmailActivity's email field and its two buttons to views under a root View, and
 * releases them once in unbind. A missing view or one of the wrong type makes the constructor
 * throw. A second unbind throws because target has already been cleared.
 */
package com.seldelin.wlyt.mvp.ui.receipt;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class InputEmailActivity_ViewBinding implements Unbinder {
    private InputEmailActivity target;

    @UiThread
    public InputEmailActivity_ViewBinding(InputEmailActivity target, View source) {
        this.target = target;

        // tvDisAgree and tvAgree are looked up as Button despite their prefix, so the activity
        // fields must be Button or a supertype of it.
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
        target.tvDisAgree = Utils.findRequiredViewAsType(source, R.id.tv_disAgree, "field 'tvDisAgree'", Button.class);
        target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target before the fields makes any later unbind fail with "Bindings already
        // cleared."
        InputEmailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etEmail = null;
        target.tvDisAgree = null;
        target.tvAgree = null;
    }
}
