/*
 * Binds the title bar and the two clickable RelativeLayout rows of PledgeProtocolTypeActivity by
 * id; each lookup fails if the view is missing or of another class. unbind nulls the target
 * reference first, so a repeated call throws IllegalStateException, and then clears all three
 * fields.
 */
package com.seldelin.wlyt.mvp.ui.pledge;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class PledgeProtocolTypeActivity_ViewBinding implements Unbinder {
  private PledgeProtocolTypeActivity target;

  @UiThread
  public PledgeProtocolTypeActivity_ViewBinding(PledgeProtocolTypeActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.tvYy = Utils.findRequiredViewAsType(source, R.id.tv_yy, "field 'tvYy'", RelativeLayout.class);
    target.tvYd = Utils.findRequiredViewAsType(source, R.id.tv_yd, "field 'tvYd'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PledgeProtocolTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvYy = null;
    target.tvYd = null;
  }
}
