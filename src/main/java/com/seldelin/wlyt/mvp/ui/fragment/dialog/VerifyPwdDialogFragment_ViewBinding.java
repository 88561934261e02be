/*
 * Connects the four views of a VerifyPwdDialogFragment to its fields by resource id, and clears
 * them on unbind, which the fragment calls from onDestroyView.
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

public class VerifyPwdDialogFragment_ViewBinding implements Unbinder {
  private VerifyPwdDialogFragment target;

  @UiThread
  public VerifyPwdDialogFragment_ViewBinding(VerifyPwdDialogFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup fail here instead of leaving a null
    // field.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.btnOK = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOK'", Button.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.tvForgetPwd = Utils.findRequiredViewAsType(source, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    VerifyPwdDialogFragment target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.btnOK = null;
    target.etPwd = null;
    target.tvForgetPwd = null;
  }
}
