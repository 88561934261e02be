package com.seldelin.wlyt.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.CustomRecyclerView;

public class PickUpWayDialogFragment_ViewBinding implements Unbinder {
  private PickUpWayDialogFragment target;

  @UiThread
  public PickUpWayDialogFragment_ViewBinding(PickUpWayDialogFragment target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.customRecyclerView = Utils.findRequiredViewAsType(source, R.id.customRecyclerView, "field 'customRecyclerView'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickUpWayDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.customRecyclerView = null;
  }
}
