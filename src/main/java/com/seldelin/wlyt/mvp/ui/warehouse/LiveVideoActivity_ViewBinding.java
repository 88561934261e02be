/*
 * Implements ButterKnife's Unbinder for LiveVideoActivity. The constructor looks up the title bar,
 * the name text and both frame containers by id in the source view and assigns them to the
 * activity's fields, and unbind clears those same fields. Every lookup is required, so a missing
 * or wrongly typed view fails at bind time rather than later.
 */
package com.seldelin.wlyt.mvp.ui.warehouse;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class LiveVideoActivity_ViewBinding implements Unbinder {
  private LiveVideoActivity target;

  @UiThread
  public LiveVideoActivity_ViewBinding(LiveVideoActivity target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.flContent1 = Utils.findRequiredViewAsType(source, R.id.fl_content1, "field 'flContent1'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveVideoActivity target = this.target;
    // unbind works once: clearing target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.tvName = null;
    target.flContent = null;
    target.flContent1 = null;
  }
}
