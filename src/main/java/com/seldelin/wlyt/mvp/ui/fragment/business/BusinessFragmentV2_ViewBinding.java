/*
 * ButterKnife binding for BusinessFragmentV2. The constructor looks up each of the ten annotated
 * views in the inflated root by id and assigns it to the fragment's field, failing at the first
 * one that is missing or of the wrong type. unbind nulls the same ten fields once.
 */
package com.seldelin.wlyt.mvp.ui.fragment.business;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.NoScrollViewPager;
import com.seldelin.wlyt.widget.TitleBarView;

public class BusinessFragmentV2_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which also serves as the already-unbound check.
   */
  private BusinessFragmentV2 target;

  @UiThread
  public BusinessFragmentV2_ViewBinding(BusinessFragmentV2 target, View source) {
    this.target = target;

    // The fields are package-private, which lets this class in the same package assign them.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    // view1 and view2 are plain View fields, so they are looked up without a type check.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.rlNew = Utils.findRequiredViewAsType(source, R.id.rl_new, "field 'rlNew'", RelativeLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.rlPrice = Utils.findRequiredViewAsType(source, R.id.rl_price, "field 'rlPrice'", RelativeLayout.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessFragmentV2 target = this.target;
    // Unbinding twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigns is nulled here. A field added to one list must be added
    // to the other.
    target.titleBarView = null;
    target.viewpager = null;
    target.tvNew = null;
    target.view1 = null;
    target.rlNew = null;
    target.tvPrice = null;
    target.ivPrice = null;
    target.view2 = null;
    target.rlPrice = null;
    target.btnLogin = null;
  }
}
