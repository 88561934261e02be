/*
 * Binds the pay button of a StoreListItemAdapter row into its holder and clears it on unbind.
 * unbind may run only once, because the holder reference is nulled first. A missing btn_pay id, or
 * a view there that is not a Button, throws during binding.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.seldelin.wlyt.R;

public class StoreListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StoreListItemAdapter.ViewHolder holder;

  @UiThread
  public StoreListItemAdapter$ViewHolder_ViewBinding(StoreListItemAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreListItemAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.btnPay = null;
  }
}
