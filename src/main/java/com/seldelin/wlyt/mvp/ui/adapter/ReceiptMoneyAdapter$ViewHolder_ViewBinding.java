/*
 * Binds the title, company and amount TextViews of ReceiptMoneyAdapter.ViewHolder by resource id
 * and clears them in unbind. Construction throws if any of the three views is absent or is not a
 * TextView. unbind nulls the holder reference first, so a second call throws.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class ReceiptMoneyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReceiptMoneyAdapter.ViewHolder target;

  @UiThread
  public ReceiptMoneyAdapter$ViewHolder_ViewBinding(ReceiptMoneyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptMoneyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCompany = null;
    target.tvMoney = null;
  }
}
