/*
 * Collects the details of a wine gift (quantity, receiver phone, salutation and greeting) for the
 * SKU passed in the "bean" extra, then forwards them in a Bundle to SelectGiftCardActivity. The
 * quantity field is kept in range by a TextWatcher that clamps giftCount between 1 and the token's
 * active number. The plus and minus buttons only rewrite that field's text and rely on the watcher
 * to correct it. Typing an 11-character phone, or picking one from the contacts app, makes
 * ReceiverInfoPresenter.loadReceiverInfo report back through showReceiver or showMsg, which fill
 * the alert line. Contact numbers are cut down to local digits by toLocalPhone and normalizePhone
 * before they reach the phone field.
 */
package com.seldelin.wlyt.mvp.ui.give;

import android.Manifest;
import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.ReceiverView;
import com.seldelin.wlyt.presenter.ReceiverInfoPresenter;
import com.seldelin.wlyt.injection.ApiClient;
import com.seldelin.wlyt.mvp.bean.ContactBean;
import com.seldelin.wlyt.mvp.bean.give.ReceiverInfo;
import com.seldelin.wlyt.mvp.bean.token.SkusDetail;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.permission.PermissionHelper;
import com.seldelin.wlyt.util.permission.callback.PermissionCallbackAdapter;
import com.seldelin.wlyt.widget.TitleBarView;

import java.util.ArrayList;
import java.util.List;

public class GiveWineActivity extends BaseActivity implements ReceiverView {

