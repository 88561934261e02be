/*
 * Connects a TransferTokenListActivity's title bar and custom recycler view fields to the views
 * with matching ids under the given root, and releases them in unbind. A missing view, or one of
 * another class, makes construction throw with the field named in the message.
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

public class TransferTokenListActivity_ViewBinding implements Unbinder {
    private TransferTokenListActivity target;

    @UiThread
    public TransferTokenListActivity_ViewBinding(TransferTokenListActivity target, View source) {
        this.target = target;

        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", TitleBarView.class);
        target.customRecyclerView = Utils.findRequiredViewAsType(source, R.id.custom_recycler_view, "field 'customRecyclerView'", CustomRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransferTokenListActivity target = this.target;
        // unbind may run once; the target is nulled before the fields, so a second call throws
        // instead of repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarView = null;
        target.customRecyclerView = null;
    }
}
