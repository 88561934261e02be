/*
 * Sets FocusListActivity's title bar and recycler view fields to views found by id in a source
 * view, and clears both in unbind. The target is held from construction until unbind, and unbind
 * works only once.
 */
package com.seldelin.wlyt.mvp.ui.user.focus;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

public class FocusListActivity_ViewBinding implements Unbinder {
  private FocusListActivity target;

  @UiThread
  public FocusListActivity_ViewBinding(FocusListActivity target, View source) {
    this.target = target;

    // Each lookup requires a view with this id and type to exist. The quoted field name labels the
    // error raised when it does not.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", TitleBarView.class);
    target.customRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'customRecyclerView'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FocusListActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.customRecyclerView = null;
  }
}
