/*
 * Fills the ten view fields of a StartProtocolActivity from a root view and clears them on unbind.
 * Each lookup throws if the id is missing or the view has another class, and the field name in the
 * message identifies which one, so the constructor fails at the first mismatch. unbind nulls its
 * target reference before the fields, so a repeat call throws IllegalStateException.
 */
package com.seldelin.wlyt.mvp.ui;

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

public class StartProtocolActivity_ViewBinding implements Unbinder {
  private StartProtocolActivity target;

  /**
   * Must run on the UI thread with a source already inflated from the activity's layout.
   */
  @UiThread
  public StartProtocolActivity_ViewBinding(StartProtocolActivity target, View source) {
    this.target = target;

    target.tvFlag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tvFlag'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", FrameLayout.class);
    target.tvDisAgree = Utils.findRequiredViewAsType(source, R.id.tv_disAgree, "field 'tvDisAgree'", Button.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", Button.class);
    target.btnKnow = Utils.findRequiredViewAsType(source, R.id.btn_know, "field 'btnKnow'", Button.class);
    // line is declared as a plain View, so it is looked up without a type check.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StartProtocolActivity target = this.target;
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
    target.btnKnow = null;
    target.line = null;
  }
}
