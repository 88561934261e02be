/*
 * Wires the title bar, list, count label and two buttons into the activity's fields, and clears
 * them again on unbind, which may run only once per binding.
 */
package com.seldelin.wlyt.mvp.ui.user.pickup;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

public class SelectBoxesActivity_ViewBinding implements Unbinder {
  private SelectBoxesActivity target;

  @UiThread
  public SelectBoxesActivity_ViewBinding(SelectBoxesActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is missing from
    // source or has the wrong class. A missing or retyped id therefore fails at binding time.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", TitleBarView.class);
    target.customRecyclerView = Utils.findRequiredViewAsType(source, R.id.custom_recycler, "field 'customRecyclerView'", CustomRecyclerView.class);
    target.tvBoxNum = Utils.findRequiredViewAsType(source, R.id.tv_box_num, "field 'tvBoxNum'", TextView.class);
    target.btnAll = Utils.findRequiredViewAsType(source, R.id.btn_all, "field 'btnAll'", Button.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'btnClear'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBoxesActivity _target = target;
    // A null target means unbind already ran, so a second call throws instead of doing nothing.
    if (_target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Resets the same five fields the constructor set, so the activity no longer holds its old
    // views.
    _target.titleBarView = null;
    _target.customRecyclerView = null;
    _target.tvBoxNum = null;
    _target.btnAll = null;
    _target.btnClear = null;
  }
}
