/*
 * Fills the view fields of the coupon list item holder from its inflated layout, then clears them
 * on request. The constructor looks up each id with Utils.findRequiredViewAsType, which fails on a
 * missing view or a wrong view type and names the field in its message. unbind must run at most
 * once, after the constructor.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class CouponShelvesInfoItemAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can null the holder's fields; it is null once unbind has run.
   */
  private CouponShelvesInfoItemAdapter.Holder target;

  @UiThread
  public CouponShelvesInfoItemAdapter$Holder_ViewBinding(CouponShelvesInfoItemAdapter.Holder target,
      View source) {
    this.target = target;

    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'tvAmount'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_exclude, "field 'ivFlag'", ImageView.class);
    target.tvFlag = Utils.findRequiredViewAsType(source, R.id.tv_exclude, "field 'tvFlag'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The checkbox id is bound as an ImageView, so the adapter shows the checked state by swapping
    // images, not through a checkable widget.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", ImageView.class);
    target.tvTokes = Utils.findRequiredViewAsType(source, R.id.tv_tokens, "field 'tvTokes'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponShelvesInfoItemAdapter.Holder target = this.target;
    // A second unbind finds target already null and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means a failure partway through still leaves this
    // binding marked as cleared.
    this.target = null;

    target.tvAmount = null;
    target.tvDesc = null;
    target.rlLeft = null;
    target.ivFlag = null;
    target.tvFlag = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.checkBox = null;
    target.tvTokes = null;
    target.tvHint = null;
  }
}
