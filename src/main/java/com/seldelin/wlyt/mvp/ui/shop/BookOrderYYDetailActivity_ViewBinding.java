/*
 * Binds the five @BindView fields of BookOrderYYDetailActivity from the given root view and clears
 * them on unbind. findRequiredViewAsType throws, naming the field, if an id is missing or its view
 * has another type.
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

public class BookOrderYYDetailActivity_ViewBinding implements Unbinder {
  private BookOrderYYDetailActivity target;

  @UiThread
  public BookOrderYYDetailActivity_ViewBinding(BookOrderYYDetailActivity target, View source) {
    // Kept only so unbind can reach the activity, and set to null once unbound.
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvSellDate = Utils.findRequiredViewAsType(source, R.id.tv_sell_date, "field 'tvSellDate'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookOrderYYDetailActivity target = this.target;
    // Unbinding twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDate = null;
    target.tvSellDate = null;
    target.tvDesc = null;
    target.titleBar = null;
  }
}
