/*
 * Binds eight view fields of LoanProtocolActivity from the inflated layout by id, and clears them
 * on unbind. Each lookup is typed to the field. The id webView is cast to TextView, so the layout
 * must hold a TextView there or the constructor fails. Unbind runs once: it drops the stored
 * target first, then nulls every field so the activity no longer references its views.
 */
package com.seldelin.wlyt.mvp.ui.pledge;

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

public class LoanProtocolActivity_ViewBinding implements Unbinder {
  private LoanProtocolActivity target;

  @UiThread
  public LoanProtocolActivity_ViewBinding(LoanProtocolActivity target, View source) {
    this.target = target;

    target.tvFlag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tvFlag'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", FrameLayout.class);
    target.tvDisAgree = Utils.findRequiredViewAsType(source, R.id.tv_dis_agree, "field 'tvDisAgree'", Button.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanProtocolActivity target = this.target;
    // A repeated unbind finds the target already cleared and throws IllegalStateException.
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
