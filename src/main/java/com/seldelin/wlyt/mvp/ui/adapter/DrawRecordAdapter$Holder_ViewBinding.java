/*
 * Fills the view fields of the gift record item holder from its inflated layout, then clears them
 * on request. Each id is looked up with Utils.findRequiredViewAsType, which fails on a missing
 * view or a wrong view type and names the field in its message. unbind may run only once after the
 * constructor.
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

public class DrawRecordAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields unbind will null; it becomes null after the first unbind.
   */
  private DrawRecordAdapter.Holder target;

  @UiThread
  public DrawRecordAdapter$Holder_ViewBinding(DrawRecordAdapter.Holder target, View source) {
    this.target = target;

    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // The layout id here is imageView, matching the field name rather than the tv_ and btn_
    // prefixes of the other ids.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_title, "field 'tvSecondTitle'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // The btnShare field is filled from the btn_re_draw view, so the layout id and the field name
    // differ.
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_re_draw, "field 'btnShare'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawRecordAdapter.Holder target = this.target;
    // Calling unbind a second time throws, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvState = null;
    target.tvOrderNo = null;
    target.tvDate = null;
    target.tvPhone = null;
    target.imageView = null;
    target.tvTitle = null;
    target.tvSecondTitle = null;
    target.tvNumber = null;
    target.btnShare = null;
  }
}
