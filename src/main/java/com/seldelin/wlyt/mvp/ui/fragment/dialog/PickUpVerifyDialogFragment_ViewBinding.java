/*
 * Assigns the web view and the two buttons from the dialog's view and clears them on unbind, which
 * throws if called twice.
 */
package com.seldelin.wlyt.mvp.ui.fragment.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class PickUpVerifyDialogFragment_ViewBinding implements Unbinder {
  private PickUpVerifyDialogFragment target;

  /**
   * Each lookup throws IllegalStateException if its id is missing or its view has another type.
   */
  @UiThread
  public PickUpVerifyDialogFragment_ViewBinding(PickUpVerifyDialogFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.wb_protocol, "field 'webView'", WebView.class);
    target.tvDisAgree = Utils.findRequiredViewAsType(source, R.id.tv_disagree, "field 'tvDisAgree'", Button.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickUpVerifyDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.tvDisAgree = null;
    target.tvAgree = null;
  }
}
