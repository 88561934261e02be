/*
 * Binds and releases the five views of the company invoice result screen for
 * CompanyReceiptResultActivity, matching the fields it marks with BindView. The constructor finds
 * each view by id in the source view and assigns it to the activity. unbind clears that same set
 * of fields, and only once.
 */
package com.seldelin.wlyt.mvp.ui.receipt;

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

public class CompanyReceiptResultActivity_ViewBinding implements Unbinder {
    private CompanyReceiptResultActivity target;

    /**
     * Runs on the UI thread after the layout is set. A missing id, or a view of another class,
     * throws IllegalStateException naming the field.
     */
    @UiThread
    public CompanyReceiptResultActivity_ViewBinding(CompanyReceiptResultActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
        target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.btnFinish = Utils.findRequiredViewAsType(source, R.id.btn_finish, "field 'btnFinish'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CompanyReceiptResultActivity target = this.target;
        // Throws on a second call, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the layout be collected independently of the activity.
        target.titleBar = null;
        target.ivResult = null;
        target.tvResult = null;
        target.tvHint = null;
        target.btnFinish = null;
    }
}
