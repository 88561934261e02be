/*
 * Connects the ten views of a GiveRecordAdapter.Holder to views in a record row by id, and clears
 * them on unbind. The constructor runs once per holder, so bindItemView can use every field
 * directly. unbind() is allowed once per binding.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class GiveRecordAdapter$Holder_ViewBinding implements Unbinder {
  private GiveRecordAdapter.Holder target;

  @UiThread
  public GiveRecordAdapter$Holder_ViewBinding(GiveRecordAdapter.Holder target, View source) {
    this.target = target;

    // Each call throws at once if the layout lacks the id or the view has another class, so a
    // layout change that drops or retypes a view fails at holder creation.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_title, "field 'tvSecondTitle'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // The share and cancel buttons bind as Button, so their ids in layout_give_record_item must
    // refer to Buttons.
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiveRecordAdapter.Holder target = this.target;
    // After a first unbind(), target is null, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset to null here, so the holder keeps no views after
    // unbinding.
    target.tvState = null;
    target.tvOrderNo = null;
    target.tvDate = null;
    target.tvPhone = null;
    target.imageView = null;
    target.tvTitle = null;
    target.tvSecondTitle = null;
    target.tvNumber = null;
    target.btnShare = null;
    target.btnCancel = null;
  }
}
