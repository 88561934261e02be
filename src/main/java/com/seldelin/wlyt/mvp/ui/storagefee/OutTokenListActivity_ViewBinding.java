/*
 * Butter Knife binding that finds the title bar and CustomRecyclerView in the source view and
 * stores them in OutTokenListActivity's fields. unbind clears those fields again.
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

public class OutTokenListActivity_ViewBinding implements Unbinder {
  private OutTokenListActivity target;

  @UiThread
  public OutTokenListActivity_ViewBinding(OutTokenListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another view type. The quoted
    // field name is used in that error.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", TitleBarView.class);
    target.customRecyclerView = Utils.findRequiredViewAsType(source, R.id.custom_recycler_view, "field 'customRecyclerView'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutTokenListActivity target = this.target;
    // unbind works only once. A second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.customRecyclerView = null;
  }
}
