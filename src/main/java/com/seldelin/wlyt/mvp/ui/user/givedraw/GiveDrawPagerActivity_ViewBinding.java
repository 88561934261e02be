/*
 * Sets GiveDrawPagerActivity's titleBarView to the view found by id in a source view, and nulls it
 * in unbind. unbind may be called only once.
 */
package com.seldelin.wlyt.mvp.ui.user.givedraw;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class GiveDrawPagerActivity_ViewBinding implements Unbinder {
  private GiveDrawPagerActivity target;

  @UiThread
  public GiveDrawPagerActivity_ViewBinding(GiveDrawPagerActivity target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", TitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiveDrawPagerActivity target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
  }
}
