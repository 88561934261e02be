/*
 * Binds the five views of CommitInfoResultActivity by ID and clears them on unbind. Each lookup
 * fails with an error naming the field if the ID is missing or the view has the wrong type. unbind
 * nulls the same fields and throws when called a second time.
 */
package com.seldelin.wlyt.mvp.ui.business;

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

public class CommitInfoResultActivity_ViewBinding implements Unbinder {
  private CommitInfoResultActivity target;

  @UiThread
  public CommitInfoResultActivity_ViewBinding(CommitInfoResultActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.btnFinish = Utils.findRequiredViewAsType(source, R.id.btn_finish, "field 'btnFinish'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitInfoResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind reaches the check above rather than running
    // again.
    this.target = null;

    target.titleBar = null;
    target.ivResult = null;
    target.tvResult = null;
    target.tvHint = null;
    target.btnFinish = null;
  }
}
