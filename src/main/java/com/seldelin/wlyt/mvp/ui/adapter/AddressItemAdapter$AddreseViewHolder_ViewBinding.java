/*
 * Fills the name, phone, default badge, address and edit button fields of an address row holder
 * from its item view, and nulls them on unbind. A missing id or wrong view type throws at
 * construction, naming the field. Because the target is cleared first, a second unbind throws.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class AddressItemAdapter$AddreseViewHolder_ViewBinding implements Unbinder {
  private AddressItemAdapter.AddreseViewHolder target;

  @UiThread
  public AddressItemAdapter$AddreseViewHolder_ViewBinding(AddressItemAdapter.AddreseViewHolder target,
      View source) {
    // Keeping the holder lets unbind reach the same fields later.
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressItemAdapter.AddreseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.tvDefault = null;
    target.tvAddress = null;
    target.btnEdit = null;
  }
}
