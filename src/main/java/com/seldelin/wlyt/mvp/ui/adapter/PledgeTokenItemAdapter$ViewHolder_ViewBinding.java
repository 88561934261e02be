/*
 * Finds the ten views of a pledged-token row, nine text views and one copy button, by id into the
 * ViewHolder's fields, and nulls all ten on unbind.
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

public class PledgeTokenItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are set; cleared on unbind, so a null here means the bindings were
   * already released.
   */
  private PledgeTokenItemAdapter.ViewHolder target;

  @UiThread
  public PledgeTokenItemAdapter$ViewHolder_ViewBinding(PledgeTokenItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: an absent id or a view of another class throws right here, naming
    // the field, instead of failing later on first use.
    target.tvTokenName = Utils.findRequiredViewAsType(source, R.id.tv_token_name, "field 'tvTokenName'", TextView.class);
    target.tvTokeId = Utils.findRequiredViewAsType(source, R.id.tv_toke_id, "field 'tvTokeId'", TextView.class);
    target.tvTokeSkuName = Utils.findRequiredViewAsType(source, R.id.tv_toke_sku_name, "field 'tvTokeSkuName'", TextView.class);
    target.tvOdorType = Utils.findRequiredViewAsType(source, R.id.tv_odor_type, "field 'tvOdorType'", TextView.class);
    target.tvDegrees = Utils.findRequiredViewAsType(source, R.id.tv_degrees, "field 'tvDegrees'", TextView.class);
    target.tvWt = Utils.findRequiredViewAsType(source, R.id.tv_wt, "field 'tvWt'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvTokeDate = Utils.findRequiredViewAsType(source, R.id.tv_toke_date, "field 'tvTokeDate'", TextView.class);
    // The one non-TextView binding; it is looked up as a Button because the holder field is
    // declared as one.
    target.btnCopy = Utils.findRequiredViewAsType(source, R.id.btn_copy, "field 'btnCopy'", Button.class);
    target.tvYearLabel = Utils.findRequiredViewAsType(source, R.id.tv_year_label, "field 'tvYearLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PledgeTokenItemAdapter.ViewHolder target = this.target;
    // A second unbind ends here with an exception instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
