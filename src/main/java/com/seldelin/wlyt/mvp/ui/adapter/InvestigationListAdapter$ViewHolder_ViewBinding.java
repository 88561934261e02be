/*
 * Binds the five views of an InvestigationListAdapter row to its holder's fields: the status
 * badge, the title, the start time, the view count and the participant count. unbind clears those
 * fields again. Each lookup requires a view with that id and class under the source view. unbind
 * can be called once; a second call throws.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class InvestigationListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InvestigationListAdapter.ViewHolder target;

  @UiThread
  public InvestigationListAdapter$ViewHolder_ViewBinding(InvestigationListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tagView = Utils.findRequiredViewAsType(source, R.id.tag_view, "field 'tagView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
    target.tempView = Utils.findRequiredViewAsType(source, R.id.temp_view, "field 'tempView'", TextView.class);
    target.countView = Utils.findRequiredViewAsType(source, R.id.count_view, "field 'countView'", TextView.class);
    target.joinView = Utils.findRequiredViewAsType(source, R.id.join_view, "field 'joinView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestigationListAdapter.ViewHolder target = this.target;
    // The target is nulled first, so later calls hit this check rather than clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagView = null;
    target.titleView = null;
    target.tempView = null;
    target.countView = null;
    target.joinView = null;
  }
}
