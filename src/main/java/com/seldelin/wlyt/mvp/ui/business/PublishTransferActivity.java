/*
 * Lets the user set a quantity and unit price for transferring tokens of one SKU, and shows
 * server-computed prices, totals and commission. The SkusDetail passed as the "bean" extra gives
 * the quantity limit and plan id. Each change to quantity or price calls refreshPrice, which asks
 * TransferPricePresenter for new amounts; showPayAmountTransfer shows them and caches them for
 * validation. submitTransfer checks the input against the cached limits and opens a password
 * dialog that carries plan id, quantity and price.
 */
package com.seldelin.wlyt.mvp.ui.business;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.PayAmountTransferView;
import com.seldelin.wlyt.presenter.TransferPricePresenter;
import com.seldelin.wlyt.injection.ApiClient;
import com.seldelin.wlyt.mvp.bean.pay.PayAmountTransfer;
import com.seldelin.wlyt.mvp.bean.token.SkusDetail;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.InputPwdDialogTransferFragment;
import com.seldelin.wlyt.mvp.ui.web.WebActivity;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.widget.TitleBarView;
import com.seldelin.wlyt.widget.DecimalInputWatcher;

public class PublishTransferActivity extends BaseActivity implements PayAmountTransferView {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;

    @BindView(R.id.tv_token_name)
    TextView tvTokenName;

    @BindView(R.id.btn_changeToken)
    TextView btnChangeToken;

    @BindView(R.id.tv_skuName)
    TextView tvSkuName;

    @BindView(R.id.tv_productionDate)
    TextView tvProductionDate;


    @BindView(R.id.tv_highPrice)
    TextView tvHighPrice;

    @BindView(R.id.tv_marketPrice)
    TextView tvMarketPrice;

    @BindView(R.id.tv_unit)
    TextView tvUnit;

    @BindView(R.id.tv_number)
    EditText tvNumber;

    @BindView(R.id.tv_reduce)
    Button tvReduce;

    @BindView(R.id.tv_plus)
    Button tvPlus;

    @BindView(R.id.tv_all_numClick)
    TextView tvAllNumClick;

    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;

    @BindView(R.id.btn_next)
    Button btnNext;

    @BindView(R.id.tv_all_num)
    TextView tvAllNum;

    @BindView(R.id.tv_commission_price)
    TextView tvCommissionPrice;

    @BindView(R.id.et_price)
    EditText etPrice;

    @BindView(R.id.tv_price_alert)
    TextView tvPriceAlert;

    @BindView(R.id.tv_yearLabel)
    TextView tvYearLabel;


    /**
     * Current quantity; the tvNumber watcher keeps it between 1 and getTokenActiveNum while the
     * field has text, and sets it to 0 when the field is empty.
     */
    private int transferNum = 1;

    private int whereFrom;


    /**
     * Required: initViews dereferences it right away, so the "bean" extra must be present.
     */
    SkusDetail skusDetail;

    TransferPricePresenter presenter;

