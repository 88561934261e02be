/*
 * Finds the tv_title TextView in an AddreseViewHolder row, stores it in the holder, and nulls it
 * again on unbind. unbind clears the stored target first, so calling it twice throws
 * IllegalStateException.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class SelectBankItemAdapter$AddreseViewHolder_ViewBinding implements Unbinder {
  private SelectBankItemAdapter.AddreseViewHolder target;

  @UiThread
  public SelectBankItemAdapter$AddreseViewHolder_ViewBinding(
      SelectBankItemAdapter.AddreseViewHolder target, View source) {
    this.target = target;

    // A required lookup: a missing id or a view that is not a TextView throws at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBankItemAdapter.AddreseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
