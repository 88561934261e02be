/*
 * Binds an InputVipCodeActivity's title bar, code input and next button to its fields, and nulls
 * them in unbind. Every lookup is required and typed, so a missing id or a view of another class
 * fails in the constructor. That matters here because initViews attaches listeners to the input
 * and the button at once.
 */
package com.seldelin.wlyt.mvp.ui.shop;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;
import com.lwjfork.code.CodeEditText;

public class InputVipCodeActivity_ViewBinding implements Unbinder {
  private InputVipCodeActivity target;

  @UiThread
  public InputVipCodeActivity_ViewBinding(InputVipCodeActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.etCloseInput = Utils.findRequiredViewAsType(source, R.id.et_close_input, "field 'etCloseInput'", CodeEditText.class);
    target.btnCloseNext = Utils.findRequiredViewAsType(source, R.id.btn_close_next, "field 'btnCloseNext'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputVipCodeActivity target = this.target;
    // A null target means the bindings were already cleared, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etCloseInput = null;
    target.btnCloseNext = null;
  }
}
