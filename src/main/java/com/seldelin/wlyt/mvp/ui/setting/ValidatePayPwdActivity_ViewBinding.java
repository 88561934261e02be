/*
 * Binds the activity's title bar, password input and next button from a source view by id;
 * findRequiredViewAsType fails if a view is missing or has another type. unbind nulls those fields
 * and clears the target, so only the first unbind succeeds.
 */
package com.seldelin.wlyt.mvp.ui.setting;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;
import com.lwjfork.code.CodeEditText;

public class ValidatePayPwdActivity_ViewBinding implements Unbinder {
    private ValidatePayPwdActivity target;

    @UiThread
    public ValidatePayPwdActivity_ViewBinding(ValidatePayPwdActivity target, View source) {
        this.target = target;

        // The quoted field name is used in the error raised when this view cannot be found or
        // cast.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
        target.payPassword = Utils.findRequiredViewAsType(source, R.id.pay_password, "field 'payPassword'", CodeEditText.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ValidatePayPwdActivity target = this.target;
        // A second unbind finds the target already null and throws, so unbinding can only happen
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.payPassword = null;
        target.btnNext = null;
    }
}
