/*
 * Attaches the start, end and balance text views of a balance-detail row holder by id, and
 * detaches them on unbind. A second unbind throws IllegalStateException because target is nulled
 * first.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class WalletBalanceInfoAdapter$WalletViewHolder_ViewBinding implements Unbinder {
  private WalletBalanceInfoAdapter.WalletViewHolder target;

  @UiThread
  public WalletBalanceInfoAdapter$WalletViewHolder_ViewBinding(WalletBalanceInfoAdapter.WalletViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the inflated row view or the view
    // found is not a TextView.
    target.startTemp = Utils.findRequiredViewAsType(source, R.id.tv_item_wallet_b_start, "field 'startTemp'", TextView.class);
    target.endTemp = Utils.findRequiredViewAsType(source, R.id.tv_item_wallet_b_end, "field 'endTemp'", TextView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.tv_item_wallet_b_balance, "field 'balance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletBalanceInfoAdapter.WalletViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startTemp = null;
    target.endTemp = null;
    target.balance = null;
  }
}
