/*
 * Connects each view field of ProductTokenCancelItemAdapter.ViewHolder to its widget in an
 * inflated row, found by resource id, and later clears those fields again. The constructor looks
 * up all seventeen views under source and stores them on the holder. unbind gives the holder up
 * and nulls every field it set, which returns the holder to its unbound state.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class ProductTokenCancelItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it is set once by the constructor and set to null by unbind,
   * and that null is how a repeated unbind is detected.
   */
  private ProductTokenCancelItemAdapter.ViewHolder target;

  /**
   * Must run on the main thread, and only after the row has been inflated, because every lookup
   * searches the given source view.
   */
  @UiThread
  public ProductTokenCancelItemAdapter$ViewHolder_ViewBinding(
      ProductTokenCancelItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. A missing
    // view or a view of another type throws IllegalStateException naming the quoted field, so a
    // layout lacking any of these ids fails when the holder is built, not later during bind.
    target.tvTokenName = Utils.findRequiredViewAsType(source, R.id.tv_token_name, "field 'tvTokenName'", TextView.class);
    target.tvTokeId = Utils.findRequiredViewAsType(source, R.id.tv_toke_id, "field 'tvTokeId'", TextView.class);
    target.tvTokeSkuName = Utils.findRequiredViewAsType(source, R.id.tv_toke_sku_name, "field 'tvTokeSkuName'", TextView.class);
    target.tvOdorType = Utils.findRequiredViewAsType(source, R.id.tv_odor_type, "field 'tvOdorType'", TextView.class);
    target.tvDegrees = Utils.findRequiredViewAsType(source, R.id.tv_degrees, "field 'tvDegrees'", TextView.class);
    target.tvWt = Utils.findRequiredViewAsType(source, R.id.tv_WT, "field 'tvWt'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvTokeDate = Utils.findRequiredViewAsType(source, R.id.tv_toke_date, "field 'tvTokeDate'", TextView.class);
    target.btnCopy = Utils.findRequiredViewAsType(source, R.id.btn_copy, "field 'btnCopy'", Button.class);
    target.tvProductType = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tvProductType'", TextView.class);
    // The product type, fragrance, grape kind and grade containers are bound as RelativeLayout
    // because bind toggles their visibility; the layout must declare them with that type or the
    // cast fails.
    target.llProductType = Utils.findRequiredViewAsType(source, R.id.ll_product_type, "field 'llProductType'", RelativeLayout.class);
    target.llOdorType = Utils.findRequiredViewAsType(source, R.id.ll_odor_type, "field 'llOdorType'", RelativeLayout.class);
    target.tvGrapeKind = Utils.findRequiredViewAsType(source, R.id.tv_grape_kind, "field 'tvGrapeKind'", TextView.class);
    target.llGrapeKind = Utils.findRequiredViewAsType(source, R.id.ll_grape_kind, "field 'llGrapeKind'", RelativeLayout.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.llGrade = Utils.findRequiredViewAsType(source, R.id.ll_grade, "field 'llGrade'", RelativeLayout.class);
    target.tvYearLabel = Utils.findRequiredViewAsType(source, R.id.tv_year_label, "field 'tvYearLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductTokenCancelItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a second call finds null and throws instead
    // of nulling the fields twice.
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
    target.tvProductType = null;
    target.llProductType = null;
    target.llOdorType = null;
    target.tvGrapeKind = null;
    target.llGrapeKind = null;
    target.tvGrade = null;
    target.llGrade = null;
    target.tvYearLabel = null;
  }
}
