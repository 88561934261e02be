/*
 * ButterKnife binding for InputPwdDialogGiveFragment. The constructor keeps the fragment as target
 * and assigns five views found under the source view, and unbind releases them. The fields are
 * written directly, so they must stay non-private in the fragment.
 */
package com.seldelin.wlyt.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TimerLayout;

/**
 * Looks up close, OK, password, code and timer views in the dialog's content. A missing id or
 * wrong view type throws when the dialog is created.
 */
public class InputPwdDialogGiveFragment_ViewBinding implements Unbinder {
  private InputPwdDialogGiveFragment target;

  @UiThread
  public InputPwdDialogGiveFragment_ViewBinding(InputPwdDialogGiveFragment target, View source) {
    // Kept so unbind can later null the same fields.
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.btnOK = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOK'", Button.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tlCode = Utils.findRequiredViewAsType(source, R.id.tl_code, "field 'tlCode'", TimerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputPwdDialogGiveFragment target = this.target;
    // Unbinding works once. A second call throws, so onDestroyView must remain the single place
    // that calls it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the fragment from holding views of a dialog that is gone.
    target.ivClose = null;
    target.btnOK = null;
    target.etPwd = null;
    target.etCode = null;
    target.tlCode = null;
  }
}
