/*
 * Butter Knife binding that looks up four views by id inside source and assigns them to
 * ShopFragmentV4's fields. unbind nulls the same fields so the fragment no longer holds those
 * views.
 */
package com.seldelin.wlyt.mvp.ui.fragment.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

public class ShopFragmentV4_ViewBinding implements Unbinder {
  private ShopFragmentV4 target;

  @UiThread
  public ShopFragmentV4_ViewBinding(ShopFragmentV4 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // description string names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_shop, "field 'mRecyclerView'", CustomRecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.viewShopClose = Utils.findRequiredViewAsType(source, R.id.view_shop_close, "field 'viewShopClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopFragmentV4 target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.titleBar = null;
    target.layout = null;
    target.viewShopClose = null;
  }
}
