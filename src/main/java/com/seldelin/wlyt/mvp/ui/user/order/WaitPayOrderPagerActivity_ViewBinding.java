/*
 * Connects WaitPayOrderPagerActivity's tabs, pager and title bar fields to its layout's views and
 * clears them again. Each lookup in the constructor fails at once if the id is missing or the view
 * has another type.
 */
package com.seldelin.wlyt.mvp.ui.user.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class WaitPayOrderPagerActivity_ViewBinding implements Unbinder {
  private WaitPayOrderPagerActivity target;

  @UiThread
  public WaitPayOrderPagerActivity_ViewBinding(WaitPayOrderPagerActivity target, View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitPayOrderPagerActivity target = this.target;
    // The first unbind clears target, so a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.viewpager = null;
    target.titleBarView = null;
  }
}
