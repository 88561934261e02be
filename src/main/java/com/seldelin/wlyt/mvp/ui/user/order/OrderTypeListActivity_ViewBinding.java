/*
 * Binds the title bar and the CustomRecyclerView of OrderTypeListActivity by id, throwing if
 * either is missing or of another type, and sets both to null in unbind. unbind may run only once:
 * the target reference is dropped first, so a second call throws IllegalStateException.
 */
package com.seldelin.wlyt.mvp.ui.user.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

public class OrderTypeListActivity_ViewBinding implements Unbinder {
    /**
     * Cleared on unbind so the binding no longer keeps the activity reachable.
     */
    private OrderTypeListActivity target;

    @UiThread
    public OrderTypeListActivity_ViewBinding(OrderTypeListActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", CustomRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderTypeListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.recyclerview = null;
    }
}
