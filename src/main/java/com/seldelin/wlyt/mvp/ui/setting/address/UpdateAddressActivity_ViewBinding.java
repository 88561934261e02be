/*
 * Binds UpdateAddressActivity's view fields by id from the source view and clears them in unbind.
 * It covers the same form fields as the add screen's binding, plus the delete row and delete
 * button of the shared layout. The target field is null after unbind, which makes a second unbind
 * throw.
 */
package com.seldelin.wlyt.mvp.ui.setting.address;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class UpdateAddressActivity_ViewBinding implements Unbinder {
  private UpdateAddressActivity target;

  @UiThread
  public UpdateAddressActivity_ViewBinding(UpdateAddressActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has a different type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarView.class);
    target.tvPhoneFlag = Utils.findRequiredViewAsType(source, R.id.tv_phone_flag, "field 'tvPhoneFlag'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvCodeFlag = Utils.findRequiredViewAsType(source, R.id.tv_code_flag, "field 'tvCodeFlag'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvAreaFlag = Utils.findRequiredViewAsType(source, R.id.tv_area_flag, "field 'tvAreaFlag'", TextView.class);
    // etArea is a TextView here too, so the area comes from setArea.
    target.etArea = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'etArea'", TextView.class);
    target.tvDetailFlag = Utils.findRequiredViewAsType(source, R.id.tv_detail_flag, "field 'tvDetailFlag'", TextView.class);
    target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", EditText.class);
    target.cbxSetDefault = Utils.findRequiredViewAsType(source, R.id.cbx_set_default, "field 'cbxSetDefault'", Switch.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    // The delete row and button must exist in the shared layout even though the add screen never
    // binds them.
    target.layoutDel = Utils.findRequiredViewAsType(source, R.id.layout_del, "field 'layoutDel'", RelativeLayout.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateAddressActivity target = this.target;
    // Rejects a repeated unbind instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvPhoneFlag = null;
    target.etName = null;
    target.tvCodeFlag = null;
    target.etPhone = null;
    target.tvAreaFlag = null;
    target.etArea = null;
    target.tvDetailFlag = null;
    target.etDetailAddress = null;
    target.cbxSetDefault = null;
    target.btnNext = null;
    // Fields are nulled so the activity no longer references its views after unbind.
    target.layoutDel = null;
    target.btnDelete = null;
  }
}
