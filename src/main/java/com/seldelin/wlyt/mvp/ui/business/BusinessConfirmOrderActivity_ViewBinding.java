/*
 * Binds the views of BusinessConfirmOrderActivity by ID from a root view and releases them again.
 * The constructor looks up each required view, checks its type and stores it in the activity's
 * package-private field. unbind nulls those same fields in the same order and forgets the target.
 * A second unbind throws instead of silently doing nothing.
 */
package com.seldelin.wlyt.mvp.ui.business;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

public class BusinessConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null here to detect a repeated call.
   */
  private BusinessConfirmOrderActivity target;

  @UiThread
  public BusinessConfirmOrderActivity_ViewBinding(BusinessConfirmOrderActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when an ID is absent from source or the view has another type;
    // the quoted field name goes into that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_title, "field 'tvSecondTitle'", TextView.class);
    target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.tv_sku_name, "field 'tvSkuName'", TextView.class);
    target.tvProductYear = Utils.findRequiredViewAsType(source, R.id.tv_product_year, "field 'tvProductYear'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvFlag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tvFlag'", TextView.class);
    target.tvTransferOwner = Utils.findRequiredViewAsType(source, R.id.tv_transfer_owner, "field 'tvTransferOwner'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvAllNum = Utils.findRequiredViewAsType(source, R.id.tv_all_num, "field 'tvAllNum'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", CustomRecyclerView.class);
    target.layoutRecord = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'layoutRecord'", LinearLayout.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessConfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second call hits the check above.
    this.target = null;

    // Nulling every bound view drops the activity's references to the view hierarchy while the
    // activity object itself lives on.
    target.titleBar = null;
    target.imageView = null;
    target.tvTitle = null;
    target.tvSecondTitle = null;
    target.tvSkuName = null;
    target.tvProductYear = null;
    target.tvDetail = null;
    target.tvFlag = null;
    target.tvTransferOwner = null;
    target.tvPrice = null;
    target.tvAllNum = null;
    target.btnNext = null;
    target.recyclerView = null;
    target.layoutRecord = null;
    target.tvMore = null;
  }
}
