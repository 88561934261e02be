/*
 * Looks up the three views of an AreaViewHolder row by id, casts each to its widget type and
 * stores it in the holder's fields, and unbind later nulls those fields again. The holder is kept
 * in target between the two calls, and unbind clears target first, so a second unbind throws
 * IllegalStateException instead of running twice.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class RulesItemAdapter$AreaViewHolder_ViewBinding implements Unbinder {
  private RulesItemAdapter.AreaViewHolder target;

  @UiThread
  public RulesItemAdapter$AreaViewHolder_ViewBinding(RulesItemAdapter.AreaViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the row has no view with this id, or it is not of the named
    // type, the lookup throws an error that names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.btnGet = Utils.findRequiredViewAsType(source, R.id.btn_get, "field 'btnGet'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RulesItemAdapter.AreaViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.btnGet = null;
  }
}
