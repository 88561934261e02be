/*
 * ButterKnife binding for ProductDetailActivity: the constructor looks up each annotated view in
 * source by id and stores it in the matching field, and unbind clears the same fields. Every
 * lookup is required, so a missing id or a view of the wrong class throws during binding, with a
 * message that names the field. unbind may be called once; it clears the stored target first, so a
 * second call throws IllegalStateException. The activity's non-view fields, such as shelveId or
 * shop, are left alone.
 */
package com.seldelin.wlyt.mvp.ui.shop;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.CirclePageIndicator;
import com.seldelin.wlyt.widget.EndTimeCounterTextView;
import com.seldelin.wlyt.widget.SellTimeCounterTextView;
import com.seldelin.wlyt.widget.TitleBarView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * cleared.
   */
  private ProductDetailActivity target;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target, View source) {
    this.target = target;

    // Example: if the layout lacks R.id.pagerPic this call throws, and none of the later fields
    // are assigned.
    target.pagerPic = Utils.findRequiredViewAsType(source, R.id.pagerPic, "field 'pagerPic'", ViewPager.class);
    target.indicatorLayout = Utils.findRequiredViewAsType(source, R.id.indicatorLayout, "field 'indicatorLayout'", CirclePageIndicator.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tvBrand, "field 'tvBrand'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tvStock, "field 'tvStock'", TextView.class);
    target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tvIntroduction, "field 'tvIntroduction'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarView.class);
    target.btnOK = Utils.findRequiredViewAsType(source, R.id.btnOK, "field 'btnOK'", Button.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
    target.tvCapacity = Utils.findRequiredViewAsType(source, R.id.tvCapacity, "field 'tvCapacity'", TextView.class);
    target.ivPic1 = Utils.findRequiredViewAsType(source, R.id.ivPic1, "field 'ivPic1'", SubsamplingScaleImageView.class);
    target.ivPic2 = Utils.findRequiredViewAsType(source, R.id.ivPic2, "field 'ivPic2'", SubsamplingScaleImageView.class);
    target.ivPic3 = Utils.findRequiredViewAsType(source, R.id.ivPic3, "field 'ivPic3'", SubsamplingScaleImageView.class);
    target.ivPic4 = Utils.findRequiredViewAsType(source, R.id.ivPic4, "field 'ivPic4'", SubsamplingScaleImageView.class);
    target.layoutRules = Utils.findRequiredViewAsType(source, R.id.layoutRules, "field 'layoutRules'", LinearLayout.class);
    target.tvSee = Utils.findRequiredViewAsType(source, R.id.tvSee, "field 'tvSee'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
    target.ivKc = Utils.findRequiredViewAsType(source, R.id.ivKc, "field 'ivKc'", ImageView.class);
    // The id custom_recyclerView and the field name differ; the string names the field so a
    // failure points at the right one.
    target.customRecyclerView = Utils.findRequiredViewAsType(source, R.id.custom_recyclerView, "field 'customRecyclerView'", RecyclerView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvMakeDate = Utils.findRequiredViewAsType(source, R.id.tvMakeDate, "field 'tvMakeDate'", TextView.class);
    target.sellTimeCounterTextView = Utils.findRequiredViewAsType(source, R.id.sellTimeCounterTextView, "field 'sellTimeCounterTextView'", SellTimeCounterTextView.class);
    target.endTimeCounterTextView = Utils.findRequiredViewAsType(source, R.id.endTimeCounterTextView, "field 'endTimeCounterTextView'", EndTimeCounterTextView.class);
    target.tvSaleDesc = Utils.findRequiredViewAsType(source, R.id.tvSaleDesc, "field 'tvSaleDesc'", TextView.class);
    target.tvExtraInfo = Utils.findRequiredViewAsType(source, R.id.tvExtraInfo, "field 'tvExtraInfo'", TextView.class);
    target.tvSellerName = Utils.findRequiredViewAsType(source, R.id.tvSellerName, "field 'tvSellerName'", TextView.class);
    target.tvYearLabel = Utils.findRequiredViewAsType(source, R.id.tvYearLabel, "field 'tvYearLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailActivity target = this.target;
    // A second unbind lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even a repeated call made while this one runs hits
    // the check above.
    this.target = null;

    // After this, the activity sees null in every view field listed here, so it must not use them
    // after unbind.
    target.pagerPic = null;
    target.indicatorLayout = null;
    target.tvTitle = null;
    target.tvBrand = null;
    target.tvDate = null;
    target.tvPrice = null;
    target.tvStock = null;
    target.tvIntroduction = null;
    target.titleBar = null;
    target.btnOK = null;
    target.tvUnit = null;
    target.tvCapacity = null;
    target.ivPic1 = null;
    target.ivPic2 = null;
    target.ivPic3 = null;
    target.ivPic4 = null;
    target.layoutRules = null;
    target.tvSee = null;
    target.flowLayout = null;
    target.ivKc = null;
    target.customRecyclerView = null;
    target.tvGoodsName = null;
    target.tvMakeDate = null;
    target.sellTimeCounterTextView = null;
    target.endTimeCounterTextView = null;
    target.tvSaleDesc = null;
    target.tvExtraInfo = null;
    target.tvSellerName = null;
    target.tvYearLabel = null;
  }
}
