/*
 * Looks up the four views of a SelectBoxesItemAdapter.ViewHolder row by id, stores them in the
 * holder, and nulls them on unbind. The stored target is cleared on the first unbind, so a repeat
 * call throws IllegalStateException rather than touching the holder again.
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

public class SelectBoxesItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectBoxesItemAdapter.ViewHolder target;

  @UiThread
  public SelectBoxesItemAdapter$ViewHolder_ViewBinding(SelectBoxesItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTokenId = Utils.findRequiredViewAsType(source, R.id.tv_token_id, "field 'tvTokenId'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    // All four lookups are required, so the layout must contain each id with the widget type named
    // here, tv_end_date included, or binding throws.
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBoxesItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTokenId = null;
    target.tvYear = null;
    target.tvEndDate = null;
    target.ivSelect = null;
  }
}
