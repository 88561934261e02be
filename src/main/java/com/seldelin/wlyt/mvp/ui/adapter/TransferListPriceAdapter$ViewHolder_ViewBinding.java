/*
 * Binds the four text views of a TransferListPriceAdapter price row, which hold the token name and
 * the highest, lowest and latest price, from the row view. Unbind nulls all four fields and drops
 * the target, so a repeat call throws.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class TransferListPriceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransferListPriceAdapter.ViewHolder target;

  @UiThread
  public TransferListPriceAdapter$ViewHolder_ViewBinding(TransferListPriceAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup checks both that the view is present and that it is a TextView, and fails with
    // the field name if the layout no longer matches.
    target.tvTokenName = Utils.findRequiredViewAsType(source, R.id.tv_token_name, "field 'tvTokenName'", TextView.class);
    target.tvHighPrice = Utils.findRequiredViewAsType(source, R.id.tv_high_price, "field 'tvHighPrice'", TextView.class);
    target.tvMinPrice = Utils.findRequiredViewAsType(source, R.id.tv_min_price, "field 'tvMinPrice'", TextView.class);
    target.tvNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_new_price, "field 'tvNewPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferListPriceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTokenName = null;
    target.tvHighPrice = null;
    target.tvMinPrice = null;
    target.tvNewPrice = null;
  }
}
