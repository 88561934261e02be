/*
 * Binds the four TextView fields of CouponItemAdapter.Holder to views in the item layout by id,
 * then clears them on unbind. Each lookup must find a TextView under that id. unbind nulls the
 * target before the fields, so any later call throws.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.seldelin.wlyt.R;

public class CouponItemAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are set. Null here means the binding has already been cleared.
   */
  private CouponItemAdapter.Holder target;

  @UiThread
  public CouponItemAdapter$Holder_ViewBinding(CouponItemAdapter.Holder target, View source) {
    this.target = target;

    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponItemAdapter.Holder target = this.target;
    // Throws on a second call, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmount = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvDate = null;
  }
}
