/*
 * Binds the title bar and Next button of LoanStep01Activity by id, failing at construction if
 * either is missing or of another type. Unbind nulls both fields, and a second call throws because
 * the target is already cleared.
 */
package com.seldelin.wlyt.mvp.ui.pledge;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class LoanStep01Activity_ViewBinding implements Unbinder {
  private LoanStep01Activity target;

  @UiThread
  public LoanStep01Activity_ViewBinding(LoanStep01Activity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanStep01Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.btnNext = null;
  }
}
