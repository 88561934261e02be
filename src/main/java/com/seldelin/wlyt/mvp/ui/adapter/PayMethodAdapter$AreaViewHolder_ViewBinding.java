/*
 * Binds the four views of a PayMethodAdapter.AreaViewHolder: the constructor finds each one by id
 * inside the row view and stores it in the holder, and unbind clears them again. It is reached
 * through ButterKnife.bind in the holder's constructor.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class PayMethodAdapter$AreaViewHolder_ViewBinding implements Unbinder {
  private PayMethodAdapter.AreaViewHolder target;

  @UiThread
  public PayMethodAdapter$AreaViewHolder_ViewBinding(PayMethodAdapter.AreaViewHolder target,
      View source) {
    this.target = target;

    // Fails with an error naming the quoted field when the id is missing from the row or belongs
    // to another view type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'tvName'", TextView.class);
    target.ivPayFlag = Utils.findRequiredViewAsType(source, R.id.icon_pay_flag, "field 'ivPayFlag'", ImageView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'ivIcon'", ImageView.class);
    target.tvBankTips = Utils.findRequiredViewAsType(source, R.id.tv_bank_tips, "field 'tvBankTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayMethodAdapter.AreaViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivPayFlag = null;
    target.ivIcon = null;
    target.tvBankTips = null;
  }
}
