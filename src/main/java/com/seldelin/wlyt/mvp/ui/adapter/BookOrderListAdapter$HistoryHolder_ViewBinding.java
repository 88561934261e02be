/*
 * Connects a BookOrderListAdapter.HistoryHolder to the views of one row. The constructor looks up
 * six child views of source by id and stores each, cast to its type, in the holder's fields;
 * unbind later sets those fields back to null. Utils.findRequiredViewAsType fails if a view is
 * missing or has the wrong type, and the quoted field name identifies it in the error.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class BookOrderListAdapter$HistoryHolder_ViewBinding implements Unbinder {
  private BookOrderListAdapter.HistoryHolder target;

  /**
   * Must run on the UI thread; target is kept only until unbind clears it.
   */
  @UiThread
  public BookOrderListAdapter$HistoryHolder_ViewBinding(BookOrderListAdapter.HistoryHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvFlag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tvFlag'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", Button.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookOrderListAdapter.HistoryHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvFlag = null;
    target.tvDate = null;
    target.tvAmount = null;
    target.btnPay = null;
    target.llPay = null;
  }
}
