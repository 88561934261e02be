/*
 * Connects the login button, the code field, the timer and the phone label of InputCodeActivity's
 * layout to the activity's fields. Each lookup uses ButterKnife's Utils.findRequiredViewAsType,
 * which fails if the id is missing or the type differs. unbind clears those fields and works only
 * once per binding.
 */
package com.seldelin.wlyt.mvp.ui.user;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TimerLayout;
import com.lwjfork.code.CodeEditText;

public class InputCodeActivity_ViewBinding implements Unbinder {
    private InputCodeActivity target;

    @UiThread
    public InputCodeActivity_ViewBinding(InputCodeActivity target, View source) {
        this.target = target;

        target.mBtnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'mBtnLogin'", Button.class);
        // The code field must be a CodeEditText at this id, or the type check fails.
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", CodeEditText.class);
        target.timerLayout = Utils.findRequiredViewAsType(source, R.id.timerLayout, "field 'timerLayout'", TimerLayout.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InputCodeActivity target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields are nulled, so the guard catches every later call.
        this.target = null;

        target.mBtnLogin = null;
        target.mEtCode = null;
        target.timerLayout = null;
        target.tvPhone = null;
    }
}
