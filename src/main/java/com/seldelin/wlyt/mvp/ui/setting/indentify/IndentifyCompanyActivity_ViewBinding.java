/*
 * Connects the views of an IndentifyCompanyActivity layout to its fields and later disconnects
 * them. The constructor looks up six views by id in the given root and stores them on the target.
 * unbind clears those fields and the stored target, so it may be called only once per binding.
 */
package com.seldelin.wlyt.mvp.ui.setting.indentify;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class IndentifyCompanyActivity_ViewBinding implements Unbinder {
  private IndentifyCompanyActivity target;

  @UiThread
  public IndentifyCompanyActivity_ViewBinding(IndentifyCompanyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // named class; the quoted field name is used in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etCompanyId = Utils.findRequiredViewAsType(source, R.id.et_company_id, "field 'etCompanyId'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndentifyCompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etCompanyName = null;
    target.etCompanyId = null;
    target.etName = null;
    target.ivPic = null;
    target.btnNext = null;
  }
}
