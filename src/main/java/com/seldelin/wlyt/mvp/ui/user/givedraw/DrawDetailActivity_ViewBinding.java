/*
 * Sets DrawDetailActivity's seven view fields to views found by id in a source view, and nulls
 * each of them in unbind. The target is kept only between construction and the single allowed
 * unbind.
 */
package com.seldelin.wlyt.mvp.ui.user.givedraw;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class DrawDetailActivity_ViewBinding implements Unbinder {
  private DrawDetailActivity target;

  @UiThread
  public DrawDetailActivity_ViewBinding(DrawDetailActivity target, View source) {
    this.target = target;

    // Each lookup requires a view with this id and type to exist. The quoted field name labels the
    // error raised when it is missing or of another type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tvIntroduction'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", Button.class);
    target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.tv_sku_name, "field 'tvSkuName'", TextView.class);
    target.tvBy = Utils.findRequiredViewAsType(source, R.id.tv_by, "field 'tvBy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawDetailActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer holds its views after unbinding.
    target.imageView = null;
    target.tvPhone = null;
    target.tvIntroduction = null;
    target.titleBar = null;
    target.tvOk = null;
    target.tvSkuName = null;
    target.tvBy = null;
  }
}
