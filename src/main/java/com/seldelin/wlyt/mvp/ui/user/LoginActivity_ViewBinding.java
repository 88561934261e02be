/*
 * ButterKnife binding for LoginActivity. The constructor looks up each bound id in the given root
 * view and assigns it to the matching activity field. unbind sets those twelve fields back to
 * null.
 */
package com.seldelin.wlyt.mvp.ui.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TimerLayout;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * findRequiredViewAsType throws when an id is absent from the layout or its view has another
   * type, and the quoted field name appears in the message. A layout missing any of these ids
   * therefore fails here rather than later with a null field.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.mBtnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    target.allLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'allLayout'", RelativeLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.timerLayout = Utils.findRequiredViewAsType(source, R.id.timerLayout, "field 'timerLayout'", TimerLayout.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tvTitle'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    // outView is declared as a plain View, so the lookup needs no type check.
    target.outView = Utils.findRequiredView(source, R.id.out_view, "field 'outView'");
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
  }

  /**
   * Clears target before nulling the fields. A second call therefore finds it null and throws
   * IllegalStateException, and the activity no longer holds the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.mBtnLogin = null;
    target.allLayout = null;
    target.ivClose = null;
    target.timerLayout = null;
    target.etCode = null;
    target.tvTitle = null;
    target.radioGroup = null;
    target.rlContent = null;
    target.outView = null;
    target.tvProtocol = null;
    target.imgSelect = null;
  }
}
