/*
 * Binds the views of an InputInviteCodeView by id from a source view and clears them on unbind.
 * The constructor assigns every @BindView field, and unbind nulls those same fields once.
 */
package com.seldelin.wlyt.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lwjfork.code.CodeEditText;

import com.seldelin.wlyt.R;

public class InputInviteCodeView_ViewBinding implements Unbinder {
  private InputInviteCodeView target;

  @UiThread
  public InputInviteCodeView_ViewBinding(InputInviteCodeView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type. The quoted
    // field name appears in that error.
    target.tvCloseTitle = Utils.findRequiredViewAsType(source, R.id.tvCloseTitle, "field 'tvCloseTitle'", TextView.class);
    target.tvCloseDate = Utils.findRequiredViewAsType(source, R.id.tvCloseDate, "field 'tvCloseDate'", TextView.class);
    target.tvCloseDate1 = Utils.findRequiredViewAsType(source, R.id.tvCloseDate1, "field 'tvCloseDate1'", TextView.class);
    target.etCloseInput = Utils.findRequiredViewAsType(source, R.id.etCloseInput, "field 'etCloseInput'", CodeEditText.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InputInviteCodeView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so the binding no longer holds the view even though
    // the fields are nulled afterwards.
    this.target = null;

    target.tvCloseTitle = null;
    target.tvCloseDate = null;
    target.tvCloseDate1 = null;
    target.etCloseInput = null;
    target.view1 = null;
    target.view2 = null;
  }
}
