/*
 * Connects nine views of the manual identification layout to fields of a ManualIdentifyActivity
 * and clears them on unbind. The constructor looks up each id in the given root and stores the
 * typed view. unbind nulls every one of those fields and the stored target, so a second unbind
 * throws IllegalStateException.
 */
package com.seldelin.wlyt.mvp.ui.setting.indentify;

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

public class ManualIdentifyActivity_ViewBinding implements Unbinder {
  private ManualIdentifyActivity target;

  @UiThread
  public ManualIdentifyActivity_ViewBinding(ManualIdentifyActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.ivHint = Utils.findRequiredViewAsType(source, R.id.iv_hint, "field 'ivHint'", ImageView.class);
    target.llHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
    // The name field is found under et_company_name and the type field under et_company_id, so the
    // layout must keep those ids on those two inputs or the lookups fail.
    target.etPersonalName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etPersonalName'", EditText.class);
    target.etType = Utils.findRequiredViewAsType(source, R.id.et_company_id, "field 'etType'", EditText.class);
    target.etPersonId = Utils.findRequiredViewAsType(source, R.id.et_person_id, "field 'etPersonId'", EditText.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    // If any id is absent or has the wrong view class, construction throws and the fields set
    // before it stay assigned.
    target.tvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tvUpload'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManualIdentifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivHint = null;
    target.llHint = null;
    target.etPersonalName = null;
    target.etType = null;
    target.etPersonId = null;
    target.ivPic = null;
    target.btnNext = null;
    target.tvUpload = null;
  }
}
