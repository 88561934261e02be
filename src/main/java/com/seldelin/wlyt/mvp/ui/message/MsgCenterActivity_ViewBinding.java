/*
 * Assigns MsgCenterActivity's title bar and list fields from views found by id under a root view,
 * and nulls them on unbind, which can succeed only once.
 */
package com.seldelin.wlyt.mvp.ui.message;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

public class MsgCenterActivity_ViewBinding implements Unbinder {
  private MsgCenterActivity target;

  @UiThread
  public MsgCenterActivity_ViewBinding(MsgCenterActivity target, View source) {
    this.target = target;

    // The field is mTopBar but the id is titleBarView. A missing or differently typed view throws
    // with the field's name in the message.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'mTopBar'", TitleBarView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgCenterActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecycler = null;
  }
}
