/*
 * Binds the five view fields of PledgeAmountActivity from a root view and clears them on unbind.
 * The constructor stores the target and then looks up each field by id and expected widget type.
 * unbind drops the target before nulling the fields, which makes a second call throw.
 */
package com.seldelin.wlyt.mvp.ui.pledge;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class PledgeAmountActivity_ViewBinding implements Unbinder {
  private PledgeAmountActivity target;

  @UiThread
  public PledgeAmountActivity_ViewBinding(PledgeAmountActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes findRequiredViewAsType throw with the field
    // name in its message. The layout must define all five ids with these types.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.rlWallet = Utils.findRequiredViewAsType(source, R.id.rl_wallet, "field 'rlWallet'", LinearLayout.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.tvLoadProtocol = Utils.findRequiredViewAsType(source, R.id.tv_load_protocol, "field 'tvLoadProtocol'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PledgeAmountActivity target = this.target;
    // A null target means the bindings were already cleared, so the call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvBalance = null;
    target.rlWallet = null;
    target.btnNext = null;
    target.tvLoadProtocol = null;
  }
}
