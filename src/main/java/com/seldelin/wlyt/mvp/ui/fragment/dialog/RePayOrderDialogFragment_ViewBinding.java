/*
 * Puts the re-pay sheet's close icon, price text, method list and confirm button into the
 * fragment's fields, and unbind sets them back to null. Every id must exist in source with the
 * stated type, or the constructor fails.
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
import com.seldelin.wlyt.widget.CustomRecyclerView;

public class RePayOrderDialogFragment_ViewBinding implements Unbinder {
  private RePayOrderDialogFragment target;

  @UiThread
  public RePayOrderDialogFragment_ViewBinding(RePayOrderDialogFragment target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.customRecyclerView = Utils.findRequiredViewAsType(source, R.id.customRecyclerView, "field 'customRecyclerView'", CustomRecyclerView.class);
    // The fragment's initView uses all four fields, so the binding must be done before it runs.
    target.btnOK = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOK'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RePayOrderDialogFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvPrice = null;
    target.customRecyclerView = null;
    target.btnOK = null;
  }
}
