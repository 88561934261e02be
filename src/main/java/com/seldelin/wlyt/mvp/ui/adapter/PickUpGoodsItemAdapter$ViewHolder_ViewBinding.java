/*
 * Binds the twelve views of a PickUpGoodsItemAdapter.ViewHolder: each one is looked up by id in
 * the row view and assigned to the matching holder field, and unbind sets all of them back to
 * null. ButterKnife.bind in the holder's constructor reaches this class, so every id here has to
 * be present in item_pickup_goods with the declared type.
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

public class PickUpGoodsItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PickUpGoodsItemAdapter.ViewHolder target;

  @UiThread
  public PickUpGoodsItemAdapter$ViewHolder_ViewBinding(PickUpGoodsItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or wrong view type throws here with the quoted field name, which stops the
    // holder's construction.
    target.btnSweep = Utils.findRequiredViewAsType(source, R.id.btn_sweep, "field 'btnSweep'", Button.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'tvOwner'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_title, "field 'tvSecondTitle'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", Button.class);
    // layoutSign is the only field bound as a RelativeLayout, so changing that view's type in the
    // layout breaks this lookup.
    target.layoutSign = Utils.findRequiredViewAsType(source, R.id.layout_sign, "field 'layoutSign'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickUpGoodsItemAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of nulling an already
    // cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSweep = null;
    target.tvState = null;
    target.tvStock = null;
    target.tvDate = null;
    target.tvOwner = null;
    target.imageView = null;
    target.tvTitle = null;
    target.tvSecondTitle = null;
    target.tvNumber = null;
    target.btnOk = null;
    target.btnShare = null;
    target.layoutSign = null;
  }
}
