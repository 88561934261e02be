/*
 * Collects the details for an invoice request and either submits it to the server or hands it back
 * to an order screen. initViews reads the intent extras and starts loads on four injected
 * presenters. The results come back through the view callbacks and through RxBus events from other
 * screens, which fill the shared fields selectedAddress, companyItem, personItem and
 * voucherInfoId. The two radio groups keep receiveType and invoiceType up to date, and submit
 * reads both to choose which inputs to check and what to send.
 */
package com.seldelin.wlyt.mvp.ui.receipt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.gson.Gson;

import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.AddressListView;
import com.seldelin.wlyt.mvp.view.ReceiptItemListView;
import com.seldelin.wlyt.mvp.view.ReceiptStateView;
import com.seldelin.wlyt.mvp.view.ReceiptView;
import com.seldelin.wlyt.presenter.AddressPresenter;
import com.seldelin.wlyt.presenter.ReceiptPresenter3;
import com.seldelin.wlyt.presenter.ReceiptPresenter2;
import com.seldelin.wlyt.presenter.ReceiptPresenter;
import com.seldelin.wlyt.mvp.bean.Address;
import com.seldelin.wlyt.mvp.bean.ReceiptAddress;
import com.seldelin.wlyt.mvp.bean.ReceiptDetail;
import com.seldelin.wlyt.mvp.bean.ReceiptItem;
import com.seldelin.wlyt.mvp.bean.ReceiptMoney;
import com.seldelin.wlyt.mvp.bean.State;
import com.seldelin.wlyt.mvp.bean.User;
import com.seldelin.wlyt.mvp.bean.event.PersonReceiptInfo;
import com.seldelin.wlyt.mvp.bean.event.ReceiptForOrder;
import com.seldelin.wlyt.mvp.bean.event.RefreshAddress;
import com.seldelin.wlyt.mvp.bean.event.RefreshList;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.setting.address.AddAddressActivity;
import com.seldelin.wlyt.mvp.ui.setting.address.AddressManagerActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.ConfigPrefs;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.widget.TitleBarView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements four view interfaces so that each injected presenter can call back into the same
 * screen. The fields below carry state between those callbacks and submit.
 */
