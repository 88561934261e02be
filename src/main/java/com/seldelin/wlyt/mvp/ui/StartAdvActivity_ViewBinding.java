/*
 * Finds the main image and the jump text view of a StartAdvActivity by id inside a root view,
 * stores them in its fields, and nulls them again on unbind.
 */
package com.seldelin.wlyt.mvp.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class StartAdvActivity_ViewBinding implements Unbinder {
  private StartAdvActivity target;

  @UiThread
  public StartAdvActivity_ViewBinding(StartAdvActivity target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.jumpView = Utils.findRequiredViewAsType(source, R.id.image_view_jump, "field 'jumpView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartAdvActivity target = this.target;
    // Clearing the stored target first makes unbind a one-shot call, so a second call throws here
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.jumpView = null;
  }
}
