/*
 * Butter Knife style view binding for OnlineShopFragment: the constructor looks up each required
 * child of the inflated `source` view by resource id, casts it to the declared widget type and
 * stores it in the matching package-visible field of the fragment. unbind() later clears those
 * same fields. The two calls must run in that order and unbind() only once. The ids and types
 * match the @BindView fields declared in ShopFragment.
 */
package com.seldelin.wlyt.mvp.ui.fragment.shop;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.EndTimeCounterTextView;
import com.seldelin.wlyt.widget.SellTimeCounterTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds no views itself; every reference lives on the target fragment, and this object only
 * remembers which fragment to clear.
 */
public class OnlineShopFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind(); null doubles as the "already
   * unbound" marker.
   */
  private OnlineShopFragment target;

  /**
   * Must run on the UI thread after the layout is inflated, since it reads the view hierarchy
   * directly. Each lookup fails at once if an id is absent or its view has a different class. The
   * quoted string names the field in that failure message.
   */
  @UiThread
  public OnlineShopFragment_ViewBinding(OnlineShopFragment target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.btnSell = Utils.findRequiredViewAsType(source, R.id.btn_sell, "field 'btnSell'", Button.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_title, "field 'tvSecondTitle'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.sellTimeCounterTextView = Utils.findRequiredViewAsType(source, R.id.sellTimeCounterTextView, "field 'sellTimeCounterTextView'", SellTimeCounterTextView.class);
    target.endTimeCounterTextView = Utils.findRequiredViewAsType(source, R.id.endTimeCounterTextView, "field 'endTimeCounterTextView'", EndTimeCounterTextView.class);
    // The field name differs from the id: `frameLayout` is the container with id closeFrameLayout
    // that hosts the invite-code overlay.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.closeFrameLayout, "field 'frameLayout'", FrameLayout.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
    target.layoutRules = Utils.findRequiredViewAsType(source, R.id.layout_rules, "field 'layoutRules'", RelativeLayout.class);
    target.tvSee = Utils.findRequiredViewAsType(source, R.id.tv_see, "field 'tvSee'", TextView.class);
    target.tvSaleDesc = Utils.findRequiredViewAsType(source, R.id.tv_sale_desc, "field 'tvSaleDesc'", TextView.class);
    // The field is `viewShopClose` but the id is shop_close.
    target.viewShopClose = Utils.findRequiredViewAsType(source, R.id.shop_close, "field 'viewShopClose'", ImageView.class);
    target.ivKc = Utils.findRequiredViewAsType(source, R.id.iv_kc, "field 'ivKc'", ImageView.class);
    target.tvCapacity = Utils.findRequiredViewAsType(source, R.id.tv_capacity, "field 'tvCapacity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied locally and the field cleared before the views are nulled. A second
    // call then sees null and throws instead of running silently.
    OnlineShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment keeps no view references
    // once its view is gone.
    target.imageView = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvPrice = null;
    target.tvIntro = null;
    target.llBottom = null;
    target.btnSell = null;
    target.tvDetail = null;
    target.tvTitle = null;
    target.tvSecondTitle = null;
    target.tvUnit = null;
    target.sellTimeCounterTextView = null;
    target.endTimeCounterTextView = null;
    target.frameLayout = null;
    target.flowLayout = null;
    target.layoutRules = null;
    target.tvSee = null;
    target.tvSaleDesc = null;
    target.viewShopClose = null;
    target.ivKc = null;
    target.tvCapacity = null;
  }
}
