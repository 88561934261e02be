/*
 * Finds the three views of HomeNavigationActivity by resource id in source and stores them in its
 * fields, then clears those fields on unbind. findRequiredViewAsType fails if a view is missing or
 * of another type, and its message names the field.
 */
package com.seldelin.wlyt.mvp.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.HomeIconView;
import com.seldelin.wlyt.widget.MySwipeRefreshLayout;
import com.seldelin.wlyt.widget.TitleBarView;

public class HomeNavigationActivity_ViewBinding implements Unbinder {
  private HomeNavigationActivity target;

  @UiThread
  public HomeNavigationActivity_ViewBinding(HomeNavigationActivity target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", MySwipeRefreshLayout.class);
    target.homeIconView = Utils.findRequiredViewAsType(source, R.id.home_icon_view, "field 'homeIconView'", HomeIconView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNavigationActivity target = this.target;
    // A second unbind throws because the first one nulls target. The local copy still lets the
    // fields be cleared after that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.swipeRefreshLayout = null;
    target.homeIconView = null;
  }
}
