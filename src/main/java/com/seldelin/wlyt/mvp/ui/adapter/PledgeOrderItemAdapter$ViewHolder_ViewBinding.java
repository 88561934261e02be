/*
 * Finds the five text views of a pledge-order row by id, puts them in the matching ViewHolder
 * fields and nulls those fields again on unbind.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class PledgeOrderItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so calling unbind a second time reaches the exception below.
   */
  private PledgeOrderItemAdapter.ViewHolder target;

  @UiThread
  public PledgeOrderItemAdapter$ViewHolder_ViewBinding(PledgeOrderItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, naming the field in its
    // message.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvLoanAmount = Utils.findRequiredViewAsType(source, R.id.tv_loan_amount, "field 'tvLoanAmount'", TextView.class);
    target.tvApplyDate = Utils.findRequiredViewAsType(source, R.id.tv_apply_date, "field 'tvApplyDate'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PledgeOrderItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding itself stops holding
    // the holder.
    this.target = null;

    target.tvState = null;
    target.tvOrderId = null;
    target.tvLoanAmount = null;
    target.tvApplyDate = null;
    target.tvNum = null;
  }
}
