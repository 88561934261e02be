/*
 * Connects each annotated view field of GiveGoodDetailActivity to a view found by id under a root
 * view, and clears those fields again. The constructor resolves every id with
 * Utils.findRequiredViewAsType, which throws when an id is missing or the view has the wrong
 * class, so the layout must contain all 29 ids with matching types. unbind nulls every field and
 * drops the target reference, so a second unbind throws IllegalStateException instead of running
 * again.
 */
package com.seldelin.wlyt.mvp.ui.give;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class GiveGoodDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private GiveGoodDetailActivity target;

  @UiThread
  public GiveGoodDetailActivity_ViewBinding(GiveGoodDetailActivity target, View source) {
    this.target = target;

    // The quoted field name is only used in the error message when the lookup fails.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTokenName = Utils.findRequiredViewAsType(source, R.id.tv_tokenName, "field 'tvTokenName'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tvGoodsName'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvOdorType = Utils.findRequiredViewAsType(source, R.id.tv_odorType, "field 'tvOdorType'", TextView.class);
    target.tvDegrees = Utils.findRequiredViewAsType(source, R.id.tv_degrees, "field 'tvDegrees'", TextView.class);
    target.tvProductionDate = Utils.findRequiredViewAsType(source, R.id.tv_production_date, "field 'tvProductionDate'", TextView.class);
    // The title bar is cast to the app's TitleBarView, so a plain view under this id fails here
    // rather than later in initViews.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarView.class);
    target.llPickUp1 = Utils.findRequiredViewAsType(source, R.id.ll_pick_up_1, "field 'llPickUp1'", LinearLayout.class);
    target.tvGiveId = Utils.findRequiredViewAsType(source, R.id.tv_give_id, "field 'tvGiveId'", TextView.class);
    target.tvGiveTime = Utils.findRequiredViewAsType(source, R.id.tv_give_time, "field 'tvGiveTime'", TextView.class);
    target.tvGiver = Utils.findRequiredViewAsType(source, R.id.tv_giver, "field 'tvGiver'", TextView.class);
    target.tvGiveNum = Utils.findRequiredViewAsType(source, R.id.tv_give_num, "field 'tvGiveNum'", TextView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.tvGiverTag = Utils.findRequiredViewAsType(source, R.id.tv_giver_tag, "field 'tvGiverTag'", TextView.class);
    // The status background set in showGiveDetail goes on this RelativeLayout.
    target.layoutState = Utils.findRequiredViewAsType(source, R.id.layout_state, "field 'layoutState'", RelativeLayout.class);
    target.tvWt = Utils.findRequiredViewAsType(source, R.id.tv_wt, "field 'tvWt'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvProductType = Utils.findRequiredViewAsType(source, R.id.tv_productType, "field 'tvProductType'", TextView.class);
    target.llProductType = Utils.findRequiredViewAsType(source, R.id.ll_productType, "field 'llProductType'", RelativeLayout.class);
    target.llOdorType = Utils.findRequiredViewAsType(source, R.id.ll_odorType, "field 'llOdorType'", RelativeLayout.class);
    target.tvGrapeKind = Utils.findRequiredViewAsType(source, R.id.tv_grape_kind, "field 'tvGrapeKind'", TextView.class);
    target.llGrapeKind = Utils.findRequiredViewAsType(source, R.id.ll_grape_kind, "field 'llGrapeKind'", RelativeLayout.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.llGrade = Utils.findRequiredViewAsType(source, R.id.ll_grade, "field 'llGrade'", RelativeLayout.class);
    target.tvYearLabel = Utils.findRequiredViewAsType(source, R.id.tv_year_label, "field 'tvYearLabel'", TextView.class);
    // The last lookup is the bottom button bar whose visibility showGiveDetail switches.
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiveGoodDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that any further unbind call hits the check
    // above.
    this.target = null;

    // Each field is nulled so the activity no longer holds its views once unbound.
    target.tvState = null;
    target.tvTokenName = null;
    target.tvGoodsName = null;
    target.tvBrand = null;
    target.tvOdorType = null;
    target.tvDegrees = null;
    target.tvProductionDate = null;
    target.titleBar = null;
    target.llPickUp1 = null;
    target.tvGiveId = null;
    target.tvGiveTime = null;
    target.tvGiver = null;
    target.tvGiveNum = null;
    target.btnOk = null;
    target.btnShare = null;
    target.btnCancel = null;
    target.tvGiverTag = null;
    target.layoutState = null;
    target.tvWt = null;
    target.tvArea = null;
    target.tvProductType = null;
    target.llProductType = null;
    target.llOdorType = null;
    target.tvGrapeKind = null;
    target.llGrapeKind = null;
    target.tvGrade = null;
    target.llGrade = null;
    target.tvYearLabel = null;
    target.layoutBottom = null;
  }
}
