/*
 * Binds ProtocolActivity's @BindView fields to the views inside a given source view, and clears
 * them again. The constructor looks up each field by its resource id with
 * Utils.findRequiredViewAsType, which fails when a view is missing or has the wrong type; the
 * quoted field name is used in that failure's message. unbind nulls the same eight fields.
 */
package com.seldelin.wlyt.mvp.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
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

public class ProtocolActivity_ViewBinding implements Unbinder {
  private ProtocolActivity target;

  @UiThread
  public ProtocolActivity_ViewBinding(ProtocolActivity target, View source) {
    this.target = target;

    // Each lookup also casts the view to the field's declared widget type, so a layout that
    // changes a view's class breaks binding here rather than at first use.
    target.tvFlag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tvFlag'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.cbxSetDefault = Utils.findRequiredViewAsType(source, R.id.cbx_set_default, "field 'cbxSetDefault'", CheckBox.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", FrameLayout.class);
  }

  @Override
    @CallSuper
  public void unbind() {
    ProtocolActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFlag = null;
    target.ivClose = null;
    target.rlTitle = null;
    target.webView = null;
    target.cbxSetDefault = null;
    target.btnLogin = null;
    target.llBottom = null;
    target.layout = null;
  }
}
