/*
 * Binds the five view fields of LoanStep03ProtocolActivity from a root view and clears them on
 * unbind. The constructor stores the target, then fills each field by id and expected type. unbind
 * drops the stored target first and then nulls every field, so it can run only once.
 */
package com.seldelin.wlyt.mvp.ui.pledge;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class LoanStep03ProtocolActivity_ViewBinding implements Unbinder {
  private LoanStep03ProtocolActivity target;

  @UiThread
  public LoanStep03ProtocolActivity_ViewBinding(LoanStep03ProtocolActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is of another class, and the error
    // message names the field. The layout therefore needs all five ids with these widget types.
    target.tvFlag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tvFlag'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanStep03ProtocolActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFlag = null;
    target.ivClose = null;
    target.rlTitle = null;
    target.webView = null;
    target.btnLogin = null;
  }
}
