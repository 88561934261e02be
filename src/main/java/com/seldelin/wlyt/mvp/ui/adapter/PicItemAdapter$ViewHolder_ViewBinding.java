/*
 * Binds the single ImageView of a PicItemAdapter.ViewHolder by id on construction and clears that
 * field on unbind; a second unbind call throws because target is already null.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class PicItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PicItemAdapter.ViewHolder target;

  @UiThread
  public PicItemAdapter$ViewHolder_ViewBinding(PicItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails, naming 'imageView', if the row has no image_view of ImageView type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
