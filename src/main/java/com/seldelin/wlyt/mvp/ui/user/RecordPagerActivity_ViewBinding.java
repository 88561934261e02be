/*
 * Binds RecordPagerActivity's titleBarView, tabs and viewpager to views found by id in a source
 * view, as the ButterKnife Unbinder for that activity. A missing id or a wrong view type makes
 * construction fail. unbind nulls all three fields and drops the target.
 */
package com.seldelin.wlyt.mvp.ui.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class RecordPagerActivity_ViewBinding implements Unbinder {
  private RecordPagerActivity target;

  @UiThread
  public RecordPagerActivity_ViewBinding(RecordPagerActivity target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordPagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what lets the check above catch a repeated unbind and throw
    // IllegalStateException.
    this.target = null;

    target.titleBarView = null;
    target.tabs = null;
    target.viewpager = null;
  }
}
