/*
 * Fills the view fields of an OrderTypeListAdapter.HistoryHolder from an inflated item_order row,
 * and clears them again later. The constructor looks up each view by id and type and assigns it to
 * the holder field of the same name. unbind drops the holder reference and nulls those same
 * fields, and it can succeed only once per instance.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class OrderTypeListAdapter$HistoryHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a second unbind call is detected.
   */
  private OrderTypeListAdapter.HistoryHolder target;

  @UiThread
  public OrderTypeListAdapter$HistoryHolder_ViewBinding(OrderTypeListAdapter.HistoryHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from source or the view is
    // not of the given class. A layout change that drops or retypes one of these views therefore
    // breaks row creation instead of leaving a null field.
    target.tvFlag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tvFlag'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'ivFlag'", ImageView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", Button.class);
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_title, "field 'tvSecondTitle'", TextView.class);
    target.tvBookMoney = Utils.findRequiredViewAsType(source, R.id.tv_book_money, "field 'tvBookMoney'", TextView.class);
    target.btnReceipt = Utils.findRequiredViewAsType(source, R.id.btn_receipt, "field 'btnReceipt'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTypeListAdapter.HistoryHolder target = this.target;
    // A second call throws instead of silently doing nothing, because the first call already
    // nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFlag = null;
    target.tvHint = null;
    target.ivFlag = null;
    target.tvOrderId = null;
    target.tvDate = null;
    target.imageView = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvNumber = null;
    target.btnPay = null;
    target.tvSecondTitle = null;
    target.tvBookMoney = null;
    target.btnReceipt = null;
  }
}
