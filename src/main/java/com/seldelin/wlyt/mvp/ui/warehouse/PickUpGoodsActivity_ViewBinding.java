/*
 * ButterKnife Unbinder for PickUpGoodsActivity that binds only the title bar by id on construction
 * and sets it back to null on unbind. A missing or wrongly typed view fails in the constructor.
 */
package com.seldelin.wlyt.mvp.ui.warehouse;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class PickUpGoodsActivity_ViewBinding implements Unbinder {
  private PickUpGoodsActivity target;

  @UiThread
  public PickUpGoodsActivity_ViewBinding(PickUpGoodsActivity target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickUpGoodsActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
  }
}
