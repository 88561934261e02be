/*
 * Connects CreateReceiptActivity's view fields to the views under a root View, and later releases
 * them. The constructor looks up each layout id under source and writes the result into the
 * matching package-visible field of the activity. Lookup fails fast if any view is missing or has
 * the wrong type. unbind sets the same 43 fields back to null and drops the target. Each binding
 * object is single-use: a second unbind throws. The constructor list and the unbind list must be
 * kept in step whenever a binding is added or removed.
 */
package com.seldelin.wlyt.mvp.ui.receipt;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.widget.TitleBarView;

public class CreateReceiptActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity while its views are bound. Null means unbind has already run, and unbind
     * checks for exactly that.
     */
    private CreateReceiptActivity target;

    /**
     * Must run on the UI thread. target is stored before any lookup, so if a lookup throws
     * partway, the fields assigned earlier stay set.
     */
    @UiThread
    public CreateReceiptActivity_ViewBinding(CreateReceiptActivity target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws if the id is absent under source or the
        // view is not of the given class. The description string appears only in that error
        // message, so keep it in step when a field is renamed.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
        target.radioCompany = Utils.findRequiredViewAsType(source, R.id.radio_company, "field 'radioCompany'", RadioButton.class);
        target.radioPerson = Utils.findRequiredViewAsType(source, R.id.radio_person, "field 'radioPerson'", RadioButton.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
        // tvCompanyName and tvCompanyId are looked up as EditText despite their prefix, so the
        // activity fields must be declared as EditText or a supertype of it.
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", EditText.class);
        target.tvCompanyId = Utils.findRequiredViewAsType(source, R.id.tv_company_id, "field 'tvCompanyId'", EditText.class);
        target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", EditText.class);
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        target.etTelephone = Utils.findRequiredViewAsType(source, R.id.et_telephone, "field 'etTelephone'", EditText.class);
        target.llCompanyInfo = Utils.findRequiredViewAsType(source, R.id.ll_company_info, "field 'llCompanyInfo'", LinearLayout.class);
        target.flCompanyInfo = Utils.findRequiredViewAsType(source, R.id.fl_company_info, "field 'flCompanyInfo'", FrameLayout.class);
        // Money, email and the person name and id fields are bound as EditText and so can be read
        // or edited directly by the activity.
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
        target.etPersonName = Utils.findRequiredViewAsType(source, R.id.et_person_name, "field 'etPersonName'", EditText.class);
        target.etPersonId = Utils.findRequiredViewAsType(source, R.id.et_person_id, "field 'etPersonId'", EditText.class);
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
        target.llPersonInfo = Utils.findRequiredViewAsType(source, R.id.ll_person_info, "field 'llPersonInfo'", LinearLayout.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        // The second RadioGroup and its three RadioButtons are bound separately from the first
        // group at radio_group. Each button gets its own field, so the activity can check or
        // toggle a single button without searching the group.
        target.radioTypeGroup = Utils.findRequiredViewAsType(source, R.id.radio_type_group, "field 'radioTypeGroup'", RadioGroup.class);
        target.radioPaper = Utils.findRequiredViewAsType(source, R.id.radio_paper, "field 'radioPaper'", RadioButton.class);
        target.radioCommon = Utils.findRequiredViewAsType(source, R.id.radio_common, "field 'radioCommon'", RadioButton.class);
        target.radioSpecial = Utils.findRequiredViewAsType(source, R.id.radio_special, "field 'radioSpecial'", RadioButton.class);
        target.btnChange = Utils.findRequiredViewAsType(source, R.id.btn_change, "field 'btnChange'", Button.class);
        // The four TextViews with the _star suffix are bound individually, so the activity can
        // show or hide each one on its own.
        target.tvBankStar = Utils.findRequiredViewAsType(source, R.id.tv_bank_star, "field 'tvBankStar'", TextView.class);
        target.tvAccountStar = Utils.findRequiredViewAsType(source, R.id.tv_account_star, "field 'tvAccountStar'", TextView.class);
        target.tvAddressStar = Utils.findRequiredViewAsType(source, R.id.tv_address_star, "field 'tvAddressStar'", TextView.class);
        target.tvTelephoneStar = Utils.findRequiredViewAsType(source, R.id.tv_telephone_star, "field 'tvTelephoneStar'", TextView.class);
        target.tvReceiptContent = Utils.findRequiredViewAsType(source, R.id.tv_receipt_content, "field 'tvReceiptContent'", TextView.class);
        // Receiver name, phone, area and address are TextViews, not EditTexts, so the activity
        // only displays them. They sit next to the containers and buttons used to change or add an
        // address.
        target.llCommonReceiveWay = Utils.findRequiredViewAsType(source, R.id.ll_common_receive_way, "field 'llCommonReceiveWay'", LinearLayout.class);
        target.btnChangeAddress = Utils.findRequiredViewAsType(source, R.id.btn_change_address, "field 'btnChangeAddress'", Button.class);
        target.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tvReceiverName'", TextView.class);
        target.tvReceiverPhone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'tvReceiverPhone'", TextView.class);
        target.tvReceiverArea = Utils.findRequiredViewAsType(source, R.id.tv_receiver_area, "field 'tvReceiverArea'", TextView.class);
        target.tvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'tvReceiverAddress'", TextView.class);
        target.llReceiverInfo = Utils.findRequiredViewAsType(source, R.id.ll_receiver_info, "field 'llReceiverInfo'", LinearLayout.class);
        target.btnAddAddress = Utils.findRequiredViewAsType(source, R.id.btn_add_address, "field 'btnAddAddress'", Button.class);
        target.llSpecialReceiveWay = Utils.findRequiredViewAsType(source, R.id.ll_special_receive_way, "field 'llSpecialReceiveWay'", LinearLayout.class);
        target.btnAddReceipt = Utils.findRequiredViewAsType(source, R.id.btn_add_receipt, "field 'btnAddReceipt'", Button.class);
        // The final group ends with etReceivePhone, an EditText; the entries from here to the end
        // must also appear in unbind.
        target.layoutPersonInfo1 = Utils.findRequiredViewAsType(source, R.id.layout_person_info_1, "field 'layoutPersonInfo1'", LinearLayout.class);
        target.btnAddPerson = Utils.findRequiredViewAsType(source, R.id.btn_add_person, "field 'btnAddPerson'", Button.class);
        target.layoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'layoutInfo'", LinearLayout.class);
        target.etReceivePhone = Utils.findRequiredViewAsType(source, R.id.et_receive_phone, "field 'etReceivePhone'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local and clears the field first, so a repeated call meets null and
        // throws "Bindings already cleared." instead of clearing twice.
        CreateReceiptActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the view tree. Any activity code
        // that touches these fields after unbind gets a NullPointerException.
        target.titleBar = null;
        target.radioCompany = null;
        target.radioPerson = null;
        target.radioGroup = null;
        target.tvCompanyName = null;
        target.tvCompanyId = null;
        target.etBank = null;
        target.etAccount = null;
        target.etAddress = null;
        target.etTelephone = null;
        target.llCompanyInfo = null;
        target.flCompanyInfo = null;
        target.etMoney = null;
        target.etEmail = null;
        target.etPersonName = null;
        target.etPersonId = null;
        target.btnOk = null;
        target.llPersonInfo = null;
        target.tvCount = null;
        target.radioTypeGroup = null;
        target.radioPaper = null;
        target.radioCommon = null;
        target.radioSpecial = null;
        target.btnChange = null;
        target.tvBankStar = null;
        target.tvAccountStar = null;
        target.tvAddressStar = null;
        target.tvTelephoneStar = null;
        target.tvReceiptContent = null;
        target.llCommonReceiveWay = null;
        target.btnChangeAddress = null;
        target.tvReceiverName = null;
        target.tvReceiverPhone = null;
        target.tvReceiverArea = null;
        target.tvReceiverAddress = null;
        target.llReceiverInfo = null;
        target.btnAddAddress = null;
        target.llSpecialReceiveWay = null;
        target.btnAddReceipt = null;
        target.layoutPersonInfo1 = null;
        target.btnAddPerson = null;
        target.layoutInfo = null;
        target.etReceivePhone = null;
    }
}
