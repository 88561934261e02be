/*
 * Binds the five views of the gift card selection screen onto the activity's fields and later
 * clears them. The constructor looks up each view by its id under the given root.
 * findRequiredViewAsType fails there if an id is missing or the view has another type, so the
 * layout and these field types must stay in step. unbind nulls every field and may run only once;
 * a second call throws IllegalStateException because target is already null by then.
 */
package com.seldelin.wlyt.mvp.ui.give;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class SelectGiftCardActivity_ViewBinding implements Unbinder {
    private com.seldelin.wlyt.mvp.ui.give.SelectGiftCardActivity target;

    @UiThread
    public SelectGiftCardActivity_ViewBinding(com.seldelin.wlyt.mvp.ui.give.SelectGiftCardActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.llRecycler = Utils.findRequiredViewAsType(source, R.id.ll_recycler, "field 'llRecycler'", LinearLayout.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local before nulling the field lets the view fields still be cleared
        // after the binding has dropped its own reference.
        com.seldelin.wlyt.mvp.ui.give.SelectGiftCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.webView = null;
        target.recycler = null;
        target.llRecycler = null;
        target.btnNext = null;
    }
}
