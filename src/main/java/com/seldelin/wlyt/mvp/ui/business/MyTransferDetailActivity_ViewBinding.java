/*
 * Binds MyTransferDetailActivity's view fields to views found under a source view, and clears them
 * again later. The constructor looks up each id, casts the view to the field's type and stores it
 * straight into the activity's package-visible fields. unbind nulls the same fields and drops the
 * target, so a second unbind fails. The constructor must run on the UI thread before the activity
 * touches any of these fields, and unbind is how they are released.
 */
package com.seldelin.wlyt.mvp.ui.business;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class MyTransferDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind uses null here as its
     * already-cleared marker.
     */
    private MyTransferDetailActivity target;

    @UiThread
    public MyTransferDetailActivity_ViewBinding(MyTransferDetailActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type throws at binding time,
        // and the quoted field name appears in that error message, so it should be kept in step
        // when a field is renamed.
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.rlState = Utils.findRequiredViewAsType(source, R.id.rl_state, "field 'rlState'", RelativeLayout.class);
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
        target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
        target.tvTokenName = Utils.findRequiredViewAsType(source, R.id.tv_token_name, "field 'tvTokenName'", TextView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvMakeDate = Utils.findRequiredViewAsType(source, R.id.tv_make_date, "field 'tvMakeDate'", TextView.class);
        target.tvTransferUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_transfer_unit_price, "field 'tvTransferUnitPrice'", TextView.class);
        target.tvTransferNum = Utils.findRequiredViewAsType(source, R.id.tv_transfer_num, "field 'tvTransferNum'", TextView.class);
        target.tvBusinessNum = Utils.findRequiredViewAsType(source, R.id.tv_business_num, "field 'tvBusinessNum'", TextView.class);
        target.tvBusinessAmount = Utils.findRequiredViewAsType(source, R.id.tv_business_amount, "field 'tvBusinessAmount'", TextView.class);
        target.tvManualPrice = Utils.findRequiredViewAsType(source, R.id.tv_manual_price, "field 'tvManualPrice'", TextView.class);
        target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
        target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
        // The title bar is a custom TitleBarView, so the layout element with this id must be that
        // class or a subclass for the cast to succeed.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.tvWt = Utils.findRequiredViewAsType(source, R.id.tv_wt, "field 'tvWt'", TextView.class);
        target.btnTokens = Utils.findRequiredViewAsType(source, R.id.btn_tokens, "field 'btnTokens'", Button.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.tvYearLabel = Utils.findRequiredViewAsType(source, R.id.tv_year_label, "field 'tvYearLabel'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying the field into a local lets the method clear this.target before nulling the
        // views while still reaching the activity.
        MyTransferDetailActivity target = this.target;
        if (target == null) {
            // A second unbind is treated as a programming error rather than quietly ignored.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // Nulls every field set in the constructor, in the same order; a field added to the
            // constructor must also be cleared here, or the activity keeps a reference to its old
            // view.
            target.tvState = null;
            target.rlState = null;
            target.tvOrderId = null;
            target.tvCreateDate = null;
            target.tvTokenName = null;
            target.tvProductName = null;
            target.tvMakeDate = null;
            target.tvTransferUnitPrice = null;
            target.tvTransferNum = null;
            target.tvBusinessNum = null;
            target.tvBusinessAmount = null;
            target.tvManualPrice = null;
            target.llPay = null;
            target.llInfo = null;
            target.titleBar = null;
            target.tvTips = null;
            target.tvWt = null;
            target.btnTokens = null;
            target.btnCancel = null;
            target.llBottom = null;
            target.tvYearLabel = null;
            target.tvRemark = null;

        }
    }
}
