/*
 * Implements ButterKnife's Unbinder for SetPayPwdActivity, tying its titleBar, payPassword,
 * tvProtocol and btnNext fields to the inflated layout for as long as the binding lasts.
 */
package com.seldelin.wlyt.mvp.ui.setting;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;
import com.lwjfork.code.CodeEditText;

/**
 * Binds four views by id from source, and findRequiredViewAsType throws if any is missing. unbind
 * throws on a second call, then nulls the four fields.
 */
public class SetPayPwdActivity_ViewBinding implements Unbinder {
  private SetPayPwdActivity target;

  @UiThread
  public SetPayPwdActivity_ViewBinding(SetPayPwdActivity target, View source) {
    // Kept so that unbind can reach the activity later; it is the only state this object holds.
    this.target = target;

    // The lookups are independent, so binding them in a different order from the field
    // declarations has no effect.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarView.class);
    target.payPassword = Utils.findRequiredViewAsType(source, R.id.pay_password, "field 'payPassword'", CodeEditText.class);
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tvProtocol, "field 'tvProtocol'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPayPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated call fail the check above.
    this.target = null;

    target.titleBar = null;
    target.payPassword = null;
    target.tvProtocol = null;
    target.btnNext = null;
  }
}
