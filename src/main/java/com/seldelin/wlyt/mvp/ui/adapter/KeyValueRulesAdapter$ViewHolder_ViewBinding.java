/*
 * Wires the key and value text views of a KeyValueRulesAdapter.ViewHolder to views in an item
 * layout by id, and clears them again in unbind. Each lookup is required, so a layout without
 * tv_key or tv_value, or with a non-TextView there, fails in the constructor.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class KeyValueRulesAdapter$ViewHolder_ViewBinding implements Unbinder {
    private KeyValueRulesAdapter.ViewHolder target;

    @UiThread
    public KeyValueRulesAdapter$ViewHolder_ViewBinding(KeyValueRulesAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'tvKey'", TextView.class);
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KeyValueRulesAdapter.ViewHolder target = this.target;
        // Each binding can be cleared once, because a second unbind finds target already null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvKey = null;
        target.tvValue = null;
    }
}
