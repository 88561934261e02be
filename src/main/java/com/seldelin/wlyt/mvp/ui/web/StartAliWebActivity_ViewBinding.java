/*
 * Binds the webview and titleBar views of a StartAliWebActivity layout into the activity's fields,
 * and clears them again. The constructor looks up each id in the given source view and fails if a
 * view is absent or has the wrong type. unbind nulls the fields once, and a second call throws.
 */
package com.seldelin.wlyt.mvp.ui.web;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class StartAliWebActivity_ViewBinding implements Unbinder {
  private StartAliWebActivity target;

  @UiThread
  public StartAliWebActivity_ViewBinding(StartAliWebActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBarView'", 
        TitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartAliWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.titleBarView = null;
  }
}
