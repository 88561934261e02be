/*
 * Connects the four fields of a BookDialogFragment to views found by id in a source view, and
 * nulls them on unbind. unbind may run only once; it throws if the target was already cleared.
 */
package com.seldelin.wlyt.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class BookDialogFragment_ViewBinding implements Unbinder {
  private BookDialogFragment target;

  /**
   * Throws if any of the four ids is missing or has a different view class, so the layout must
   * contain all of them.
   */
  @UiThread
  public BookDialogFragment_ViewBinding(BookDialogFragment target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.btnOK = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOK'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call throw instead of nulling the fields
    // again.
    this.target = null;

    target.ivClose = null;
    target.etName = null;
    target.tvPhone = null;
    target.btnOK = null;
  }
}
