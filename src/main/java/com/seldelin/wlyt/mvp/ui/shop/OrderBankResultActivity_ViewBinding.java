/*
 * Wires the bank-transfer result screen's views into OrderBankResultActivity fields through
 * ButterKnife, and clears them again. The constructor looks up each view by its R.id inside the
 * given source view and assigns it to the matching field on the target. unbind nulls the same
 * fields, so the activity's views can no longer be reached through them. One binding object serves
 * one target, and unbind succeeds only once per binding.
 */
package com.seldelin.wlyt.mvp.ui.shop;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class OrderBankResultActivity_ViewBinding implements Unbinder {
  private OrderBankResultActivity target;

  /**
   * Each lookup uses findRequiredViewAsType. It fails with an error naming the field, for example
   * "field 'tvHint'", when the id is missing from source or the view has a different type. A
   * layout change that drops or retypes one of these views therefore surfaces here, at bind time.
   */
  @UiThread
  public OrderBankResultActivity_ViewBinding(OrderBankResultActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field \'titleBar\'", TitleBarView.class);
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field \'ivResult\'", ImageView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field \'tvResult\'", TextView.class);
    target.tvBankOwner = Utils.findRequiredViewAsType(source, R.id.tv_bank_owner, "field \'tvBankOwner\'", TextView.class);
    target.tvBankAccount = Utils.findRequiredViewAsType(source, R.id.tv_bank_account, "field \'tvBankAccount\'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field \'tvBankName\'", TextView.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field \'btnShare\'", Button.class);
    target.tvBankMoney = Utils.findRequiredViewAsType(source, R.id.tv_bank_money, "field \'tvBankMoney\'", TextView.class);
    target.tvBankOwnerCopy = Utils.findRequiredViewAsType(source, R.id.tv_bank_owner_copy, "field \'tvBankOwnerCopy\'", TextView.class);
    target.tvBankNameCopy = Utils.findRequiredViewAsType(source, R.id.tv_bank_name_copy, "field \'tvBankNameCopy\'", TextView.class);
    target.tvBankAccountCopy = Utils.findRequiredViewAsType(source, R.id.tv_bank_account_copy, "field \'tvBankAccountCopy\'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field \'tvHint\'", TextView.class);
  }

  /**
   * Clearing this.target before nulling the fields means a second call hits the null check and
   * throws IllegalStateException. Nothing is cleared twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderBankResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivResult = null;
    target.tvResult = null;
    target.tvBankOwner = null;
    target.tvBankAccount = null;
    target.tvBankName = null;
    target.btnShare = null;
    target.tvBankMoney = null;
    target.tvBankOwnerCopy = null;
    target.tvBankNameCopy = null;
    target.tvBankAccountCopy = null;
    target.tvHint = null;
  }
}
