/*
 * Butter Knife binding for AddPersonReceiptInfoActivity: the constructor finds the title bar and
 * both text fields in the given root view and assigns them to the activity's @BindView fields, and
 * unbind sets those fields back to null. The lookups are required, so a layout missing any of
 * these ids fails at bind time with an exception naming the field.
 */
package com.seldelin.wlyt.mvp.ui.receipt;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class AddPersonReceiptInfoActivity_ViewBinding implements Unbinder {
  private AddPersonReceiptInfoActivity target;

  @UiThread
  public AddPersonReceiptInfoActivity_ViewBinding(AddPersonReceiptInfoActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tvPersonName, "field 'tvPersonName'", EditText.class);
    target.tvPersonId = Utils.findRequiredViewAsType(source, R.id.tvPersonId, "field 'tvPersonId'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPersonReceiptInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw the IllegalStateException
    // above instead of silently running again.
    this.target = null;

    target.titleBar = null;
    target.tvPersonName = null;
    target.tvPersonId = null;
  }
}
