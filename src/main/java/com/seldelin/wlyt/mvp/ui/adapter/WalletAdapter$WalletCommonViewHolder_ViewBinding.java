/*
 * Binds the three text views of the wallet list's first-row holder to views found by id in the row
 * layout, and clears them again on unbind. The holder's fields are filled in the constructor and
 * stay set until unbind runs.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class WalletAdapter$WalletCommonViewHolder_ViewBinding implements Unbinder {
  private WalletAdapter.WalletCommonViewHolder target;

  @UiThread
  public WalletAdapter$WalletCommonViewHolder_ViewBinding(WalletAdapter.WalletCommonViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row view or the view is not a TextView. The
    // quoted field name is used only in that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_item_wallet_name, "field 'title'", TextView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.tv_item_wallet_balance, "field 'balance'", TextView.class);
    target.temp = Utils.findRequiredViewAsType(source, R.id.tv_item_wallet_temp, "field 'temp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletAdapter.WalletCommonViewHolder target = this.target;
    // Because target is nulled before the fields are cleared, a second unbind finds null and
    // throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.balance = null;
    target.temp = null;
  }
}
