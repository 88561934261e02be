/*
 * Shows one of the user's own market listings and lets it be withdrawn. initViews reads orderNo
 * from the Intent and asks SkuPresenter for the listing; showMarketSku stores it and initView
 * renders state, prices and counts. Cancelling runs through a confirm dialog, cancelTransfer and
 * cancelMarketOrder, then showMarketResult. On success that callback broadcasts RefreshList and
 * reloads the listing so the new state appears. sku is the state shared by these steps and is null
 * until the first load returns.
 */
package com.seldelin.wlyt.mvp.ui.business;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.MarketView;
import com.seldelin.wlyt.presenter.SkuPresenter;
import com.seldelin.wlyt.mvp.bean.BaseBean;
import com.seldelin.wlyt.mvp.bean.business.MarketSku;
import com.seldelin.wlyt.mvp.bean.business.MarketSkuState;
import com.seldelin.wlyt.mvp.bean.business.TransferOrderItem;
import com.seldelin.wlyt.mvp.bean.event.RefreshList;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.widget.TitleBarView;

import javax.inject.Inject;

public class MyTransferDetailActivity extends BaseActivity implements MarketView {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;

    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_create_date)
    TextView tvCreateDate;
    @BindView(R.id.rl_state)
    RelativeLayout rlState;
    @BindView(R.id.tv_token_name)
    TextView tvTokenName;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_make_date)
    TextView tvMakeDate;

    @BindView(R.id.tv_wt)
    TextView tvWt;
    @BindView(R.id.tv_transfer_num)
    TextView tvTransferNum;
    @BindView(R.id.tv_business_num)
    TextView tvBusinessNum;

    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    @BindView(R.id.btn_cancel)
    Button btnCancel;

    @BindView(R.id.btn_tokens)
    Button btnTokens;

    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;

    @BindView(R.id.tv_year_label)
    TextView tvYearLabel;
    @BindView(R.id.tv_transfer_unit_price)
    TextView tvTransferUnitPrice;
    @BindView(R.id.tv_business_amount)
    TextView tvBusinessAmount;
    @BindView(R.id.tv_manual_price)
    TextView tvManualPrice;
    @BindView(R.id.tv_remark)
    TextView tvRemark;



    @Inject
    SkuPresenter presenter;

    MarketSku sku;
    /**
     * Key for the first load only; reloads use sku's transfer market number instead.
     */
    String orderNo;
    private int whereFrom;
    /**
     * Rebuilt on every cancel click; the field holds the latest dialog.
     */
    private AlertDialog cancelDialog;//取消转让弹出窗

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_transfer_detail;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        orderNo = getIntent().getStringExtra("orderNo");
        whereFrom = getIntent().getIntExtra("whereFrom", 0);
        // The result comes back through showMarketSku, which is what fills the screen.
        presenter.loadSku(orderNo);

        // Confirming calls cancelTransfer; the negative button has no listener and only closes the
        // dialog.
        btnCancel.setOnClickListener(v -> {
            cancelDialog = new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("确定撤销当前转让订单？")
                    .setPositiveButton("确定", (dialog, which) -> {
                        cancelTransfer(dialog, which);

                    }).setNegativeButton("取消", null)
                    .create();
            cancelDialog.setCanceledOnTouchOutside(true);//点击外部区域时关闭Dialog
            cancelDialog.setCancelable(true);
            cancelDialog.show();
        });

        // Opens the token list keyed by the orderNo from the Intent; initView shows this button
        // only when some units have sold.
        btnTokens.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("order_no", orderNo);
            AppUtils.startActivityWithBundle(this, TransferTokenListActivity.class,bundle);
        });
    }


    //取消转让
    private void cancelTransfer(DialogInterface dialog, int which) {
        // The progress indicator stays up until showMarketResult hides it. The call uses the sku
        // from the last showMarketSku, so cancelling relies on the listing having loaded.
        showProgress("撤销中...");
        presenter.cancelMarketOrder(sku.getTransferMarketNo());
    }

    private void initView() {
        // State drives both button and background: a listing that is selling shows the cancel
        // button. Finished or cancelled listings use the finished background, and any other state
        // hides the button and uses the canceled background.
        tvState.setText(MarketSkuState.getValueByKey(sku.getState()));
        if (sku.getState() == MarketSkuState.I_OSELLING) {
            btnCancel.setVisibility(View.VISIBLE);
            rlState.setBackgroundResource(R.mipmap.bg_state_waiting);
        } else if (sku.getState() == MarketSkuState.I_FINISH || sku.getState() == MarketSkuState.I_CANCEL) {
            btnCancel.setVisibility(View.GONE);
            rlState.setBackgroundResource(R.mipmap.bg_state_finished);
        } else {
            btnCancel.setVisibility(View.GONE);
            rlState.setBackgroundResource(R.mipmap.bg_state_canceled);
        }
        // The tokens button and the tip appear only once at least one unit has sold; a count of
        // zero hides both.
        if (sku.getCompleteNum() > 0) {
            btnTokens.setVisibility(View.VISIBLE);
            tvTips.setVisibility(View.VISIBLE);
        } else {
            tvTips.setVisibility(View.GONE);
            btnTokens.setVisibility(View.GONE);
        }
        tvOrderId.setText(sku.getTransferMarketNo());
        tvCreateDate.setText(sku.getPublishTime());
        tvTokenName.setText(sku.getTokenName());
        tvProductName.setText(sku.getSkuName());
        tvMakeDate.setText(sku.getMakeDate());

        // Only the label changes; tvMakeDate shows getMakeDate in both cases.
        if (sku.isShowVintageYear()) {
            tvYearLabel.setText("年份");
        } else {
            tvYearLabel.setText("生产时期");
        }

        tvTransferUnitPrice.setText("¥" + CommonUtils.formatMoney(sku.getPrice()));
        // Net volume with a mL suffix, directly followed by the quantity text that formatQuantity
        // builds from the anchor unit and qty.
        tvWt.setText(sku.getSkuNetWt() + "mL" + CommonUtils.formatQuantity(sku.getAnchorUnit(), sku.getQty()));
        tvTransferNum.setText(sku.getTotalNum() + "个");
        tvBusinessNum.setText(sku.getCompleteNum() + "个");
        // Business amount is unit price times completed count: price 150 with 4 completed gives
        // formatMoney(600).
        tvBusinessAmount.setText("¥" + CommonUtils.formatMoney(sku.getPrice() * sku.getCompleteNum()));
        // The commission value is what fills the tvManualPrice field.
        tvManualPrice.setText("¥" + CommonUtils.formatMoney(sku.getCommission()));
        tvRemark.setText(sku.getRemark());
    }

    @Override
    public void showMarketSku(MarketSku sku) {
        this.sku = sku;
        initView();
    }

    @Override
    public void showMarketResult(BaseBean baseBean) {
        hideProgress();
        // errorCode 200 counts as success: other screens are told to refresh, and the listing is
        // fetched again so its state and cancel button update. Any other code only shows the
        // server's error text.
        if (baseBean.errorCode == 200) {
            RxBus.getInstance().post(new RefreshList());//发送RxBus更新事件
            presenter.loadSku(sku.getTransferMarketNo());
        } else {
            ToastHelper.showToast(baseBean.error);
        }
    }

    @Override
    public void showTransferOrderItem(TransferOrderItem item) {

    }

    @Override
    @Nullable
    public Presenter createPresenter() {
        return presenter;
    }


}
