/*
 * Assigns PublishTransferActivity's nineteen @BindView fields from views found by id under a
 * source view, and clears them on unbind. The view classes given here must match the layout:
 * tvNumber and etPrice are EditTexts, tvReduce, tvPlus and btnNext are Buttons, and btnChangeToken
 * is a plain TextView despite its name. Binding runs on the UI thread after the layout exists, and
 * unbind may succeed only once.
 */
package com.seldelin.wlyt.mvp.ui.business;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class PublishTransferActivity_ViewBinding implements Unbinder {
  private PublishTransferActivity target;

  @UiThread
  public PublishTransferActivity_ViewBinding(PublishTransferActivity target, View source) {
    this.target = target;

    // Each call fails when its id is missing or its view is of another class, so renaming a layout
    // id or changing a widget type needs a matching change here.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.tvTokenName = Utils.findRequiredViewAsType(source, R.id.tv_token_name, "field 'tvTokenName'", TextView.class);
    target.btnChangeToken = Utils.findRequiredViewAsType(source, R.id.btn_changeToken, "field 'btnChangeToken'", TextView.class);
    target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.tv_skuName, "field 'tvSkuName'", TextView.class);
    target.tvProductionDate = Utils.findRequiredViewAsType(source, R.id.tv_productionDate, "field 'tvProductionDate'", TextView.class);
    target.tvHighPrice = Utils.findRequiredViewAsType(source, R.id.tv_highPrice, "field 'tvHighPrice'", TextView.class);
    target.tvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_marketPrice, "field 'tvMarketPrice'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    // Bound as EditText because the activity attaches a TextWatcher, calls setSelection and reads
    // user input.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", EditText.class);
    target.tvReduce = Utils.findRequiredViewAsType(source, R.id.tv_reduce, "field 'tvReduce'", Button.class);
    target.tvPlus = Utils.findRequiredViewAsType(source, R.id.tv_plus, "field 'tvPlus'", Button.class);
    target.tvAllNumClick = Utils.findRequiredViewAsType(source, R.id.tv_all_numClick, "field 'tvAllNumClick'", TextView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.tvAllNum = Utils.findRequiredViewAsType(source, R.id.tv_all_num, "field 'tvAllNum'", TextView.class);
    target.tvCommissionPrice = Utils.findRequiredViewAsType(source, R.id.tv_commission_price, "field 'tvCommissionPrice'", TextView.class);
    // Bound as EditText because the activity adds a DecimalInputWatcher and a refresh watcher to
    // it.
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.tvPriceAlert = Utils.findRequiredViewAsType(source, R.id.tv_price_alert, "field 'tvPriceAlert'", TextView.class);
    target.tvYearLabel = Utils.findRequiredViewAsType(source, R.id.tv_yearLabel, "field 'tvYearLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishTransferActivity target = this.target;
    // Target is nulled after the first unbind, so a second call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's view references; any listener that runs after this
    // would find null fields.
    target.titleBar = null;
    target.tvTokenName = null;
    target.btnChangeToken = null;
    target.tvSkuName = null;
    target.tvProductionDate = null;
    target.tvHighPrice = null;
    target.tvMarketPrice = null;
    target.tvUnit = null;
    target.tvNumber = null;
    target.tvReduce = null;
    target.tvPlus = null;
    target.tvAllNumClick = null;
    target.tvAllPrice = null;
    target.btnNext = null;
    target.tvAllNum = null;
    target.tvCommissionPrice = null;
    target.etPrice = null;
    target.tvPriceAlert = null;
    target.tvYearLabel = null;
  }
}
