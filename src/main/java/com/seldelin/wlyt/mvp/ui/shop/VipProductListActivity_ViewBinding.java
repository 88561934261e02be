/*
 * Binds the title bar and the paging recycler view of a VipProductListActivity from a root view,
 * and nulls them on unbind. Each lookup throws if the layout lacks the id or holds another view
 * type there. unbind clears target first, so a second call throws instead of clearing the fields
 * twice.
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

public class VipProductListActivity_ViewBinding implements Unbinder {
    private VipProductListActivity target;

    @UiThread
    public VipProductListActivity_ViewBinding(VipProductListActivity vipProductListActivity, View view) {
        this.target = vipProductListActivity;
        vipProductListActivity.titleBarView = Utils.findRequiredViewAsType(view, R.id.titleBar, "field 'titleBarView'", TitleBarView.class);
        vipProductListActivity.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.mRecyclerView, "field 'mRecyclerView'", CustomRecyclerView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        VipProductListActivity vipProductListActivity = this.target;
        if (vipProductListActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        vipProductListActivity.titleBarView = null;
        vipProductListActivity.mRecyclerView = null;
    }
}
