/*
 * Finds the title bar, the finish button and the result text in the given root view and stores
 * them in PickUpResultActivity's fields, failing if any is missing or of the wrong type. unbind
 * sets all three back to null and throws if called a second time.
 */
package com.seldelin.wlyt.mvp.ui.user.pickup;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class PickUpResultActivity_ViewBinding implements Unbinder {
  private PickUpResultActivity target;

  @UiThread
  public PickUpResultActivity_ViewBinding(PickUpResultActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source,
        R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.btnFinish = Utils.findRequiredViewAsType(source,
        R.id.btn_finish, "field 'btnFinish'", Button.class);
    target.tvResult = Utils.findRequiredViewAsType(source,
        R.id.tv_result, "field 'tvResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickUpResultActivity target = this.target;
    // Guards against a second unbind: target is null once the bindings are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be released even if this binding object stays
    // referenced.
    target.titleBar = null;
    target.btnFinish = null;
    target.tvResult = null;
  }
}
