/*
 * Binds the title bar and list view of a StoreListActivity from a root view into its fields, and
 * clears them again on unbind. The constructor fills both fields at once. After unbind the target
 * is null, so a second unbind throws instead of clearing anything twice.
 */
package com.seldelin.wlyt.mvp.ui.shop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

public class StoreListActivity_ViewBinding implements Unbinder {
    private StoreListActivity target;

    @UiThread
    public StoreListActivity_ViewBinding(StoreListActivity storeListActivity, View view) {
        this.target = storeListActivity;
        // findRequiredViewAsType throws if the root view lacks this id or holds another view type
        // there; the quoted field name only labels that error.
        storeListActivity.titleBarView = Utils.findRequiredViewAsType(view, R.id.titleBar, "field 'titleBarView'", TitleBarView.class);
        storeListActivity.customRecyclerView = Utils.findRequiredViewAsType(view, R.id.customRecyclerView, "field 'customRecyclerView'", CustomRecyclerView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        StoreListActivity storeListActivity = this.target;
        if (storeListActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        storeListActivity.titleBarView = null;
        storeListActivity.customRecyclerView = null;
    }
}
