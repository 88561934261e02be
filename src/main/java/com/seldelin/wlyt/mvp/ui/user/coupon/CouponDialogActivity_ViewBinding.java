/*
 * Binds CouponDialogActivity's recycler view, button and close icon from its layout by id and
 * expected type, and clears those three fields on unbind. The fields stay null until the
 * constructor has run, and unbind may succeed only once per binder.
 */
package com.seldelin.wlyt.mvp.ui.user.coupon;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.CustomRecyclerView;

public class CouponDialogActivity_ViewBinding implements Unbinder {
    private CouponDialogActivity target;

    @UiThread
    public CouponDialogActivity_ViewBinding(CouponDialogActivity target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", CustomRecyclerView.class);
        target.btnSee = Utils.findRequiredViewAsType(source, R.id.btn_see, "field 'btnSee'", Button.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponDialogActivity target = this.target;
        // A repeated unbind throws, since the first call already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.recyclerView = null;
            target.btnSee = null;
            target.ivClose = null;
        }
    }
}
