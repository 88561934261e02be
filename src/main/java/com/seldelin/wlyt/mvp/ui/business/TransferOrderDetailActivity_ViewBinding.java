/*
 * Connects the @BindView fields of TransferOrderDetailActivity to the views of its layout. The
 * constructor looks up each id in the source view and assigns the result, cast to the field's
 * type, to the matching field; unbind later sets every one of those fields to null. Each field
 * bound in the constructor is also cleared in unbind, so a new @BindView field needs a line in
 * both places.
 */
package com.seldelin.wlyt.mvp.ui.business;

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
import com.seldelin.wlyt.widget.PayTimeCounterTextView;
import com.seldelin.wlyt.widget.TitleBarView;

public class TransferOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a second call.
   */
  private TransferOrderDetailActivity target;

  @UiThread
  public TransferOrderDetailActivity_ViewBinding(TransferOrderDetailActivity target, View source) {
    this.target = target;

    // Field and id pairs are in the same order as the activity declares them, which keeps the
    // constructor and unbind lists easy to compare.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.timeCounterView = Utils.findRequiredViewAsType(source, R.id.time_counter_view, "field 'timeCounterView'", PayTimeCounterTextView.class);
    target.rlState = Utils.findRequiredViewAsType(source, R.id.rl_state, "field 'rlState'", RelativeLayout.class);
    target.tvTokenTitle = Utils.findRequiredViewAsType(source, R.id.tv_token_title, "field 'tvTokenTitle'", TextView.class);
    target.tvTokenName = Utils.findRequiredViewAsType(source, R.id.tv_token_name, "field 'tvTokenName'", TextView.class);
    target.tvFlagId = Utils.findRequiredViewAsType(source, R.id.tv_flag_id, "field 'tvFlagId'", TextView.class);
    target.tvTokeId = Utils.findRequiredViewAsType(source, R.id.tv_toke_id, "field 'tvTokeId'", TextView.class);
    target.tvSeeToken = Utils.findRequiredViewAsType(source, R.id.tv_see_token, "field 'tvSeeToken'", TextView.class);
    target.rlTokenId = Utils.findRequiredViewAsType(source, R.id.rl_token_id, "field 'rlTokenId'", RelativeLayout.class);
    target.tvTokeCreator = Utils.findRequiredViewAsType(source, R.id.tv_toke_creator, "field 'tvTokeCreator'", TextView.class);
    target.tvTokeSkuName = Utils.findRequiredViewAsType(source, R.id.tv_toke_sku_name, "field 'tvTokeSkuName'", TextView.class);
    target.tvTokeDate = Utils.findRequiredViewAsType(source, R.id.tv_toke_date, "field 'tvTokeDate'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvTransferNo = Utils.findRequiredViewAsType(source, R.id.tv_transfer_no, "field 'tvTransferNo'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvSeller = Utils.findRequiredViewAsType(source, R.id.tv_seller, "field 'tvSeller'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.tvCapacity = Utils.findRequiredViewAsType(source, R.id.tv_capacity, "field 'tvCapacity'", TextView.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", Button.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvYearLabel = Utils.findRequiredViewAsType(source, R.id.tv_year_label, "field 'tvYearLabel'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.llPayTime = Utils.findRequiredViewAsType(source, R.id.ll_pay_time, "field 'llPayTime'", LinearLayout.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.llPayWay = Utils.findRequiredViewAsType(source, R.id.ll_pay_way, "field 'llPayWay'", LinearLayout.class);
    target.tvPaySerialNo = Utils.findRequiredViewAsType(source, R.id.tv_pay_serial_no, "field 'tvPaySerialNo'", TextView.class);
    target.llPaySerialNo = Utils.findRequiredViewAsType(source, R.id.ll_pay_serial_no, "field 'llPaySerialNo'", LinearLayout.class);
  }

  /**
   * Can be called only once; a second call throws IllegalStateException, because target is cleared
   * before the view fields are.
   */
  @Override
  @CallSuper
  public void unbind() {
    TransferOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this the binding keeps no reference to the activity, and the lines below release the
    // activity's references to its views.
    this.target = null;

    target.tvState = null;
    target.timeCounterView = null;
    target.rlState = null;
    target.tvTokenTitle = null;
    target.tvTokenName = null;
    target.tvFlagId = null;
    target.tvTokeId = null;
    target.tvSeeToken = null;
    target.rlTokenId = null;
    target.tvTokeCreator = null;
    target.tvTokeSkuName = null;
    target.tvTokeDate = null;
    target.tvOrderId = null;
    target.tvTransferNo = null;
    target.tvCreateDate = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.tvAmount = null;
    target.tvSeller = null;
    target.llInfo = null;
    target.titleBar = null;
    target.btnCancel = null;
    target.tvCapacity = null;
    target.btnPay = null;
    target.llBottom = null;
    target.tvYearLabel = null;
    target.tvPayTime = null;
    target.llPayTime = null;
    target.tvPayWay = null;
    target.llPayWay = null;
    target.tvPaySerialNo = null;
    target.llPaySerialNo = null;
  }
}
