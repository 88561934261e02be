/*
 * Binds the title bar and list views of WalletBalanceInfoActivity by id when constructed, and
 * unbind sets both fields back to null. findRequiredViewAsType throws, naming the field, if an id
 * is missing or a view has another type.
 */
package com.seldelin.wlyt.mvp.ui.wallet;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

public class WalletBalanceInfoActivity_ViewBinding implements Unbinder {
  private WalletBalanceInfoActivity target;

  @UiThread
  public WalletBalanceInfoActivity_ViewBinding(WalletBalanceInfoActivity target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBarView'", TitleBarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletBalanceInfoActivity target = this.target;
    // Clearing target before nulling the fields makes any second unbind throw instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.recyclerView = null;
  }
}
