/*
 * Binds the fragment's recyclerview field to the CustomRecyclerView with id recyclerview in the
 * given root view, and sets that field back to null on unbind.
 */
package com.seldelin.wlyt.mvp.ui.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.CustomRecyclerView;

public class FindListFragment_ViewBinding implements Unbinder {
  private FindListFragment target;

  @UiThread
  public FindListFragment_ViewBinding(FindListFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindListFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding instance can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
