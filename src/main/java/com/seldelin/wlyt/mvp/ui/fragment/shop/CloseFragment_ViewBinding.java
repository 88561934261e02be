/*
 * Binds CloseFragment's five view fields to their layout ids with ButterKnife when constructed,
 * and nulls them again in unbind; a second unbind throws because the target is cleared on the
 * first.
 */
package com.seldelin.wlyt.mvp.ui.fragment.shop;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.lwjfork.code.CodeEditText;

public class CloseFragment_ViewBinding implements Unbinder {
  private CloseFragment target;

  /**
   * Each lookup throws if the id is missing under source or the view is not of the listed type,
   * such as CodeEditText for the code input.
   */
  @UiThread
  public CloseFragment_ViewBinding(CloseFragment target, View source) {
    this.target = target;

    target.tvCloseTitle = Utils.findRequiredViewAsType(source, R.id.tv_closeTitle, "field 'tvCloseTitle'", TextView.class);
    target.tvCloseDate = Utils.findRequiredViewAsType(source, R.id.tv_closeDate, "field 'tvCloseDate'", TextView.class);
    target.tvCloseDate1 = Utils.findRequiredViewAsType(source, R.id.tv_closeDate1, "field 'tvCloseDate1'", TextView.class);
    target.etCloseInput = Utils.findRequiredViewAsType(source, R.id.et_closeInput, "field 'etCloseInput'", CodeEditText.class);
    target.btnCloseNext = Utils.findRequiredViewAsType(source, R.id.btn_closeNext, "field 'btnCloseNext'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloseFragment target = this.target;
    // Guards against a repeated unbind on a binding that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCloseTitle = null;
    target.tvCloseDate = null;
    target.tvCloseDate1 = null;
    target.etCloseInput = null;
    target.btnCloseNext = null;
  }
}
