/*
 * Binds and releases the fragment's list view: the constructor finds R.id.recyclerview in the
 * source view and assigns it as a CustomRecyclerView, and unbind clears both the stored target and
 * that field.
 */
package com.seldelin.wlyt.mvp.ui.fragment.business;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.CustomRecyclerView;

public class TransferRecordListFragment_ViewBinding implements Unbinder {
  private TransferRecordListFragment target;

  @UiThread
  public TransferRecordListFragment_ViewBinding(TransferRecordListFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferRecordListFragment target = this.target;
    // A second unbind finds target already null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
