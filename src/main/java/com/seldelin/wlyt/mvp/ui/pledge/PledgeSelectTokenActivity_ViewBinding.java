/*
 * Connects the six view fields of PledgeSelectTokenActivity to their layout ids and clears them
 * again on unbind. The constructor looks up each view in the source view with
 * findRequiredViewAsType, which throws if an id is absent or the view has a different type.
 * Because unbind nulls its own target, it works once and throws on a second call.
 */
package com.seldelin.wlyt.mvp.ui.pledge;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

public class PledgeSelectTokenActivity_ViewBinding implements Unbinder {
  private PledgeSelectTokenActivity target;

  @UiThread
  public PledgeSelectTokenActivity_ViewBinding(PledgeSelectTokenActivity target, View source) {
    this.target = target;

    // Each lookup names the field in its message so a failing id can be traced to the field it
    // feeds.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvAllNum = Utils.findRequiredViewAsType(source, R.id.tv_all_num, "field 'tvAllNum'", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PledgeSelectTokenActivity target = this.target;
    // Catches a second unbind; target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drop the activity reference first, then null each field so the views are no longer held
    // through it.
    this.target = null;

    target.titleBar = null;
    target.tvMoney = null;
    target.tvAllNum = null;
    target.tvAllMoney = null;
    target.btnNext = null;
    target.recyclerview = null;
  }
}
