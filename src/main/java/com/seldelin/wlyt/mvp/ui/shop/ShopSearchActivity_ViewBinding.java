/*
 * Binds ShopSearchActivity's ten view fields to views found by id in a source view, and releases
 * them in unbind. Each lookup is required: a missing id or a view of the wrong class makes
 * findRequiredViewAsType throw with the field name in its message. unbind may run once; afterwards
 * target is null and a second call throws.
 */
package com.seldelin.wlyt.mvp.ui.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ShopSearchActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks the bindings as cleared.
   */
  private ShopSearchActivity target;

  @UiThread
  public ShopSearchActivity_ViewBinding(ShopSearchActivity target, View source) {
    this.target = target;

    // R.id.layout is the root whose top padding applyStatusBarPadding adjusts.
    target.allLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'allLayout'", LinearLayout.class);
    target.customRecyclerView = Utils.findRequiredViewAsType(source, R.id.custom_recycler_view, "field 'customRecyclerView'", CustomRecyclerView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", TextView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    target.llBrand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.llYear = Utils.findRequiredViewAsType(source, R.id.ll_year, "field 'llYear'", LinearLayout.class);
    // Cast to TagFlowLayout, the class whose adapter and tag-click listener initViews sets.
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'flowLayout'", TagFlowLayout.class);
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'layoutSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views after unbind.
    target.allLayout = null;
    target.customRecyclerView = null;
    target.etInput = null;
    target.titleRightBtn = null;
    target.rlRight = null;
    target.llBrand = null;
    target.llPrice = null;
    target.llYear = null;
    target.flowLayout = null;
    target.layoutSearch = null;
  }
}
