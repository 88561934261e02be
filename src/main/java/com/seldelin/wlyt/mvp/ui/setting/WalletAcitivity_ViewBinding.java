/*
 * Binds the wallet activity's eight views from a source view by id: title bar, two balance texts,
 * tabs, pager, app bar and two balance layouts. findRequiredViewAsType fails if any view is
 * missing or has another type. unbind nulls the same eight fields and drops the target, so a
 * second call throws.
 */
package com.seldelin.wlyt.mvp.ui.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class WalletAcitivity_ViewBinding implements Unbinder {
    private WalletAcitivity target;

    @UiThread
    public WalletAcitivity_ViewBinding(WalletAcitivity target, View source) {
        this.target = target;

        // Each quoted field name ends up in the error message if that view is missing or cannot be
        // cast, which points straight to the field with the broken id.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.rlWallet = Utils.findRequiredViewAsType(source, R.id.rl_wallet, "field 'rlWallet'", LinearLayout.class);
        target.llWallet = Utils.findRequiredViewAsType(source, R.id.ll_wallet, "field 'llWallet'", LinearLayout.class);
        target.tvBalance1 = Utils.findRequiredViewAsType(source, R.id.tv_balance1, "field 'tvBalance1'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WalletAcitivity target = this.target;
        // Guards against a repeated unbind: the target is cleared on the first call, so later
        // calls find it null and throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every bound field keeps the activity from holding the released views after
        // unbinding.
        target.titleBar = null;
        target.tvBalance = null;
        target.tabs = null;
        target.viewpager = null;
        target.appBarLayout = null;
        target.rlWallet = null;
        target.llWallet = null;
        target.tvBalance1 = null;
    }
}
