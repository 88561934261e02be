/*
 * Connects the five views of a FragmentUnionCharmAdapter.ViewHolder to views in its inflated row
 * by id, and clears them on unbind. The constructor assigns every field before any bind() runs.
 * unbind() may run only once per binding.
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

public class FragmentUnionCharmAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FragmentUnionCharmAdapter.ViewHolder target;

  @UiThread
  public FragmentUnionCharmAdapter$ViewHolder_ViewBinding(FragmentUnionCharmAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws at once if the id is missing from the layout or the view is of another
    // type than the field expects.
    target.bgIv = Utils.findRequiredViewAsType(source, R.id.bg_iv, "field 'bgIv'", ImageView.class);
    target.tagTv = Utils.findRequiredViewAsType(source, R.id.tag_tv, "field 'tagTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tempTv = Utils.findRequiredViewAsType(source, R.id.temp_tv, "field 'tempTv'", TextView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentUnionCharmAdapter.ViewHolder target = this.target;
    // Clearing target first means a second unbind() call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.bgIv = null;
    target.tagTv = null;
    target.titleTv = null;
    target.tempTv = null;
    target.countTv = null;
  }
}
