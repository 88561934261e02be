/*
 * Binds TokenCancelListActivity's title bar and recycler view to views found by ID under a given
 * root view, and clears them again on unbind.
 */
package com.seldelin.wlyt.mvp.ui.warehouse;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

public class TokenCancelListActivity_ViewBinding implements Unbinder {
  private TokenCancelListActivity target;

  @UiThread
  public TokenCancelListActivity_ViewBinding(TokenCancelListActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a layout lacking either ID, or holding a view of another class,
    // makes the constructor throw.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
    target.customRecyclerView = Utils.findRequiredViewAsType(source, R.id.custom_recycler_view, "field 'customRecyclerView'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TokenCancelListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above with
    // IllegalStateException.
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.titleBarView = null;
    target.customRecyclerView = null;
  }
}
