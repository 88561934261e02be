/*
 * Binds the detail screen's text fields, title bar and row containers from an inflated view tree
 * into the fields of a TokenRecordDetailActivity, and releases them again. The constructor runs
 * once with the activity and its root view and writes every field directly. After that the
 * activity reads those fields. unbind() is meant to be called once when the screen is torn down.
 * The only state is the target reference, which also records whether the bindings are still live.
 */
package com.seldelin.wlyt.mvp.ui.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class TokenRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled; unbind() sets it to null and uses that null to
   * detect a second call.
   */
  private TokenRecordDetailActivity target;

  /**
   * Each lookup searches the source view tree for the id and casts the result to the given class.
   * A missing id or wrong type makes ButterKnife throw right here, and the quoted field text names
   * the culprit in that error, so a layout edit that drops a view fails at bind time instead of
   * later.
   */
  @UiThread
  public TokenRecordDetailActivity_ViewBinding(TokenRecordDetailActivity target, View source) {
    this.target = target;

    // Fields are assigned straight onto the target, so they must stay package-visible and
    // non-private in the activity.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_orderId, "field 'tvOrderId'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTokenName = Utils.findRequiredViewAsType(source, R.id.tv_token_name, "field 'tvTokenName'", TextView.class);
    target.tvTokenNum = Utils.findRequiredViewAsType(source, R.id.tv_token_num, "field 'tvTokenNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvOdorType = Utils.findRequiredViewAsType(source, R.id.tv_odorType, "field 'tvOdorType'", TextView.class);
    target.tvDegrees = Utils.findRequiredViewAsType(source, R.id.tv_degrees, "field 'tvDegrees'", TextView.class);
    target.tvProductionDate = Utils.findRequiredViewAsType(source, R.id.tv_production_date, "field 'tvProductionDate'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.tvWt = Utils.findRequiredViewAsType(source, R.id.tv_wt, "field 'tvWt'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    // The row containers use the exact layout types in the XML: LinearLayout for ll_pickup1 and
    // RelativeLayout for the ll_* rows. Changing a row's container in the layout means changing
    // the class passed here too.
    target.llPickUp1 = Utils.findRequiredViewAsType(source, R.id.ll_pickup1, "field 'llPickUp1'", LinearLayout.class);
    target.tvProductType = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tvProductType'", TextView.class);
    target.llProductType = Utils.findRequiredViewAsType(source, R.id.ll_product_type, "field 'llProductType'", RelativeLayout.class);
    target.llOdorType = Utils.findRequiredViewAsType(source, R.id.ll_odor_type, "field 'llOdorType'", RelativeLayout.class);
    target.tvGrapeKind = Utils.findRequiredViewAsType(source, R.id.tv_grape_kind, "field 'tvGrapeKind'", TextView.class);
    target.llGrapeKind = Utils.findRequiredViewAsType(source, R.id.ll_grape_kind, "field 'llGrapeKind'", RelativeLayout.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.llGrade = Utils.findRequiredViewAsType(source, R.id.ll_grade, "field 'llGrade'", RelativeLayout.class);
    target.tvYearLabel = Utils.findRequiredViewAsType(source, R.id.tv_year_label, "field 'tvYearLabel'", TextView.class);
  }

  /**
   * Callers should invoke this only once; the target is captured locally before the field is
   * cleared so the nulling below still reaches it.
   */
  @Override
  @CallSuper
  public void unbind() {
    TokenRecordDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a repeated unbind() hits the IllegalStateException above
    // instead of silently running again.
    this.target = null;

    // Nulling every view field drops the activity's references to the view tree after teardown.
    target.tvType = null;
    target.tvOrderId = null;
    target.tvTime = null;
    target.tvTokenName = null;
    target.tvTokenNum = null;
    target.tvPrice = null;
    target.tvGoodsName = null;
    target.tvBrand = null;
    target.tvOdorType = null;
    target.tvDegrees = null;
    target.tvProductionDate = null;
    target.titleBar = null;
    target.tvWt = null;
    target.tvArea = null;
    target.llPickUp1 = null;
    target.tvProductType = null;
    target.llProductType = null;
    target.llOdorType = null;
    target.tvGrapeKind = null;
    target.llGrapeKind = null;
    target.tvGrade = null;
    target.llGrade = null;
    target.tvYearLabel = null;
  }
}
