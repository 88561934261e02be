/*
 * ButterKnife Unbinder for SelectTokenListActivity. The constructor looks up the title bar, the
 * CustomRecyclerView and the OK button by id in the source view and stores them on the activity,
 * and unbind sets the same three fields back to null. A missing or wrongly typed view fails in the
 * constructor.
 */
package com.seldelin.wlyt.mvp.ui.warehouse;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

public class SelectTokenListActivity_ViewBinding implements Unbinder {
  private SelectTokenListActivity target;

  @UiThread
  public SelectTokenListActivity_ViewBinding(SelectTokenListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBar'", TitleBarView.class);
    target.customRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'customRecyclerView'", CustomRecyclerView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTokenListActivity target = this.target;
    // unbind works once; the cleared target makes a repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.customRecyclerView = null;
    target.btnOk = null;
  }
}