public class CreateReceiptActivity extends BaseActivity implements ReceiptView, AddressListView, ReceiptItemListView, ReceiptStateView {
    @Inject
    ReceiptPresenter3 presenter;
    @Inject
    AddressPresenter addressPresenter;
    @Inject
    ReceiptPresenter itemPresenter;
    @Inject
    ReceiptPresenter2 orderPresenter;

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.radioType)
    RadioGroup radioTypeGroup;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.ll_special_receive_way)
    LinearLayout llSpecialReceiveWay;
    @BindView(R.id.ll_common_receive_way)
    LinearLayout llCommonReceiveWay;
    @BindView(R.id.radio_company)
    RadioButton radioCompany;
    @BindView(R.id.radio_person)
    RadioButton radioPerson;
    @BindView(R.id.radio_paper)
    RadioButton radioPaper;
    @BindView(R.id.radio_common)
    RadioButton radioCommon;
    @BindView(R.id.radio_special)
    RadioButton radioSpecial;
    @BindView(R.id.receiver_tv_phone)
    TextView tvReceiverPhone;
    @BindView(R.id.receiver_tv_user)
    TextView tvReceiverName;
    @BindView(R.id.receiver_tv_address)
    TextView tvReceiverAddress;
    @BindView(R.id.receiver_area)
    TextView tvReceiverArea;
    @BindView(R.id.btn_add_address)
    Button btnAddAddress;
    @BindView(R.id.ll_receiver_info)
    LinearLayout llReceiverInfo;
    @BindView(R.id.btn_add_receipt)
    Button btnAddReceipt;
    @BindView(R.id.fl_company_info)
    FrameLayout flCompanyInfo;
    @BindView(R.id.btn_add_person)
    Button btnAddPerson;
    @BindView(R.id.layout_person_info1)
    LinearLayout layoutPersonInfo1;
    @BindView(R.id.btn_change)
    Button btnChange;
    @BindView(R.id.layout_info)
    LinearLayout layoutInfo;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.ll_company_info)
    LinearLayout llCompanyInfo;
    @BindView(R.id.et_telephone)
    EditText etTelephone;
    @BindView(R.id.tv_telephone_star)
    TextView tvTelephoneStar;
    @BindView(R.id.et_bank)
    EditText etBank;
    @BindView(R.id.tv_bank_star)
    TextView tvBankStar;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_address_star)
    TextView tvAddressStar;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.tv_account_star)
    TextView tvAccountStar;
    @BindView(R.id.tv_receipt_content)
    TextView tvReceiptContent;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_company_name)
    EditText tvCompanyName;
    @BindView(R.id.tv_company_id)
    EditText tvCompanyId;
    @BindView(R.id.et_receive_phone)
    EditText etReceivePhone;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.layout_person_info)
    LinearLayout llPersonInfo;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.btn_change_address)
    Button btnChangeAddress;
    @BindView(R.id.et_person_name)
    EditText etPersonName;
    @BindView(R.id.et_person_id)
    EditText etPersonId;

    /**
     * Read from the platform_type extra, which defaults to 0.
     */
    int platformType;
    /**
     * Chooses between two flows. With 36, the screen works from an amount and submit posts a
     * ReceiptForOrder event. With any other value, it works from order_id and submits through the
     * presenter.
     */
    private int whereFrom;
    /**
     * Set only when whereFrom is 36; passed on to the item loads and to the item manager screen.
     */
    String amount;
    /**
     * Not assigned anywhere in this class, so submit always sends 0 for it.
     */
    int isDefault;
    Address selectedAddress;
    /**
     * The company invoice item picked on another screen and received as a ReceiptItem event. While
     * it is null, submit refuses the company type.
     */
    ReceiptItem companyItem;
    /**
     * The first personal item from the last showReceiptItems call; submit compares the typed tax
     * number with it.
     */
    ReceiptItem personItem;
    /**
     * Id of the picked company item; stays 0 until a ReceiptItem event arrives.
     */
    int voucherInfoId;
    /**
     * Set by submit to 1 when the phone, account, bank or address typed differs from companyItem,
     * and to 0 otherwise.
     */
    int infoChanged;
    /**
     * Set by submit to 1 when a personal item exists and the typed tax number differs from its
     * own.
     */
    int taxNumberChanged;

    private int orderId;
    /**
     * 1, 2 or 3, set by onReceiveTypeChanged for the common, special and paper radios. It starts
     * at 1 to match the common layout.
     */
    private int receiveType = 1;
    /**
     * 1 means company and 2 means personal, set by onInvoiceTypeChanged; it starts on personal.
     */
    private int invoiceType = 2;
    private ReceiptMoney receiptMoney;

    User user;

    /**
     * Replaced in initViews by the "type" extra, which is null when the extra is absent.
     */
    String type = "1";
    String orderSn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_receipt;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Intent intent = getIntent();
        whereFrom = intent.getIntExtra("whereFrom", 0);
        platformType = intent.getIntExtra("platform_type", 0);
        type = intent.getStringExtra("type");
        orderSn = intent.getStringExtra("orderSn");

        // The amount flow hides the layoutInfo block and never loads receipt money, so
        // receiptMoney stays null and tapping tvCount does nothing.
        if (whereFrom == 36) {
            layoutInfo.setVisibility(View.GONE);
            amount = intent.getStringExtra("amount");
        } else {
            layoutInfo.setVisibility(View.VISIBLE);
            orderId = intent.getIntExtra("order_id", 0);
            // The result arrives in showReceiptMoney.
            presenter.loadReceiptMoney(orderId);
        }
        user = UserSession.getUser();

        // The receiving phone always comes from the session user and cannot be edited.
        etReceivePhone.setText(user.getTelephone());
        etReceivePhone.setEnabled(false);

        // Company users never see the personal option or the change button, and their personal
        // items are not loaded.
        if (user.getType() == User._COMPANY) {
            radioPerson.setVisibility(View.GONE);
            btnChange.setVisibility(View.GONE);
        } else {
            // The "verify" preference locks the personal tax number field; otherwise it stays
            // editable.
            if (ConfigPrefs.getInstance().getBoolean("verify")) {
                etPersonId.setEnabled(false);
            } else {
                etPersonId.setEnabled(true);
            }
            // Fills personItem through showReceiptItems.
            itemPresenter.loadReceipts(-1, 0);
        }

        btnAddPerson.setOnClickListener(v -> {
            Bundle data = new Bundle();
            data.putInt("whereFrom", 801);
            AppUtils.startActivityWithBundle(this, AddPersonReceiptInfoActivity.class, data);
        });

        titleBar.setOnRightTextClickListener(v -> {
            openUrl("https://h5.service.example/protocol?id=311&ispage=1&version=v2");
        });

        radioTypeGroup.setOnCheckedChangeListener(this::onReceiveTypeChanged);
        radioGroup.setOnCheckedChangeListener(this::onInvoiceTypeChanged);
        tvCount.setOnClickListener(this::onReceiptMoneyClick);
        btnOk.setOnClickListener(this::onSubmitClick);
        btnChangeAddress.setOnClickListener(this::onChangeAddressClick);
        btnChange.setOnClickListener(this::onChangeReceiptClick);
        btnAddAddress.setOnClickListener(this::onAddAddressClick);
        btnAddReceipt.setOnClickListener(this::onAddReceiptClick);

        // Other screens report their results through RxBus: a picked address, a refresh request, a
        // picked company item or a saved personal item. Each subscription is added to
        // mCompositeSubscription, which onDestroy clears.
        Disposable rxSubscription = RxBus.getInstance().toObservable(Address.class).observeOn(AndroidSchedulers.mainThread()).subscribe(this::showReceiverAddress);
        Disposable rxSubscription2 = RxBus.getInstance().toObservable(RefreshAddress.class).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onRefreshAddress);
        Disposable rxSubscription3 = RxBus.getInstance().toObservable(RefreshList.class).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onRefreshList);
        Disposable rxSubscription4 = RxBus.getInstance().toObservable(ReceiptItem.class).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onReceiptItem);
        Disposable rxSubscription5 = RxBus.getInstance().toObservable(PersonReceiptInfo.class).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onPersonReceiptInfo);

        mCompositeSubscription.add(rxSubscription5);
        mCompositeSubscription.add(rxSubscription4);
        mCompositeSubscription.add(rxSubscription);
        mCompositeSubscription.add(rxSubscription2);
        mCompositeSubscription.add(rxSubscription3);

        // The presenter is created and attached before the load so that showAddressList has a view
        // to call.
        addressPresenter.onCreate();
        addressPresenter.attachView(this);
        addressPresenter.loadAddresses(0, 0);

        itemPresenter.onCreate();
        itemPresenter.attachView(this);
        // Loads the company invoice items for this order or amount; onRefreshList repeats the same
        // choice.
        if (whereFrom == 36) {
            itemPresenter.loadReceiptsByOrderAmount(amount);
        } else {
            itemPresenter.loadReceiptsByOrderNo(String.valueOf(orderId), orderSn, type);
        }
        // orderPresenter is used only by submit in the amount flow, to update a saved item.
        orderPresenter.attachView(this);
        ((App)getApplication()).addActivity(this);
    }

    /**
     * A saved personal item triggers a reload, so showReceiptItems refreshes personItem and the
     * two personal fields.
     */
    private void onPersonReceiptInfo(PersonReceiptInfo event) throws Exception {
        itemPresenter.loadReceipts(-1, 0);
    }

    /**
     * Stores the picked company item and its id, replaces the add button with the company block
     * and copies the item into the edit fields. Any earlier edits to those fields are overwritten.
     */
    private void onReceiptItem(ReceiptItem receiptItem) throws Exception {
        companyItem = receiptItem;
        voucherInfoId = receiptItem.getId();
        btnAddReceipt.setVisibility(View.GONE);
        llCompanyInfo.setVisibility(View.VISIBLE);
        fillCompanyInfo();
    }

    /**
     * The reload uses the same arguments as initViews.
     */
    private void onRefreshList(RefreshList refreshList) throws Exception {
        if (whereFrom == 36) {
            itemPresenter.loadReceiptsByOrderAmount(amount);
        } else {
            itemPresenter.loadReceiptsByOrderNo(String.valueOf(orderId), orderSn, type);
        }
    }

    private void onRefreshAddress(RefreshAddress event) throws Exception {
        addressPresenter.loadAddresses(0, 0);
    }

    /**
     * An address picked elsewhere replaces selectedAddress, and submit then uses it for delivery.
     */
    private void showReceiverAddress(Address event) throws Exception {
        selectedAddress = event;
        tvReceiverPhone.setText(event.getPhone());
        tvReceiverName.setText(selectedAddress.getReceiver());
        tvReceiverAddress.setText(selectedAddress.getStreet());
        tvReceiverArea.setText(selectedAddress.getAreaNames());
    }

    @Override
    public void showReceiptMoney(ReceiptMoney receipt) {
        // The first voucher's content is shown only when the list is non-empty. The total is
        // stored in hundredths, so 12345 is shown as "123.45" and 1000 as "10.0".
        receiptMoney = receipt;
        if (ListUtils.isNotEmpty(receiptMoney.getVouchers())) {
            tvReceiptContent.setText(receiptMoney.getVouchers().get(0).getContent());
        }
        tvCount.setText("（共" + receiptMoney.getCount() + "张，查看详情）");
        etMoney.setText(String.valueOf(receipt.getTotal_amount() / 100f));
    }

    @Override
    public void showReceiptItems(List<ReceiptItem> receiptItems) {
        // The name and tax number fields are filled whatever type is selected. The personal block
        // and its add button switch visibility only while the personal type is selected.
        if (ListUtils.isNotEmpty(receiptItems)) {
           personItem = receiptItems.get(0);
           etPersonName.setText(personItem.getName());
           etPersonId.setText(personItem.getTaxNumber());
           if (invoiceType == 2) {
               layoutPersonInfo1.setVisibility(View.VISIBLE);
               btnAddPerson.setVisibility(View.GONE);
           }
        } else {
            if (invoiceType == 2) {
                layoutPersonInfo1.setVisibility(View.GONE);
                btnAddPerson.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showReceiptItem(ReceiptItem receiptItem) {

    }

    @Override
    public void showReceiptHistory(List<ReceiptItem> list) {
        // The label set here is what onAddReceiptClick checks to decide between adding a new item
        // and picking a saved one.
        if (ListUtils.isEmpty(list)) {
            btnAddReceipt.setText("+ 添加开票信息");
        } else {
            btnAddReceipt.setText("+ 选择开票信息");
        }
    }

    @Override
    public void onReceiptEmpty() {
        // Clears the progress shown by submit, then opens the result screen with the flow and the
        // receive type.
        hideProgress();
        Bundle data = new Bundle();
        data.putInt("whereFrom", whereFrom);
        data.putInt("type", receiveType);
        AppUtils.startActivityWithBundle(this, CreateReceiptResultActivity.class, data);
    }

    @Override
    public void showReceiptState(State state) {

    }

    @Override
    public void onReceiptDeleted() {

    }

    @Override
    public void showReceiptDetail(ReceiptDetail receiptDetail) {

    }

    /**
     * Each branch sets receiveType, shows either the common or the special receive block, and
     * toggles the required stars and hints on the company fields.
     */
    private void onReceiveTypeChanged(RadioGroup radioGroup, int id) {
        if (id == R.id.radio_common) {
            tvCount.setVisibility(View.VISIBLE);
            receiveType = 1;
            setStarVisibility(View.GONE);
            llCommonReceiveWay.setVisibility(View.VISIBLE);
            llSpecialReceiveWay.setVisibility(View.GONE);
            // The personal option comes back only for personal users, because initViews hides it
            // for companies.
            if (user.getType() == User._PERSON) {
                radioPerson.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.radio_special) {
            tvCount.setVisibility(View.GONE);
            // The special type allows only the company invoice type, so company is checked and the
            // personal option is hidden.
            radioCompany.setChecked(true);
            radioPerson.setVisibility(View.GONE);
            receiveType = 2;
            setStarVisibility(View.VISIBLE);
            llCommonReceiveWay.setVisibility(View.GONE);
            llSpecialReceiveWay.setVisibility(View.VISIBLE);
        } else if(id == R.id.radio_paper) {
            tvCount.setVisibility(View.GONE);
            receiveType = 3;
            radioPerson.setVisibility(View.VISIBLE);
            setStarVisibility(View.VISIBLE);
            llCommonReceiveWay.setVisibility(View.GONE);
            llSpecialReceiveWay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only invoiceType and which info block is shown change here; the typed values stay in place
     * for submit.
     */
    private void onInvoiceTypeChanged(RadioGroup radioGroup, int id) {
        if (id == R.id.radio_company) {
            invoiceType = 1;
            flCompanyInfo.setVisibility(View.VISIBLE);
            llPersonInfo.setVisibility(View.GONE);
        } else if (id == R.id.radio_person) {
            invoiceType = 2;
            flCompanyInfo.setVisibility(View.GONE);
            llPersonInfo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing the subscriptions stops RxBus events from reaching this screen's views after it
        // is gone.
        super.onDestroy();
        ((App)getApplication()).removeActivity(this);
        addressPresenter.onDestroy();
        mCompositeSubscription.clear();
    }

    private void onReceiptMoneyClick(View v) {
        // receiptMoney is still null in the amount flow, or before showReceiptMoney has run.
        if (receiptMoney == null) {
            return;
        }
        Bundle data = new Bundle();
        data.putSerializable("receipt_money", receiptMoney);
        AppUtils.startActivityWithBundle(this, ReceiptTicketListActivity.class, data);
    }

    /**
     * Reads every input first, then checks them in order: the invoice type, then the receive type.
     * The first failing check shows a toast and returns without sending anything.
     */
    private void submit() {
        String name = tvCompanyName.getText().toString();
        String companyId = tvCompanyId.getText().toString();
        String address = etAddress.getText().toString();
        String phone = etTelephone.getText().toString();
        String account = etAccount.getText().toString();
        String bank = etBank.getText().toString();
        String email = etEmail.getText().toString();

        String personName = etPersonName.getText().toString();
        String personId = etPersonId.getText().toString();

        if (invoiceType == 1) {
            // The company type needs a picked item, because infoChanged is worked out against it.
            if (companyItem == null) {
                ToastHelper.showToast("暂无可用的企业开票信息");
                return;
            }
            if (StringUtils.isEmpty(name)) {
                ToastHelper.showToast("请输入企业名称");
                return;
            }

            if (StringUtils.isEmpty(companyId)) {
                ToastHelper.showToast("请输入纳税人识别号");
                return;
            }

            // The name and tax number are not compared. For example, if only the bank differs from
            // companyItem, infoChanged becomes 1.
            if (phone.equals(companyItem.getPhone()) && account.equals(companyItem.getBankAccount()) && bank.equals(companyItem.getBankName()) && address.equals(companyItem.getCompanyAdress())) {
                infoChanged = 0;
            } else {
                infoChanged = 1;
            }
        } else if (invoiceType == 2) {
            // The personal type reuses name and companyId, so the code below sends a single set of
            // buyer fields.
            name = personName;
            companyId = personId;

            // With no personItem, the flag stays 0 whatever has been typed.
            if (personItem != null && !personId.equals(personItem.getTaxNumber())) {
                taxNumberChanged = 1;
            } else {
                taxNumberChanged = 0;
            }

            if (StringUtils.isEmpty(name)) {
                ToastHelper.showToast("请填写发票抬头");
                return;
            }

            // Company-only fields are cleared so they are neither checked nor sent for a personal
            // invoice.
            address = "";
            account = "";
            bank = "";
            phone = "";
        }
        String deliverInfo = "";
        // The special type needs all four bank fields and an address. Since its radio forces the
        // company type, the personal fields cleared above never reach these checks.
        if (receiveType == 2) {
            if (StringUtils.isEmpty(bank)) {
                ToastHelper.showToast("请填写开户银行");
                return;
            }
            if (StringUtils.isEmpty(account)) {
                ToastHelper.showToast("请填写银行账户");
                return;
            }
            if (StringUtils.isEmpty(address)) {
                ToastHelper.showToast("请填写企业地址");
                return;
            }
            if (StringUtils.isEmpty(phone)) {
                ToastHelper.showToast("请填写企业电话");
                return;
            }

            if (selectedAddress == null) {
                ToastHelper.showToast("请选择收票地址");
                return;
            } else {
                ReceiptAddress receiptAddress = new ReceiptAddress();
                receiptAddress.setPhone(selectedAddress.getPhone());
                receiptAddress.setReciver(selectedAddress.getReceiver());
                receiptAddress.setAddress(selectedAddress.getStreet());
                receiptAddress.setArea(selectedAddress.getAreaNames());
                // deliverInfo is the address as Gson JSON. It stays "" for receiveType 1, which
                // needs no address.
                deliverInfo = new Gson().toJson(receiptAddress);
            }
        } else if (receiveType == 3) {
            if (selectedAddress == null) {
                ToastHelper.showToast("请选择收票地址");
                return;
            } else {
                ReceiptAddress receiptAddress = new ReceiptAddress();
                receiptAddress.setPhone(selectedAddress.getPhone());
                receiptAddress.setReciver(selectedAddress.getReceiver());
                receiptAddress.setAddress(selectedAddress.getStreet());
                receiptAddress.setArea(selectedAddress.getAreaNames());
                deliverInfo = new Gson().toJson(receiptAddress);
            }
        }

        // Opened for an order: hand the invoice data back instead of submitting it here
        if (whereFrom == 36) {
            // Optional buyer fields are added only when they are non-empty. The invoice type,
            // receive type, ids, flags, delivery_info and email are always included.
            HashMap<String, Object> data = new HashMap<>();
            data.put("kplx", invoiceType);
            data.put("type", receiveType);
            data.put("voucher_info_id", String.valueOf(voucherInfoId));
            data.put("is_default", String.valueOf(isDefault));
            data.put("changed", String.valueOf(infoChanged));
            if (StringUtils.isNotEmpty(name)) {
                data.put("gmf_mc", name);
            }
            if (StringUtils.isNotEmpty(companyId)) {
                data.put("nsrsbh", companyId);
            }
            if (StringUtils.isNotEmpty(address)) {
                data.put("address", address);
            }
            if (StringUtils.isNotEmpty(phone)) {
                data.put("phone", phone);
            }
            if (StringUtils.isNotEmpty(account)) {
                data.put("khh_account", account);
            }
            if (StringUtils.isNotEmpty(bank)) {
                data.put("khh", bank);
            }
            data.put("delivery_info", deliverInfo);

            data.put("email", email);

            // Saves edited company details, or a changed personal tax number, back to the stored
            // item before posting.
            if (invoiceType == 1 && infoChanged == 1) {
                orderPresenter.updateReceipt(voucherInfoId, 1, name, companyId, bank, account, address, phone, "0",null, false);
            } else if (invoiceType == 2 && taxNumberChanged == 1) {
                orderPresenter.updateReceipt(personItem.getId(), 0, name, personId, "", "", "", "", "0",null, false);
            }

            // The receiving screen gets the data through RxBus, and this screen closes straight
            // away without waiting for the update.
            RxBus.getInstance().post(new ReceiptForOrder(data));
            finish();
        } else {
            // The progress is hidden again by onReceiptEmpty on success, or by showMsg.
            showProgress("正在请求...");
            presenter.submitReceipt(orderId, voucherInfoId, receiveType, isDefault, infoChanged, invoiceType, name, companyId, address, phone, account, bank, email, deliverInfo);
        }
    }

    private void onSubmitClick(View v) {
        submit();
    }

    private void onChangeAddressClick(View v) {
        // Acts only when the button's label equals "更换"; any other label leaves the tap ignored.
        if (btnChangeAddress.getText().toString().equals("更换")) {
            Bundle data = new Bundle();
            data.putInt("whereFrom", 1012);
            AppUtils.startActivityWithBundle(this, AddressManagerActivity.class, data);
        }
    }

    /**
     * Builds the same extras as the pick branch of onAddReceiptClick, so the item manager reloads
     * for this order or amount.
     */
    private void onChangeReceiptClick(View v) {
        Bundle data = new Bundle();
        if (whereFrom == 36) {
            data.putInt("whereFrom", 36);
            data.putString("amount", amount);
        } else {
            data.putInt("whereFrom", 1012);
            data.putString("order_no", String.valueOf(orderId));
            data.putString("type", type);
            data.putString("orderSn", orderSn);
        }
        AppUtils.startActivityWithBundle(this, ReceiptItemManagerActivity.class, data);
    }

    private void onAddAddressClick(View v) {
        Bundle data = new Bundle();
        data.putInt("whereFrom", AddAddressActivity.FROM_ADDRESS);
        AppUtils.startActivityWithBundle(this, AddAddressActivity.class, data);
    }

    private void onAddReceiptClick(View v) {
        // The "add" label set by showReceiptHistory means no saved items exist, so a new one is
        // created instead of picked.
        if (btnAddReceipt.getText().toString().equals("+ 添加开票信息")) {
            Bundle data = new Bundle();
            data.putInt("whereFrom", 801);
            AppUtils.startActivityWithBundle(this, AddReceiptItemActivity.class, data);
        } else {
            Bundle data = new Bundle();
            if (whereFrom == 36) {
                data.putInt("whereFrom", 36);
                data.putString("amount", amount);
            } else {
                data.putInt("whereFrom", 1012);
                data.putString("order_no", String.valueOf(orderId));
                data.putString("type", type);
                data.putString("orderSn", orderSn);
            }
            AppUtils.startActivityWithBundle(this,ReceiptItemManagerActivity.class, data);
        }
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        // The base activity receives the submitting presenter.
        return presenter;
    }

    @Override
    public void showMsg(String msg) {
        // Every message also hides the progress, so a failed submit leaves no spinner behind.
        super.showMsg(msg);
        ToastHelper.showToast(msg);
        hideProgress();
    }

    @Override
    public void showAddressList(List<Address> addresses) {
        // Takes the first address marked as default. If there is none, selectedAddress keeps its
        // earlier value, which may be null or an address picked through RxBus.
        for (int i = 0; i < addresses.size(); i++) {
            Address address = addresses.get(i);
            if (address.isIsDefault()) {
                selectedAddress = address;
                tvReceiverPhone.setText(address.getPhone());
                tvReceiverName.setText(selectedAddress.getReceiver());
                tvReceiverAddress.setText(selectedAddress.getStreet());
                tvReceiverArea.setText(selectedAddress.getAreaNames());
                break;
            }
        }

        // With an empty list and nothing picked, only the add address button is shown.
        if (selectedAddress == null) {
            btnAddAddress.setVisibility(View.VISIBLE);
            llReceiverInfo.setVisibility(View.GONE);
            btnChangeAddress.setVisibility(View.GONE);
        } else {
            btnAddAddress.setVisibility(View.GONE);
            llReceiverInfo.setVisibility(View.VISIBLE);
            btnChangeAddress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies companyItem into the editable fields. submit later compares these fields against the
     * same item to set infoChanged.
     */
    private void fillCompanyInfo() {
        etTelephone.setText(companyItem.getPhone());
        etBank.setText(companyItem.getBankName());
        etAddress.setText(companyItem.getCompanyAdress());
        etAccount.setText(companyItem.getBankAccount());
        tvCompanyName.setText(companyItem.getName());
        tvCompanyId.setText(companyItem.getTaxNumber());
    }

    /**
     * VISIBLE marks the four bank fields as required. Any other value adds the optional prefix to
     * their hints.
     */
    private void setStarVisibility(int visibility) {
        tvAccountStar.setVisibility(visibility);
        tvAddressStar.setVisibility(visibility);
        tvBankStar.setVisibility(visibility);
        tvTelephoneStar.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            etAccount.setHint("请填写银行账户");
            etAddress.setHint("请填写企业地址");
            etBank.setHint("请填写开户银行");
            etTelephone.setHint("填写企业电话");
        } else {
            etAccount.setHint("(选填) 请填写银行账户");
            etAddress.setHint("(选填) 请填写企业地址");
            etBank.setHint("(选填) 请填写开户银行");
            etTelephone.setHint("(选填) 请填写企业电话");
        }
    }
}