    /**
     * Null until the first price response arrives; until then submitTransfer skips the min/max
     * price checks.
     */
    PayAmountTransfer payAmount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_transfer;
    }

    @Override
    public void initInjector() {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        whereFrom = getIntent().getIntExtra("whereFrom", 0);
        // Only callers passing 87 see the change-token button, which just finishes back to them.
        if (whereFrom == 87) {
            btnChangeToken.setVisibility(View.VISIBLE);
        } else {
            btnChangeToken.setVisibility(View.GONE);
        }
        titleBar.setOnRightTextClickListener(v ->
                AppUtils.startWebActivity(this, WebActivity.class, "https://h5.example/protocol?id=438&ispage=1&version=v2"));
        skusDetail = (SkusDetail) getIntent().getSerializableExtra("bean");
        presenter = new TransferPricePresenter(ApiClient.getInstance().getApiService());
        presenter.attachView(this);
        // Shows the limit that the quantity watcher and the select-all click use.
        tvAllNum.setText("可转让数量：" + skusDetail.getTokenActiveNum() + "个");
        tvTokenName.setText(skusDetail.getTokenName());

        tvSkuName.setText(skusDetail.getSkuName());
        tvProductionDate.setText(skusDetail.getMakeDate());

        if (skusDetail.isShowVintageYear()) {
            tvYearLabel.setText("年份");
        }


        // Added before the refresh watcher, so it sees each price edit first.
        etPrice.addTextChangedListener(new DecimalInputWatcher(etPrice));

        tvReduce.setOnClickListener(v -> {
            // The field is updated only through setText, and the watcher then clamps it; e.g. at 1
            // this gives 0, the text becomes "0" and the watcher resets it to 1.
            transferNum--;
            tvNumber.setText(String.valueOf(transferNum));

        });
        tvPlus.setOnClickListener(v -> {
            // If the quantity is already at the limit, e.g. 3 of 3, this gives 4 and the watcher
            // clamps it back to 3.
            transferNum++;
            tvNumber.setText(String.valueOf(transferNum));
        });

        tvNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Removed while the text is rewritten so that setText below does not call this
                // watcher again recursively.
                tvNumber.removeTextChangedListener(this);
                String num = tvNumber.getText().toString();
                if (!num.isEmpty()) {
                    try {
                        transferNum = Integer.parseInt(num);
                    } catch (NumberFormatException e) {
                        // Text that is not a valid int, such as an overlong number, falls back to
                        // the maximum and is clamped below.
                        transferNum = skusDetail.getTokenActiveNum();
                    }

                    // Keep the quantity between 1 and the transferable amount
                    if (transferNum <= 1) {
                        transferNum = 1;
                    } else if (transferNum > skusDetail.getTokenActiveNum()) {
                        transferNum = skusDetail.getTokenActiveNum();

                    }
                    tvNumber.setText(String.valueOf(transferNum));
                    // Keeps the cursor at the end after the clamped value replaces the text.
                    tvNumber.setSelection(tvNumber.getText().length());
                } else {
                    // An empty field is left empty, so the user can clear it and type again; 0
                    // makes submitTransfer ask for a quantity.
                    transferNum = 0;
                }
                // Runs for empty and non-empty quantities alike, so prices always match
                // transferNum.
                refreshPrice();
                tvNumber.addTextChangedListener(this);
            }
        });

        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The same remove/add guard as the quantity watcher, around the price reload.
                etPrice.removeTextChangedListener(this);
                refreshPrice();
                etPrice.addTextChangedListener(this);

            }
        });


        // Sets the maximum; the setText pass through the watcher re-clamps it and triggers a price
        // refresh.
        tvAllNumClick.setOnClickListener(v -> {
            transferNum = skusDetail.getTokenActiveNum();
            tvNumber.setText(String.valueOf(transferNum));
        });

        // Opens TokensLessAlertActivity without a whereFrom extra, so that screen keeps its
        // default flag text.
        tvAllNum.setOnClickListener(this::showTokensLessAlert);

        btnNext.setOnClickListener(this::submitTransfer);

        btnChangeToken.setOnClickListener(this::finishActivity);
        // First load with the initial quantity 1 and an empty price, which fills the price labels
        // and the limits used by submitTransfer.
        refreshPrice();
        ((App) getApplication()).addActivity(this);
    }


    /**
     * Last parsed unit price, written only by refreshPrice; 0 when the field is empty.
     */
    double price = 0.00;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((App) getApplication()).removeActivity(this);
    }

    /**
     * Both branches send a request; an empty price field is sent as 0.00 with the current
     * transferNum.
     */
    private void refreshPrice() {
        String priceStr = etPrice.getText().toString();
        if (!StringUtils.isEmpty(priceStr)) {
            price = StringUtils.toDouble(priceStr);
            presenter.loadCurrentPrice(skusDetail.getShelvesPlanId(), price, transferNum);
        } else {
            price = 0.00;
            presenter.loadCurrentPrice(skusDetail.getShelvesPlanId(), price, transferNum);
        }
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void showPayAmountTransfer(PayAmountTransfer payAmount) {
        // Cached so submitTransfer can check the entered price against getMinPrice and
        // getMaxPrice.
        this.payAmount = payAmount;
        tvHighPrice.setText("¥" + CommonUtils.formatMoney(payAmount.getMaxCompletePrice()));

        tvMarketPrice.setText("¥" + CommonUtils.formatMoney(payAmount.getNewestPrice()));
        tvAllPrice.setText("¥" + CommonUtils.formatMoney(payAmount.getTotalPrice()));
        tvCommissionPrice.setText("手续费 ¥" + CommonUtils.formatMoney(payAmount.getCommission()));
        tvPriceAlert.setText("*转让单价不低于" + CommonUtils.formatMoney(payAmount.getMinPrice()) + "元");
    }


    private void showTokensLessAlert(View view) {
        AppUtils.startActivityTo(this, TokensLessAlertActivity.class);
    }

    /**
     * The checks run in order and the first one that fails shows a toast and returns. E.g. with
     * minPrice 100, a price of 99.5 stops at the minimum check, and the quantity is never reached.
     */
    private void submitTransfer(View view) {
        if (null == skusDetail) {
            return;
        }
        if (price == 0) {
            ToastHelper.showToast("请输入转让单价");
            return;
        }
        if (payAmount != null && price < payAmount.getMinPrice()) {
            ToastHelper.showToast("转让单价不低于" + payAmount.getMinPrice() + "元");
            return;
        }
        if (payAmount != null && price > payAmount.getMaxPrice()) {
            ToastHelper.showToast("价格过高，请在价格合理区间转让");
            return;
        }


        if (0 == transferNum) {
            ToastHelper.showToast("请输入转让数量");
            return;
        }

        // Passes the plan id, the clamped quantity and the parsed price, the same values last sent
        // to loadCurrentPrice.
        InputPwdDialogTransferFragment dialog = InputPwdDialogTransferFragment.newInstance(skusDetail.getShelvesPlanId(), transferNum, price);
        dialog.show(getSupportFragmentManager(), "InputPwdDialogTransferFragment");
    }

    private void finishActivity(View view) {
        finish();
    }
}
