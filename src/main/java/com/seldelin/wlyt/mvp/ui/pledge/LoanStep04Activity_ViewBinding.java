/*
 * Binds the four view fields of LoanStep04Activity to views under a root view and nulls them on
 * unbind. The constructor stores the target and fills each field by id and type. unbind clears the
 * stored target first, so it can succeed only once.
 */
package com.seldelin.wlyt.mvp.ui.pledge;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class LoanStep04Activity_ViewBinding implements Unbinder {
  private LoanStep04Activity target;

  @UiThread
  public LoanStep04Activity_ViewBinding(LoanStep04Activity target, View source) {
    this.target = target;

    // Each call throws if the id is missing or the view has another class. The layout must contain
    // title_bar, web_view, cbx_set_default and btn_next with these widget types.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.cbxSetDefault = Utils.findRequiredViewAsType(source, R.id.cbx_set_default, "field 'cbxSetDefault'", CheckBox.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanStep04Activity target = this.target;
    // Guards against a repeated unbind: once target is null, this throws instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.webView = null;
    target.cbxSetDefault = null;
    target.btnNext = null;
  }
}
