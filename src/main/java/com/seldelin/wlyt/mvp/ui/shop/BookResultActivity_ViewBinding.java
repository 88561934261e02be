/*
 * Binds a BookResultActivity's title bar, finish button and share button to its fields, and nulls
 * them again in unbind. Every lookup is required and typed, so a missing id or a view of another
 * class fails in the constructor.
 */
package com.seldelin.wlyt.mvp.ui.shop;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class BookResultActivity_ViewBinding implements Unbinder {
  private BookResultActivity target;

  @UiThread
  public BookResultActivity_ViewBinding(BookResultActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.btnFinish = Utils.findRequiredViewAsType(source, R.id.btn_finish, "field 'btnFinish'", Button.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookResultActivity target = this.target;
    // A null target means the bindings were already cleared; a repeated unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.btnFinish = null;
    target.btnShare = null;
  }
}
