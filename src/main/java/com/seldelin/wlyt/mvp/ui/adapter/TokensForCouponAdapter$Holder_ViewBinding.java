/*
 * Binds the title text view and the nested RecyclerView of a TokensForCouponAdapter group holder
 * from the row view. Unbind nulls both fields and the target, and throws if it is called twice.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class TokensForCouponAdapter$Holder_ViewBinding implements Unbinder {
  private TokensForCouponAdapter.Holder target;

  @UiThread
  public TokensForCouponAdapter$Holder_ViewBinding(TokensForCouponAdapter.Holder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The nested list is looked up as a RecyclerView, so the layout's recycler_view must be that
    // class or a subclass of it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TokensForCouponAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
  }
}
