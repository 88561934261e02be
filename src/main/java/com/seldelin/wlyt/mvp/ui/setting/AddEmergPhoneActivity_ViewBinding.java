/*
 * Binds the title bar, two label TextViews and the name and phone EditTexts from
 * AddEmergPhoneActivity's layout to its fields, and nulls them on unbind. Each lookup is required
 * and type-checked. A layout missing one of these ids fails at construction, with the field named
 * in the error.
 */
package com.seldelin.wlyt.mvp.ui.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class AddEmergPhoneActivity_ViewBinding implements Unbinder {
  private AddEmergPhoneActivity target;

  @UiThread
  public AddEmergPhoneActivity_ViewBinding(AddEmergPhoneActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.tvPhoneFlag = Utils.findRequiredViewAsType(source, R.id.tv_phone_flag, "field 'tvPhoneFlag'", TextView.class);
    // etName and etPhone must be EditText, because the activity reads and sets their text.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvCodeFlag = Utils.findRequiredViewAsType(source, R.id.tv_code_flag, "field 'tvCodeFlag'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEmergPhoneActivity target = this.target;
    // The binding can be used once. The target is nulled first, so a second unbind finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvPhoneFlag = null;
    target.etName = null;
    target.tvCodeFlag = null;
    target.etPhone = null;
  }
}
