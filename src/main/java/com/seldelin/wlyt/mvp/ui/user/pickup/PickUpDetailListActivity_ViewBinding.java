/*
 * Connects the title bar and list views of a PickUpDetailListActivity to its fields, and clears
 * them again on unbind.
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

public class PickUpDetailListActivity_ViewBinding implements Unbinder {
  private PickUpDetailListActivity target;

  @UiThread
  public PickUpDetailListActivity_ViewBinding(PickUpDetailListActivity target, View source) {
    this.target = target;

    // Both lookups search the given source view by id. They fail if a view is absent or of another
    // type.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.customRecyclerView = Utils.findRequiredViewAsType(source, R.id.customRecyclerView, "field 'customRecyclerView'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickUpDetailListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind hits the check above and throws
    // IllegalStateException.
    this.target = null;

    target.titleBarView = null;
    target.customRecyclerView = null;
  }
}
