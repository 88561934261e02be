/*
 * Binds the title bar and recycler view of a TransferOrderTokenListActivity by view id from a
 * given root view, and clears those fields again on unbind. findRequiredViewAsType throws if a
 * view is missing or of the wrong type, naming the field in the message.
 */
package com.seldelin.wlyt.mvp.ui.business;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

public class TransferOrderTokenListActivity_ViewBinding implements Unbinder {
    private TransferOrderTokenListActivity target;

    @UiThread
    public TransferOrderTokenListActivity_ViewBinding(TransferOrderTokenListActivity target, View source) {
        this.target = target;

        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", TitleBarView.class);
        target.customRecyclerView = Utils.findRequiredViewAsType(source, R.id.custom_recycler_view, "field 'customRecyclerView'", CustomRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransferOrderTokenListActivity target = this.target;
        // A second unbind fails fast here, because the target reference is nulled before the
        // fields so the binding cannot be reused.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarView = null;
        target.customRecyclerView = null;
    }
}
