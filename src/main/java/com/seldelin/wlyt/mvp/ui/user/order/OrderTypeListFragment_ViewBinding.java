/*
 * Puts OrderTypeListFragment's list view into its recyclerview field, and unbind sets it back to
 * null. The constructor fails if source has no CustomRecyclerView with that id.
 */
package com.seldelin.wlyt.mvp.ui.user.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.CustomRecyclerView;

public class OrderTypeListFragment_ViewBinding implements Unbinder {
  private OrderTypeListFragment target;

  @UiThread
  public OrderTypeListFragment_ViewBinding(OrderTypeListFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTypeListFragment target = this.target;
    // Only the first unbind succeeds. Any later call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
