/*
 * Binds CouponPagerActivity's title bar, tab layout and pager from its layout by id and expected
 * type, and clears those three fields on unbind. Each lookup throws if its id is missing or the
 * view is of another type.
 */
package com.seldelin.wlyt.mvp.ui.user.coupon;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class CouponPagerActivity_ViewBinding implements Unbinder {
    private CouponPagerActivity target;

    @UiThread
    public CouponPagerActivity_ViewBinding(CouponPagerActivity target, View source) {
        this.target = target;
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", TitleBarView.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponPagerActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling target before the fields keeps the binder marked as spent even while the
            // fields are being cleared.
            this.target = null;
            target.titleBarView = null;
            target.tabs = null;
            target.viewpager = null;
        }
    }
}
