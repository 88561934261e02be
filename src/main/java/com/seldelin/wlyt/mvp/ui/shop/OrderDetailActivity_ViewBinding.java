/*
 * Wires the order detail screen's views into an OrderDetailActivity and later releases them. The
 * constructor looks up each view by its resource id inside the given source view and stores it in
 * a field of the target. unbind then nulls all of those fields and the stored target. The two
 * calls must come in that order, and unbind may run only once per instance, because the cleared
 * target is what marks the binding as spent.
 */
package com.seldelin.wlyt.mvp.ui.shop;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.PayTimeCounterTextView;
import com.seldelin.wlyt.widget.TitleBarView;

/**
 * Holds the one activity it has filled in, so that unbind can reach the same fields; target is the
 * only state this binding keeps.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind and null afterwards, which is how a repeated unbind
     * is detected.
     */
    private OrderDetailActivity target;

    /**
     * Must run on the UI thread after the layout holding all these ids has been inflated into
     * source. Each lookup uses Butterknife's findRequiredViewAsType, which throws
     * IllegalStateException naming the quoted field when the id is missing from source or the view
     * has another type. A layout lacking any one of these ids therefore fails here rather than
     * leaving a null field. Some ids differ from the field names, for example tv_pay_type fills
     * tvPayWay and layout_pay fills llPay.
     */
    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
        // Stored first so that unbind can later clear exactly this activity's fields.
        this.target = target;
        target.tvState = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        // The countdown is the app's own widget type; if the view under order_time_counter is not
        // a PayTimeCounterTextView, the lookup fails instead of returning a wrongly typed view.
        target.timeCounterView = (PayTimeCounterTextView) Utils.findRequiredViewAsType(source, R.id.order_time_counter, "field 'timeCounterView'", PayTimeCounterTextView.class);
        target.rlState = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.rl_state, "field 'rlState'", RelativeLayout.class);
        target.tvTokenName = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_token_name, "field 'tvTokenName'", TextView.class);
        target.tvFlagId = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_flag_id, "field 'tvFlagId'", TextView.class);
        target.tvTokeId = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_token_id, "field 'tvTokeId'", TextView.class);
        target.tvSeeToken = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_see_token, "field 'tvSeeToken'", TextView.class);
        target.tvTokeCreator = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_token_creator, "field 'tvTokeCreator'", TextView.class);
        target.tvTokeSkuName = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_token_sku_name, "field 'tvTokeSkuName'", TextView.class);
        target.tvCapacity = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_capacity, "field 'tvCapacity'", TextView.class);
        target.tvTokeDate = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_token_date, "field 'tvTokeDate'", TextView.class);
        target.tvTokenTitle = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_token_title, "field 'tvTokenTitle'", TextView.class);
        target.tvBankOwner = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_bank_owner, "field 'tvBankOwner'", TextView.class);
        target.tvBankAccount = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_bank_account, "field 'tvBankAccount'", TextView.class);
        target.tvBankName = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
        target.layoutBank = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.layout_bank, "field 'layoutBank'", LinearLayout.class);
        target.tvOrderId = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_orderId, "field 'tvOrderId'", TextView.class);
        target.tvNum = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvPrice = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvStock = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
        target.tvSeller = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_seller, "field 'tvSeller'", TextView.class);
        target.tvPayWay = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayWay'", TextView.class);
        target.tvPaySerialNo = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_pay_serial_no, "field 'tvPaySerialNo'", TextView.class);
        target.tvCreateDate = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
        target.tvPayTime = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
        target.llPay = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.layout_pay, "field 'llPay'", LinearLayout.class);
        target.tvGoodState = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_good_state, "field 'tvGoodState'", TextView.class);
        target.llInfo = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
        // TitleBarView is also the app's own widget class and is type-checked the same way as the
        // platform views.
        target.titleBar = (TitleBarView) Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
        target.btnCancel = (Button) Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        target.btnPay = (Button) Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", Button.class);
        target.layoutBottom = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
        target.layoutTokenId = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.layout_token_id, "field 'layoutTokenId'", RelativeLayout.class);
        target.btnReceipt = (Button) Utils.findRequiredViewAsType(source, R.id.btn_receipt, "field 'btnReceipt'", Button.class);
        target.tvBankMoney = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_bank_money, "field 'tvBankMoney'", TextView.class);
        // The three copy fields are views separate from tvBankOwner, tvBankAccount and tvBankName
        // above, so all six ids must exist in the layout.
        target.tvBankOwnerCopy = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_bank_owner_copy, "field 'tvBankOwnerCopy'", TextView.class);
        target.tvBankAccountCopy = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_bank_account_copy, "field 'tvBankAccountCopy'", TextView.class);
        target.tvBankNameCopy = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_bank_name_copy, "field 'tvBankNameCopy'", TextView.class);
        target.tvGiveNum = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_give_num, "field 'tvGiveNum'", TextView.class);
        // The give, discount and deposit rows each bind a text view and, separately, the
        // RelativeLayout that contains it.
        target.rlGive = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.rl_give, "field 'rlGive'", RelativeLayout.class);
        target.tvDiscountMoney = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tvDiscountMoney'", TextView.class);
        target.rlDiscount = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.rl_discount, "field 'rlDiscount'", RelativeLayout.class);
        target.tvDepositMoney = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_deposit_money, "field 'tvDepositMoney'", TextView.class);
        target.rlDeposit = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.rl_deposit, "field 'rlDeposit'", RelativeLayout.class);
        target.tvPayMoney = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
        // These four lines assign without a cast because findRequiredViewAsType already returns
        // the type passed as its class argument; the casts on the lines above change nothing at
        // run time.
        target.layoutGoodsState=Utils.findRequiredViewAsType(source,R.id.layout_good_state,"field 'layoutGoodsState'",LinearLayout.class);
        target.layoutDeduction=Utils.findRequiredViewAsType(source,R.id.rl_deduction,"field 'layoutDeduction'",RelativeLayout.class);
        target.tvDeductionMoney=Utils.findRequiredViewAsType(source,R.id.tv_deduction_money,"field 'tvDeductionMoney'",TextView.class);
        target.tvYearLabel=Utils.findRequiredViewAsType(source,R.id.tv_year_label,"field 'tvYearLabel'",TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local before the field is cleared, so the nulling below still
        // reaches the activity.
        OrderDetailActivity target = this.target;
        // A second call finds the target already null and throws, so double unbinding surfaces as
        // an error rather than passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the stored target first marks this binding as spent; the local still points at
        // the activity for the assignments that follow.
        this.target = null;
        // The nulling follows the lookup order and covers each field set in the constructor,
        // including the four at the end.
        target.tvState = null;
        target.timeCounterView = null;
        target.rlState = null;
        target.tvTokenName = null;
        target.tvFlagId = null;
        target.tvTokeId = null;
        target.tvSeeToken = null;
        target.tvTokeCreator = null;
        target.tvTokeSkuName = null;
        target.tvCapacity = null;
        target.tvTokeDate = null;
        target.tvTokenTitle = null;
        target.tvBankOwner = null;
        target.tvBankAccount = null;
        target.tvBankName = null;
        target.layoutBank = null;
        target.tvOrderId = null;
        target.tvNum = null;
        target.tvPrice = null;
        target.tvStock = null;
        target.tvSeller = null;
        target.tvPayWay = null;
        target.tvPaySerialNo = null;
        target.tvCreateDate = null;
        target.tvPayTime = null;
        target.llPay = null;
        target.tvGoodState = null;
        target.llInfo = null;
        target.titleBar = null;
        target.btnCancel = null;
        target.btnPay = null;
        target.layoutBottom = null;
        target.layoutTokenId = null;
        target.btnReceipt = null;
        target.tvBankMoney = null;
        target.tvBankOwnerCopy = null;
        target.tvBankAccountCopy = null;
        target.tvBankNameCopy = null;
        target.tvGiveNum = null;
        target.rlGive = null;
        target.tvDiscountMoney = null;
        target.rlDiscount = null;
        target.tvDepositMoney = null;
        target.rlDeposit = null;
        target.tvPayMoney = null;
        target.layoutGoodsState=null;
        target.layoutDeduction=null;
        target.tvDeductionMoney=null;
        target.tvYearLabel=null;
    }
}
