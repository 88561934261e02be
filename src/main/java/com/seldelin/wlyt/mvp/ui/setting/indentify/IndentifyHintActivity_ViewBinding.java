/*
 * Binds the single next button of an IndentifyHintActivity layout to its btnNext field and clears
 * it again on unbind. A second unbind on the same binding throws IllegalStateException because the
 * stored target is set to null on the first.
 */
package com.seldelin.wlyt.mvp.ui.setting.indentify;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class IndentifyHintActivity_ViewBinding implements Unbinder {
  private IndentifyHintActivity target;

  @UiThread
  public IndentifyHintActivity_ViewBinding(IndentifyHintActivity target, View source) {
    this.target = target;

    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndentifyHintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNext = null;
  }
}
