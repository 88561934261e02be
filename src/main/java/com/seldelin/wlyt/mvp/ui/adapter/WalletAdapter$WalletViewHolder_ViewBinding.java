/*
 * Wires the ten views of a regular wallet card holder by id when it is constructed, and releases
 * them in unbind. The adapter's bind step reads every one of these fields, so each must resolve
 * before the holder is usable. Most lookups are type-checked; one container is fetched untyped.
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

public class WalletAdapter$WalletViewHolder_ViewBinding implements Unbinder {
  private WalletAdapter.WalletViewHolder target;

  @UiThread
  public WalletAdapter$WalletViewHolder_ViewBinding(WalletAdapter.WalletViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_item_wallet_name, "field 'title'", TextView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.tv_item_wallet_balance, "field 'balance'", TextView.class);
    target.validTemp = Utils.findRequiredViewAsType(source, R.id.tv_item_wallet_temp, "field 'validTemp'", TextView.class);
    target.attention = Utils.findRequiredViewAsType(source, R.id.iv_item_wallet_user_add, "field 'attention'", ImageView.class);
    target.bgImg = Utils.findRequiredViewAsType(source, R.id.iv_item_wallet_bg, "field 'bgImg'", ImageView.class);
    // optLayout is looked up as a plain View with no type check, because the adapter only toggles
    // its visibility.
    target.optLayout = Utils.findRequiredView(source, R.id.line_opt_item_wallet, "field 'optLayout'");
    target.optBuss = Utils.findRequiredViewAsType(source, R.id.tv_item_wallet_buss, "field 'optBuss'", TextView.class);
    target.bussLine = Utils.findRequiredViewAsType(source, R.id.tv_bottom_line, "field 'bussLine'", TextView.class);
    target.optOnline = Utils.findRequiredViewAsType(source, R.id.tv_item_wallet_online, "field 'optOnline'", TextView.class);
    target.optInfo = Utils.findRequiredViewAsType(source, R.id.tv_item_wallet_info, "field 'optInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletAdapter.WalletViewHolder target = this.target;
    // target is cleared first, so a repeated unbind throws IllegalStateException rather than
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.balance = null;
    target.validTemp = null;
    target.attention = null;
    target.bgImg = null;
    target.optLayout = null;
    target.optBuss = null;
    target.bussLine = null;
    target.optOnline = null;
    target.optInfo = null;
  }
}
