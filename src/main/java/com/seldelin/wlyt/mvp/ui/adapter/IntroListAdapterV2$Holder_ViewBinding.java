/*
 * Attaches the picture view of IntroListAdapterV2's holder to its ivPic field when built, and
 * detaches it on unbind, which can run only once.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.seldelin.wlyt.R;

public class IntroListAdapterV2$Holder_ViewBinding implements Unbinder {
  private IntroListAdapterV2.Holder target;

  @UiThread
  public IntroListAdapterV2$Holder_ViewBinding(IntroListAdapterV2.Holder target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", SubsamplingScaleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroListAdapterV2.Holder target = this.target;
    // A repeat call finds the target already nulled and throws, instead of clearing the field
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
  }
}
