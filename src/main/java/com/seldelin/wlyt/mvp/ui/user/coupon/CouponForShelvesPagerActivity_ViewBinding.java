/*
 * Binds CouponForShelvesPagerActivity's title bar, tab layout, pager and tab container by id and
 * expected type, and clears the same four fields on unbind, which may succeed only once.
 */
package com.seldelin.wlyt.mvp.ui.user.coupon;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class CouponForShelvesPagerActivity_ViewBinding implements Unbinder {
    private CouponForShelvesPagerActivity target;

    @UiThread
    public CouponForShelvesPagerActivity_ViewBinding(CouponForShelvesPagerActivity target, View source) {
        this.target = target;
        // Each lookup throws if its id is missing or the view is of another type, naming the field
        // in the message, so a layout mismatch shows up at bind time rather than on first use.
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", TitleBarView.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.rlTabs = Utils.findRequiredViewAsType(source, R.id.rl_tabs, "field 'rlTabs'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponForShelvesPagerActivity target = this.target;
        // Throws on a second unbind, because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared first, so the binder already counts as spent while the fields are
            // being released.
            this.target = null;
            target.titleBarView = null;
            target.tabs = null;
            target.viewpager = null;
            target.rlTabs = null;
        }
    }
}
