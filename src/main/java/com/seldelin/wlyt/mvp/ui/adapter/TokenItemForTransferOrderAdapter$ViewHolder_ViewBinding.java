/*
 * Binds the ten views of a TokenItemForTransferOrderAdapter row holder and releases them. The
 * constructor looks each id up in the row view and stores it, typed as TextView or Button, in the
 * matching holder field. Unbind reverses this by dropping its own reference to the holder and then
 * nulling every field, so a second call throws.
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

public class TokenItemForTransferOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TokenItemForTransferOrderAdapter.ViewHolder target;

  @UiThread
  public TokenItemForTransferOrderAdapter$ViewHolder_ViewBinding(TokenItemForTransferOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, and names the field in its message, so the layout and the holder must stay in step.
    target.tvTokenName = Utils.findRequiredViewAsType(source, R.id.tv_token_name, "field 'tvTokenName'", TextView.class);
    target.tvTokeId = Utils.findRequiredViewAsType(source, R.id.tv_toke_id, "field 'tvTokeId'", TextView.class);
    target.tvTokeSkuName = Utils.findRequiredViewAsType(source, R.id.tv_toke_sku_name, "field 'tvTokeSkuName'", TextView.class);
    target.tvOdorType = Utils.findRequiredViewAsType(source, R.id.tv_odor_type, "field 'tvOdorType'", TextView.class);
    target.tvDegrees = Utils.findRequiredViewAsType(source, R.id.tv_degrees, "field 'tvDegrees'", TextView.class);
    target.tvWt = Utils.findRequiredViewAsType(source, R.id.tv_wt, "field 'tvWt'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvTokeDate = Utils.findRequiredViewAsType(source, R.id.tv_toke_date, "field 'tvTokeDate'", TextView.class);
    target.btnCopy = Utils.findRequiredViewAsType(source, R.id.btn_copy, "field 'btnCopy'", Button.class);
    target.tvYearLabel = Utils.findRequiredViewAsType(source, R.id.tv_year_label, "field 'tvYearLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TokenItemForTransferOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    target.tvTokenName = null;
    target.tvTokeId = null;
    target.tvTokeSkuName = null;
    target.tvOdorType = null;
    target.tvDegrees = null;
    target.tvWt = null;
    target.tvArea = null;
    target.tvTokeDate = null;
    target.btnCopy = null;
    target.tvYearLabel = null;
  }
}
