/*
 * Shows the bank transfer details for an order. The account number, bank, account holder and
 * amount come from the PayOrder.BankAccountBean in the "account" extra, and each of the first
 * three has a copy control that puts its value on the clipboard. A hint with a highlighted menu
 * path tells the user where these details can be found later. The button opens OrderDetailActivity
 * for the "order_id" extra and then closes this screen.
 */
package com.seldelin.wlyt.mvp.ui.shop;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.pay.PayOrder;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.widget.TitleBarView;

public class OrderBankResultActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.iv_result)
    ImageView ivResult;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.btn_share)
    Button btnShare;
    @BindView(R.id.tv_bank_account)
    TextView tvBankAccount;
    @BindView(R.id.tv_bank_account_copy)
    TextView tvBankAccountCopy;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_name_copy)
    TextView tvBankNameCopy;
    @BindView(R.id.tv_bank_owner)
    TextView tvBankOwner;
    @BindView(R.id.tv_bank_owner_copy)
    TextView tvBankOwnerCopy;
    @BindView(R.id.tv_bank_money)
    TextView tvBankMoney;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    PayOrder.BankAccountBean bankAccount;
    private String orderId;

    @Override
    public void initViews(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Both extras are preconditions. Without "account" the following setText calls throw, and
        // the button's parseInt needs "order_id" to be a decimal string.
        bankAccount = (PayOrder.BankAccountBean) intent.getSerializableExtra("account");
        orderId = intent.getStringExtra("order_id");
        tvBankAccount.setText(bankAccount.getBank_account());
        tvBankName.setText(bankAccount.getBank_of_deposit());
        tvBankOwner.setText(bankAccount.getAccount_name());
        // The amount is divided by 100 before formatting, so an amount of 12345 is passed to
        // formatMoney as 123.45 and shown after the ¥ sign.
        tvBankMoney.setText("¥" + CommonUtils.formatMoney(bankAccount.getAmount() / 100f));

        // Each copy control reads its value from bankAccount at click time, not from the TextView.
        tvBankAccountCopy.setOnClickListener(v -> {
            copyToClipboard(bankAccount.getBank_account());
        });

        tvBankNameCopy.setOnClickListener(v -> {
            copyToClipboard(bankAccount.getBank_of_deposit());
        });



        tvBankOwnerCopy.setOnClickListener(v -> {
            copyToClipboard(bankAccount.getAccount_name());
        });
        SpannableString spannableString = new SpannableString("我的订单-购买-订单详情");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
        // The colorPrimary span covers the whole menu path, from index 0 to its length, and
        // EXCLUSIVE_EXCLUSIVE keeps it from spreading to text added next to it.
        spannableString.setSpan(foregroundColorSpan,0,spannableString.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The hint is the plain prefix, then the colored path, then the plain suffix, so only the
        // path stands out.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("汇款账号信息如下（稍后也可在“");
        builder.append(spannableString);
        builder.append("”中查询）：");
        tvHint.setMovementMethod(LinkMovementMethod.getInstance());
        tvHint.setText(builder);
        tvHint.setVisibility(View.VISIBLE);


        btnShare.setOnClickListener(view ->{
            Bundle bundle = new Bundle();
            // whereFrom 6001 and the integer order id are the values OrderDetailActivity receives.
            // parseInt throws on an order_id that is null or not numeric.
            bundle.putInt("whereFrom",6001);
            bundle.putInt("order_id",Integer.parseInt(orderId));
            AppUtils.startActivityWithBundle(this,OrderDetailActivity.class,bundle);
            // This screen finishes after opening the details, so going back from the details skips
            // the transfer screen.
            finish();
        });

    }

    private void copyToClipboard(String bankAccount) {

        // The clip label is empty; only the copied text is used.
        ClipData clipData = ClipData.newPlainText("", bankAccount);

        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        clipboardManager.setPrimaryClip(clipData);

        ToastHelper.showToast("复制成功");

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_order_bank_result;
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void initInjector() {

    }
}
