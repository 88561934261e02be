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

import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

/**
 * Finds each bound view of the activity by resource id and assigns it to the matching field;
 * unbind clears them all again.
 */
public class BusinessConfirmOrderActivity_ViewBinding implements Unbinder {
  private BusinessConfirmOrderActivity target;

  @UiThread
  public BusinessConfirmOrderActivity_ViewBinding(BusinessConfirmOrderActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the inflated layout or the view has
    // a different class. The quoted field name is used in that error text. Every id below must
    // therefore exist in the activity's layout with the stated type.
    target.titleBar = Utils.findRequiredViewAsType(source, 2131297339, "field 'titleBar'", TitleBarView.class);
    target.imageView = Utils.findRequiredViewAsType(source, 2131296677, "field 'imageView'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, 2131297654, "field 'tvTitle'", TextView.class);
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, 2131297619, "field 'tvSecondTitle'", TextView.class);
    target.tvSkuName = Utils.findRequiredViewAsType(source, 2131297633, "field 'tvSkuName'", TextView.class);
    target.tvProductYear = Utils.findRequiredViewAsType(source, 2131297586, "field 'tvProductYear'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, 2131297452, "field 'tvDetail'", TextView.class);
    target.tvFlag = Utils.findRequiredViewAsType(source, 2131297473, "field 'tvFlag'", TextView.class);
    target.tvTransferOwner = Utils.findRequiredViewAsType(source, 2131297670, "field 'tvTransferOwner'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, 2131297580, "field 'tvPrice'", TextView.class);
    target.tvAllNum = Utils.findRequiredViewAsType(source, 2131297385, "field 'tvAllNum'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, 2131296424, "field 'btnNext'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131297100, "field 'recyclerView'", CustomRecyclerView.class);
    target.layoutRecord = Utils.findRequiredViewAsType(source, 2131296873, "field 'layoutRecord'", LinearLayout.class);
    target.tvMore = Utils.findRequiredViewAsType(source, 2131297526, "field 'tvMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessConfirmOrderActivity target = this.target;
    // A second unbind throws. The target reference is dropped first, so afterwards the binding
    // keeps no hold on the activity or its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
