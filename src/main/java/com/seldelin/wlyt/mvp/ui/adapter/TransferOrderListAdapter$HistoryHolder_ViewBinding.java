/*
 * Looks up each view of an order-list row inside the inflated source view and stores it into the
 * matching field of a TransferOrderListAdapter.HistoryHolder, then clears those fields again in
 * unbind. ButterKnife.bind in the holder's constructor finds this class by its name and runs this
 * constructor, so every field is set before bindItemView reads it. unbind may run only once per
 * instance: it drops its own target reference first, so a second call throws.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class TransferOrderListAdapter$HistoryHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, and that null is what marks the bindings as
   * cleared.
   */
  private TransferOrderListAdapter.HistoryHolder target;

  @UiThread
  public TransferOrderListAdapter$HistoryHolder_ViewBinding(TransferOrderListAdapter.HistoryHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if item_order_list lacks the id or the view
    // has a different class, so removing or retyping any of these sixteen views breaks holder
    // creation rather than binding.
    target.tvFlag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tvFlag'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'ivFlag'", ImageView.class);
    target.flFlag = Utils.findRequiredViewAsType(source, R.id.fl_flag, "field 'flFlag'", FrameLayout.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tagImageView = Utils.findRequiredViewAsType(source, R.id.tag_imageView, "field 'tagImageView'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_title, "field 'tvSecondTitle'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.tvMakeDate = Utils.findRequiredViewAsType(source, R.id.tv_make_date, "field 'tvMakeDate'", TextView.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferOrderListAdapter.HistoryHolder target = this.target;
    // A second call lands here because the first call already nulled the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields makes the holder drop its references to the row's views; any later bind
    // on this holder would meet null fields.
    target.tvFlag = null;
    target.tvHint = null;
    target.ivFlag = null;
    target.flFlag = null;
    target.tvOrderId = null;
    target.tvDate = null;
    target.tvNum = null;
    target.tvAmount = null;
    target.imageView = null;
    target.tagImageView = null;
    target.tvTitle = null;
    target.tvSecondTitle = null;
    target.tvNumber = null;
    target.tvProduct = null;
    target.tvMakeDate = null;
    target.btnPay = null;
  }
}
