/*
 * Connects ProductPagerActivity's five view fields to views in a layout and disconnects them
 * again. The constructor looks each one up by id in source and casts it to the field's type, and
 * unbind nulls them.
 */
package com.seldelin.wlyt.mvp.ui.shop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;
import com.wang.avi.AVLoadingIndicatorView;

public class ProductPagerActivity_ViewBinding implements Unbinder {
  private ProductPagerActivity target;

  @UiThread
  public ProductPagerActivity_ViewBinding(ProductPagerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", TitleBarView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.loadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.avi, "field 'loadingIndicatorView'", AVLoadingIndicatorView.class);
    target.tvPager = Utils.findRequiredViewAsType(source, R.id.tv_pager, "field 'tvPager'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductPagerActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.tabs = null;
    target.viewpager = null;
    target.loadingIndicatorView = null;
    target.tvPager = null;
  }
}