    @BindView(R.id.titleBar)
    TitleBarView titleBar;
    @BindView(R.id.tv_token_name)
    TextView tvTokenName;
    @BindView(R.id.tv_sku_name)
    TextView tvSkuName;
    @BindView(R.id.tv_production_date)
    TextView tvProductionDate;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_number)
    EditText tvNumber;
    @BindView(R.id.tv_reduce)
    Button tvReduce;
    @BindView(R.id.tv_plus)
    Button tvPlus;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_send_word)
    EditText etSendWord;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_year_label)
    TextView tvYearLabel;
    @BindView(R.id.tv_num_hint)
    TextView tvNumHint;
    @BindView(R.id.tv_alert)
    TextView tvAlert;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.et_call_name)
    EditText etCallName;
    @BindView(R.id.btn_change_token)
    TextView btnChangeToken;
    /**
     * Current gift quantity. It starts at 1 and becomes 0 only when the quantity field is emptied,
     * which the next button then rejects.
     */
    private int giftCount = 1;
    /**
     * Read from the "bean" extra in initViews. The next button and the quantity watcher
     * dereference it, so it must be present once the user interacts.
     */
    SkusDetail skusDetail;
    ReceiverInfoPresenter receiverPresenter;
    /**
     * Only the value 600 matters; it shows the change-token button, whose click just finishes this
     * screen.
     */
    private int whereFrom;
    /**
     * Request code for the contact picker, compared against the incoming code in onActivityResult.
     */
    private final int requestCode = 156;

    private ContactQueryHandler queryHandler;

    @Override
    public int getLayoutId() {
        return R.layout.activity_give_wine;
    }

    @Override
    public void initInjector() {
    }

    /**
     * 规范化手机号：
     * 1）去除空格、横线等非数字符号
     * 2）兼容 86 / +86 / 0086 前缀，统一返回原始 11 位手机号
     */
    private static String normalizePhone(String phone) {
        // Every non-digit is stripped first, so the prefix checks see digits only. For example
        // "0086 139-1234-5678" becomes "008613912345678", which is 15 digits starting with 0086,
        // so "13912345678" is returned. An empty string skips the strip and comes back empty.
        if (!TextUtils.isEmpty(phone)) {
            phone = phone.replaceAll("\\D", "");
        }
        if (phone.length() == 13 && phone.startsWith("86")) {
            return phone.substring(2);
        } else if (phone.length() == 14 && phone.startsWith("+86")) {
            return phone.substring(3);
        } else if (phone.length() == 15 && phone.startsWith("0086")) {
            return phone.substring(4);
        }
        return phone;
    }

    private void updateNumHint(CharSequence s) throws Exception {
        int len = s.length();
        // Shows the greeting length against 30, e.g. "12/30"; the limit is not enforced here.
        tvNumHint.setText(len + "/30");
    }

    private void checkPhoneLength(CharSequence s) throws Exception {
        // Exactly 11 characters of raw text triggers the lookup. Any other length hides the alert,
        // so a stale receiver name disappears as soon as the number is edited.
        if (s.length() == 11) {
            receiverPresenter.loadReceiverInfo(s.toString());
        } else {
            tvAlert.setVisibility(View.GONE);
        }
    }

    private void onContactIconClick(View view) {
        pickContact();
    }

    private void onCloseClick(View view) {
        this.finish();
    }


    /**
     * 显示接收人的实名信息
     */
    @Override
    public void showReceiver(ReceiverInfo receiverInfo) {

        // Both branches make the alert visible: the masked real name when one is returned,
        // otherwise a fixed notice that the number is not a real-name registered user.
        if (StringUtils.isNotEmpty(receiverInfo.getMaskName())) {
            tvAlert.setVisibility(View.VISIBLE);
            tvAlert.setText(receiverInfo.getMaskName());
        } else {
            tvAlert.setVisibility(View.VISIBLE);
            tvAlert.setText("该手机号码非平台实名注册用户");
        }
    }

    @Override
    public void showMsg(String msg) {
        // Presenter messages reuse the same alert line as the receiver name, replacing whatever it
        // showed.
        tvAlert.setVisibility(View.VISIBLE);
        tvAlert.setText(msg);
    }

    @Override
    @Nullable
    public Presenter createPresenter() {
        // No base-class presenter; the receiver presenter is created and attached by hand in
        // initViews.
        return null;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        skusDetail = (SkusDetail) getIntent().getSerializableExtra("bean");
        whereFrom = getIntent().getIntExtra("whereFrom", 0);
        if (whereFrom == 600) {
            btnChangeToken.setVisibility(View.VISIBLE);
        } else {
            btnChangeToken.setVisibility(View.GONE);
        }
        if (skusDetail != null) {
            tvTokenName.setText(skusDetail.getTokenName());
            tvProductionDate.setText(skusDetail.getMakeDate());

            // Only a true flag changes the label text; otherwise the layout's default label stays.
            if (skusDetail.isShowVintageYear()){
                tvYearLabel.setText("年份");
            }

            tvSkuName.setText(skusDetail.getSkuName());
        }
        tvNumber.setText(String.valueOf(giftCount));


        // Only the text changes here. The watcher below clamps it, so pressing minus at 1 writes
        // "0", which is parsed and reset to 1.
        tvReduce.setOnClickListener(v -> {
            --giftCount;
            tvNumber.setText(String.valueOf(giftCount));
        });


        // Going past the limit is undone by the watcher. With 5 active and a count of 5, plus
        // writes "6" and the watcher sets it back to 5.
        tvPlus.setOnClickListener(v -> {
            ++giftCount;
            tvNumber.setText(String.valueOf(giftCount));
        });


        btnNext.setOnClickListener(v -> {
            String phoneNum = etPhone.getText().toString();

            // Only the length of the raw text is checked here, counting every character.
            if (phoneNum.length() != 11) {
                ToastHelper.showToast("请输入正确的手机号码");
                return;
            }
            String giftMessage = etSendWord.getText().toString();

            // Zero is reachable only through an empty quantity field, which the watcher turns into
            // 0.
            if (giftCount == 0) {
                ToastHelper.showToast("请输入赠送数量");
                return;
            }

            String callName = etCallName.getText().toString();

            // These keys must match the ones SelectGiftCardActivity.initViews reads, including the
            // short keys "num", "call_name" and "unit_des".
            Bundle bundle = new Bundle();
            bundle.putInt("shelvesPlanId", skusDetail.getShelvesPlanId());
            bundle.putInt("num", giftCount);
            bundle.putString("receiverPhone", phoneNum);
            bundle.putString("giftMessage", giftMessage);
            bundle.putString("call_name", callName);
            bundle.putString("tokenName", skusDetail.getTokenName());
            bundle.putString("unit_des", skusDetail.getUnitDescription());

            AppUtils.startActivityWithBundle(this, SelectGiftCardActivity.class, bundle);

        });

        //赠言文本改变时，更新字数提示
        com.jakewharton.rxbinding3.widget.RxTextView.textChanges(etSendWord).subscribe(s -> updateNumHint(s));


        //第二个EditText文本改变的时候，当文本长度是11的时候，发起网络请求
        receiverPresenter = new ReceiverInfoPresenter(ApiClient.getInstance().getApiService());
        // The presenter must be created and attached before the subscription below. textChanges
        // emits the current text at subscribe time, and that emission can already reach
        // checkPhoneLength.
        receiverPresenter.attachView(this);
        com.jakewharton.rxbinding3.widget.RxTextView.textChanges(etPhone).subscribe(s -> checkPhoneLength(s));


        ivPhone.setOnClickListener(v -> onContactIconClick(v));
        btnChangeToken.setOnClickListener(v -> onCloseClick(v));

        tvNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The listener is detached so that the setText below does not re-enter
                // afterTextChanged; it is attached again at the end.
                tvNumber.removeTextChangedListener(this);
                String num = tvNumber.getText().toString();
                if (!num.isEmpty()) {
                    try {
                        giftCount = Integer.parseInt(num);
                    } catch (NumberFormatException e) {
                        // Too many digits for an int; the cap below brings it down to the active number.
                        giftCount = Integer.MAX_VALUE;
                    }
                    // Zero or negative input becomes 1, and anything above the token's active
                    // number becomes that number; e.g. "0" becomes 1 and "99" with 10 active
                    // becomes 10.
                    if (giftCount <= 1) {
                        giftCount = 1;
                    } else if (giftCount > skusDetail.getTokenActiveNum()) {
                        giftCount = skusDetail.getTokenActiveNum();
                    }
                    tvNumber.setText(String.valueOf(giftCount));
                    // setText puts the cursor back at the start, so it is moved to the end to keep
                    // typing natural.
                    tvNumber.setSelection(tvNumber.getText().length());
                } else {
                    // An empty field is allowed so the user can clear it and retype; the count
                    // stays 0 until a digit is typed.
                    giftCount = 0;
                }

                tvNumber.addTextChangedListener(this);
            }
        });

        queryHandler = new ContactQueryHandler(getContentResolver());

        //将当前活动页面加入到Application内的Activity管理列表中
        ((App) getApplication()).addActivity(this);
    }

    private void pickContact() {
        // The picker is started from onStart; onGranted and onNeverAskAgain do nothing, and a
        // denial shows a toast pointing to the settings.
        PermissionHelper.getInstance().requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, new PermissionCallbackAdapter() {

            @Override
            public void onStart() {
                super.onStart();
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(intent, requestCode);
            }

            @Override
            public void onDenied(String... permissions) {
                super.onDenied(permissions);
                Toast.makeText(GiveWineActivity.this, "您拒绝了相关权限，使用该功能需重新在设置中打开相关权限。", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onGranted(String... permissions) {
            }

            @Override
            public void onNeverAskAgain(String... permissions) {
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the contact-picker request is handled. resultCode is not checked, but a cancelled
        // pick brings null data and returns at once.
        if (requestCode == this.requestCode) {
            if (data == null) {
                return;
            }
            ContentResolver resolver = getContentResolver();
            Uri contractUri = data.getData();
            // The picked contact Uri yields the contact _ID, which then filters the phone table in
            // a second query.
            Cursor cursor = resolver.query(contractUri, null, null, null, null);

            if (cursor == null) return;
            try {
                // Any failure while reading, such as an empty cursor or missing column, lands in
                // the catch below and shows the permission hint.
                cursor.moveToFirst();
                // 获取联系人表 ID
                String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));

                Cursor phone = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
                if (phone != null) {
                    // With several numbers the phone cursor is handed to the dialog, which reads
                    // it on click; with one number the loop reads that single row; with none a
                    // toast is shown.
                    if (phone.getCount() > 1) {
                        // 如果该联系人存在多个电话号码，让用户选择
                        showContactChoice(phone);
                    } else if (phone.getCount() == 1) {
                        while (phone.moveToNext()) {
                            int phoneIndex = phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                            String phoneNumber = phone.getString(phoneIndex);
                            // 规范化手机号（去除空格/横线/+86 等前缀）
                            final String finalPhone = toLocalPhone(phoneNumber);
                            if (finalPhone.isEmpty()) {
                                continue;
                            }
                            etPhone.setText(finalPhone);
                        }
                    } else {
                        Toast.makeText(this, "通讯录号码不存在", Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "请确认“" + this.getString(R.string.app_name) + "”有访问通讯录的权限", Toast.LENGTH_SHORT).show();
            } finally {
                // Closes the contact cursor; the phone cursor is handled by the branches above.
                cursor.close();
            }
        }
    }

    /**
     * 规范化手机号，超过 11 位时取末尾 11 位
     */
    private String toLocalPhone(String phone) {
        // After normalizePhone, anything still longer than 11 digits keeps its last 11. For
        // example "01113912345678" (14 digits, no 86 prefix) becomes "13912345678". Null yields
        // "", which callers skip.
        if (phone != null) {
            phone = phone.trim().replace(" ", "").replace("-", "");
            // 若带有国家码则归一化
            phone = normalizePhone(phone);
            if (phone.length() > 11) {
                phone = phone.substring(phone.length() - 11);
            }
            return phone;
        }
        return "";
    }

    /**
     * 当用户选择一个联系人时，弹框选择联系人的多个电话号码其中一个
     */
    private void showContactChoice(final Cursor cursor) {
        // setCursor lists the NUMBER column of each row, and which is the row position, so
        // moveToPosition(which) reads the chosen number. This path applies normalizePhone without
        // toLocalPhone's last-11 trim.
        AlertDialog dialog = new AlertDialog.Builder(this).setCursor(cursor, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (cursor.moveToPosition(which)) {
                    String number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).trim().replace(" ", "").replace("-","");
                    // 规范化处理（去除 +86/0086/分隔符）
                    final String normalized = normalizePhone(number);
                    etPhone.setText(normalized);
                }
            }
        }, ContactsContract.CommonDataKinds.Phone.NUMBER).setTitle("选择联系人").create();
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // Removes this screen from the App's activity list, matching the add at the end of
        // initViews.
        super.onDestroy();
        //将当前活动页面从Application内的Activity管理列表中移除
        ((App) getApplication()).removeActivity(this);
    }

    /**
     * On completion it builds a list of ContactBean name and local number pairs. Rows whose number
     * normalizes to empty are skipped, and duplicates are dropped according to ContactBean.equals.
     * The cursor is closed only when it had rows.
     */
    private class ContactQueryHandler extends AsyncQueryHandler {

        public ContactQueryHandler(ContentResolver cr) {
            super(cr);
        }

        @Override
        protected void onQueryComplete(int token, Object cookie, Cursor cursor) {

            List<ContactBean> contactBeanList = new ArrayList<>();

            if (cursor != null && cursor.getCount() > 0) {
                while ((cursor.moveToNext())) {
                    ContactBean contactBean = new ContactBean();
                    int nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                    String contact = cursor.getString(nameIndex);

                    int photoIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    String number = cursor.getString(photoIndex);

                    String finalPhone = toLocalPhone(number);
                    if (finalPhone.isEmpty()) {
                        continue;
                    }
                    contactBean.setName(contact);

                    contactBean.setMobileNum(finalPhone);
                    if(!contactBeanList.contains(contactBean)) {
                        contactBeanList.add(contactBean);
                    }
                }

                cursor.close();
            }

            super.onQueryComplete(token, cookie, cursor);
        }
    }

}
