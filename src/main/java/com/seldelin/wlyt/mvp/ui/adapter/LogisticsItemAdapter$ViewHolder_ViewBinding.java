/*
 * Binds the two text views of a LogisticsItemAdapter.ViewHolder to tv_text1 and tv_content in the
 * row layout, and nulls them in unbind. A missing id, or a view that is not a TextView, makes the
 * constructor fail.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class LogisticsItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    private LogisticsItemAdapter.ViewHolder target;

    @UiThread
    public LogisticsItemAdapter$ViewHolder_ViewBinding(LogisticsItemAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tvText1'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LogisticsItemAdapter.ViewHolder target = this.target;
        // The binding is cleared only once, because a repeat call sees the null target and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvText1 = null;
        target.tvContent = null;
    }
}
