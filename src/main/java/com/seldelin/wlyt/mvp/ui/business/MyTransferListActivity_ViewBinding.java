/*
 * Looks up the title bar for MyTransferListActivity under the source view and stores it in the
 * activity's field; unbind nulls it once and throws if called again.
 */
package com.seldelin.wlyt.mvp.ui.business;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class MyTransferListActivity_ViewBinding implements Unbinder {
    private MyTransferListActivity target;

    @UiThread
    public MyTransferListActivity_ViewBinding(MyTransferListActivity target, View source) {
        this.target = target;

        // Required lookup: a missing titleBar id, or a view there that isn't a TitleBarView,
        // throws while binding.
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBarView'", TitleBarView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyTransferListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.titleBarView = null;

        }
    }
}
