/*
 * Binds eight views of HomeGiveActivity with ButterKnife. The constructor finds each required id
 * in the given root and casts it to the field's type, throwing an exception when an id is missing
 * or has another type. unbind clears the same fields after releasing the target, so calling it a
 * second time throws IllegalStateException.
 */
package com.seldelin.wlyt.mvp.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class HomeGiveActivity_ViewBinding implements Unbinder {
  private HomeGiveActivity target;

  @UiThread
  public HomeGiveActivity_ViewBinding(HomeGiveActivity target, View source) {
    this.target = target;

    // All eight lookups must succeed. The first missing id stops binding and leaves the fields
    // after it unset.
    target.tvFlag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tvFlag'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", FrameLayout.class);
    target.tvDisAgree = Utils.findRequiredViewAsType(source, R.id.tv_disAgree, "field 'tvDisAgree'", Button.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeGiveActivity target = this.target;
    // Detects a second unbind call after the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFlag = null;
    target.ivClose = null;
    target.rlTitle = null;
    target.webView = null;
    target.llBottom = null;
    target.layout = null;
    target.tvDisAgree = null;
    target.tvAgree = null;
  }
}
