/*
 * Connects the eight views of a MarketItemAdapter.Holder, one ImageView and seven TextViews, to
 * views in the row layout by id, and nulls them all in unbind. Each lookup is required, so a
 * missing id or a view of another class fails when the binding is built rather than at first use.
 * The stored target is the only state, and unbind clears it first so that a repeat call throws.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class MarketItemAdapter$Holder_ViewBinding implements Unbinder {
    private MarketItemAdapter.Holder target;

    @UiThread
    public MarketItemAdapter$Holder_ViewBinding(MarketItemAdapter.Holder target, View source) {
        this.target = target;

        // The string argument names the field for the failure message, so it must match the field
        // being assigned.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_title, "field 'tvSecondTitle'", TextView.class);
        target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.tv_sku_name, "field 'tvSkuName'", TextView.class);
        target.tvProductYear = Utils.findRequiredViewAsType(source, R.id.tv_product_year, "field 'tvProductYear'", TextView.class);
        target.tvTransferOwner = Utils.findRequiredViewAsType(source, R.id.tv_transfer_owner, "field 'tvTransferOwner'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MarketItemAdapter.Holder target = this.target;
        // After a first unbind, target is null and any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the row's views once the binding is
        // released.
        target.imageView = null;
        target.tvTitle = null;
        target.tvNum = null;
        target.tvSecondTitle = null;
        target.tvSkuName = null;
        target.tvProductYear = null;
        target.tvTransferOwner = null;
        target.tvPrice = null;
    }
}
