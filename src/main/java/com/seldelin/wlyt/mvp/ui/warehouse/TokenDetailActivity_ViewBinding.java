/*
 * Looks up TokenDetailActivity's twelve bound views by ID under a given root view, assigns them to
 * the activity's fields, and clears the same fields on unbind.
 */
package com.seldelin.wlyt.mvp.ui.warehouse;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class TokenDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; when it is null, the bindings are marked as cleared.
   */
  private TokenDetailActivity target;

  @UiThread
  public TokenDetailActivity_ViewBinding(TokenDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing ID or a view of another class throws, with the quoted
    // field description in the message, so the layout must contain all twelve views.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'frameLayout'", FrameLayout.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tvTemp'", TextView.class);
    target.tvHumidity = Utils.findRequiredViewAsType(source, R.id.tv_humidity, "field 'tvHumidity'", TextView.class);
    target.tvSaveDate = Utils.findRequiredViewAsType(source, R.id.tv_save_date, "field 'tvSaveDate'", TextView.class);
    target.btnRenewal = Utils.findRequiredViewAsType(source, R.id.btn_renewal, "field 'btnRenewal'", Button.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBar'", TitleBarView.class);
    target.llPickUp = Utils.findRequiredViewAsType(source, R.id.ll_pick_up, "field 'llPickUp'", LinearLayout.class);
    target.llGive = Utils.findRequiredViewAsType(source, R.id.ll_give, "field 'llGive'", LinearLayout.class);
    target.llTrans = Utils.findRequiredViewAsType(source, R.id.ll_trans, "field 'llTrans'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llExtraInfo = Utils.findRequiredViewAsType(source, R.id.ll_extra_info, "field 'llExtraInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TokenDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind fails at the check above instead of
    // running again.
    this.target = null;

    // Nulling every field drops the activity's references to its views; this list must mirror the
    // constructor's assignments.
    target.frameLayout = null;
    target.tvPosition = null;
    target.tvTemp = null;
    target.tvHumidity = null;
    target.tvSaveDate = null;
    target.btnRenewal = null;
    target.titleBar = null;
    target.llPickUp = null;
    target.llGive = null;
    target.llTrans = null;
    target.llBottom = null;
    target.llExtraInfo = null;
  }
}
