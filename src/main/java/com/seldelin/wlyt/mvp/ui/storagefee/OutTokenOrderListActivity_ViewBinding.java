/*
 * Butter Knife binding that finds the title bar and the CustomRecyclerView in the source view and
 * stores them in OutTokenOrderListActivity's fields. unbind sets both fields back to null.
 */
package com.seldelin.wlyt.mvp.ui.storagefee;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

public class OutTokenOrderListActivity_ViewBinding implements Unbinder {
  private OutTokenOrderListActivity target;

  @UiThread
  public OutTokenOrderListActivity_ViewBinding(OutTokenOrderListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    // Throws if R.id.recyclerview is absent or not a CustomRecyclerView. The quoted field name
    // appears in the error.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutTokenOrderListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerview = null;
  }
}
