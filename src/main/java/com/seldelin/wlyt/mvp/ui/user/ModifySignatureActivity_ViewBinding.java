/*
 * Binds ModifySignatureActivity's titleBar, etNickname and tvNumHint to views found by id in a
 * source view, as the ButterKnife Unbinder for that activity. Construction fails if a required id
 * is missing or its view has the wrong type. unbind nulls the three fields and releases the
 * target, so a second call throws IllegalStateException.
 */
package com.seldelin.wlyt.mvp.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class ModifySignatureActivity_ViewBinding implements Unbinder {
  private ModifySignatureActivity target;

  @UiThread
  public ModifySignatureActivity_ViewBinding(ModifySignatureActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    target.tvNumHint = Utils.findRequiredViewAsType(source, R.id.tv_num_hint, "field 'tvNumHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifySignatureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etNickname = null;
    target.tvNumHint = null;
  }
}
