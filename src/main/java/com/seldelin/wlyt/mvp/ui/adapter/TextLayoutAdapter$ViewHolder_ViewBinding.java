/*
 * Wires the single text view of a TextLayoutAdapter row holder to its row view, and clears it
 * again. The constructor looks up tv_name and stores it in the holder; unbind nulls that field and
 * drops the held target.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class TextLayoutAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TextLayoutAdapter.ViewHolder target;

  @UiThread
  public TextLayoutAdapter$ViewHolder_ViewBinding(TextLayoutAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextLayoutAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
