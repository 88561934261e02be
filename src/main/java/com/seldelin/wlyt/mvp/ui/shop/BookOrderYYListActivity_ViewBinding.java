/*
 * Binds a BookOrderYYListActivity's title bar and list view to its fields when constructed, and
 * clears them again in unbind. Each lookup is required and typed, so a layout missing either id,
 * or holding a different view class there, fails right away in the constructor instead of later in
 * the activity.
 */
package com.seldelin.wlyt.mvp.ui.shop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

public class BookOrderYYListActivity_ViewBinding implements Unbinder {
  private BookOrderYYListActivity target;

  @UiThread
  public BookOrderYYListActivity_ViewBinding(BookOrderYYListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookOrderYYListActivity target = this.target;
    // A null target means unbind already ran, so a second call throws; each binding can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerview = null;
  }
}
