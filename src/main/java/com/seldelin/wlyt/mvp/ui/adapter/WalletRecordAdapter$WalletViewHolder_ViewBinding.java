/*
 * Resolves the eight views of a wallet record row, including the nested RecyclerView that holds
 * the record's sub-items, and nulls them on unbind. The holder's constructor relies on
 * childRecycleView being set here, because it attaches a layout manager and adapter right after
 * binding.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class WalletRecordAdapter$WalletViewHolder_ViewBinding implements Unbinder {
  private WalletRecordAdapter.WalletViewHolder target;

  @UiThread
  public WalletRecordAdapter$WalletViewHolder_ViewBinding(WalletRecordAdapter.WalletViewHolder target,
      View source) {
    this.target = target;

    target.iconView = Utils.findRequiredViewAsType(source, R.id.iv_item_wallet_record_icon, "field 'iconView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_item_wallet_record_title, "field 'titleView'", TextView.class);
    target.tempView = Utils.findRequiredViewAsType(source, R.id.tv_item_wallet_record_temp, "field 'tempView'", TextView.class);
    // amountLayout and childLayout are fetched as plain Views with no type check.
    target.amountLayout = Utils.findRequiredView(source, R.id.line_item_wallet_record_amount, "field 'amountLayout'");
    target.amountView = Utils.findRequiredViewAsType(source, R.id.tv_item_wallet_record_amount, "field 'amountView'", TextView.class);
    target.amountTag = Utils.findRequiredViewAsType(source, R.id.iv_item_wallet_record_amount, "field 'amountTag'", ImageView.class);
    target.childLayout = Utils.findRequiredView(source, R.id.rl_item_wallet_record_child, "field 'childLayout'");
    target.childRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_item_wallet_record_child, "field 'childRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletRecordAdapter.WalletViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeated unbind throws instead of running twice.
    this.target = null;

    target.iconView = null;
    target.titleView = null;
    target.tempView = null;
    target.amountLayout = null;
    target.amountView = null;
    target.amountTag = null;
    target.childLayout = null;
    target.childRecycleView = null;
  }
}
