/*
 * Connects the activity's view fields to its layout and later clears them. The constructor looks
 * up each view by id under the source view, checks its type and stores it in the matching activity
 * field. unbind sets those fields back to null and drops its own reference, so it works once per
 * binding. The fields set here match the activity's @BindView fields one for one, and a view field
 * added there needs a line both in the constructor and in unbind to be filled and cleared.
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
import com.seldelin.wlyt.widget.TitleBarView;

public class PickUpGoodDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as the sign that the bindings are
   * already cleared.
   */
  private PickUpGoodDetailActivity target;

  @UiThread
  public PickUpGoodDetailActivity_ViewBinding(PickUpGoodDetailActivity target, View source) {
    this.target = target;

    // The quoted field description appears only in the error message when a lookup fails.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTokenName = Utils.findRequiredViewAsType(source, R.id.tv_token_name, "field 'tvTokenName'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvOdorType = Utils.findRequiredViewAsType(source, R.id.tv_odor_type, "field 'tvOdorType'", TextView.class);
    target.tvDegrees = Utils.findRequiredViewAsType(source, R.id.tv_degrees, "field 'tvDegrees'", TextView.class);
    target.tvProductionDate = Utils.findRequiredViewAsType(source, R.id.tv_production_date, "field 'tvProductionDate'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_orderId, "field 'tvOrderId'", TextView.class);
    target.tvPickUpTime = Utils.findRequiredViewAsType(source, R.id.tv_pick_up_time, "field 'tvPickUpTime'", TextView.class);
    target.tvPickUpType = Utils.findRequiredViewAsType(source, R.id.tv_pick_up_type, "field 'tvPickUpType'", TextView.class);
    target.tvPickUpNum = Utils.findRequiredViewAsType(source, R.id.tv_pick_up_num, "field 'tvPickUpNum'", TextView.class);
    target.tvTransferNo = Utils.findRequiredViewAsType(source, R.id.tv_transfer_no, "field 'tvTransferNo'", TextView.class);
    target.btnRenewal = Utils.findRequiredViewAsType(source, R.id.btn_renewal, "field 'btnRenewal'", Button.class);
    // titleBar is cast to the app's TitleBarView, so the layout view with this id must be that
    // class or a subclass of it.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarView.class);
    // The two pick-up sections are LinearLayouts, while optional rows such as llProductType are
    // RelativeLayouts. Changing a container type in the layout needs the class changed here and in
    // the activity field as well.
    target.llPickUp0 = Utils.findRequiredViewAsType(source, R.id.ll_pick_up0, "field 'llPickUp0'", LinearLayout.class);
    target.llPickUp1 = Utils.findRequiredViewAsType(source, R.id.ll_pick_up1, "field 'llPickUp1'", LinearLayout.class);
    target.tvGiveId = Utils.findRequiredViewAsType(source, R.id.tv_give_id, "field 'tvGiveId'", TextView.class);
    target.tvGiveTime = Utils.findRequiredViewAsType(source, R.id.tv_give_time, "field 'tvGiveTime'", TextView.class);
    target.tvGiver = Utils.findRequiredViewAsType(source, R.id.tv_giver, "field 'tvGiver'", TextView.class);
    target.tvGiveNum = Utils.findRequiredViewAsType(source, R.id.tv_give_num, "field 'tvGiveNum'", TextView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    target.btnSweep = Utils.findRequiredViewAsType(source, R.id.btn_sweep, "field 'btnSweep'", Button.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", Button.class);
    target.layoutState = Utils.findRequiredViewAsType(source, R.id.layout_state, "field 'layoutState'", RelativeLayout.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.rlGiveTime = Utils.findRequiredViewAsType(source, R.id.rl_give_time, "field 'rlGiveTime'", RelativeLayout.class);
    target.layoutTransfer = Utils.findRequiredViewAsType(source, R.id.layout_transfer, "field 'layoutTransfer'", RelativeLayout.class);
    target.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tvReceiverName'", TextView.class);
    target.tvReceiverPhone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'tvReceiverPhone'", TextView.class);
    target.tvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'tvReceiverAddress'", TextView.class);
    target.tvWt = Utils.findRequiredViewAsType(source, R.id.tv_wt, "field 'tvWt'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvProductType = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tvProductType'", TextView.class);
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
    PickUpGoodDetailActivity target = this.target;
    // A second call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so this binding stops holding the activity.
    this.target = null;

    // Each view field is reset to null, so the activity keeps no view references after unbinding,
    // and code that touches these fields afterwards sees null.
    target.tvState = null;
    target.tvTokenName = null;
    target.tvGoodsName = null;
    target.tvBrand = null;
    target.tvOdorType = null;
    target.tvDegrees = null;
    target.tvProductionDate = null;
    target.tvOrderId = null;
    target.tvPickUpTime = null;
    target.tvPickUpType = null;
    target.tvPickUpNum = null;
    target.tvTransferNo = null;
    target.btnRenewal = null;
    target.titleBar = null;
    target.llPickUp0 = null;
    target.llPickUp1 = null;
    target.tvGiveId = null;
    target.tvGiveTime = null;
    target.tvGiver = null;
    target.tvGiveNum = null;
    target.btnOk = null;
    target.btnSweep = null;
    target.btnShare = null;
    target.layoutState = null;
    target.layoutBottom = null;
    target.rlGiveTime = null;
    target.layoutTransfer = null;
    target.tvReceiverName = null;
    target.tvReceiverPhone = null;
    target.tvReceiverAddress = null;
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
  }
}
