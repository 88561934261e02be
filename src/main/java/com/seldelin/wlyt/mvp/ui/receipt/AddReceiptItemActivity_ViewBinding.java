/*
 * Connects the views of the add-receipt-item layout to the fields of an AddReceiptItemActivity,
 * and later clears them. The constructor looks up each view by its resource id inside the given
 * source view and stores it on the target. unbind then nulls the same sixteen fields and drops its
 * own reference to the activity. So construction must come first, and unbind may run only once.
 */
package com.seldelin.wlyt.mvp.ui.receipt;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

public class AddReceiptItemActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; it becomes null once unbind has run, which is how a
     * second unbind is detected.
     */
    private AddReceiptItemActivity target;

    /**
     * Must run on the UI thread with a source that already holds the inflated layout. Each lookup
     * throws IllegalStateException if the id is absent or the view is not of the stated class, and
     * the message names the field.
     */
    @UiThread
    public AddReceiptItemActivity_ViewBinding(AddReceiptItemActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
        // The company name and id fields are typed as EditText despite their tv_ ids, so the
        // layout must declare them as EditText or a subclass.
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", EditText.class);
        target.tvCompanyId = Utils.findRequiredViewAsType(source, R.id.tv_company_id, "field 'tvCompanyId'", EditText.class);
        target.llCompanyInfo = Utils.findRequiredViewAsType(source, R.id.ll_company_info, "field 'llCompanyInfo'", LinearLayout.class);
        target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", EditText.class);
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        target.etTelephone = Utils.findRequiredViewAsType(source, R.id.et_telephone, "field 'etTelephone'", EditText.class);
        target.btnSendDoc = Utils.findRequiredViewAsType(source, R.id.btn_send_doc, "field 'btnSendDoc'", Button.class);
        // ivPic is looked up under the id image rather than an iv_ id, so renaming that layout id
        // breaks this binding.
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.image, "field 'ivPic'", ImageView.class);
        target.layoutDoc = Utils.findRequiredViewAsType(source, R.id.layout_doc, "field 'layoutDoc'", LinearLayout.class);
        target.layoutDel = Utils.findRequiredViewAsType(source, R.id.layout_del, "field 'layoutDel'", RelativeLayout.class);
        target.tvEditFlag = Utils.findRequiredViewAsType(source, R.id.tv_edit_flag, "field 'tvEditFlag'", TextView.class);
        target.llAddFlag = Utils.findRequiredViewAsType(source, R.id.ll_add_flag, "field 'llAddFlag'", LinearLayout.class);
        target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
        // cbxSetDefault is cast to Switch, so the layout view must be a Switch or a subclass
        // despite the cbx prefix.
        target.cbxSetDefault = Utils.findRequiredViewAsType(source, R.id.cbx_set_default, "field 'cbxSetDefault'", Switch.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AddReceiptItemActivity target = this.target;
        // A second unbind fails fast instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that the binding itself no longer holds the activity.
        this.target = null;

        // Nulling each view field lets the view tree be collected while the activity object still
        // exists.
        target.titleBar = null;
        target.tvCompanyName = null;
        target.tvCompanyId = null;
        target.llCompanyInfo = null;
        target.etBank = null;
        target.etAccount = null;
        target.etAddress = null;
        target.etTelephone = null;
        target.btnSendDoc = null;
        target.ivPic = null;
        target.layoutDoc = null;
        target.layoutDel = null;
        target.tvEditFlag = null;
        target.llAddFlag = null;
        target.ivDel = null;
        target.cbxSetDefault = null;
    }
}
