/*
 * Fills the two connector views and two text views of a TransferRecordForOrderAdapter.ViewHolder
 * from the inflated row, and nulls them again in unbind. view1 and view2 are looked up as plain
 * View, so any view class in item_transfer_record fits them.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class TransferRecordForOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransferRecordForOrderAdapter.ViewHolder target;

  @UiThread
  public TransferRecordForOrderAdapter$ViewHolder_ViewBinding(TransferRecordForOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferRecordForOrderAdapter.ViewHolder target = this.target;
    // A second unbind throws here, since the first already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view1 = null;
    target.view2 = null;
    target.tvName = null;
    target.tvDate = null;
  }
}
