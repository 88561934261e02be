package com.seldelin.wlyt.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.CustomRecyclerView;

/**
 * Binds recyclerview to the layout view and nulls it on unbind.
 */
public class GiveFragment_ViewBinding implements Unbinder {
	private GiveFragment target;

	@UiThread
	public GiveFragment_ViewBinding(GiveFragment target, View source) {
		this.target = target;

		target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", CustomRecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		GiveFragment target = this.target;
		// Unbinding twice throws, since target is cleared on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerview = null;
	}
}
