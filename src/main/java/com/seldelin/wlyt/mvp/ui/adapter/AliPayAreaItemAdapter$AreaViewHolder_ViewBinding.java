/*
 * Fills the area name text and its container layout of an AliPay area row holder and nulls both on
 * unbind. The tvName field is bound to the tv_area id. A missing or mistyped view throws at
 * construction, and a repeat unbind throws because the target was cleared first.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class AliPayAreaItemAdapter$AreaViewHolder_ViewBinding implements Unbinder {
  private AliPayAreaItemAdapter.AreaViewHolder target;

  @UiThread
  public AliPayAreaItemAdapter$AreaViewHolder_ViewBinding(
      AliPayAreaItemAdapter.AreaViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvName'", TextView.class);
    target.layoutArea = Utils.findRequiredViewAsType(source, R.id.layout_area, "field 'layoutArea'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AliPayAreaItemAdapter.AreaViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.layoutArea = null;
  }
}
