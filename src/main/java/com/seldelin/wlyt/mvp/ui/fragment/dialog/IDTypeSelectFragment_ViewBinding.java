/*
 * Looks up the cancel and OK labels and the wheel of an IDTypeSelectFragment in a root view,
 * assigns them to its fields, and nulls them on unbind. The fragment creates one instance per
 * ButterKnife.bind call in onCreateDialog and releases it in onDestroyView.
 */
package com.seldelin.wlyt.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;
import com.seldelin.wlyt.R;

public class IDTypeSelectFragment_ViewBinding implements Unbinder {
  private IDTypeSelectFragment target;

  @UiThread
  public IDTypeSelectFragment_ViewBinding(IDTypeSelectFragment target, View source) {
    this.target = target;

    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvOK = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOK'", TextView.class);
    target.wheelView = Utils.findRequiredViewAsType(source, R.id.wheel_view, "field 'wheelView'", WheelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IDTypeSelectFragment target = this.target;
    // Unbinding twice throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvOK = null;
    target.wheelView = null;
  }
}
