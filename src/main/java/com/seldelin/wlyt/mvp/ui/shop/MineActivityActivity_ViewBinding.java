/*
 * Binds a MineActivityActivity's title bar and its two clickable rows to their fields, and nulls
 * them in unbind. Each lookup is required and typed, so a missing id or a view of another class
 * fails in the constructor.
 */
package com.seldelin.wlyt.mvp.ui.shop;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class MineActivityActivity_ViewBinding implements Unbinder {
  private MineActivityActivity target;

  @UiThread
  public MineActivityActivity_ViewBinding(MineActivityActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.tvYy = Utils.findRequiredViewAsType(source, R.id.tv_yy, "field 'tvYy'", RelativeLayout.class);
    target.tvYd = Utils.findRequiredViewAsType(source, R.id.tv_yd, "field 'tvYd'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineActivityActivity target = this.target;
    // A null target means unbind already ran; a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvYy = null;
    target.tvYd = null;
  }
}
