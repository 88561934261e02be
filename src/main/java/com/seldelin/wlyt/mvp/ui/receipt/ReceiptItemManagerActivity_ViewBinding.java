/*
 * Binds eight views from the receipt item screen's layout onto the activity's fields, and clears
 * them again. The constructor looks up each view by resource id inside the given source view and
 * stores it, cast to its type, in the matching field of the target. unbind nulls those same fields
 * and drops the target reference. The constructor must run first, and unbind can run only once.
 */
package com.seldelin.wlyt.mvp.ui.receipt;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

public class ReceiptItemManagerActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so null here means the bindings were already
   * cleared.
   */
  private ReceiptItemManagerActivity target;

  @UiThread
  public ReceiptItemManagerActivity_ViewBinding(ReceiptItemManagerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source view or the view has
    // another type. The quoted field name is only used in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.tvRealId = Utils.findRequiredViewAsType(source, R.id.tv_realId, "field 'tvRealId'", TextView.class);
    target.customRecyclerView = Utils.findRequiredViewAsType(source, R.id.custom_recyclerView, "field 'customRecyclerView'", CustomRecyclerView.class);
    target.layoutPersonReceipt = Utils.findRequiredViewAsType(source, R.id.layout_person_receipt, "field 'layoutPersonReceipt'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptItemManagerActivity target = this.target;
    // A second unbind fails here instead of silently nulling fields on an activity that no longer
    // owns these views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvName = null;
    target.tvDefault = null;
    target.tvRealId = null;
    target.customRecyclerView = null;
    target.layoutPersonReceipt = null;
    target.tvAddress = null;
    target.btnEdit = null;
  }
}
