/*
 * Binds the eight @BindView fields of BookOrderDetailActivity from the given root view and clears
 * them on unbind. Each lookup is required: if an id is missing or its view has another type,
 * findRequiredViewAsType throws and names the field in its message.
 */
package com.seldelin.wlyt.mvp.ui.shop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class BookOrderDetailActivity_ViewBinding implements Unbinder {
  private BookOrderDetailActivity target;

  @UiThread
  public BookOrderDetailActivity_ViewBinding(BookOrderDetailActivity target, View source) {
    // Kept so unbind knows which activity to clear. Setting it to null afterwards marks the
    // binding as spent.
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCancelOrder = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvPayDate = Utils.findRequiredViewAsType(source, R.id.tv_pay_date, "field 'tvPayDate'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvFlag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tvFlag'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookOrderDetailActivity target = this.target;
    // A second unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this the activity's view fields are null, so any later use of them throws
    // NullPointerException.
    this.target = null;

    target.tvTitle = null;
    target.tvCancelOrder = null;
    target.tvDate = null;
    target.tvPayDate = null;
    target.tvAmount = null;
    target.tvFlag = null;
    target.tvDesc = null;
    target.titleBar = null;
  }
}
