/*
 * Binds the tv_name text view of the inner TextItemAdapter's row holder and clears it in unbind.
 * The holder is nested two levels deep in TokensForCouponAdapter, so every reference to it uses
 * the fully qualified type.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class TokensForCouponAdapter$TextItemAdapter$TextViewHolder_ViewBinding implements Unbinder {
  private TokensForCouponAdapter.TextItemAdapter.TextViewHolder target;

  @UiThread
  public TokensForCouponAdapter$TextItemAdapter$TextViewHolder_ViewBinding(TokensForCouponAdapter.TextItemAdapter.TextViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TokensForCouponAdapter.TextItemAdapter.TextViewHolder target = this.target;
    // This guards against a second unbind after the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
