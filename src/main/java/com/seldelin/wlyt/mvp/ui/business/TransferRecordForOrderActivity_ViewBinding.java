/*
 * Looks up the title bar and the custom recycler view under a TransferRecordForOrderActivity's
 * root view by id and assigns them to its annotated fields; unbind nulls them. A view that is
 * absent or not of the expected class makes the constructor throw with the field name in the
 * message.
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

public class TransferRecordForOrderActivity_ViewBinding implements Unbinder {
    private TransferRecordForOrderActivity target;

    @UiThread
    public TransferRecordForOrderActivity_ViewBinding(TransferRecordForOrderActivity target, View source) {
        this.target = target;

        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", TitleBarView.class);
        target.customRecyclerView = Utils.findRequiredViewAsType(source, R.id.custom_recycler_view, "field 'customRecyclerView'", CustomRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransferRecordForOrderActivity target = this.target;
        // The binding is single use: the target is cleared first, so calling unbind twice throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarView = null;
        target.customRecyclerView = null;
    }
}
