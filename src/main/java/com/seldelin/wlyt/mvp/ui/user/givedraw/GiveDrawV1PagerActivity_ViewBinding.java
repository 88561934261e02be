/*
 * Binds the title bar, tab strip and view pager of GiveDrawV1PagerActivity to its fields by view
 * id, and clears them again on unbind. The constructor needs the inflated layout as source,
 * because ButterKnife's required-view helper throws, naming the field, when an id is absent or the
 * view has the wrong type. unbind may run only once.
 */
package com.seldelin.wlyt.mvp.ui.user.givedraw;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class GiveDrawV1PagerActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, so the binding does not keep the activity reachable afterwards.
     */
    private GiveDrawV1PagerActivity target;

    @UiThread
    public GiveDrawV1PagerActivity_ViewBinding(GiveDrawV1PagerActivity target, View source) {
        this.target = target;

        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", TitleBarView.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GiveDrawV1PagerActivity target = this.target;
        // A null target means unbind already ran, so a repeated call fails loudly instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarView = null;
        target.tabs = null;
        target.viewpager = null;
    }
}
