/*
 * Binds the five view fields of CreatePledgeResultActivity from the inflated layout by id, and
 * clears them again. Each lookup casts to the field's declared type and fails at construction if
 * the id is missing or holds another view type.
 */
package com.seldelin.wlyt.mvp.ui.pledge;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class CreatePledgeResultActivity_ViewBinding implements Unbinder {
  private CreatePledgeResultActivity target;

  @UiThread
  public CreatePledgeResultActivity_ViewBinding(CreatePledgeResultActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarView.class);
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.btnFinish = Utils.findRequiredViewAsType(source, R.id.btn_finish, "field 'btnFinish'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatePledgeResultActivity target = this.target;
    // The target is nulled on the first unbind, so a second call stops here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivResult = null;
    target.tvResult = null;
    target.tvHint = null;
    target.btnFinish = null;
  }
}
