/*
 * Binds TokenListActivity's title bar, recycler view and token name text to views found by ID
 * under a root view, and releases them on unbind.
 */
package com.seldelin.wlyt.mvp.ui.warehouse;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

public class TokenListActivity_ViewBinding implements Unbinder {
  private TokenListActivity target;

  @UiThread
  public TokenListActivity_ViewBinding(TokenListActivity target, View source) {
    this.target = target;

    // Every lookup is required, so a layout lacking any of these IDs, or holding a view of another
    // class, makes the constructor throw.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
    target.customRecyclerView = Utils.findRequiredViewAsType(source, R.id.custom_recycler_view, "field 'customRecyclerView'", CustomRecyclerView.class);
    target.tvTokenName = Utils.findRequiredViewAsType(source, R.id.tv_token_name, "field 'tvTokenName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TokenListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.titleBarView = null;
    target.customRecyclerView = null;
    target.tvTokenName = null;
  }
}
