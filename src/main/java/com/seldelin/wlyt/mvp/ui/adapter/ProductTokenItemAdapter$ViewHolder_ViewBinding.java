/*
 * Links the four view fields of ProductTokenItemAdapter.ViewHolder to the widgets of its row by
 * resource id. Construction throws if any of these views is missing or has the wrong type. unbind
 * nulls the holder reference before the fields, so calling it a second time throws
 * IllegalStateException.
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

public class ProductTokenItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductTokenItemAdapter.ViewHolder target;

  @UiThread
  public ProductTokenItemAdapter$ViewHolder_ViewBinding(ProductTokenItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTokenId = Utils.findRequiredViewAsType(source, R.id.tv_token_id, "field 'tvTokenId'", TextView.class);
    target.tvGetWay = Utils.findRequiredViewAsType(source, R.id.tv_get_way, "field 'tvGetWay'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // btn_copy is cast to Button, so the layout must declare it as a Button or a subclass.
    target.btnCopy = Utils.findRequiredViewAsType(source, R.id.btn_copy, "field 'btnCopy'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductTokenItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTokenId = null;
    target.tvGetWay = null;
    target.tvDate = null;
    target.btnCopy = null;
  }
}
