/*
 * Binds each view field of CouponDrawItemAdapter.Holder to a child of the item view, looked up by
 * resource id, and clears those fields again on unbind. The constructor fills all nine fields with
 * Utils.findRequiredViewAsType, which fails if the id is missing or the view has another type.
 * unbind then nulls the same nine fields, so the holder no longer refers to the views. It can run
 * only once per binding.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.seldelin.wlyt.R;

public class CouponDrawItemAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and that null is how a cleared binding is
   * recognised.
   */
  private CouponDrawItemAdapter.Holder target;

  @UiThread
  public CouponDrawItemAdapter$Holder_ViewBinding(CouponDrawItemAdapter.Holder target, View source) {
    this.target = target;

    // The quoted field name is passed so a failed lookup can say which field had no matching view.
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'ivFlag'", ImageView.class);
    target.tvFlag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tvFlag'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.btnUse = Utils.findRequiredViewAsType(source, R.id.btn_use, "field 'btnUse'", Button.class);
    target.tvTokes = Utils.findRequiredViewAsType(source, R.id.tv_tokes, "field 'tvTokes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponDrawItemAdapter.Holder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding counts as released from this point on.
    this.target = null;

    target.tvAmount = null;
    target.tvDesc = null;
    target.rlLeft = null;
    target.ivFlag = null;
    target.tvFlag = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.btnUse = null;
    target.tvTokes = null;
  }
}
