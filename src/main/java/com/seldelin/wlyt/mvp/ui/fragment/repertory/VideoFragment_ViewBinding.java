/*
 * Binds VideoFragment's four views. The constructor finds each one by id in source, type-checks it
 * and stores it in the fragment; unbind nulls those fields again and throws IllegalStateException
 * if called a second time.
 */
package com.seldelin.wlyt.mvp.ui.fragment.repertory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.doikki.videoplayer.player.VideoView;
import com.seldelin.wlyt.R;
import com.wang.avi.AVLoadingIndicatorView;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  /**
   * Throws if any of the four ids is missing from source or has a different view type, for example
   * if the layout's vtv is not a VideoView.
   */
  @UiThread
  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    target.vtv = Utils.findRequiredViewAsType(source, R.id.vtv, "field 'vtv'", VideoView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", AVLoadingIndicatorView.class);
    target.ivFull1 = Utils.findRequiredViewAsType(source, R.id.iv_full1, "field 'ivFull1'", ImageView.class);
    target.tvVideo1 = Utils.findRequiredViewAsType(source, R.id.tv_video1, "field 'tvVideo1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vtv = null;
    target.progressBar = null;
    target.ivFull1 = null;
    target.tvVideo1 = null;
  }
}
