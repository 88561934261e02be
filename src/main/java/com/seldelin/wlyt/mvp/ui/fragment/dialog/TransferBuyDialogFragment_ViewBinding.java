/*
 * Connects eight views of a TransferBuyDialogFragment to its fields by resource id, and clears
 * them on unbind. ButterKnife.bind in the fragment's onCreateDialog builds this with the dialog as
 * source, and onDestroyView calls unbind, after which the fragment's view fields are null.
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

public class TransferBuyDialogFragment_ViewBinding implements Unbinder {
  private TransferBuyDialogFragment target;

  @UiThread
  public TransferBuyDialogFragment_ViewBinding(TransferBuyDialogFragment target, View source) {
    this.target = target;

    // Each lookup fails at once when the layout lacks the id or the view has another type, rather
    // than leaving a null field.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", EditText.class);
    target.tvReduce = Utils.findRequiredViewAsType(source, R.id.tv_reduce, "field 'tvReduce'", Button.class);
    target.tvPlus = Utils.findRequiredViewAsType(source, R.id.tv_plus, "field 'tvPlus'", Button.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    TransferBuyDialogFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvUnit = null;
    target.tvNumber = null;
    target.tvReduce = null;
    target.tvPlus = null;
    target.tvGoodsPrice = null;
    target.btnOk = null;
    target.tvPayWay = null;
  }
}
