/*
 * Connects each @BindView field of PledgeOrderDetailActivity to the view with the matching id
 * under source, and unbind later clears those fields. The constructor must run after the layout is
 * inflated, because each lookup fails when an id is missing or its view has a different type.
 * unbind nulls the target reference before clearing the fields, so a second unbind throws
 * IllegalStateException instead of silently doing nothing. Every field assigned in the constructor
 * is set back to null in unbind, keeping the two lists in step.
 */
package com.seldelin.wlyt.mvp.ui.pledge;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class PledgeOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses it as its guard.
   */
  private PledgeOrderDetailActivity target;

  @UiThread
  public PledgeOrderDetailActivity_ViewBinding(PledgeOrderDetailActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the error raised when the view is missing or of the wrong
    // class; it identifies which binding failed, so it should match the field being assigned.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvState1 = Utils.findRequiredViewAsType(source, R.id.tv_state1, "field 'tvState1'", TextView.class);
    target.rlState = Utils.findRequiredViewAsType(source, R.id.rl_state, "field 'rlState'", RelativeLayout.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvLoanAmount = Utils.findRequiredViewAsType(source, R.id.tv_loan_amount, "field 'tvLoanAmount'", TextView.class);
    target.tvLoanDate = Utils.findRequiredViewAsType(source, R.id.tv_loan_date, "field 'tvLoanDate'", TextView.class);
    target.tvLoadRate = Utils.findRequiredViewAsType(source, R.id.tv_load_rate, "field 'tvLoadRate'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    target.tvProvideDate = Utils.findRequiredViewAsType(source, R.id.tv_provide_date, "field 'tvProvideDate'", TextView.class);
    target.rlProvideTime = Utils.findRequiredViewAsType(source, R.id.rl_provide_time, "field 'rlProvideTime'", RelativeLayout.class);
    target.tvReturnDate = Utils.findRequiredViewAsType(source, R.id.tv_return_date, "field 'tvReturnDate'", TextView.class);
    target.rlReturnTime = Utils.findRequiredViewAsType(source, R.id.rl_return_time, "field 'rlReturnTime'", RelativeLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.btnProtocol = Utils.findRequiredViewAsType(source, R.id.btn_protocol, "field 'btnProtocol'", Button.class);
    target.btnTokens = Utils.findRequiredViewAsType(source, R.id.btn_tokens, "field 'btnTokens'", Button.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and clearing the member before touching the views makes any repeated
    // unbind hit the guard on the next line.
    PledgeOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the activity outlive its layout without holding the views.
    target.tvState = null;
    target.tvState1 = null;
    target.rlState = null;
    target.tvOrderId = null;
    target.tvApplyTime = null;
    target.tvNum = null;
    target.tvLoanAmount = null;
    target.tvLoanDate = null;
    target.tvLoadRate = null;
    target.tvCardNo = null;
    target.tvProvideDate = null;
    target.rlProvideTime = null;
    target.tvReturnDate = null;
    target.rlReturnTime = null;
    target.titleBar = null;
    target.btnProtocol = null;
    target.btnTokens = null;
    target.layoutBottom = null;
  }
}
