/*
 * Wires RepertoryFragment's seven ButterKnife fields to views in the fragment's root view by id,
 * and clears them on unbind. The constructor must run on the UI thread after the layout is
 * inflated. Every lookup is required, so a layout missing any of these ids fails at bind time
 * instead of leaving a null field.
 */
package com.seldelin.wlyt.mvp.ui.fragment.repertory;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

public class RepertoryFragment_ViewBinding implements Unbinder {
  private RepertoryFragment target;

  @UiThread
  public RepertoryFragment_ViewBinding(RepertoryFragment target, View source) {
    this.target = target;

    target.llBrand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
    target.llYear = Utils.findRequiredViewAsType(source, R.id.ll_year, "field 'llYear'", LinearLayout.class);
    target.customRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'customRecyclerView'", CustomRecyclerView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.tvAllNum = Utils.findRequiredViewAsType(source, R.id.tv_all_num, "field 'tvAllNum'", TextView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepertoryFragment target = this.target;
    // Unbinding twice throws, and nulling this.target first makes any later call fail this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that reaches these fields gets null, which is why lazyLoad checks
    // customRecyclerView before using it.
    target.llBrand = null;
    target.llYear = null;
    target.customRecyclerView = null;
    target.tvAllMoney = null;
    target.tvAllNum = null;
    target.btnLogin = null;
    target.titleBar = null;
  }
}
