/*
 * Looks up the title, count and selection views of a SelectOutTokensItemAdapter.ViewHolder row and
 * stores them in the holder, and unbind nulls them again. unbind clears the stored target before
 * touching the fields, so a second unbind throws IllegalStateException.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class SelectOutTokensItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectOutTokensItemAdapter.ViewHolder target;

  @UiThread
  public SelectOutTokensItemAdapter$ViewHolder_ViewBinding(
      SelectOutTokensItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // Each lookup is required, so a missing id or a view of another type throws when the row is
    // bound.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectOutTokensItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNum = null;
    target.ivSelect = null;
  }
}
