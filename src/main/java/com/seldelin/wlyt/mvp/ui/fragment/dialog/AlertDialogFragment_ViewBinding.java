/*
 * Sets AlertDialogFragment's view fields from a source view by looking each one up by id, and
 * clears them again on unbind. The constructor fills every field, and unbind nulls the same
 * fields. unbind can succeed only once per instance.
 */
package com.seldelin.wlyt.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TimeCounterTextView;

public class AlertDialogFragment_ViewBinding implements Unbinder {
  private AlertDialogFragment target;

  @UiThread
  public AlertDialogFragment_ViewBinding(AlertDialogFragment target, View source) {
    // Kept so that unbind knows whose fields to clear.
    this.target = target;

    // Each lookup is required and cast to the field's type, so a layout that lacks one of these
    // ids, or holds another view type under it, fails at bind time.
    target.tvFlag = Utils.findRequiredViewAsType(source, R.id.tvFlag, "field 'tvFlag'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", Button.class);
    target.tvShortTitle = Utils.findRequiredViewAsType(source, R.id.tvShortTitle, "field 'tvShortTitle'", TextView.class);
    target.timeCounterTextView = Utils.findRequiredViewAsType(source, R.id.timeCounterTextView, "field 'timeCounterTextView'", TimeCounterTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertDialogFragment target = this.target;
    // Because target is cleared first, a repeated unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFlag = null;
    target.ivClose = null;
    target.tvHint = null;
    target.tvState = null;
    target.btnLogin = null;
    target.tvShortTitle = null;
    target.timeCounterTextView = null;
  }
}
