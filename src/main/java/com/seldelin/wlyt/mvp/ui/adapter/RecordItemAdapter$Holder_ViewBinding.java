/*
 * Ties the five TextView fields of RecordItemAdapter.Holder to views found by id under the given
 * source, throwing if any is missing or is not a TextView. unbind clears the holder reference
 * first, then the fields, so calling it twice throws IllegalStateException.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class RecordItemAdapter$Holder_ViewBinding implements Unbinder {
  private RecordItemAdapter.Holder target;

  @UiThread
  public RecordItemAdapter$Holder_ViewBinding(RecordItemAdapter.Holder target, View source) {
    this.target = target;

    // tv_type is the label whose text, colour and background bindItemView sets for each record's
    // type code.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTokenName = Utils.findRequiredViewAsType(source, R.id.tv_token_name, "field 'tvTokenName'", TextView.class);
    target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.tv_sku_name, "field 'tvSkuName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordItemAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvTokenName = null;
    target.tvSkuName = null;
    target.tvDate = null;
    target.tvAmount = null;
  }
}
