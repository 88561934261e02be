/*
 * Fills each view field of a ShopAdapter.ViewHolder from one inflated shop row, then nulls those
 * fields again on unbind. ButterKnife.bind in the holder's constructor reaches the constructor
 * here, which must run on the UI thread against the row's root view. Each lookup is required: a
 * missing id, or a view of another type, ends binding with an exception that names the quoted
 * field. The single holder reference is the only state, and it decides whether unbind may still
 * run.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.InputInviteCodeView;
import com.seldelin.wlyt.widget.StartTimeViewV2;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ShopAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind; a null value means the fields were
   * already cleared.
   */
  private ShopAdapter.ViewHolder holder;

  @UiThread
  public ShopAdapter$ViewHolder_ViewBinding(ShopAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    // timerEndView and, further down, startTimeViewV2 share the StartTimeViewV2 type but come from
    // different ids, so swapping the ids would bind each countdown to the other's view without any
    // type error.
    holder.timerEndView = Utils.findRequiredViewAsType(source, R.id.timer_end_view, "field 'timerEndView'", StartTimeViewV2.class);
    holder.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    holder.ivKc = Utils.findRequiredViewAsType(source, R.id.iv_kc, "field 'ivKc'", ImageView.class);
    holder.tvExtraInfo = Utils.findRequiredViewAsType(source, R.id.tv_extra_info, "field 'tvExtraInfo'", TextView.class);
    holder.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout_discount, "field 'flowLayout'", TagFlowLayout.class);
    holder.rlRules = Utils.findRequiredViewAsType(source, R.id.rl_rules, "field 'rlRules'", RelativeLayout.class);
    holder.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    holder.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    holder.startTimeViewV2 = Utils.findRequiredViewAsType(source, R.id.startTimeView, "field 'startTimeViewV2'", StartTimeViewV2.class);
    holder.inputInviteCodeView = Utils.findRequiredViewAsType(source, R.id.inputInviteCode, "field 'inputInviteCodeView'", InputInviteCodeView.class);
    holder.layoutPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'layoutPrice'", LinearLayout.class);
    holder.tvEndTips = Utils.findRequiredViewAsType(source, R.id.tv_end_tips, "field 'tvEndTips'", TextView.class);
    holder.llStartTime = Utils.findRequiredViewAsType(source, R.id.ll_start_time, "field 'llStartTime'", LinearLayout.class);
    holder.tvSaleDesc = Utils.findRequiredViewAsType(source, R.id.tv_sale_desc, "field 'tvSaleDesc'", TextView.class);
    // No cast is needed because the field is a plain View, so any view type under this id is
    // accepted.
    holder.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind hits the check above instead of nulling an
    // already cleared holder again.
    this.holder = null;

    holder.imageView = null;
    holder.timerEndView = null;
    holder.tvBrand = null;
    holder.tvTitle = null;
    holder.ivKc = null;
    holder.tvExtraInfo = null;
    holder.flowLayout = null;
    holder.rlRules = null;
    holder.tvPrice = null;
    holder.tvUnit = null;
    holder.startTimeViewV2 = null;
    holder.inputInviteCodeView = null;
    holder.layoutPrice = null;
    holder.tvEndTips = null;
    holder.llStartTime = null;
    holder.tvSaleDesc = null;
    holder.lineView = null;
  }
}
