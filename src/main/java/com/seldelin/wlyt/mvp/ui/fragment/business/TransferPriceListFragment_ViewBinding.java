/*
 * Binds TransferPriceListFragment's recyclerview field to the CustomRecyclerView with id
 * recyclerview inside a given root view, and clears that field again on unbind. Binding happens in
 * the constructor, and unbind may succeed only once per binding object.
 */
package com.seldelin.wlyt.mvp.ui.fragment.business;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.CustomRecyclerView;

public class TransferPriceListFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind. It is set to null there so that a repeated unbind can
   * be detected.
   */
  private TransferPriceListFragment target;

  @UiThread
  public TransferPriceListFragment_ViewBinding(TransferPriceListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source or the view has another type,
    // and the field description is used in that error.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferPriceListFragment target = this.target;
    // A second call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
