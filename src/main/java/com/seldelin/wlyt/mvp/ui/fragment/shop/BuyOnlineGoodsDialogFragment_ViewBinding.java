/*
 * Connects the fragment's view fields to views in its inflated layout using ButterKnife. The
 * constructor looks up each id under the source view and casts it to the field's type, failing
 * when a view is absent or of another type. unbind later sets the same fields back to null.
 * Construction and unbind pair one to one, since the cleared target marks the binding as spent.
 */
package com.seldelin.wlyt.mvp.ui.fragment.shop;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class BuyOnlineGoodsDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses its null value to detect a
   * second call.
   */
  private BuyOnlineGoodsDialogFragment target;

  /**
   * Must run on the UI thread with source as the root of the fragment's layout; the quoted strings
   * only name the field in the exception thrown when a lookup fails.
   */
  @UiThread
  public BuyOnlineGoodsDialogFragment_ViewBinding(final BuyOnlineGoodsDialogFragment target,
      View source) {
    this.target = target;

    // The field tvSource is filled from the view with id tv_closeDialog; a failed lookup here
    // reports tvSource, not that id.
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_closeDialog, "field 'tvSource'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    // tvReduce and tvPlus hold Buttons despite their prefix, so the views under these ids must be
    // Buttons or the type check fails.
    target.tvReduce = Utils.findRequiredViewAsType(source, R.id.tv_reduce, "field 'tvReduce'", Button.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvPlus = Utils.findRequiredViewAsType(source, R.id.tv_plus, "field 'tvPlus'", Button.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_payWay, "field 'tvPayWay'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsPrice, "field 'tvGoodsPrice'", TextView.class);
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // Looked up as AppCompatSeekBar, so the layout must declare that widget or a subclass of it.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", AppCompatSeekBar.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_allPrice, "field 'tvAllPrice'", TextView.class);
    target.tvNumFlag = Utils.findRequiredViewAsType(source, R.id.tv_num_flag, "field 'tvNumFlag'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvPlanNum = Utils.findRequiredViewAsType(source, R.id.tv_planNum, "field 'tvPlanNum'", TextView.class);
    target.tvMinNum = Utils.findRequiredViewAsType(source, R.id.tv_minNum, "field 'tvMinNum'", TextView.class);
    target.tvMinPrice = Utils.findRequiredViewAsType(source, R.id.tv_minPrice, "field 'tvMinPrice'", TextView.class);
    target.tvPs = Utils.findRequiredViewAsType(source, R.id.tv_ps, "field 'tvPs'", TextView.class);
    target.tvPs1 = Utils.findRequiredViewAsType(source, R.id.tv_ps1, "field 'tvPs1'", TextView.class);
    target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.tv_skuName, "field 'tvSkuName'", TextView.class);
    // recyclerGift and recyclerRules must be RecyclerViews in the layout; layoutExtra and
    // layoutCoupon below are checked as LinearLayout and RelativeLayout in the same way, so a
    // widget change in the layout needs the matching type here.
    target.recyclerGift = Utils.findRequiredViewAsType(source, R.id.recycler_gift, "field 'recyclerGift'", RecyclerView.class);
    target.recyclerRules = Utils.findRequiredViewAsType(source, R.id.recycler_rules, "field 'recyclerRules'", RecyclerView.class);
    target.layoutExtra = Utils.findRequiredViewAsType(source, R.id.layout_extra, "field 'layoutExtra'", LinearLayout.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_allMoney, "field 'tvAllMoney'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvUnitName = Utils.findRequiredViewAsType(source, R.id.tv_unit_name, "field 'tvUnitName'", TextView.class);
    target.layoutCoupon = Utils.findRequiredViewAsType(source, R.id.layout_coupon, "field 'layoutCoupon'", RelativeLayout.class);
    target.tvReceipt = Utils.findRequiredViewAsType(source, R.id.tv_receipt, "field 'tvReceipt'", TextView.class);
    target.tvReceiptTip = Utils.findRequiredViewAsType(source, R.id.tv_receipt_tip, "field 'tvReceiptTip'", TextView.class);
  }

  /**
   * Subclasses that override this must call through, so that every field listed here is still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field cleared first, so a second unbind finds null
    // and throws IllegalStateException instead of clearing twice.
    BuyOnlineGoodsDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field leaves the fragment holding no view from this layout; the fields must
    // not be used again until a new binding is made.
    target.tvSource = null;
    target.tvBrand = null;
    target.tvReduce = null;
    target.tvNumber = null;
    target.tvPlus = null;
    target.tvPayWay = null;
    target.tvGoodsPrice = null;
    target.tvProtocol = null;
    target.btnOk = null;
    target.tvDesc = null;
    target.seekBar = null;
    target.tvUnitPrice = null;
    target.tvAllPrice = null;
    target.tvNumFlag = null;
    target.tvTips = null;
    target.tvPlanNum = null;
    target.tvMinNum = null;
    target.tvMinPrice = null;
    target.tvPs = null;
    target.tvPs1 = null;
    target.tvSkuName = null;
    target.recyclerGift = null;
    target.recyclerRules = null;
    target.layoutExtra = null;
    target.tvAllMoney = null;
    target.tvNum = null;
    target.tvUnitName = null;
    target.layoutCoupon = null;
    target.tvReceipt = null;
    target.tvReceiptTip = null;
  }
}
