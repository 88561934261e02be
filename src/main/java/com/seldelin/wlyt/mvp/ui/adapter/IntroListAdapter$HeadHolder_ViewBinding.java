/*
 * Connects the head row's views in IntroListAdapter to the fields of its HeadHolder, and later
 * detaches them. The constructor looks up each view by id under the row's source view and assigns
 * it to the matching field. unbind clears those same fields, so the holder no longer keeps the
 * views. The binder holds the target between the two calls, and unbind can run only once.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.BookStateView;
import com.seldelin.wlyt.widget.TimeIntroCounterTextView;

public class IntroListAdapter$HeadHolder_ViewBinding implements Unbinder {
  private IntroListAdapter.HeadHolder target;

  @UiThread
  public IntroListAdapter$HeadHolder_ViewBinding(IntroListAdapter.HeadHolder target, View source) {
    this.target = target;

    // Each lookup requires a view with this id and class under the source view. The quoted field
    // name labels the error if the layout lacks that view.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", SubsamplingScaleImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvShortTitle = Utils.findRequiredViewAsType(source, R.id.tv_short_title, "field 'tvShortTitle'", TextView.class);
    target.bookStateView = Utils.findRequiredViewAsType(source, R.id.book_state_view, "field 'bookStateView'", BookStateView.class);
    target.layoutTimer = Utils.findRequiredViewAsType(source, R.id.layout_timer, "field 'layoutTimer'", LinearLayout.class);
    target.timeIntroCounterTextView = Utils.findRequiredViewAsType(source, R.id.time_intro_counter_text_view, "field 'timeIntroCounterTextView'", TimeIntroCounterTextView.class);
    target.divide = Utils.findRequiredView(source, R.id.divide, "field 'divide'");
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroListAdapter.HeadHolder target = this.target;
    // A second unbind finds the target already nulled and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvTitle = null;
    target.tvShortTitle = null;
    target.bookStateView = null;
    target.layoutTimer = null;
    target.timeIntroCounterTextView = null;
    target.divide = null;
  }
}
