/*
 * Finds the five views of a pledge-token row by id and stores them in the ViewHolder's fields,
 * then clears those fields on unbind so the holder no longer points at the views.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class PledgeItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it is null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private PledgeItemAdapter.ViewHolder target;

  @UiThread
  public PledgeItemAdapter$ViewHolder_ViewBinding(PledgeItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, if the layout has no view
    // with that id or the view is not of the requested type.
    target.tvTokenName = Utils.findRequiredViewAsType(source, R.id.tv_token_name, "field 'tvTokenName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.btnReduce = Utils.findRequiredViewAsType(source, R.id.btn_reduce, "field 'btnReduce'", Button.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.btnPlus = Utils.findRequiredViewAsType(source, R.id.btn_plus, "field 'btnPlus'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PledgeItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTokenName = null;
    target.tvNum = null;
    target.btnReduce = null;
    target.etNumber = null;
    target.btnPlus = null;
  }
}
