/*
 * Binds BookOrderListActivity's title bar and CustomRecyclerView by id when constructed, and nulls
 * both on unbind. A missing or wrongly typed view makes construction throw.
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

public class BookOrderListActivity_ViewBinding implements Unbinder {
  private BookOrderListActivity target;

  @UiThread
  public BookOrderListActivity_ViewBinding(BookOrderListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    // The layout must hold a CustomRecyclerView, not a plain RecyclerView, under this id.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookOrderListActivity target = this.target;
    // target doubles as the bound flag, so unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerview = null;
  }
}
