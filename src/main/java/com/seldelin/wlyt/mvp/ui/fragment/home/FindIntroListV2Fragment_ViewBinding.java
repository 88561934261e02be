/*
 * Connects the fragment's annotated view fields to views inside the inflated layout and clears
 * them on unbind. The constructor looks up each id under source with findRequiredViewAsType, which
 * fails when the view is missing or of another type, naming the field in its message. Fields that
 * the fragment fills with findViewById are left to the fragment.
 */
package com.seldelin.wlyt.mvp.ui.fragment.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.HomeBannerView;
import com.seldelin.wlyt.widget.HomeNewsView;
import com.seldelin.wlyt.widget.HomePicShowView;
import com.seldelin.wlyt.widget.HomeVideoShowView;
import com.seldelin.wlyt.widget.HomeVipShowView;
import com.seldelin.wlyt.widget.MySwipeRefreshLayout;
import com.seldelin.wlyt.widget.autopollrecyclerview.HomeShopShowView;
import com.seldelin.wlyt.widget.marqueeview.MarqueeView;

public class FindIntroListV2Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null, and that null marks the bindings as
   * cleared.
   */
  private FindIntroListV2Fragment target;

  @UiThread
  public FindIntroListV2Fragment_ViewBinding(FindIntroListV2Fragment target, View source) {
    this.target = target;

    // Each lookup is by resource id under source, so these ids must exist in the layout the
    // fragment inflates.
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    target.homeBannerView = Utils.findRequiredViewAsType(source, R.id.homeBannerView, "field 'homeBannerView'", HomeBannerView.class);
    target.homeNewsView = Utils.findRequiredViewAsType(source, R.id.homeNewsView, "field 'homeNewsView'", HomeNewsView.class);
    target.homeShopShowView = Utils.findRequiredViewAsType(source, R.id.homeShopShowView, "field 'homeShopShowView'", HomeShopShowView.class);
    target.homeVipShowView = Utils.findRequiredViewAsType(source, R.id.homeVipShowView, "field 'homeVipShowView'", HomeVipShowView.class);
    target.homePicShowView = Utils.findRequiredViewAsType(source, R.id.homePicShowView, "field 'homePicShowView'", HomePicShowView.class);
    target.homeVideoView = Utils.findRequiredViewAsType(source, R.id.homeVideoView, "field 'homeVideoView'", HomeVideoShowView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
  }

  /**
   * Can run once per binding: the first call nulls every bound field, and a second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    FindIntroListV2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so a repeat call fails at the check
    // above.
    this.target = null;

    target.ivTop = null;
    target.scrollView = null;
    target.refreshLayout = null;
    target.homeBannerView = null;
    target.homeNewsView = null;
    target.homeShopShowView = null;
    target.homeVipShowView = null;
    target.homePicShowView = null;
    target.homeVideoView = null;
    target.marqueeView = null;
  }
}
