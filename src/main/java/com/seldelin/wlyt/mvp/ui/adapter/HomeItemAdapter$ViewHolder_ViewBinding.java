/*
 * Connects the fifteen views of a token row to the matching HomeItemAdapter.ViewHolder fields, and
 * later releases them. The constructor runs on the UI thread when the holder is created. It looks
 * up each id in the inflated row, casts it to the declared widget type and throws if a view is
 * missing or has the wrong type. unbind() drops the holder reference, then nulls every field it
 * set, so the holder no longer keeps the row's views alive.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class HomeItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields this binding fills; it is set by the constructor and becomes
   * null once unbind() has run.
   */
  private HomeItemAdapter.ViewHolder target;

  @UiThread
  public HomeItemAdapter$ViewHolder_ViewBinding(HomeItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the id is absent or the view
    // has another type, so a layout that changes only fails on the first bind.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tvShortTitle = Utils.findRequiredViewAsType(source, R.id.tv_list_item_home_title, "field 'tvShortTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_list_item_home_title2, "field 'tvTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_list_item_num, "field 'tvNum'", TextView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_list_item_price, "field 'tvAllPrice'", TextView.class);
    target.btnDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail, "field 'btnDetail'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_item_hint, "field 'tvHint'", TextView.class);
    target.tvStorageTitle = Utils.findRequiredViewAsType(source, R.id.tv_storage_title, "field 'tvStorageTitle'", TextView.class);
    target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tvTemp'", TextView.class);
    target.tvHumidity = Utils.findRequiredViewAsType(source, R.id.tv_humidity, "field 'tvHumidity'", TextView.class);
    target.btnVideo = Utils.findRequiredViewAsType(source, R.id.tvLookVideo, "field 'btnVideo'", TextView.class);
    target.ivLogoView = Utils.findRequiredViewAsType(source, R.id.iv_home_logo, "field 'ivLogoView'", ImageView.class);
    target.ivItemBg = Utils.findRequiredViewAsType(source, R.id.iv_home_item_bg, "field 'ivItemBg'", ImageView.class);
    target.ivItemBgExtra = Utils.findRequiredViewAsType(source, R.id.iv_home_item_bg_extra, "field 'ivItemBgExtra'", ImageView.class);
    target.layoutExtraInfo = Utils.findRequiredViewAsType(source, R.id.ll_item_top, "field 'layoutExtraInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeItemAdapter.ViewHolder target = this.target;
    // Copying to a local and then nulling this.target makes unbind() work only once; a repeated
    // call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a field added to one list must be
    // added to the other.
    target.imageView = null;
    target.tvShortTitle = null;
    target.tvTitle = null;
    target.tvNum = null;
    target.tvAllPrice = null;
    target.btnDetail = null;
    target.tvHint = null;
    target.tvStorageTitle = null;
    target.tvTemp = null;
    target.tvHumidity = null;
    target.btnVideo = null;
    target.ivLogoView = null;
    target.ivItemBg = null;
    target.ivItemBgExtra = null;
    target.layoutExtraInfo = null;
  }
}
