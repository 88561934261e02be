/*
 * Binds the six text views of a TransferListRecordAdapter row holder and releases them in unbind.
 * The views cover token name, unit price, count, date, seller and buyer. The constructor stores
 * each looked-up view in its holder field; unbind nulls its own target first and then every field,
 * so calling it again throws IllegalStateException.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class TransferListRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransferListRecordAdapter.ViewHolder target;

  @UiThread
  public TransferListRecordAdapter$ViewHolder_ViewBinding(TransferListRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every id must exist in the row layout as a TextView, or binding throws with the quoted field
    // name in the error.
    target.tvTokenName = Utils.findRequiredViewAsType(source, R.id.tv_token_name, "field 'tvTokenName'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvSellerName = Utils.findRequiredViewAsType(source, R.id.tv_seller_name, "field 'tvSellerName'", TextView.class);
    target.tvBuyerName = Utils.findRequiredViewAsType(source, R.id.tv_buyer_name, "field 'tvBuyerName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferListRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTokenName = null;
    target.tvUnitPrice = null;
    target.tvNumber = null;
    target.tvDate = null;
    target.tvSellerName = null;
    target.tvBuyerName = null;
  }
}
