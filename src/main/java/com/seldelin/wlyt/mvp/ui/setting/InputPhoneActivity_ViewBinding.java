/*
 * Binds the phone field and the button of InputPhoneActivity from a root view and clears both on
 * unbind.
 */
package com.seldelin.wlyt.mvp.ui.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class InputPhoneActivity_ViewBinding implements Unbinder {
  private InputPhoneActivity target;

  @UiThread
  public InputPhoneActivity_ViewBinding(InputPhoneActivity target, View source) {
    this.target = target;

    // The phone field is looked up under R.id.et_pwd, so the layout must contain an EditText with
    // that id.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPhone'", EditText.class);
    target.mBtnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'mBtnLogin'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputPhoneActivity target = this.target;
    // Throws on a second unbind, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.mBtnLogin = null;
  }
}
