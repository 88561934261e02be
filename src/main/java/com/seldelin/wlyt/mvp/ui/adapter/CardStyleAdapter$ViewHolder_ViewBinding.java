/*
 * Connects a CardStyleAdapter.ViewHolder to its single ShapeImageView, found by id in source.
 * unbind clears the field again. The lookup fails, naming the quoted field, if the view is missing
 * or has another type.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.ShapeImageView;

public class CardStyleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CardStyleAdapter.ViewHolder target;

  @UiThread
  public CardStyleAdapter$ViewHolder_ViewBinding(CardStyleAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ShapeImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardStyleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind is caught by the null check above and throws.
    this.target = null;

    target.imageView = null;
  }
}
