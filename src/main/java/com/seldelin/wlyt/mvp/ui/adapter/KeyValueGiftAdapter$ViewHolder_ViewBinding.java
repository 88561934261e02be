/*
 * Connects the key and value text views of a KeyValueGiftAdapter row to its holder's tvKey and
 * tvValue fields, and nulls both on unbind. Each lookup requires a TextView with that id under the
 * source view.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class KeyValueGiftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KeyValueGiftAdapter.ViewHolder target;

  @UiThread
  public KeyValueGiftAdapter$ViewHolder_ViewBinding(KeyValueGiftAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'tvKey'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeyValueGiftAdapter.ViewHolder target = this.target;
    // Only the first unbind goes ahead; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKey = null;
    target.tvValue = null;
  }
}
