/*
 * Binds the four views that NewWalletActivity marks with @BindView. The constructor looks each id
 * up under source and stores the view in the activity's field, and unbind sets the fields back to
 * null. The target reference also records whether unbind has already run.
 */
package com.seldelin.wlyt.mvp.ui.wallet;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

public class NewWalletActivity_ViewBinding implements Unbinder {
  private NewWalletActivity target;

  @UiThread
  public NewWalletActivity_ViewBinding(NewWalletActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent from the layout or
    // the view has another type, so a mismatch shows up at bind time.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBarView'", TitleBarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", CustomRecyclerView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.btn_spinner, "field 'spinner'", Button.class);
    target.btnWithdraw = Utils.findRequiredViewAsType(source, R.id.btn_withdraw, "field 'btnWithdraw'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewWalletActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.recyclerView = null;
    target.spinner = null;
    target.btnWithdraw = null;
  }
}
