/*
 * Finds the twenty views of a token transfer row in the inflated source and stores each into the
 * like-named field of a TransferTokenItemAdapter.ViewHolder; unbind later nulls them all. This
 * constructor runs from ButterKnife.bind inside the holder's constructor, so the fields are ready
 * before bind reads them. Four of the views are RelativeLayout row containers that bind shows or
 * hides as a whole, while their TextView children carry the values.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class TransferTokenItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransferTokenItemAdapter.ViewHolder target;

  @UiThread
  public TransferTokenItemAdapter$ViewHolder_ViewBinding(TransferTokenItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id in item_token_transfer_list, or a view of another class, makes this throw with
    // the field name in the message during holder creation.
    target.tvTransferNo = Utils.findRequiredViewAsType(source, R.id.tv_transfer_no, "field 'tvTransferNo'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvSellDate = Utils.findRequiredViewAsType(source, R.id.tv_sell_date, "field 'tvSellDate'", TextView.class);
    target.tvSellNum = Utils.findRequiredViewAsType(source, R.id.tv_sell_num, "field 'tvSellNum'", TextView.class);
    target.tvSeller = Utils.findRequiredViewAsType(source, R.id.tv_seller, "field 'tvSeller'", TextView.class);
    target.tvTokenName = Utils.findRequiredViewAsType(source, R.id.tv_token_name, "field 'tvTokenName'", TextView.class);
    target.tvTokeSkuName = Utils.findRequiredViewAsType(source, R.id.tv_token_sku_name, "field 'tvTokeSkuName'", TextView.class);
    target.tvOdorType = Utils.findRequiredViewAsType(source, R.id.tv_odor_type, "field 'tvOdorType'", TextView.class);
    target.tvDegrees = Utils.findRequiredViewAsType(source, R.id.tv_degrees, "field 'tvDegrees'", TextView.class);
    target.tvWt = Utils.findRequiredViewAsType(source, R.id.tv_wt, "field 'tvWt'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvTokeDate = Utils.findRequiredViewAsType(source, R.id.tv_toke_date, "field 'tvTokeDate'", TextView.class);
    target.tvProductType = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tvProductType'", TextView.class);
    // These containers are fetched as RelativeLayout, so the layout must declare them as
    // RelativeLayout or a subclass for the cast to succeed.
    target.llProductType = Utils.findRequiredViewAsType(source, R.id.ll_product_type, "field 'llProductType'", RelativeLayout.class);
    target.llOdorType = Utils.findRequiredViewAsType(source, R.id.ll_odor_type, "field 'llOdorType'", RelativeLayout.class);
    target.tvGrapeKind = Utils.findRequiredViewAsType(source, R.id.tv_grape_kind, "field 'tvGrapeKind'", TextView.class);
    target.llGrapeKind = Utils.findRequiredViewAsType(source, R.id.ll_grape_kind, "field 'llGrapeKind'", RelativeLayout.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.llGrade = Utils.findRequiredViewAsType(source, R.id.ll_grade, "field 'llGrade'", RelativeLayout.class);
    // tvYearLabel holds the caption, not the date; bind switches it between two captions.
    target.tvYearLabel = Utils.findRequiredViewAsType(source, R.id.tv_year_label, "field 'tvYearLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the method clear its own field before nulling the holder's views.
    TransferTokenItemAdapter.ViewHolder target = this.target;
    // Guards against a second unbind on the same instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the row views; the order of these
    // assignments does not matter.
    target.tvTransferNo = null;
    target.tvOrderNo = null;
    target.tvSellDate = null;
    target.tvSellNum = null;
    target.tvSeller = null;
    target.tvTokenName = null;
    target.tvTokeSkuName = null;
    target.tvOdorType = null;
    target.tvDegrees = null;
    target.tvWt = null;
    target.tvArea = null;
    target.tvTokeDate = null;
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
