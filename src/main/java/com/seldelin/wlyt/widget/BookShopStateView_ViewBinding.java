/*
 * Connects BookShopStateView's @BindView fields to views found in an inflated layout, and releases
 * them again. The constructor looks up each id under the source view and casts it to the field's
 * type, failing if the view is missing or has another type. unbind clears the target reference and
 * sets every field to null, and it may run only once.
 */
package com.seldelin.wlyt.widget;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class BookShopStateView_ViewBinding implements Unbinder {
  private BookShopStateView target;

  @UiThread
  public BookShopStateView_ViewBinding(BookShopStateView target, View source) {
    this.target = target;

    // Each lookup puts the field name in its error text, so a missing or mistyped view can be
    // traced to its field.
    target.btnSell = Utils.findRequiredViewAsType(source, R.id.btn_sell, "field 'btnSell'", Button.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", Button.class);
    target.tvStartTips = Utils.findRequiredViewAsType(source, R.id.tvStartTips, "field 'tvStartTips'", TextView.class);
    target.timerStartView = Utils.findRequiredViewAsType(source, R.id.timerStartView, "field 'timerStartView'", TimeIntroCounterTextView.class);
    target.llStartTimer = Utils.findRequiredViewAsType(source, R.id.llStartTimer, "field 'llStartTimer'", LinearLayout.class);
    target.tvEndTips = Utils.findRequiredViewAsType(source, R.id.tvEndTips, "field 'tvEndTips'", TextView.class);
    target.timerEndView = Utils.findRequiredViewAsType(source, R.id.timerEndView, "field 'timerEndView'", TimeCounterTextView.class);
    target.llEndTimer = Utils.findRequiredViewAsType(source, R.id.llEndTimer, "field 'llEndTimer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookShopStateView target = this.target;
    // A second unbind finds target already null and throws, so the bindings are released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSell = null;
    target.btnShare = null;
    target.tvStartTips = null;
    target.timerStartView = null;
    target.llStartTimer = null;
    target.tvEndTips = null;
    target.timerEndView = null;
    target.llEndTimer = null;
  }
}
