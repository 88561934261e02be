/*
 * Butter Knife binding for TokenCertificateShowFragment: the constructor finds each @BindView view
 * in source and assigns it to the fragment field, and unbind sets all 30 fields back to null. The
 * fields have package access, which is why this class sits in the fragment's package. Each id and
 * type here has to match its @BindView field, and every field assigned in the constructor is
 * cleared again in unbind.
 */
package com.seldelin.wlyt.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class TokenCertificateShowFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which relies on it to detect a second call.
     */
    private TokenCertificateShowFragment target;

    /**
     * Meant for the UI thread, with source already holding the inflated certificate layout.
     */
    @UiThread
    public TokenCertificateShowFragment_ViewBinding(TokenCertificateShowFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is missing from source
        // or the view has another type; the quoted field name goes into that message.
        target.tvSeller = Utils.findRequiredViewAsType(source, R.id.tv_seller, "field 'tvSeller'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNum1'", TextView.class);
        target.btnTokenIds = Utils.findRequiredViewAsType(source, R.id.btn_token_ids, "field 'btnTokenIds'", Button.class);
        target.tvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'tvOwner'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvGetDate = Utils.findRequiredViewAsType(source, R.id.tv_get_date, "field 'tvGetDate'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
        target.tvOdorType = Utils.findRequiredViewAsType(source, R.id.tv_odor_type, "field 'tvOdorType'", TextView.class);
        target.tvDegrees = Utils.findRequiredViewAsType(source, R.id.tv_degrees, "field 'tvDegrees'", TextView.class);
        target.tvMakeDate = Utils.findRequiredViewAsType(source, R.id.tv_make_date, "field 'tvMakeDate'", TextView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", Button.class);
        target.tvWt = Utils.findRequiredViewAsType(source, R.id.tv_wt, "field 'tvWt'", TextView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.btnCopy = Utils.findRequiredViewAsType(source, R.id.btn_copy, "field 'btnCopy'", Button.class);
        // The ll_* rows wrap the optional sections whose visibility showSkuDetailForOrder sets.
        target.tvProductType = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tvProductType'", TextView.class);
        target.llProductType = Utils.findRequiredViewAsType(source, R.id.ll_product_type, "field 'llProductType'", LinearLayout.class);
        target.tvGrapeKind = Utils.findRequiredViewAsType(source, R.id.tv_grape_kind, "field 'tvGrapeKind'", TextView.class);
        target.llGrapeKind = Utils.findRequiredViewAsType(source, R.id.ll_grape_kind, "field 'llGrapeKind'", LinearLayout.class);
        target.llOdorType = Utils.findRequiredViewAsType(source, R.id.ll_odor_type, "field 'llOdorType'", LinearLayout.class);
        target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
        target.llGrade = Utils.findRequiredViewAsType(source, R.id.ll_grade, "field 'llGrade'", LinearLayout.class);
        target.tvYearLabel = Utils.findRequiredViewAsType(source, R.id.tv_year_label, "field 'tvYearLabel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TokenCertificateShowFragment target = this.target;
        // A second call throws, because the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding no longer keeps the fragment reachable.
        this.target = null;

        // Nulling the view fields lets the destroyed views be collected while the fragment object
        // lives on.
        target.tvSeller = null;
        target.tvName = null;
        target.tvNum = null;
        target.tvNum1 = null;
        target.btnTokenIds = null;
        target.tvOwner = null;
        target.tvDate = null;
        target.tvGetDate = null;
        target.tvAddress = null;
        target.tvProduct = null;
        target.tvOdorType = null;
        target.tvDegrees = null;
        target.tvMakeDate = null;
        target.ivClose = null;
        target.tvTitle = null;
        target.btnShare = null;
        target.tvWt = null;
        target.tvArea = null;
        target.ivBg = null;
        target.ivTitle = null;
        target.ivLogo = null;
        target.btnCopy = null;
        target.tvProductType = null;
        target.llProductType = null;
        target.tvGrapeKind = null;
        target.llGrapeKind = null;
        target.llOdorType = null;
        target.tvGrade = null;
        target.llGrade = null;
        target.tvYearLabel = null;
    }
}
