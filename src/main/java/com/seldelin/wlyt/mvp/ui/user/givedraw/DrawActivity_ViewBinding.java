/*
 * Sets DrawActivity's btnNext and webView to views found by id in a source view and nulls them in
 * unbind. Once webView has been nulled this way, the null check in DrawActivity.onDestroy skips
 * the WebView teardown.
 */
package com.seldelin.wlyt.mvp.ui.user.givedraw;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class DrawActivity_ViewBinding implements Unbinder {
  private DrawActivity target;

  @UiThread
  public DrawActivity_ViewBinding(DrawActivity target, View source) {
    this.target = target;

    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawActivity target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNext = null;
    target.webView = null;
  }
}
