/*
 * Fills the six view fields of OutTokenItemAdapter.ViewHolder from an item_out_token row, and
 * clears them on unbind. The constructor looks up each view by id and type. unbind nulls target
 * first, so a repeated call throws, and then nulls each field it set.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class OutTokenItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OutTokenItemAdapter.ViewHolder target;

  @UiThread
  public OutTokenItemAdapter$ViewHolder_ViewBinding(OutTokenItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a wrong view class throws here with the quoted field name, so after
    // construction the holder holds no null view.
    target.tvTokenName = Utils.findRequiredViewAsType(source, R.id.tv_token_name, "field 'tvTokenName'", TextView.class);
    target.tvTokeId = Utils.findRequiredViewAsType(source, R.id.tv_toke_id, "field 'tvTokeId'", TextView.class);
    target.btnCopy = Utils.findRequiredViewAsType(source, R.id.btn_copy, "field 'btnCopy'", Button.class);
    target.tvTokeSkuName = Utils.findRequiredViewAsType(source, R.id.tv_toke_sku_name, "field 'tvTokeSkuName'", TextView.class);
    target.tvOldDate = Utils.findRequiredViewAsType(source, R.id.tv_old_date, "field 'tvOldDate'", TextView.class);
    target.tvNewDate = Utils.findRequiredViewAsType(source, R.id.tv_new_date, "field 'tvNewDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutTokenItemAdapter.ViewHolder target = this.target;
    // target doubles as the flag showing the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTokenName = null;
    target.tvTokeId = null;
    target.btnCopy = null;
    target.tvTokeSkuName = null;
    target.tvOldDate = null;
    target.tvNewDate = null;
  }
}
