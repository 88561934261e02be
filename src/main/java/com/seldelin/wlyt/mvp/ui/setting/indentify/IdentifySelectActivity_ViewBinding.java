/*
 * Binds and releases IdentifySelectActivity's six view fields. The constructor stores the target
 * and looks up each field by id in the source view. Utils.findRequiredViewAsType fails when a view
 * is absent or has the wrong class. unbind takes the target once, clears the stored reference and
 * nulls every field, so the activity's listeners must not reach these fields after it.
 */
package com.seldelin.wlyt.mvp.ui.setting.indentify;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class IdentifySelectActivity_ViewBinding implements Unbinder {
  private IdentifySelectActivity target;

  @UiThread
  public IdentifySelectActivity_ViewBinding(IdentifySelectActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.llAliFace = Utils.findRequiredViewAsType(source, R.id.ll_ali_face, "field 'llAliFace'", LinearLayout.class);
    target.llAliAccount = Utils.findRequiredViewAsType(source, R.id.ll_ali_account, "field 'llAliAccount'", RelativeLayout.class);
    target.llAliCompany = Utils.findRequiredViewAsType(source, R.id.ll_ali_company, "field 'llAliCompany'", RelativeLayout.class);
    target.rlManualIdentify = Utils.findRequiredViewAsType(source, R.id.rl_manual_identify, "field 'rlManualIdentify'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentifySelectActivity target = this.target;
    // After the first unbind the stored target is null, so a second call ends here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.imageView = null;
    target.llAliFace = null;
    target.llAliAccount = null;
    target.llAliCompany = null;
    target.rlManualIdentify = null;
  }
}
