/*
 * Binds the code text and the two buttons of a VipInfoActivity from a root view, and nulls them on
 * unbind. The buttons are typed as Button even though their ids start with tv_, so the layout must
 * put Button views at those ids or the lookup throws. A second unbind throws because target is
 * already null.
 */
package com.seldelin.wlyt.mvp.ui.shop;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class VipInfoActivity_ViewBinding implements Unbinder {
    private VipInfoActivity target;

    @UiThread
    public VipInfoActivity_ViewBinding(VipInfoActivity vipInfoActivity, View view) {
        this.target = vipInfoActivity;
        vipInfoActivity.tvCode = Utils.findRequiredViewAsType(view, R.id.tv_code, "field 'tvCode'", TextView.class);
        vipInfoActivity.tvDisAgree = Utils.findRequiredViewAsType(view, R.id.tv_disAgree, "field 'tvDisAgree'", Button.class);
        vipInfoActivity.tvAgree = Utils.findRequiredViewAsType(view, R.id.tv_agree, "field 'tvAgree'", Button.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        VipInfoActivity vipInfoActivity = this.target;
        if (vipInfoActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        vipInfoActivity.tvCode = null;
        vipInfoActivity.tvDisAgree = null;
        vipInfoActivity.tvAgree = null;
    }
}
