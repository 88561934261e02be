/*
 * Ties the single picture view of IntroListAdapter's item holder to its ivPic field when
 * constructed, and clears it again on unbind, which can be called only once.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.seldelin.wlyt.R;

public class IntroListAdapter$Holder_ViewBinding implements Unbinder {
  private IntroListAdapter.Holder target;

  @UiThread
  public IntroListAdapter$Holder_ViewBinding(IntroListAdapter.Holder target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", SubsamplingScaleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroListAdapter.Holder target = this.target;
    // The target is nulled before the field, so a repeat call throws here instead of clearing the
    // field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
  }
}
