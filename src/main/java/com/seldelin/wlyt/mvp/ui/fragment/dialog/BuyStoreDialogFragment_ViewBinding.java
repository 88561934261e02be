/*
 * Binds the six fields of a BuyStoreDialogFragment to views looked up by id in a source view. The
 * constructor throws if any id is missing or has the wrong view class. unbind nulls the fields and
 * the stored target, and throws if it is called a second time.
 */
package com.seldelin.wlyt.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class BuyStoreDialogFragment_ViewBinding implements Unbinder {
  private BuyStoreDialogFragment target;

  /**
   * Must run on the UI thread; the fields are assigned in order, so a failed lookup leaves the
   * later fields unset.
   */
  @UiThread
  public BuyStoreDialogFragment_ViewBinding(BuyStoreDialogFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyStoreDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means a repeated unbind throws instead of clearing the fields
    // again.
    this.target = null;

    // After this, the fragment's view fields are null, so its click handlers must not run after
    // unbind.
    target.tvTitle = null;
    target.ivClose = null;
    target.tvPayWay = null;
    target.tvGoodsPrice = null;
    target.tvProtocol = null;
    target.btnOk = null;
  }
}
