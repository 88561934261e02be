/*
 * Binds the phone and password EditTexts, the login Button and the TimerLayout of
 * FindLoginPwdActivity's layout to its fields, and nulls them on unbind. A missing id or a wrong
 * view type throws at construction, naming the field.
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
import com.seldelin.wlyt.widget.TimerLayout;

public class FindLoginPwdActivity_ViewBinding implements Unbinder {
  private FindLoginPwdActivity target;

  @UiThread
  public FindLoginPwdActivity_ViewBinding(FindLoginPwdActivity target, View source) {
    this.target = target;

    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.mBtnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    // Must be a TimerLayout, because the activity calls isRunning and startCountdown on it.
    target.timerLayout = Utils.findRequiredViewAsType(source, R.id.timer_layout, "field 'timerLayout'", TimerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindLoginPwdActivity target = this.target;
    // The binding can be used once. A second unbind finds a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPwd = null;
    target.mBtnLogin = null;
    target.timerLayout = null;
  }
}
