/*
 * Binds DrawFragment.recyclerview to the view with that id under source, and unbind sets it back
 * to null.
 */
package com.seldelin.wlyt.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.CustomRecyclerView;

public class DrawFragment_ViewBinding implements Unbinder {
	private DrawFragment target;

	@UiThread
	public DrawFragment_ViewBinding(DrawFragment target, View source) {
		this.target = target;

		// Throws with a message naming the field if the view is absent or is not a
		// CustomRecyclerView.
		target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", CustomRecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		DrawFragment target = this.target;
		// target is nulled before fields are cleared, so a second unbind throws rather than
		// running twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerview = null;
	}
}
