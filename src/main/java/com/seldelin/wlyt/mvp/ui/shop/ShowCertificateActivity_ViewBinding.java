/*
 * Binds ShowCertificateActivity's title bar to the title_bar view of a source view and clears it
 * in unbind.
 */
package com.seldelin.wlyt.mvp.ui.shop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class ShowCertificateActivity_ViewBinding implements Unbinder {
  private ShowCertificateActivity target;

  @UiThread
  public ShowCertificateActivity_ViewBinding(ShowCertificateActivity target, View source) {
    this.target = target;

    // Throws if title_bar is missing or is not a TitleBarView.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", TitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowCertificateActivity target = this.target;
    // target is nulled before the field, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
  }
}
