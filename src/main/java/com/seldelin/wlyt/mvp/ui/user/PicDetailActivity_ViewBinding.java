/*
 * Binds PicDetailActivity's photoView and titleBarView to views found by id in a source view, as
 * the ButterKnife Unbinder for that activity. Each lookup fails if its id is missing or the view
 * has the wrong type. unbind nulls both fields and releases the target, so a second call throws
 * IllegalStateException.
 */
package com.seldelin.wlyt.mvp.ui.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.library.PhotoView;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class PicDetailActivity_ViewBinding implements Unbinder {
  private PicDetailActivity target;

  @UiThread
  public PicDetailActivity_ViewBinding(PicDetailActivity target, View source) {
    this.target = target;

    target.photoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photoView'", PhotoView.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;
    target.titleBarView = null;
  }
}
