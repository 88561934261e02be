/*
 * Binds LoanStep02Activity's fields to views in its layout. Each id is looked up in the given root
 * view and cast to the field's type. findRequiredViewAsType fails with a message naming the field
 * when an id is missing or has another type. The constructor runs on the UI thread after the
 * layout is inflated. unbind clears every bound field and the target reference, and a second call
 * throws IllegalStateException, so it works once per binding.
 */
package com.seldelin.wlyt.mvp.ui.pledge;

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

public class LoanStep02Activity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as spent.
   */
  private LoanStep02Activity target;

  @UiThread
  public LoanStep02Activity_ViewBinding(LoanStep02Activity target, View source) {
    this.target = target;

    // The description strings appear only in the error raised when a view is missing or mistyped.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.etPersonName = Utils.findRequiredViewAsType(source, R.id.et_person_name, "field 'etPersonName'", EditText.class);
    target.etPersonPhone = Utils.findRequiredViewAsType(source, R.id.et_person_phone, "field 'etPersonPhone'", EditText.class);
    target.etPersonId = Utils.findRequiredViewAsType(source, R.id.et_person_id, "field 'etPersonId'", EditText.class);
    target.ivPic01 = Utils.findRequiredViewAsType(source, R.id.iv_pic_01, "field 'ivPic01'", ImageView.class);
    target.tvUpload01 = Utils.findRequiredViewAsType(source, R.id.tv_upload_01, "field 'tvUpload01'", TextView.class);
    target.ivPic02 = Utils.findRequiredViewAsType(source, R.id.iv_pic_02, "field 'ivPic02'", ImageView.class);
    target.tvUpload02 = Utils.findRequiredViewAsType(source, R.id.tv_upload_02, "field 'tvUpload02'", TextView.class);
    target.etArea = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'etArea'", EditText.class);
    target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", EditText.class);
    target.layoutPic = Utils.findRequiredViewAsType(source, R.id.layout_pic, "field 'layoutPic'", LinearLayout.class);
    target.etCardId = Utils.findRequiredViewAsType(source, R.id.et_card_id, "field 'etCardId'", EditText.class);
    target.etCardBank = Utils.findRequiredViewAsType(source, R.id.et_card_bank, "field 'etCardBank'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanStep02Activity target = this.target;
    // Checking target before clearing it is how a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.btnNext = null;
    target.etPersonName = null;
    target.etPersonPhone = null;
    target.etPersonId = null;
    target.ivPic01 = null;
    target.tvUpload01 = null;
    target.ivPic02 = null;
    target.tvUpload02 = null;
    target.etArea = null;
    target.etDetailAddress = null;
    target.layoutPic = null;
    target.etCardId = null;
    target.etCardBank = null;
  }
}
