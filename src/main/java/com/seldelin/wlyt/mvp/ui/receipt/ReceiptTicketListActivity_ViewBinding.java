/*
 * Binds four views from the ticket list layout onto ReceiptTicketListActivity's fields and clears
 * them on unbind. Each field gets the view with the matching id, cast to its type. unbind nulls
 * the same fields and can run only once.
 */
package com.seldelin.wlyt.mvp.ui.receipt;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

public class ReceiptTicketListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. The null check in unbind relies on this.
   */
  private ReceiptTicketListActivity target;

  @UiThread
  public ReceiptTicketListActivity_ViewBinding(ReceiptTicketListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    // The view with id receipt_money becomes tvMoney, and ticket_num becomes tvNum, so ids and
    // field names do not match word for word.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.receipt_money, "field 'tvMoney'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.ticket_num, "field 'tvNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptTicketListActivity target = this.target;
    // Calling unbind twice throws rather than repeating the clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvMoney = null;
    target.tvNum = null;
    target.recyclerView = null;
  }
}
