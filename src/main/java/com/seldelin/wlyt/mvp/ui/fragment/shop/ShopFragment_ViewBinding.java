/*
 * Butter Knife binding for ShopFragment. The constructor looks up 21 views by id within source and
 * stores each in the matching fragment field, and unbind nulls those same 21 fields. The binding
 * keeps a reference to the fragment only until unbind is called, and it can be unbound just once.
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

public class ShopFragment_ViewBinding implements Unbinder {
  private ShopFragment target;

  @UiThread
  public ShopFragment_ViewBinding(ShopFragment target, View source) {
    // Kept only so unbind knows which fragment's fields to clear.
    this.target = target;

    // Each lookup throws when its id is missing from the layout or the view has another type, so
    // the layout must contain all 21 views.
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
    // The two counter fields are typed as the app's own widget classes, so the ids must resolve to
    // those exact types.
    target.sellTimeCounterTextView = Utils.findRequiredViewAsType(source, R.id.start_time_counter, "field 'sellTimeCounterTextView'", SellTimeCounterTextView.class);
    target.endTimeCounterTextView = Utils.findRequiredViewAsType(source, R.id.end_time_counter, "field 'endTimeCounterTextView'", EndTimeCounterTextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    // Bound as TagFlowLayout from the flowlayout library; the description string only labels the
    // field in an error.
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", TagFlowLayout.class);
    target.layoutRules = Utils.findRequiredViewAsType(source, R.id.layout_rules, "field 'layoutRules'", RelativeLayout.class);
    target.tvSee = Utils.findRequiredViewAsType(source, R.id.tv_see, "field 'tvSee'", TextView.class);
    target.ivKc = Utils.findRequiredViewAsType(source, R.id.iv_kc, "field 'ivKc'", ImageView.class);
    target.tvSaleDesc = Utils.findRequiredViewAsType(source, R.id.tv_sale_desc, "field 'tvSaleDesc'", TextView.class);
    // Uses the same view_shop_close id that ShopFragmentV4 binds.
    target.viewShopClose = Utils.findRequiredViewAsType(source, R.id.view_shop_close, "field 'viewShopClose'", ImageView.class);
    target.tvCapacity = Utils.findRequiredViewAsType(source, R.id.tv_capacity, "field 'tvCapacity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled.
    ShopFragment target = this.target;
    // A second unbind throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be released while the fragment object itself stays
    // alive.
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
    target.ivKc = null;
    target.tvSaleDesc = null;
    target.viewShopClose = null;
    target.tvCapacity = null;
  }
}
