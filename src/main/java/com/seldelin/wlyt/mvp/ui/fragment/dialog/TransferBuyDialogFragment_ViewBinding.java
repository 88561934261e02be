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

public class TransferBuyDialogFragment_ViewBinding implements Unbinder {
  private TransferBuyDialogFragment target;

  @UiThread
  public TransferBuyDialogFragment_ViewBinding(TransferBuyDialogFragment target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, 2131296702, "field 'ivClose'", ImageView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, 2131297676, "field 'tvUnit'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, 2131297545, "field 'tvNumber'", EditText.class);
    target.tvReduce = Utils.findRequiredViewAsType(source, 2131297604, "field 'tvReduce'", Button.class);
    target.tvPlus = Utils.findRequiredViewAsType(source, 2131297577, "field 'tvPlus'", Button.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, 2131297489, "field 'tvGoodsPrice'", TextView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, 2131296427, "field 'btnOk'", Button.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, 2131297564, "field 'tvPayWay'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    TransferBuyDialogFragment target = this.target;
    // Clearing target first makes any second unbind throw.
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
