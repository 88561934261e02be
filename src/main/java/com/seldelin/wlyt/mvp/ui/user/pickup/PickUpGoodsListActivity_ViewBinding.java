/*
 * Finds the title bar and the recycler view in the given root view and stores them in
 * PickUpGoodsListActivity's fields, failing if either is missing or of the wrong type. unbind sets
 * both fields back to null and can succeed only once.
 */
package com.seldelin.wlyt.mvp.ui.user.pickup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

public class PickUpGoodsListActivity_ViewBinding implements Unbinder {
  private PickUpGoodsListActivity target;

  @UiThread
  public PickUpGoodsListActivity_ViewBinding(PickUpGoodsListActivity target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source,
        R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
    target.customRecyclerView = Utils.findRequiredViewAsType(source,
        R.id.recycler_view, "field 'customRecyclerView'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickUpGoodsListActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call fails fast instead of nulling fields twice.
    this.target = null;

    target.titleBarView = null;
    target.customRecyclerView = null;
  }
}
