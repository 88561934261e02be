/*
 * Binds ten views from a ScanResultActivity layout to fields on that activity, and later releases
 * them. The constructor looks up each id under the source view and assigns the result to the
 * matching field. The unbind method drops the stored target first and then nulls every field, so
 * the activity no longer holds its views. One binding can be unbound only once.
 */
package com.seldelin.wlyt.mvp.ui.scan;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class ScanResultActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind. A null value means the bindings have already been
   * cleared.
   */
  private ScanResultActivity target;

  @UiThread
  public ScanResultActivity_ViewBinding(ScanResultActivity target, View source) {
    this.target = target;

    // Every lookup is required. A missing id, or a view of the wrong type, makes Utils throw with
    // this field description in the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    // viewFail and viewFail1 are bound as plain View, so no type check applies to them.
    target.viewFail = Utils.findRequiredView(source, R.id.view_fail, "field 'viewFail'");
    target.viewFail1 = Utils.findRequiredView(source, R.id.view_fail_1, "field 'viewFail1'");
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvPayResult = Utils.findRequiredViewAsType(source, R.id.tv_pay_result, "field 'tvPayResult'", TextView.class);
    target.cardviewInfo = Utils.findRequiredViewAsType(source, R.id.cardview_info, "field 'cardviewInfo'", LinearLayout.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.tvPayFirst = Utils.findRequiredViewAsType(source, R.id.tv_pay_first, "field 'tvPayFirst'", TextView.class);
    target.tvPaySecond = Utils.findRequiredViewAsType(source, R.id.tv_pay_second, "field 'tvPaySecond'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanResultActivity target = this.target;
    // Calling unbind a second time throws instead of quietly clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, which is what makes the second-call check work.
    this.target = null;

    target.titleBar = null;
    target.viewFail = null;
    target.viewFail1 = null;
    target.ivResult = null;
    target.tvPay = null;
    target.tvPayResult = null;
    target.cardviewInfo = null;
    target.btnNext = null;
    target.tvPayFirst = null;
    target.tvPaySecond = null;
  }
}
