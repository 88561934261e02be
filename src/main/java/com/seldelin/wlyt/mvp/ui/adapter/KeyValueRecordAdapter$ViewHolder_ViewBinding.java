/*
 * Attaches the key and value text views of a KeyValueRecordAdapter row to tvKey and tvValue when
 * constructed, and clears both on unbind. A missing or differently typed view makes the lookup
 * fail.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class KeyValueRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KeyValueRecordAdapter.ViewHolder target;

  @UiThread
  public KeyValueRecordAdapter$ViewHolder_ViewBinding(KeyValueRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'tvKey'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeyValueRecordAdapter.ViewHolder target = this.target;
    // After the first unbind the target is null, so calling again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKey = null;
    target.tvValue = null;
  }
}
