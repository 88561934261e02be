/*
 * Looks up the list view and the next button in the source view and assigns them to the fragment;
 * unbind clears the stored target first and then both fields.
 */
package com.seldelin.wlyt.mvp.ui.fragment.coupon;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.CustomRecyclerView;

public class CouponListByShelvesFragment_ViewBinding implements Unbinder {
  private CouponListByShelvesFragment target;

  @UiThread
  public CouponListByShelvesFragment_ViewBinding(CouponListByShelvesFragment target, View source) {
    this.target = target;

    // Both views are required: a missing id or a wrong view type fails here, at bind time.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", CustomRecyclerView.class);
    target.mNextBtn = Utils.findRequiredViewAsType(source, R.id.mNextBtn, "field 'mNextBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponListByShelvesFragment target = this.target;
    // unbind works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.mNextBtn = null;
  }
}
