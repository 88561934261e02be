/*
 * Binds the title bar and the rl_add layout of WithdrawActivity by id when constructed, and unbind
 * sets both fields back to null. findRequiredViewAsType throws, naming the field, if an id is
 * missing or a view has another type.
 */
package com.seldelin.wlyt.mvp.ui.wallet;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBarView'", TitleBarView.class);
    target.layoutAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'layoutAdd'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    // Clearing target first means a repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.layoutAdd = null;
  }
}
