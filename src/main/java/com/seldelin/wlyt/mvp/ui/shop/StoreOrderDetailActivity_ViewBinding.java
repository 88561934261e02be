/*
 * Finds the seventeen views of a StoreOrderDetailActivity in a root view and stores each one in
 * its matching field, then nulls them all on unbind. Binding stops at the first id that is missing
 * or has the wrong view type, and the fields set before that stay set. The target reference works
 * as the bound flag: it is non-null between construction and unbind, and null afterwards.
 */
package com.seldelin.wlyt.mvp.ui.shop;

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
import com.seldelin.wlyt.widget.TimeCounterTextView;
import com.seldelin.wlyt.widget.TitleBarView;

public class StoreOrderDetailActivity_ViewBinding implements Unbinder {
    private StoreOrderDetailActivity target;

    @UiThread
    public StoreOrderDetailActivity_ViewBinding(StoreOrderDetailActivity storeOrderDetailActivity, View view) {
        this.target = storeOrderDetailActivity;
        // Each lookup goes by resource id, so the layout passed in must contain every one of these
        // ids; the quoted text appears only in the error thrown on failure.
        storeOrderDetailActivity.timeCounterTextView = Utils.findRequiredViewAsType(view, R.id.timeCounterTextView, "field 'timeCounterTextView'", TimeCounterTextView.class);
        storeOrderDetailActivity.imageView = Utils.findRequiredViewAsType(view, R.id.imageView, "field 'imageView'", ImageView.class);
        storeOrderDetailActivity.tagImageView = Utils.findRequiredViewAsType(view, R.id.tagImageView, "field 'tagImageView'", ImageView.class);
        storeOrderDetailActivity.textView = Utils.findRequiredViewAsType(view, R.id.textView, "field 'textView'", TextView.class);
        storeOrderDetailActivity.activityTypeView = Utils.findRequiredViewAsType(view, R.id.activityTypeView, "field 'activityTypeView'", TextView.class);
        storeOrderDetailActivity.countView = Utils.findRequiredViewAsType(view, R.id.countView, "field 'countView'", TextView.class);
        storeOrderDetailActivity.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
        storeOrderDetailActivity.tvStock = Utils.findRequiredViewAsType(view, R.id.tv_stock, "field 'tvStock'", TextView.class);
        storeOrderDetailActivity.tvOrderId = Utils.findRequiredViewAsType(view, R.id.tv_orderId, "field 'tvOrderId'", TextView.class);
        storeOrderDetailActivity.tvPayWay = Utils.findRequiredViewAsType(view, R.id.tv_payWay, "field 'tvPayWay'", TextView.class);
        storeOrderDetailActivity.tvPaySerialNo = Utils.findRequiredViewAsType(view, R.id.tv_paySerialNo, "field 'tvPaySerialNo'", TextView.class);
        storeOrderDetailActivity.tvCreateDate = Utils.findRequiredViewAsType(view, R.id.tv_createDate, "field 'tvCreateDate'", TextView.class);
        storeOrderDetailActivity.tvPayTime = Utils.findRequiredViewAsType(view, R.id.tv_payTime, "field 'tvPayTime'", TextView.class);
        // llInfo is looked up as a LinearLayout, so changing that container to another view type
        // in the layout makes this lookup throw.
        storeOrderDetailActivity.llInfo = Utils.findRequiredViewAsType(view, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
        // R.id.titleBar is also used by the other shop screens' bindings, which works because each
        // lookup searches only inside the root view it was given.
        storeOrderDetailActivity.titleBar = Utils.findRequiredViewAsType(view, R.id.titleBar, "field 'titleBar'", TitleBarView.class);
        storeOrderDetailActivity.btnCancel = Utils.findRequiredViewAsType(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        storeOrderDetailActivity.btnPay = Utils.findRequiredViewAsType(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        StoreOrderDetailActivity storeOrderDetailActivity = this.target;
        // A second unbind finds target already null and throws, so it cannot pass silently.
        if (storeOrderDetailActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // After these assignments the activity holds no references into the view tree, and any of
        // its code that reads these fields after unbind gets null.
        storeOrderDetailActivity.timeCounterTextView = null;
        storeOrderDetailActivity.imageView = null;
        storeOrderDetailActivity.tagImageView = null;
        storeOrderDetailActivity.textView = null;
        storeOrderDetailActivity.activityTypeView = null;
        storeOrderDetailActivity.countView = null;
        storeOrderDetailActivity.tvPrice = null;
        storeOrderDetailActivity.tvStock = null;
        storeOrderDetailActivity.tvOrderId = null;
        storeOrderDetailActivity.tvPayWay = null;
        storeOrderDetailActivity.tvPaySerialNo = null;
        storeOrderDetailActivity.tvCreateDate = null;
        storeOrderDetailActivity.tvPayTime = null;
        storeOrderDetailActivity.llInfo = null;
        storeOrderDetailActivity.titleBar = null;
        storeOrderDetailActivity.btnCancel = null;
        storeOrderDetailActivity.btnPay = null;
    }
}
