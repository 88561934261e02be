/*
 * Connects nine views in OutTokensFeeActivity's layout to the activity's fields by id, and clears
 * them again on unbind. The constructor looks up each id under source with ButterKnife's
 * Utils.findRequiredViewAsType. That call fails if the view is missing or has a different type,
 * and the quoted field name appears in the error. unbind nulls the same fields and drops the
 * target, so each binding can be unbound only once.
 */
package com.seldelin.wlyt.mvp.ui.storagefee;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

public class OutTokensFeeActivity_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the activity; it is null once unbinding has happened.
     */
    private OutTokensFeeActivity target;

    @UiThread
    public OutTokensFeeActivity_ViewBinding(OutTokensFeeActivity target, View source) {
        // The target must be stored before any lookup, so the binding always knows which activity
        // unbind will clear.
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
        target.btnAll = Utils.findRequiredViewAsType(source, R.id.btn_all, "field 'btnAll'", Button.class);
        target.btnClear = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'btnClear'", Button.class);
        // The recycler view is cast to the app's CustomRecyclerView, so a plain RecyclerView at
        // this id fails the type check.
        target.customRecyclerView = Utils.findRequiredViewAsType(source, R.id.custom_recycler_view, "field 'customRecyclerView'", CustomRecyclerView.class);
        target.tvFeeLong = Utils.findRequiredViewAsType(source, R.id.tv_fee_long, "field 'tvFeeLong'", TextView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
        target.tvBookMoney = Utils.findRequiredViewAsType(source, R.id.tv_book_money, "field 'tvBookMoney'", TextView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OutTokensFeeActivity target = this.target;
        // A second unbind throws here instead of silently nulling fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so any later unbind call sees null and fails
        // fast.
        this.target = null;

        target.titleBar = null;
        target.btnAll = null;
        target.btnClear = null;
        target.customRecyclerView = null;
        target.tvFeeLong = null;
        target.tvGoodsPrice = null;
        target.tvBookMoney = null;
        target.tvPayType = null;
        target.btnOk = null;
    }
}
