/*
 * Binds BookStateView's three fields to required views of the given types under the source view.
 * On unbind it sets those fields and its target to null, and it throws if called twice.
 */
package com.seldelin.wlyt.widget;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class BookStateView_ViewBinding implements Unbinder {
  private BookStateView target;

  @UiThread
  public BookStateView_ViewBinding(BookStateView target, View source) {
    this.target = target;

    // A required lookup throws when the id is missing or the view has another type, and the
    // message names the field.
    target.tvDjs = Utils.findRequiredViewAsType(source, R.id.tv_djs, "field 'tvDjs'", TextView.class);
    target.timeCounterView = Utils.findRequiredViewAsType(source, R.id.timeCounterView, "field 'timeCounterView'", TimeIntroCounterTextView.class);
    target.btnBook = Utils.findRequiredViewAsType(source, R.id.btn_book, "field 'btnBook'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookStateView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDjs = null;
    target.timeCounterView = null;
    target.btnBook = null;
  }
}
