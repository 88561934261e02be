/*
 * Connects the five view fields of MessageTypeAdapter.Holder to views found by id in an item
 * layout, and clears them again in unbind. The constructor must run before the holder's views are
 * read, and unbind can run only once per binding.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class MessageTypeAdapter$Holder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; unbind sets this to null so that a second unbind call can be detected.
     */
    private MessageTypeAdapter.Holder target;

    @UiThread
    public MessageTypeAdapter$Holder_ViewBinding(MessageTypeAdapter.Holder target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if source lacks the id or holds a view
        // of another class.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvUnRead = Utils.findRequiredViewAsType(source, R.id.tv_un_read, "field 'tvUnRead'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageTypeAdapter.Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.tvUnRead = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvContent = null;
    }
}
