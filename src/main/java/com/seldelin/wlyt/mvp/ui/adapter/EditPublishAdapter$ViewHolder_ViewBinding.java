/*
 * Connects the three image views of an EditPublishAdapter.ViewHolder to views in its inflated row,
 * and clears them again. The constructor finds each view by id in the source view. unbind()
 * releases the holder, and it may run only once per binding.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class EditPublishAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EditPublishAdapter.ViewHolder target;

  @UiThread
  public EditPublishAdapter$ViewHolder_ViewBinding(EditPublishAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the row layout has no view with that id or if the view is not
    // an ImageView.
    target.delView = Utils.findRequiredViewAsType(source, R.id.del_iv, "field 'delView'", ImageView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_iv, "field 'videoView'", ImageView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPublishAdapter.ViewHolder target = this.target;
    // A second unbind() call finds target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.delView = null;
    target.videoView = null;
    target.imageView = null;
  }
}
