/*
 * Binds tvName and ivPayFlag of a PickUpMethodAdapter.AreaViewHolder by id when constructed and
 * clears both on unbind; ButterKnife.bind in the holder's constructor reaches this class.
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

public class PickUpMethodAdapter$AreaViewHolder_ViewBinding implements Unbinder {
  private PickUpMethodAdapter.AreaViewHolder target;

  @UiThread
  public PickUpMethodAdapter$AreaViewHolder_ViewBinding(PickUpMethodAdapter.AreaViewHolder target,
      View source) {
    this.target = target;

    // Throws with the quoted field name when the row lacks this id or the view is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'tvName'", TextView.class);
    target.ivPayFlag = Utils.findRequiredViewAsType(source, R.id.icon_pay_flag, "field 'ivPayFlag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickUpMethodAdapter.AreaViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw.
    this.target = null;

    target.tvName = null;
    target.ivPayFlag = null;
  }
}
