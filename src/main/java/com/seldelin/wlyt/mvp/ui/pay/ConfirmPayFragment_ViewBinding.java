/*
 * Binds ConfirmPayFragment's annotated view fields to views found by id in the source view, and
 * clears them again on unbind. Each lookup is required: a missing id or a view of the wrong type
 * makes findRequiredViewAsType throw, with the field name in the message. Only the @BindView
 * fields are set here; the fragment finds its other views with findViewById in initView.
 */
package com.seldelin.wlyt.mvp.ui.pay;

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

public class ConfirmPayFragment_ViewBinding implements Unbinder {
  private ConfirmPayFragment target;

  /**
   * Runs on the UI thread and has to finish before the fragment's initView, which reads every
   * field assigned here.
   */
  @UiThread
  public ConfirmPayFragment_ViewBinding(ConfirmPayFragment target, View source) {
    this.target = target;

    target.layoutIntegral1 = Utils.findRequiredViewAsType(source, R.id.layout_integral1, "field 'layoutIntegral1'", RelativeLayout.class);
    target.tvFirstIntegral = Utils.findRequiredViewAsType(source, R.id.tv_first_integral, "field 'tvFirstIntegral'", TextView.class);
    target.tvTimeOut = Utils.findRequiredViewAsType(source, R.id.tv_time_out, "field 'tvTimeOut'", TextView.class);
    target.layoutALi = Utils.findRequiredViewAsType(source, R.id.layout_ali, "field 'layoutALi'", RelativeLayout.class);
    target.layoutWeChat = Utils.findRequiredViewAsType(source, R.id.layout_wechat, "field 'layoutWeChat'", RelativeLayout.class);
    target.rbALi = Utils.findRequiredViewAsType(source, R.id.rb_ali, "field 'rbALi'", ImageView.class);
    target.rbWeChat = Utils.findRequiredViewAsType(source, R.id.rb_wechat, "field 'rbWeChat'", ImageView.class);
    target.layoutUniPay = Utils.findRequiredViewAsType(source, R.id.layout_uni_pay, "field 'layoutUniPay'", LinearLayout.class);
    target.layoutSpecialIntegral = Utils.findRequiredViewAsType(source, R.id.layout_special_integral, "field 'layoutSpecialIntegral'", RelativeLayout.class);
    target.tvSpecialIntegral = Utils.findRequiredViewAsType(source, R.id.tv_special_integral, "field 'tvSpecialIntegral'", TextView.class);
    target.tvSpecialName = Utils.findRequiredViewAsType(source, R.id.tv_special_name, "field 'tvSpecialName'", TextView.class);
    target.layoutTimeOut = Utils.findRequiredViewAsType(source, R.id.layout_time_out, "field 'layoutTimeOut'", LinearLayout.class);
    target.tvThirdAmount1 = Utils.findRequiredViewAsType(source, R.id.tv_third_amount1, "field 'tvThirdAmount1'", TextView.class);
    target.tvThirdAmount2 = Utils.findRequiredViewAsType(source, R.id.tv_third_amount2, "field 'tvThirdAmount2'", TextView.class);
  }

  /**
   * Works only once. The target reference is dropped first, so a second call throws
   * IllegalStateException. Afterwards every bound field is null, and the fragment must not touch
   * those views.
   */
  @Override
  @CallSuper
  public void unbind() {
    ConfirmPayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutIntegral1 = null;
    target.tvFirstIntegral = null;
    target.tvTimeOut = null;
    target.layoutALi = null;
    target.layoutWeChat = null;
    target.rbALi = null;
    target.rbWeChat = null;
    target.layoutUniPay = null;
    target.layoutSpecialIntegral = null;
    target.tvSpecialIntegral = null;
    target.tvSpecialName = null;
    target.layoutTimeOut = null;
    target.tvThirdAmount1 = null;
    target.tvThirdAmount2 = null;
  }
}
