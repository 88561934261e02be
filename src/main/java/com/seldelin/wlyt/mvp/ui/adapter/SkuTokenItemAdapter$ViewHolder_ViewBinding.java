/*
 * Binds the six views of a SkuTokenItemAdapter row into its holder's fields and clears them on
 * unbind. ButterKnife.bind in the holder's constructor reaches the constructor here. Each lookup
 * throws if its id is missing or its view has another type, naming the quoted field. unbind works
 * only once, since it nulls the holder reference before the fields.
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

public class SkuTokenItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SkuTokenItemAdapter.ViewHolder holder;

  @UiThread
  public SkuTokenItemAdapter$ViewHolder_ViewBinding(SkuTokenItemAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    holder.tvShortTitle = Utils.findRequiredViewAsType(source, R.id.tv_short_title, "field 'tvShortTitle'", TextView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    holder.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // ivPayFlag is the check mark that the adapter switches between checked and unchecked images.
    holder.ivPayFlag = Utils.findRequiredViewAsType(source, R.id.iv_pay_flag, "field 'ivPayFlag'", ImageView.class);
    holder.tvMakeYear = Utils.findRequiredViewAsType(source, R.id.tv_make_year, "field 'tvMakeYear'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkuTokenItemAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.imageView = null;
    holder.tvShortTitle = null;
    holder.tvTitle = null;
    holder.tvNum = null;
    holder.ivPayFlag = null;
    holder.tvMakeYear = null;
  }
}
