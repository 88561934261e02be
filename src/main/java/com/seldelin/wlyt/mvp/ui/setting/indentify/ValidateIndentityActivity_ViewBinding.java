/*
 * Butter Knife binding that assigns each @BindView field of ValidateIndentityActivity the view
 * with the matching id found under a source view, and nulls those fields again on unbind. The
 * constructor keeps the target so unbind can reach it; unbind then drops that reference, so
 * calling it twice throws IllegalStateException instead of silently doing nothing.
 */
package com.seldelin.wlyt.mvp.ui.setting.indentify;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

// Generated code from Butter Knife. Do not modify!

public class ValidateIndentityActivity_ViewBinding implements Unbinder {
    private ValidateIndentityActivity target;

    @UiThread
    public ValidateIndentityActivity_ViewBinding(ValidateIndentityActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing under source or the view is not of
        // the given class; the quoted field name goes into that error message.
        target.titleBar = Utils.findRequiredViewAsType(
                source,
                R.id.title_bar,
                "field 'titleBar'",
                TitleBarView.class);
        target.etCode = Utils.findRequiredViewAsType(
                source,
                R.id.et_code,
                "field 'etCode'",
                EditText.class);
        target.etName = Utils.findRequiredViewAsType(
                source,
                R.id.et_name,
                "field 'etName'",
                EditText.class);
        target.btnNext = Utils.findRequiredViewAsType(
                source,
                R.id.btn_next,
                "field 'btnNext'",
                Button.class);
        target.tvHint = Utils.findRequiredViewAsType(
                source,
                R.id.tv_hint,
                "field 'tvHint'",
                TextView.class);
        target.llPersonInfo = Utils.findRequiredViewAsType(
                source,
                R.id.ll_person_info,
                "field 'llPersonInfo'",
                LinearLayout.class);
        target.etCompanyName = Utils.findRequiredViewAsType(
                source,
                R.id.et_company_name,
                "field 'etCompanyName'",
                EditText.class);
        target.etCompanyId = Utils.findRequiredViewAsType(
                source,
                R.id.et_company_id,
                "field 'etCompanyId'",
                EditText.class);
        target.etCompanyPerson = Utils.findRequiredViewAsType(
                source,
                R.id.et_company_person,
                "field 'etCompanyPerson'",
                EditText.class);
        target.llCompanyInfo = Utils.findRequiredViewAsType(
                source,
                R.id.ll_company_info,
                "field 'llCompanyInfo'",
                LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ValidateIndentityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The target is dropped before the fields are cleared, so a repeated unbind fails at the
        // guard above.
        this.target = null;

        // After this the activity's view fields are null, so any of its code that reads them
        // later, such as submit reading the edit texts, would throw NullPointerException.
        target.titleBar = null;
        target.etCode = null;
        target.etName = null;
        target.btnNext = null;
        target.tvHint = null;
        target.llPersonInfo = null;
        target.etCompanyName = null;
        target.etCompanyId = null;
        target.etCompanyPerson = null;
        target.llCompanyInfo = null;
    }
}
