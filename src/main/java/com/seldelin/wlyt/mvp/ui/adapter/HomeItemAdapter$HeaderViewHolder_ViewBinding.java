/*
 * Connects the header row's four action layouts and its divider view to the matching
 * HeaderViewHolder fields, and later releases them. The constructor looks up each id in the
 * inflated row and fails at once if a view is missing or has the wrong type. unbind() nulls the
 * same five fields and allows only one call.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class HomeItemAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private HomeItemAdapter.HeaderViewHolder target;

  @UiThread
  public HomeItemAdapter$HeaderViewHolder_ViewBinding(HomeItemAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.llPick = Utils.findRequiredViewAsType(source, R.id.ll_transfer_pick, "field 'llPick'", LinearLayout.class);
    target.llGive = Utils.findRequiredViewAsType(source, R.id.ll_transfer_give, "field 'llGive'", LinearLayout.class);
    target.llEntrust = Utils.findRequiredViewAsType(source, R.id.ll_transfer_entrust, "field 'llEntrust'", LinearLayout.class);
    target.llLoan = Utils.findRequiredViewAsType(source, R.id.ll_transfer_loan, "field 'llLoan'", LinearLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_temp_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeItemAdapter.HeaderViewHolder target = this.target;
    // The field is cleared before the views, so a second unbind() reaches this check with null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPick = null;
    target.llGive = null;
    target.llEntrust = null;
    target.llLoan = null;
    target.viewLine = null;
  }
}
