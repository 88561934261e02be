/*
 * Binds a result screen's views into the activity's fields and releases them again. The
 * constructor looks up every view by id inside the given root view and stores it on the target
 * activity. unbind later nulls the same fields and drops the target, so one binding instance can
 * be unbound once only. The constructor must run on the UI thread, after the layout holding these
 * ids has been inflated into source.
 */
package com.seldelin.wlyt.mvp.ui.user.pickup;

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
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

public class PickUpSweepResultActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. It is set in the constructor and reset to null by unbind,
   * which uses that null as its already-unbound marker.
   */
  private PickUpSweepResultActivity target;

  @UiThread
  public PickUpSweepResultActivity_ViewBinding(PickUpSweepResultActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field when the id is absent from
    // source or the view is not of the requested class. A layout change that drops or retypes one
    // of these ids therefore fails when the screen is created instead of leaving a null field.
    target.tvResultSuccess = Utils.findRequiredViewAsType(source, R.id.tv_result_success, "field 'tvResultSuccess'", TextView.class);
    target.tvResultFail = Utils.findRequiredViewAsType(source, R.id.tv_result_fail, "field 'tvResultFail'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvOdorType = Utils.findRequiredViewAsType(source, R.id.tv_odor_type, "field 'tvOdorType'", TextView.class);
    target.tvDegrees = Utils.findRequiredViewAsType(source, R.id.tv_degrees, "field 'tvDegrees'", TextView.class);
    target.tvProductionDate = Utils.findRequiredViewAsType(source, R.id.tv_production_date, "field 'tvProductionDate'", TextView.class);
    target.tvPickId1 = Utils.findRequiredViewAsType(source, R.id.tv_pick_id_1, "field 'tvPickId1'", TextView.class);
    target.tvTokenName = Utils.findRequiredViewAsType(source, R.id.tv_token_name, "field 'tvTokenName'", TextView.class);
    // The recycler and title bar are requested as the app's own widget classes, so the views
    // behind these ids must be those classes or their subclasses.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", CustomRecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.btnSweepCode = Utils.findRequiredViewAsType(source, R.id.btn_sweep_code, "field 'btnSweepCode'", Button.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvWt = Utils.findRequiredViewAsType(source, R.id.tv_wt, "field 'tvWt'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvProductType = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tvProductType'", TextView.class);
    // Although their fields are prefixed ll, these containers are requested as RelativeLayout,
    // unlike llInfo and llEmpty, which are LinearLayout. The layout must declare each one with the
    // matching class.
    target.llProductType = Utils.findRequiredViewAsType(source, R.id.ll_product_type, "field 'llProductType'", RelativeLayout.class);
    target.tvGrapeKind = Utils.findRequiredViewAsType(source, R.id.tv_grape_kind, "field 'tvGrapeKind'", TextView.class);
    target.llGrapeKind = Utils.findRequiredViewAsType(source, R.id.ll_grape_kind, "field 'llGrapeKind'", RelativeLayout.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.llGrade = Utils.findRequiredViewAsType(source, R.id.ll_grade, "field 'llGrade'", RelativeLayout.class);
    target.llOdorType = Utils.findRequiredViewAsType(source, R.id.ll_odor_type, "field 'llOdorType'", RelativeLayout.class);
    target.tvYearLabel = Utils.findRequiredViewAsType(source, R.id.tv_year_label, "field 'tvYearLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickUpSweepResultActivity _target = target;
    // A second unbind call ends here, because the first one set target to null.
    if (_target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first; the field resets below write through the local copy instead.
    target = null;

    // Every field assigned in the constructor is reset here so the activity keeps no references to
    // its old layout's views. A view field added to the constructor needs a matching reset in this
    // list.
    _target.tvResultSuccess = null;
    _target.tvResultFail = null;
    _target.tvGoodsName = null;
    _target.tvGoodsNum = null;
    _target.tvBrand = null;
    _target.tvOdorType = null;
    _target.tvDegrees = null;
    _target.tvProductionDate = null;
    _target.tvPickId1 = null;
    _target.tvTokenName = null;
    _target.recycler = null;
    _target.titleBar = null;
    _target.btnSweepCode = null;
    _target.llInfo = null;
    _target.llEmpty = null;
    _target.tvWt = null;
    _target.tvArea = null;
    _target.tvProductType = null;
    _target.llProductType = null;
    _target.tvGrapeKind = null;
    _target.llGrapeKind = null;
    _target.tvGrade = null;
    _target.llGrade = null;
    _target.llOdorType = null;
    _target.tvYearLabel = null;
  }
}
