/*
 * Connects the nine views of a market row to the matching HomeMarketItemAdapter.Holder fields, and
 * later releases them. The constructor looks up each id in the inflated row and throws if one is
 * missing or has the wrong type. The divider is looked up as a plain View because no cast is
 * needed. unbind() clears the holder reference first, then nulls the same nine fields. A second
 * call throws IllegalStateException, so each binding is released exactly once.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class HomeMarketItemAdapter$Holder_ViewBinding implements Unbinder {
  private HomeMarketItemAdapter.Holder target;

  @UiThread
  public HomeMarketItemAdapter$Holder_ViewBinding(HomeMarketItemAdapter.Holder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_list_home_market_title, "field 'tvTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_list_item_num, "field 'tvNum'", TextView.class);
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_list_home_market_title2, "field 'tvSecondTitle'", TextView.class);
    target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.tv_list_home_market_sku_text, "field 'tvSkuName'", TextView.class);
    target.tvProductYear = Utils.findRequiredViewAsType(source, R.id.tv_list_home_market_product_year, "field 'tvProductYear'", TextView.class);
    target.tvTransferOwner = Utils.findRequiredViewAsType(source, R.id.tv_list_home_market_transfer, "field 'tvTransferOwner'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_list_home_market_price, "field 'tvPrice'", TextView.class);
    // Looked up without a type because the adapter only toggles its visibility.
    target.lineView = Utils.findRequiredView(source, R.id.view_temp_line, "field 'lineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMarketItemAdapter.Holder target = this.target;
    // Because target was nulled on the first call, this check turns a repeated unbind into an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tvTitle = null;
    target.tvNum = null;
    target.tvSecondTitle = null;
    target.tvSkuName = null;
    target.tvProductYear = null;
    target.tvTransferOwner = null;
    target.tvPrice = null;
    target.lineView = null;
  }
}
