/*
 * Binds thirty-seven views of a BuyGoodsDialogFragment by resource id and nulls them all on
 * unbind. The constructor covers source and brand labels, quantity controls with a seek bar, price
 * and total labels, rule text, gift and rule lists, an extra-info layout, a protocol checkbox row,
 * a coupon row and receipt labels. Every lookup is required and checks the view's type. A layout
 * that lacks any one id, or uses a different view class for it, makes construction throw before
 * the later fields are set.
 */
package com.seldelin.wlyt.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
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

public class BuyGoodsDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a second unbind sees null and throws.
   */
  private BuyGoodsDialogFragment target;

  @UiThread
  public BuyGoodsDialogFragment_ViewBinding(BuyGoodsDialogFragment target, View source) {
    this.target = target;

    // Fields are assigned in this fixed order, so a failed lookup leaves every field after it
    // unassigned.
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    // The reduce and plus controls are looked up as Button even though their field names start
    // with tv. Changing them to another view class in the layout would fail here.
    target.tvReduce = Utils.findRequiredViewAsType(source, R.id.tv_reduce, "field 'tvReduce'", Button.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvPlus = Utils.findRequiredViewAsType(source, R.id.tv_plus, "field 'tvPlus'", Button.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // Must be an AppCompatSeekBar in the layout; a plain SeekBar or other view fails the type
    // check.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", AppCompatSeekBar.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    target.tvNumFlag = Utils.findRequiredViewAsType(source, R.id.tv_num_flag, "field 'tvNumFlag'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvPlanNum = Utils.findRequiredViewAsType(source, R.id.tv_plan_num, "field 'tvPlanNum'", TextView.class);
    target.tvMinNum = Utils.findRequiredViewAsType(source, R.id.tv_min_num, "field 'tvMinNum'", TextView.class);
    target.tvMinPrice = Utils.findRequiredViewAsType(source, R.id.tv_min_price, "field 'tvMinPrice'", TextView.class);
    target.tvPs = Utils.findRequiredViewAsType(source, R.id.tv_ps, "field 'tvPs'", TextView.class);
    target.tvPs1 = Utils.findRequiredViewAsType(source, R.id.tv_ps1, "field 'tvPs1'", TextView.class);
    target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.tv_sku_name, "field 'tvSkuName'", TextView.class);
    // The gift and rule lists are plain RecyclerView lookups, unlike the custom recycler class
    // used by the area selector.
    target.recyclerGift = Utils.findRequiredViewAsType(source, R.id.recycler_gift, "field 'recyclerGift'", RecyclerView.class);
    target.recyclerRules = Utils.findRequiredViewAsType(source, R.id.recycler_rules, "field 'recyclerRules'", RecyclerView.class);
    // The extra and checkbox containers are LinearLayout, and the coupon row below is a
    // RelativeLayout. Replacing a container with another layout class requires changing the class
    // passed here.
    target.layoutExtra = Utils.findRequiredViewAsType(source, R.id.layout_extra, "field 'layoutExtra'", LinearLayout.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvUnitName = Utils.findRequiredViewAsType(source, R.id.tv_unit_name, "field 'tvUnitName'", TextView.class);
    target.layoutCheckbox = Utils.findRequiredViewAsType(source, R.id.layout_checkbox, "field 'layoutCheckbox'", LinearLayout.class);
    target.tvProtocolName = Utils.findRequiredViewAsType(source, R.id.tv_protocol_name, "field 'tvProtocolName'", TextView.class);
    // The checkbox is bound separately from its containing row and its name label, so each can be
    // addressed on its own.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    target.layoutCoupon = Utils.findRequiredViewAsType(source, R.id.layout_coupon, "field 'layoutCoupon'", RelativeLayout.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvNoCoupon = Utils.findRequiredViewAsType(source, R.id.tv_no_coupon, "field 'tvNoCoupon'", TextView.class);
    // The coupon row's four child views are bound individually, besides the row container itself.
    target.ivCouponArrow = Utils.findRequiredViewAsType(source, R.id.iv_coupon_arrow, "field 'ivCouponArrow'", ImageView.class);
    target.tvCouponFlag = Utils.findRequiredViewAsType(source, R.id.tv_coupon_flag, "field 'tvCouponFlag'", TextView.class);
    target.tvReceipt = Utils.findRequiredViewAsType(source, R.id.tv_receipt, "field 'tvReceipt'", TextView.class);
    // The last lookup; reaching the end of the constructor means every field of the target holds a
    // view.
    target.tvReceiptTip = Utils.findRequiredViewAsType(source, R.id.tv_receipt_tip, "field 'tvReceiptTip'", TextView.class);
  }

  /**
   * Marked CallSuper, so any override has to call this method to keep the fields cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    BuyGoodsDialogFragment target = this.target;
    // Rejects a repeated unbind with an exception rather than ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the field writes, so the binding object stops retaining the
    // fragment even while those writes run.
    this.target = null;

    // Every field set in the constructor is nulled here. After unbind, any use of these views by
    // the fragment throws a NullPointerException.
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
    target.layoutCheckbox = null;
    target.tvProtocolName = null;
    target.checkBox = null;
    target.layoutCoupon = null;
    target.tvCoupon = null;
    target.tvNoCoupon = null;
    target.ivCouponArrow = null;
    target.tvCouponFlag = null;
    target.tvReceipt = null;
    target.tvReceiptTip = null;
  }
}
