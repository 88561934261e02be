/*
 * Connects three views of a TokensForCouponFragment to its fields by resource id, and clears them
 * again on unbind. The constructor fills recyclerView, btnKnow and layout from the source view,
 * and unbind sets them to null once, so the fragment must not use those fields afterwards.
 */
package com.seldelin.wlyt.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.CustomRecyclerView;

public class TokensForCouponFragment_ViewBinding implements Unbinder {
  private TokensForCouponFragment target;

  @UiThread
  public TokensForCouponFragment_ViewBinding(TokensForCouponFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", CustomRecyclerView.class);
    target.btnKnow = Utils.findRequiredViewAsType(source, R.id.btn_know, "field 'btnKnow'", Button.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    TokensForCouponFragment target = this.target;
    // A second unbind finds target already null and throws rather than passing silently, so each
    // binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnKnow = null;
    target.layout = null;
  }
}
