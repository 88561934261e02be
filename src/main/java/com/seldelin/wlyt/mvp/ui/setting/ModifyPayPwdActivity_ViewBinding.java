/*
 * Finds the title bar, the code entry field and the next button of ModifyPayPwdActivity in a root
 * view, stores them in its fields and nulls them on unbind.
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

public class ModifyPayPwdActivity_ViewBinding implements Unbinder {
  private ModifyPayPwdActivity target;

  @UiThread
  public ModifyPayPwdActivity_ViewBinding(ModifyPayPwdActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    // The view with id R.id.pay_password must be a CodeEditText, or the binding fails at
    // construction.
    target.payPassword = Utils.findRequiredViewAsType(source, R.id.pay_password, "field 'payPassword'", CodeEditText.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPayPwdActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.payPassword = null;
    target.btnNext = null;
  }
}
