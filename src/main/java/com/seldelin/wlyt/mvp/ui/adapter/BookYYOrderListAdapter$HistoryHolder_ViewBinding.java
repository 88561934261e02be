/*
 * Connects a BookYYOrderListAdapter.HistoryHolder to its row views. The constructor finds the
 * title, date and sell-date TextViews by id in source and stores them in the holder; unbind nulls
 * them again. A missing or wrongly typed view makes the lookup fail, and the error names the
 * quoted field.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class BookYYOrderListAdapter$HistoryHolder_ViewBinding implements Unbinder {
  private BookYYOrderListAdapter.HistoryHolder target;

  @UiThread
  public BookYYOrderListAdapter$HistoryHolder_ViewBinding(BookYYOrderListAdapter.HistoryHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvSellDate = Utils.findRequiredViewAsType(source, R.id.tv_sell_date, "field 'tvSellDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookYYOrderListAdapter.HistoryHolder target = this.target;
    // Throws if unbind has already run, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDate = null;
    target.tvSellDate = null;
  }
}
