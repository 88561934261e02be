/*
 * Connects the sixteen view fields of MyTransferListAdapter.HistoryHolder to views found by id in
 * a transfer item layout, and clears them in unbind. Each field is matched to the @BindView id
 * declared on it in the holder, so an id changed in one place must be changed in the other. unbind
 * can run only once per binding.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class MyTransferListAdapter$HistoryHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields were filled; unbind sets this to null, so a repeat call fails instead of
     * doing nothing.
     */
    private MyTransferListAdapter.HistoryHolder target;

    @UiThread
    public MyTransferListAdapter$HistoryHolder_ViewBinding(MyTransferListAdapter.HistoryHolder target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field when source lacks the id or holds a
        // view of another class, so the layout must contain all sixteen ids.
        target.tvFlag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tvFlag'", TextView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'ivFlag'", ImageView.class);
        target.flFlag = Utils.findRequiredViewAsType(source, R.id.fl_flag, "field 'flFlag'", FrameLayout.class);
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.tagImageView = Utils.findRequiredViewAsType(source, R.id.tag_image_view, "field 'tagImageView'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_title, "field 'tvSecondTitle'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
        target.tvMakeDate = Utils.findRequiredViewAsType(source, R.id.tv_makeDate, "field 'tvMakeDate'", TextView.class);
        target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local and nulling the field first releases the holder from this binding and
        // marks the binding as already cleared.
        MyTransferListAdapter.HistoryHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared, so the holder stops referring to the item
        // views.
        target.tvFlag = null;
        target.tvHint = null;
        target.ivFlag = null;
        target.flFlag = null;
        target.tvOrderId = null;
        target.tvDate = null;
        target.tvNum = null;
        target.tvAmount = null;
        target.imageView = null;
        target.tagImageView = null;
        target.tvTitle = null;
        target.tvSecondTitle = null;
        target.tvNumber = null;
        target.tvProduct = null;
        target.tvMakeDate = null;
        target.btnPay = null;
    }
}
