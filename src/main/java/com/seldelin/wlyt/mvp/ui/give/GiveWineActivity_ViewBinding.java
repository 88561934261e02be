/*
 * Binds the view fields of GiveWineActivity: the constructor looks up each id in the source view
 * and assigns it to the matching field, and unbind sets those fields back to null.
 * Utils.findRequiredViewAsType fails when a view is missing or of another type, and the field name
 * string is used in that error. The assignments must mirror the activity's @BindView declarations,
 * including tvNumber being an EditText. unbind can run only once, because it clears target before
 * nulling the fields and a second call finds target null.
 */
package com.seldelin.wlyt.mvp.ui.give;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class GiveWineActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind; null afterwards marks the bindings as cleared.
     */
    private GiveWineActivity target;

    @UiThread
    public GiveWineActivity_ViewBinding(GiveWineActivity target, View source) {
        this.target = target;

        // Each lookup casts to the declared field type, so a layout change to another widget class
        // fails here rather than later.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarView.class);
        target.tvTokenName = Utils.findRequiredViewAsType(source, R.id.tv_token_name, "field 'tvTokenName'", TextView.class);
        target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.tv_sku_name, "field 'tvSkuName'", TextView.class);
        target.tvProductionDate = Utils.findRequiredViewAsType(source, R.id.tv_production_date, "field 'tvProductionDate'", TextView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", EditText.class);
        target.tvReduce = Utils.findRequiredViewAsType(source, R.id.tv_reduce, "field 'tvReduce'", Button.class);
        target.tvPlus = Utils.findRequiredViewAsType(source, R.id.tv_plus, "field 'tvPlus'", Button.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etSendWord = Utils.findRequiredViewAsType(source, R.id.et_send_word, "field 'etSendWord'", EditText.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
        target.tvYearLabel = Utils.findRequiredViewAsType(source, R.id.tv_year_label, "field 'tvYearLabel'", TextView.class);
        target.tvNumHint = Utils.findRequiredViewAsType(source, R.id.tv_num_hint, "field 'tvNumHint'", TextView.class);
        target.tvAlert = Utils.findRequiredViewAsType(source, R.id.tv_alert, "field 'tvAlert'", TextView.class);
        target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
        target.etCallName = Utils.findRequiredViewAsType(source, R.id.et_call_name, "field 'etCallName'", EditText.class);
        target.btnChangeToken = Utils.findRequiredViewAsType(source, R.id.btn_change_token, "field 'btnChangeToken'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GiveWineActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvTokenName = null;
        target.tvSkuName = null;
        target.tvProductionDate = null;
        target.tvUnit = null;
        target.tvNumber = null;
        target.tvReduce = null;
        target.tvPlus = null;
        target.etPhone = null;
        target.etSendWord = null;
        target.btnNext = null;
        target.tvYearLabel = null;
        target.tvNumHint = null;
        target.tvAlert = null;
        target.ivPhone = null;
        target.etCallName = null;
        target.btnChangeToken = null;
    }
}
