/*
 * Looks up the title bar and the CustomRecyclerView of PledgeOrderListActivity by id, failing if
 * either is missing or has another type. unbind clears the target first, so calling it twice
 * throws IllegalStateException, and then nulls both view fields.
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

public class PledgeOrderListActivity_ViewBinding implements Unbinder {
  private PledgeOrderListActivity target;

  @UiThread
  public PledgeOrderListActivity_ViewBinding(PledgeOrderListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PledgeOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerview = null;
  }
}
