/*
 * Looks up the six views of the booking payment dialog by id and assigns them to the fragment's
 * bound fields, then sets them back to null on unbind. findRequiredViewAsType fails with a message
 * naming the field if a view is missing or has another type.
 */
package com.seldelin.wlyt.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.CustomRecyclerView;

public class PayBookWayDialogFragment_ViewBinding implements Unbinder {
  private PayBookWayDialogFragment target;

  @UiThread
  public PayBookWayDialogFragment_ViewBinding(PayBookWayDialogFragment target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.btnOK = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOK'", Button.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.customRecyclerView = Utils.findRequiredViewAsType(source, R.id.customRecyclerView, "field 'customRecyclerView'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayBookWayDialogFragment target = this.target;
    // unbind works only once: a second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvPrice = null;
    target.btnOK = null;
    target.etName = null;
    target.tvPhone = null;
    target.customRecyclerView = null;
  }
}
