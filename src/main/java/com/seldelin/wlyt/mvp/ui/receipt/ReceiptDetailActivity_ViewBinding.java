/*
 * ButterKnife binding that copies each view from the activity's layout into its matching field,
 * then later clears them all. The constructor runs on the UI thread with the root view as source.
 * unbind nulls the same fields and the stored activity. A second unbind is an error, so each
 * binding can be cleared only once.
 */
package com.seldelin.wlyt.mvp.ui.receipt;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class ReceiptDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which also serves as the already-cleared flag.
   */
  private ReceiptDetailActivity activity;

  /**
   * Each lookup finds the view by id in source and casts it to the field's type. The quoted field
   * name appears in the error raised when a required view is missing or has another type, so a
   * layout lacking any of these ids fails here rather than later. The ids must match the BindView
   * fields declared in ReceiptDetailActivity.
   */
  @UiThread
  public ReceiptDetailActivity_ViewBinding(ReceiptDetailActivity activity, View source) {
    this.activity = activity;

    activity.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    activity.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    activity.tvCompanyId = Utils.findRequiredViewAsType(source, R.id.tv_company_id, "field 'tvCompanyId'", TextView.class);
    activity.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    activity.llCompanyInfo = Utils.findRequiredViewAsType(source, R.id.ll_company_info, "field 'llCompanyInfo'", LinearLayout.class);
    activity.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    activity.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    activity.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    activity.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    activity.layoutId = Utils.findRequiredViewAsType(source, R.id.layout_id, "field 'layoutId'", LinearLayout.class);
    activity.layoutEmail = Utils.findRequiredViewAsType(source, R.id.layout_email, "field 'layoutEmail'", LinearLayout.class);
    activity.tvTypeFlag = Utils.findRequiredViewAsType(source, R.id.tv_type_flag, "field 'tvTypeFlag'", TextView.class);
    activity.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    activity.tvBankAccount = Utils.findRequiredViewAsType(source, R.id.tv_bank_account, "field 'tvBankAccount'", TextView.class);
    activity.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    activity.tvTelephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'tvTelephone'", TextView.class);
    activity.llSpecial = Utils.findRequiredViewAsType(source, R.id.ll_special, "field 'llSpecial'", LinearLayout.class);
    activity.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tvReceiverName'", TextView.class);
    activity.tvReceiverPhone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'tvReceiverPhone'", TextView.class);
    activity.tvReceiverArea = Utils.findRequiredViewAsType(source, R.id.tv_receiver_area, "field 'tvReceiverArea'", TextView.class);
    activity.tvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'tvReceiverAddress'", TextView.class);
    activity.llReceiver = Utils.findRequiredViewAsType(source, R.id.ll_receiver, "field 'llReceiver'", LinearLayout.class);
    activity.tvReceiptContent = Utils.findRequiredViewAsType(source, R.id.tv_receipt_content, "field 'tvReceiptContent'", TextView.class);
    activity.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    activity.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
  }

  /**
   * Reads and clears the stored activity before nulling the views, so a repeated call finds null
   * and throws IllegalStateException. Afterwards every view field in the activity is null, and any
   * later access through them throws NullPointerException. CallSuper requires overriding
   * subclasses to call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReceiptDetailActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.titleBar = null;
    activity.tvCompanyName = null;
    activity.tvCompanyId = null;
    activity.tvMoney = null;
    activity.llCompanyInfo = null;
    activity.etEmail = null;
    activity.etPhone = null;
    activity.btnOk = null;
    activity.tvDate = null;
    activity.layoutId = null;
    activity.layoutEmail = null;
    activity.tvTypeFlag = null;
    activity.tvBankName = null;
    activity.tvBankAccount = null;
    activity.tvAddress = null;
    activity.tvTelephone = null;
    activity.llSpecial = null;
    activity.tvReceiverName = null;
    activity.tvReceiverPhone = null;
    activity.tvReceiverArea = null;
    activity.tvReceiverAddress = null;
    activity.llReceiver = null;
    activity.tvReceiptContent = null;
    activity.llMoney = null;
    activity.ivArrow = null;
  }
}
