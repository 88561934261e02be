/*
 * Binds fifteen views from the payment-code layout onto CreateCodeAcitivity's fields and clears
 * them on unbind. The constructor looks up each view by id inside the given source view and casts
 * it to the field's type, throwing if a view is missing or of another type. unbind nulls every one
 * of those fields and the target reference, so the activity must not touch these views afterwards.
 * A second unbind throws.
 */
package com.seldelin.wlyt.mvp.ui.scan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class CreateCodeAcitivity_ViewBinding implements Unbinder {
  /**
   * Serves as the marker for whether the bindings are still live.
   */
  private CreateCodeAcitivity target;

  @UiThread
  public CreateCodeAcitivity_ViewBinding(CreateCodeAcitivity target, View source) {
    this.target = target;

    // The descriptive string names the field in the exception when the lookup fails.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.tvDkTips = Utils.findRequiredViewAsType(source, R.id.tv_dk_tips, "field 'tvDkTips'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.rlWallet = Utils.findRequiredViewAsType(source, R.id.rl_wallet, "field 'rlWallet'", LinearLayout.class);
    target.ivWechatFlag = Utils.findRequiredViewAsType(source, R.id.iv_wechat_flag, "field 'ivWechatFlag'", ImageView.class);
    target.rlWechat = Utils.findRequiredViewAsType(source, R.id.rl_wechat, "field 'rlWechat'", RelativeLayout.class);
    target.ivAliFlag = Utils.findRequiredViewAsType(source, R.id.iv_ali_flag, "field 'ivAliFlag'", ImageView.class);
    target.rlAli = Utils.findRequiredViewAsType(source, R.id.rl_ali, "field 'rlAli'", RelativeLayout.class);
    // The two enlarged-code overlays are bound as LinearLayouts. The activity toggles their
    // visibility for tap-to-enlarge and for back handling.
    target.layoutBigCode = Utils.findRequiredViewAsType(source, R.id.layout_big_code, "field 'layoutBigCode'", LinearLayout.class);
    target.ivBigCode = Utils.findRequiredViewAsType(source, R.id.iv_big_code, "field 'ivBigCode'", ImageView.class);
    target.layoutBigYiCode = Utils.findRequiredViewAsType(source, R.id.layout_big_yi_code, "field 'layoutBigYiCode'", LinearLayout.class);
    target.ivBigYiCode = Utils.findRequiredViewAsType(source, R.id.iv_big_yi_code, "field 'ivBigYiCode'", ImageView.class);
    // The small code view iv_one_code opens the layout_big_yi_code overlay.
    target.ivOneCode = Utils.findRequiredViewAsType(source, R.id.iv_one_code, "field 'ivOneCode'", ImageView.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateCodeAcitivity target = this.target;
    // This guard makes unbind a one-time operation.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled in the same order they were bound.
    target.titleBar = null;
    target.ivCode = null;
    target.tvDkTips = null;
    target.tvBalance = null;
    target.rlWallet = null;
    target.ivWechatFlag = null;
    target.rlWechat = null;
    target.ivAliFlag = null;
    target.rlAli = null;
    target.layoutBigCode = null;
    target.ivBigCode = null;
    target.layoutBigYiCode = null;
    target.ivBigYiCode = null;
    target.ivOneCode = null;
    target.tvRefresh = null;
  }
}
