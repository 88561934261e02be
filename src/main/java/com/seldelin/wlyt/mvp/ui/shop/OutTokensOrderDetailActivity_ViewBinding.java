/*
 * Connects OutTokensOrderDetailActivity's view fields to the inflated layout and releases them
 * later. The constructor finds each view by id inside source and assigns it to the matching field.
 * unbind nulls the same sixteen fields and the stored target, and a second call throws because the
 * target is already cleared.
 */
package com.seldelin.wlyt.mvp.ui.shop;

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

public class OutTokensOrderDetailActivity_ViewBinding implements Unbinder {
  private OutTokensOrderDetailActivity target;

  /**
   * Must run on the UI thread after the layout has been inflated into source. Each lookup throws
   * IllegalStateException when the id is absent from source or the view has another type, so every
   * id here must exist in the layout. Several ids differ from the field names, for example
   * tv_orderId for tvOrderId, tv_pay_type for tvPayWay, layout_bottom for layoutBottom and
   * layout_pay for layoutPay.
   */
  @UiThread
  public OutTokensOrderDetailActivity_ViewBinding(OutTokensOrderDetailActivity target,
      View source) {
    this.target = target;

    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_orderId, "field 'tvOrderId'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvYears = Utils.findRequiredViewAsType(source, R.id.tv_years, "field 'tvYears'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayWay'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.btnTokens = Utils.findRequiredViewAsType(source, R.id.btn_tokens, "field 'btnTokens'", Button.class);
    target.btnReceipt = Utils.findRequiredViewAsType(source, R.id.btn_receipt, "field 'btnReceipt'", Button.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.rlState = Utils.findRequiredViewAsType(source, R.id.rl_state, "field 'rlState'", RelativeLayout.class);
    target.layoutPay = Utils.findRequiredViewAsType(source, R.id.layout_pay, "field 'layoutPay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutTokensOrderDetailActivity target = this.target;
    // Throws on a repeated call, since only the constructor ever sets the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks this binding as spent; the fields are then cleared through the local reference.
    this.target = null;

    target.tvState = null;
    target.tvOrderId = null;
    target.tvCreateDate = null;
    target.tvNum = null;
    target.tvYears = null;
    target.tvPrice = null;
    target.tvDiscount = null;
    target.tvPayMoney = null;
    target.tvPayTime = null;
    target.tvPayWay = null;
    target.titleBar = null;
    target.btnTokens = null;
    target.btnReceipt = null;
    target.layoutBottom = null;
    target.rlState = null;
    target.layoutPay = null;
  }
}
