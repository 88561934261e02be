/*
 * Connects a CompanyReceiptItemAdapter.AddreseViewHolder to its row views. The constructor looks
 * up the company name, tag, company id, select button and edit icon by id in source and stores
 * them in the holder. unbind nulls all five again. Each lookup fails, naming the quoted field, if
 * the view is missing or has the wrong type.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class CompanyReceiptItemAdapter$AddreseViewHolder_ViewBinding implements Unbinder {
  private CompanyReceiptItemAdapter.AddreseViewHolder target;

  @UiThread
  public CompanyReceiptItemAdapter$AddreseViewHolder_ViewBinding(
      CompanyReceiptItemAdapter.AddreseViewHolder target, View source) {
    this.target = target;

    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.tvCompanyId = Utils.findRequiredViewAsType(source, R.id.tv_company_id, "field 'tvCompanyId'", TextView.class);
    target.btnSelect = Utils.findRequiredViewAsType(source, R.id.btn_select, "field 'btnSelect'", Button.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyReceiptItemAdapter.AddreseViewHolder target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyName = null;
    target.tvDefault = null;
    target.tvCompanyId = null;
    target.btnSelect = null;
    target.ivEdit = null;
  }
}
