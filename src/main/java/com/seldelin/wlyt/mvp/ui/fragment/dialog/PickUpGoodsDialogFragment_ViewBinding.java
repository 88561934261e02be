/*
 * Connects the fragment's view fields to the inflated layout and releases them again. The
 * constructor looks up each id in the source view and assigns it to the matching field; unbind
 * clears them and can run only once per binding.
 */
package com.seldelin.wlyt.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;

public class PickUpGoodsDialogFragment_ViewBinding implements Unbinder {
  private PickUpGoodsDialogFragment target;

  /**
   * findRequiredViewAsType throws IllegalStateException naming the field when an id is absent or
   * its view has another type, so the layout must contain all twenty ids with fitting types.
   */
  @UiThread
  public PickUpGoodsDialogFragment_ViewBinding(PickUpGoodsDialogFragment target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.tvTokenName = Utils.findRequiredViewAsType(source, R.id.tvTokenName, "field 'tvTokenName'", TextView.class);
    target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.tvSkuName, "field 'tvSkuName'", TextView.class);
    target.tvProductionDate = Utils.findRequiredViewAsType(source, R.id.tvProductionDate, "field 'tvProductionDate'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
    // tvNumber is an EditText; the fragment attaches its quantity watcher to it.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", EditText.class);
    target.tvReduce = Utils.findRequiredViewAsType(source, R.id.tvReduce, "field 'tvReduce'", Button.class);
    target.tvPlus = Utils.findRequiredViewAsType(source, R.id.tvPlus, "field 'tvPlus'", Button.class);
    target.btnSelect = Utils.findRequiredViewAsType(source, R.id.btnSelect, "field 'btnSelect'", Button.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tvPayWay, "field 'tvPayWay'", TextView.class);
    target.btnChangeAddress = Utils.findRequiredViewAsType(source, R.id.btnChangeAddress, "field 'btnChangeAddress'", Button.class);
    target.tvNamePhone = Utils.findRequiredViewAsType(source, R.id.tvNamePhone, "field 'tvNamePhone'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btnAdd, "field 'btnAdd'", Button.class);
    target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.layoutAddress, "field 'layoutAddress'", LinearLayout.class);
    target.layoutReceiverInfo = Utils.findRequiredViewAsType(source, R.id.layoutReceiverInfo, "field 'layoutReceiverInfo'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
    target.tvYearLabel = Utils.findRequiredViewAsType(source, R.id.tvYearLabel, "field 'tvYearLabel'", TextView.class);
    // btnChangeToken is looked up as a TextView, matching its field type, so a Button in the
    // layout also fits.
    target.btnChangeToken = Utils.findRequiredViewAsType(source, R.id.btnChangeToken, "field 'btnChangeToken'", TextView.class);
  }

  /**
   * Clearing target first makes a second call throw instead of running again; the fields are
   * nulled so the fragment holds no views after its own view is gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    PickUpGoodsDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTokenName = null;
    target.tvSkuName = null;
    target.tvProductionDate = null;
    target.tvUnit = null;
    target.tvNumber = null;
    target.tvReduce = null;
    target.tvPlus = null;
    target.btnSelect = null;
    target.tvPayWay = null;
    target.btnChangeAddress = null;
    target.tvNamePhone = null;
    target.tvPhone = null;
    target.btnAdd = null;
    target.layoutAddress = null;
    target.layoutReceiverInfo = null;
    target.tvAddress = null;
    target.btnOk = null;
    target.tvYearLabel = null;
    target.btnChangeToken = null;
  }
}
