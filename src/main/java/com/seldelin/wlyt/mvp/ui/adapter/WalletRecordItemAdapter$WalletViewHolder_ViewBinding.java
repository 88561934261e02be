/*
 * Finds the title and amount text views of a record sub-item row by id and clears them on unbind.
 * Unbind may run only once; a second call throws IllegalStateException.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class WalletRecordItemAdapter$WalletViewHolder_ViewBinding implements Unbinder {
  private WalletRecordItemAdapter.WalletViewHolder target;

  @UiThread
  public WalletRecordItemAdapter$WalletViewHolder_ViewBinding(WalletRecordItemAdapter.WalletViewHolder target,
      View source) {
    this.target = target;

    // These ids share names with the parent record row, but the lookup is scoped to the sub-item's
    // own view, so only that row's views match.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_item_wallet_record_title, "field 'titleView'", TextView.class);
    target.amountView = Utils.findRequiredViewAsType(source, R.id.tv_item_wallet_record_amount, "field 'amountView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletRecordItemAdapter.WalletViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.amountView = null;
  }
}
