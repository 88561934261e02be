/*
 * Looks up MsgTypeActivity's title bar, list, notification button and notification banner by id
 * under a root view and assigns them to its fields. unbind clears all four and can succeed only
 * once.
 */
package com.seldelin.wlyt.mvp.ui.message;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

public class MsgTypeActivity_ViewBinding implements Unbinder {
  private MsgTypeActivity target;

  @UiThread
  public MsgTypeActivity_ViewBinding(MsgTypeActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'mTopBar'", TitleBarView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", CustomRecyclerView.class);
    // The button and banner are the views onResume shows, hides and attaches a listener to, so
    // they must be bound before the first resume. A missing or differently typed view throws with
    // the field's name in the message.
    target.btnNotifyOpen = Utils.findRequiredViewAsType(source, R.id.btnNotifyOpen, "field 'btnNotifyOpen'", Button.class);
    target.rlNotifyOpen = Utils.findRequiredViewAsType(source, R.id.rlNotifyOpen, "field 'rlNotifyOpen'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgTypeActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecycler = null;
    target.btnNotifyOpen = null;
    target.rlNotifyOpen = null;
  }
}
