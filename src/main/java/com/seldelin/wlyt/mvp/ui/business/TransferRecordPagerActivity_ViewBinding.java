/*
 * Resolves the title bar, TabLayout and ViewPager of a TransferRecordPagerActivity from its root
 * view by id and stores them in the activity's fields, then clears all three on unbind. Each
 * lookup checks both presence and type and throws with the field name if either check fails.
 */
package com.seldelin.wlyt.mvp.ui.business;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class TransferRecordPagerActivity_ViewBinding implements Unbinder {
    private TransferRecordPagerActivity target;

    @UiThread
    public TransferRecordPagerActivity_ViewBinding(TransferRecordPagerActivity target, View source) {
        this.target = target;

        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", TitleBarView.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransferRecordPagerActivity target = this.target;
        // Clearing the target first makes unbind one-shot; a repeated call throws rather than
        // touching the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarView = null;
        target.tabs = null;
        target.viewpager = null;
    }
}
