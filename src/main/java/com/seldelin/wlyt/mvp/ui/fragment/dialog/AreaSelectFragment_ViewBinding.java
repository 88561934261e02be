/*
 * Looks up eight views by resource id in a source view and stores each in a field of an
 * AreaSelectFragment, then clears those fields on unbind. The constructor fills the fields, and
 * unbind nulls them together with the stored target. Because of this, an instance can be unbound
 * only once, and the fragment's view fields are null after the call.
 */
package com.seldelin.wlyt.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.CustomRecyclerView;

public class AreaSelectFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; null here marks the bindings as cleared.
   */
  private AreaSelectFragment target;

  @UiThread
  public AreaSelectFragment_ViewBinding(AreaSelectFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view is not of the requested class. The
    // quoted field name is used only in that failure message.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvOK = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOK'", TextView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recyclerView1'", CustomRecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler_view2, "field 'recyclerView2'", CustomRecyclerView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recycler_view3, "field 'recyclerView3'", CustomRecyclerView.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaSelectFragment target = this.target;
    // A second unbind call ends here with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding object no longer
    // keeps the fragment reachable.
    this.target = null;

    target.tvCancel = null;
    target.tvOK = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;
    target.tvProvince = null;
    target.tvCity = null;
    target.tvArea = null;
  }
}
