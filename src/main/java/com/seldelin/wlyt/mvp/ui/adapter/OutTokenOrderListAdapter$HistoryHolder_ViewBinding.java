/*
 * Fills the eight view fields of OutTokenOrderListAdapter.HistoryHolder from an
 * item_outtoken_order row, and clears them on unbind. Lookups run by id and type in the
 * constructor. unbind first nulls target so that a repeated call is detected, then nulls every
 * field it set.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class OutTokenOrderListAdapter$HistoryHolder_ViewBinding implements Unbinder {
  private OutTokenOrderListAdapter.HistoryHolder target;

  @UiThread
  public OutTokenOrderListAdapter$HistoryHolder_ViewBinding(
      OutTokenOrderListAdapter.HistoryHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing or the view has another
    // class. This means layout_line must be a RelativeLayout in the layout.
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.btnReceipt = Utils.findRequiredViewAsType(source, R.id.btn_receipt, "field 'btnReceipt'", Button.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.layoutLine = Utils.findRequiredViewAsType(source, R.id.layout_line, "field 'layoutLine'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutTokenOrderListAdapter.HistoryHolder target = this.target;
    // Throws instead of ignoring a second call, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderId = null;
    target.tvDate = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvNumber = null;
    target.btnReceipt = null;
    target.tvOrderState = null;
    target.layoutLine = null;
  }
}
