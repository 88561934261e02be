/*
 * Shows one invoice application record and lets the user send its invoice to an email address.
 * initViews reads order_id from the launching intent and asks the injected presenter for two
 * results: the record itself and a money summary with a ticket count. The presenter answers
 * through showReceiptDetail and showReceiptMoney, in either order. Each callback stores its result
 * in a field and fills the amount line only when the other result is already cached, so the amount
 * appears once both have arrived. Tapping the amount row can open the ticket list for online
 * records.
 */
package com.seldelin.wlyt.mvp.ui.receipt;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.gson.Gson;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.ReceiptView;
import com.seldelin.wlyt.presenter.ReceiptPresenter3;
import com.seldelin.wlyt.mvp.bean.ReceiptAddress;
import com.seldelin.wlyt.mvp.bean.ReceiptDetail;
import com.seldelin.wlyt.mvp.bean.ReceiptMoney;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.util.DateUtils2;
import com.seldelin.wlyt.widget.TitleBarView;

import javax.inject.Inject;

// 开票记录详情
public class ReceiptDetailActivity extends BaseActivity implements ReceiptView {
    /**
     * Cached result of loadReceiptDetail. It is null until showReceiptDetail runs, and
     * showReceiptMoney reads it to decide how to write the amount line.
     */
    private ReceiptDetail receiptDetail;
    /**
     * Cached result of loadReceiptMoney. It is null until showReceiptMoney runs, and
     * openTicketList does nothing while it is null.
     */
    private ReceiptMoney receiptMoney;

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_id)
    TextView tvCompanyId;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_company_info)
    LinearLayout llCompanyInfo;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.layout_id)
    LinearLayout layoutId;
    @BindView(R.id.layout_email)
    LinearLayout layoutEmail;
    @BindView(R.id.tv_type_flag)
    TextView tvTypeFlag;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_account)
    TextView tvBankAccount;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_telephone)
    TextView tvTelephone;
    @BindView(R.id.ll_special)
    LinearLayout llSpecial;
    @BindView(R.id.tv_receiver_name)
    TextView tvReceiverName;
    @BindView(R.id.tv_receiver_phone)
    TextView tvReceiverPhone;
    @BindView(R.id.tv_receiver_area)
    TextView tvReceiverArea;
    @BindView(R.id.tv_receiver_address)
    TextView tvReceiverAddress;
    @BindView(R.id.ll_receiver)
    LinearLayout llReceiver;
    @BindView(R.id.tv_receipt_content)
    TextView tvReceiptContent;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    /**
     * Set by the members injector when initInjector runs; createPresenter and initViews both use
     * it, so it must be assigned before they are called.
     */
    @Inject
    ReceiptPresenter3 receiptPresenter;

    /**
     * Order id taken from the intent extra order_id, or 0 when the extra is absent; it is used for
     * both loads and for the email request.
     */
    int orderId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_receipt_detail;
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return receiptPresenter;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The title bar's right text opens a fixed protocol page through openUrl.
        titleBar.setOnRightTextClickListener(v -> {
            String url = "https://h5.wallet.example/protocol?id=311&ispage=1&version=v2";
            openUrl(url);
        });

        etPhone.setText(UserSession.getPhone());
        orderId = getIntent().getIntExtra("order_id", 0);

        //加载发票信息
        receiptPresenter.loadReceiptDetail(orderId);

        //加载发票金额，包含张数
        receiptPresenter.loadReceiptMoney(orderId);

        // Only a non-empty email field is sent. Otherwise a toast asks for an address and no
        // request is made; the text is not checked any further here.
        btnOk.setOnClickListener(v -> {
            String email = etEmail.getText().toString();
            if (StringUtils.isNotEmpty(email)) {
                receiptPresenter.sendReceiptEmail(orderId, email);
            } else {
                ToastHelper.showToast("请输入电子邮件地址");
            }
        });
    }

    /**
     * Opens ReceiptTicketListActivity with the cached money summary. This happens only after the
     * summary has loaded, and only for an online record (is_online 1) whose count is above 0; in
     * every other case the tap does nothing.
     */
    private void openTicketList(ReceiptDetail detail, View view) {
        if (receiptMoney == null) {
            return;
        }

        if (detail.getIs_online() == 1 && detail.getCount() > 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("receipt_money", receiptMoney);
            AppUtils.startActivityWithBundle(ReceiptDetailActivity.this, ReceiptTicketListActivity.class, bundle);
        }
    }

    /**
     * Stores the summary, then renders the amount only if the detail is already cached; otherwise
     * showReceiptDetail renders it later from this cached value. Amounts are kept in hundredths,
     * so 12345 is passed to formatMoney as 123.45. For an online record with a count of 3, the
     * suffix adds the 3 and a hint to view details.
     */
    @Override
    public void showReceiptMoney(ReceiptMoney money) {
        this.receiptMoney = money;

        if (receiptDetail != null) {
            if (receiptDetail.getIs_online() == 1) {
                if (money.getCount() > 0) {
                    tvMoney.setText("¥" + CommonUtils.formatMoney(receiptDetail.getAmount() / 100f) + "（共" + money.getCount() + "张，查看详情）");
                } else {
                    tvMoney.setText("¥" + CommonUtils.formatMoney(receiptDetail.getAmount() / 100f));
                }
            } else {
                tvMoney.setText("¥" + CommonUtils.formatMoney(receiptDetail.getAmount() / 100f));
            }
        }

    }

    /**
     * Hides the progress indicator after the base class shows the message, so the indicator does
     * not stay up once a message arrives.
     */
    @Override
    public void showMsg(String msg) {
        super.showMsg(msg);
        hideProgress();
    }

    /**
     * Switches the layout by invoice kind. is_online 1 shows the email block and hides the
     * receiver and special blocks. Otherwise, type 2 shows both the receiver block and the
     * bank/address block, and type 3 shows the receiver block plus the bank block unless kplx is
     * 2. Any other type only sets the label and hides email, leaving the other blocks as the
     * layout sets them.
     */
    @Override
    public void showReceiptDetail(final ReceiptDetail detail) {
        this.receiptDetail = detail;
        if (detail.getIs_online() == 1) {
            tvTypeFlag.setText("电子普通发票");
            layoutEmail.setVisibility(View.VISIBLE);
            llReceiver.setVisibility(View.GONE);
            llSpecial.setVisibility(View.GONE);
            // The arrow follows the same count test that openTicketList uses before opening the
            // ticket list.
            if (detail.getCount() > 0) {
                ivArrow.setVisibility(View.VISIBLE);
            } else {
                ivArrow.setVisibility(View.GONE);
            }
        } else {
            ivArrow.setVisibility(View.GONE);

            if (receiptDetail.getType() == 2) { // 增值税专用发票
                tvTypeFlag.setText("增值税专用发票");
                layoutEmail.setVisibility(View.GONE);
                llReceiver.setVisibility(View.VISIBLE);
                llSpecial.setVisibility(View.VISIBLE);
                tvBankAccount.setText(detail.getKhh_account());
                tvAddress.setText(detail.getAddress());
                tvTelephone.setText(detail.getPhone());
                tvBankName.setText(detail.getKhh());
                // Receiver details are parsed with Gson into ReceiptAddress only when
                // delivery_info is non-empty; otherwise the receiver fields keep their layout
                // text.
                if (StringUtils.isNotEmpty(detail.getDelivery_info())) {
                    // 收件信息以 JSON 保存
                    ReceiptAddress address = new Gson().fromJson(detail.getDelivery_info(), ReceiptAddress.class);
                    tvReceiverAddress.setText(address.getAddress());
                    tvReceiverArea.setText(address.getArea());
                    tvReceiverName.setText(address.getReciver());
                    tvReceiverPhone.setText(address.getPhone());
                }
            } else if (receiptDetail.getType() == 3) { //纸质普通发票
                tvTypeFlag.setText("纸质普通发票");
                layoutEmail.setVisibility(View.GONE);
                llReceiver.setVisibility(View.VISIBLE);
                if (receiptDetail.getKplx() == 2) {
                    llSpecial.setVisibility(View.GONE);
                } else {
                    llSpecial.setVisibility(View.VISIBLE);
                    tvBankAccount.setText(detail.getKhh_account());
                    tvAddress.setText(detail.getAddress());
                    tvTelephone.setText(detail.getPhone());
                    tvBankName.setText(detail.getKhh());
                }
                if (StringUtils.isNotEmpty(detail.getDelivery_info())) {
                    ReceiptAddress address = new Gson().fromJson(detail.getDelivery_info(), ReceiptAddress.class);
                    tvReceiverAddress.setText(address.getAddress());
                    tvReceiverArea.setText(address.getArea());
                    tvReceiverName.setText(address.getReciver());
                    tvReceiverPhone.setText(address.getPhone());
                }
            } else { // 普通纸质发票
                tvTypeFlag.setText("普通纸质发票");
                layoutEmail.setVisibility(View.GONE);
            }

        }

        tvReceiptContent.setText(detail.getContent());
        tvCompanyName.setText(detail.getFptt());
        // The tax number row is shown only when a tax number is present.
        if (StringUtils.isNotEmpty(detail.getTfn())) {
            layoutId.setVisibility(View.VISIBLE);
            tvCompanyId.setText(detail.getTfn());
        } else {
            layoutId.setVisibility(View.GONE);
        }

        // The listener captures this detail object, so a later showReceiptDetail call replaces it
        // with the newer record.
        llMoney.setOnClickListener(view -> {
            openTicketList(detail, view);
        });

        // Renders the amount only if showReceiptMoney already ran. The suffix is added when the
        // detail's count is above 0, and it shows the money summary's count.
        if (receiptMoney != null) {
            if (detail.getIs_online() == 1) {
                if (detail.getCount() > 0) {
                    tvMoney.setText("¥" + CommonUtils.formatMoney(detail.getAmount() / 100f) + "（共" + receiptMoney.getCount() + "张，查看详情）");
                } else {
                    tvMoney.setText("¥" + CommonUtils.formatMoney(detail.getAmount() / 100f));
                }
            } else {
                tvMoney.setText("¥" + CommonUtils.formatMoney(detail.getAmount() / 100f));
            }
        }
        // apply_time is formatted by DateUtils2, and the email field is prefilled with the stored
        // address so the user can send to it directly.
        tvDate.setText(DateUtils2.formatDateTime(detail.getApply_time()));
        etEmail.setText(detail.getEmail());

    }

    /**
     * Shows a toast with a send-success text; nothing else on the screen changes.
     */
    @Override
    public void onReceiptEmpty() {
        ToastHelper.showToast("发送成功");
    }
}
