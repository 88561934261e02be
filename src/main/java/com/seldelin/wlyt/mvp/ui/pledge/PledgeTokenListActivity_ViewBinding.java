/*
 * Connects the title bar and list fields of PledgeTokenListActivity to their layout ids, which
 * throws if a view is absent or of a different type. unbind clears both fields. It nulls its own
 * target first, so a second call throws.
 */
package com.seldelin.wlyt.mvp.ui.pledge;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

public class PledgeTokenListActivity_ViewBinding implements Unbinder {
  private PledgeTokenListActivity target;

  @UiThread
  public PledgeTokenListActivity_ViewBinding(PledgeTokenListActivity target, View source) {
    this.target = target;

    // The field is titleBarView but the layout id is titleBar.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBarView'", TitleBarView.class);
    target.customRecyclerView = Utils.findRequiredViewAsType(source, R.id.customRecyclerView, "field 'customRecyclerView'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PledgeTokenListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.customRecyclerView = null;
  }
}
