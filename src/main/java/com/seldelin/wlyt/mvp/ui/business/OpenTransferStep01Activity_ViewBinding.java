/*
 * Connects OpenTransferStep01Activity's title bar, next button and six edit fields to views in its
 * layout, and releases them in unbind. Each lookup is required and typed, so a missing id or a
 * view of another class fails at bind time, with the quoted field name in the message.
 */
package com.seldelin.wlyt.mvp.ui.business;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class OpenTransferStep01Activity_ViewBinding implements Unbinder {
    private OpenTransferStep01Activity target;

    @UiThread
    public OpenTransferStep01Activity_ViewBinding(OpenTransferStep01Activity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarView.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
        target.etPersonName = Utils.findRequiredViewAsType(source, R.id.et_person_name, "field 'etPersonName'", EditText.class);
        target.etPersonPhone = Utils.findRequiredViewAsType(source, R.id.et_person_phone, "field 'etPersonPhone'", EditText.class);
        target.etPersonId = Utils.findRequiredViewAsType(source, R.id.et_person_id, "field 'etPersonId'", EditText.class);
        // etArea is bound as an EditText like the other fields, even though the activity fills it
        // through setAreaInfo and opens a picker when it is clicked.
        target.etArea = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'etArea'", EditText.class);
        target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", EditText.class);
        target.etCardId = Utils.findRequiredViewAsType(source, R.id.et_card_id, "field 'etCardId'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OpenTransferStep01Activity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared before the fields, so a repeat call throws instead of running
            // again; every field set in the constructor is nulled below.
            this.target = null;
            target.titleBar = null;
            target.btnNext = null;
            target.etPersonName = null;
            target.etPersonPhone = null;
            target.etPersonId = null;
            target.etArea = null;
            target.etDetailAddress = null;
            target.etCardId = null;

        }
    }
}
