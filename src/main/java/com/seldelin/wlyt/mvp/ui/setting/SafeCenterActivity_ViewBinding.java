/*
 * Looks up the nineteen views that SafeCenterActivity declares with @BindView and writes them into
 * its fields, then clears them again on unbind. The constructor fails on the first id that is
 * missing from source or has the wrong class, so the layout from getLayoutId must contain every
 * one of these ids. unbind reverses the work and can succeed only once per binding object.
 */
package com.seldelin.wlyt.mvp.ui.setting;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class SafeCenterActivity_ViewBinding implements Unbinder {
  private SafeCenterActivity target;

  @UiThread
  public SafeCenterActivity_ViewBinding(SafeCenterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type, so one bad id in the layout stops the whole activity from
    // binding.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarView.class);
    target.tvSetPayPwd = Utils.findRequiredViewAsType(source, R.id.tv_set_pay_pwd, "field 'tvSetPayPwd'", TextView.class);
    target.llSetPayPwd = Utils.findRequiredViewAsType(source, R.id.ll_set_pay_pwd, "field 'llSetPayPwd'", LinearLayout.class);
    target.tvModifyPayPassword = Utils.findRequiredViewAsType(source, R.id.tv_modify_pay_password, "field 'tvModifyPayPassword'", TextView.class);
    target.tvForgetPayPwd = Utils.findRequiredViewAsType(source, R.id.tv_forget_pay_pwd, "field 'tvForgetPayPwd'", TextView.class);
    target.llOperatePayPwd = Utils.findRequiredViewAsType(source, R.id.ll_operate_pay_pwd, "field 'llOperatePayPwd'", LinearLayout.class);
    target.stPay = Utils.findRequiredViewAsType(source, R.id.st_pay, "field 'stPay'", Switch.class);
    target.btnLogout = Utils.findRequiredViewAsType(source, R.id.btn_logout, "field 'btnLogout'", Button.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.btnNoPass = Utils.findRequiredViewAsType(source, R.id.btn_no_pass, "field 'btnNoPass'", Button.class);
    target.tvChangePhone = Utils.findRequiredViewAsType(source, R.id.tv_change_phone, "field 'tvChangePhone'", TextView.class);
    target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tvAbout'", TextView.class);
    target.tvIdentify = Utils.findRequiredViewAsType(source, R.id.tv_identify, "field 'tvIdentify'", TextView.class);
    // These two ids are written in camelCase, unlike the others, so a rename in the layout XML
    // must keep the spelling used here.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvReceipt = Utils.findRequiredViewAsType(source, R.id.tvReceipt, "field 'tvReceipt'", TextView.class);
    target.rlSetContact = Utils.findRequiredViewAsType(source, R.id.rl_set_contact, "field 'rlSetContact'", RelativeLayout.class);
    target.tvEmer = Utils.findRequiredViewAsType(source, R.id.tv_emer, "field 'tvEmer'", TextView.class);
    target.tvLogout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tvLogout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeCenterActivity target = this.target;
    // A second call finds target null and throws, so the bindings can be cleared exactly once per
    // binding instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments every bound field of the activity is null, so code that runs later,
    // such as onSetPwdEvent, must not reach these views once unbind has run.
    target.titleBar = null;
    target.tvSetPayPwd = null;
    target.llSetPayPwd = null;
    target.tvModifyPayPassword = null;
    target.tvForgetPayPwd = null;
    target.llOperatePayPwd = null;
    target.stPay = null;
    target.btnLogout = null;
    target.tvClear = null;
    target.btnNoPass = null;
    target.tvChangePhone = null;
    target.tvFeedback = null;
    target.tvAbout = null;
    target.tvIdentify = null;
    target.tvAddress = null;
    target.tvReceipt = null;
    target.rlSetContact = null;
    target.tvEmer = null;
    target.tvLogout = null;
  }
}
