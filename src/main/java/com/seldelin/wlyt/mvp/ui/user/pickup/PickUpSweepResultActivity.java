/*
 * Shows what a scanned pick-up code resolves to. initViews takes the code from the "code" extra
 * and asks the injected presenter to look it up. The presenter answers through one of two
 * PickUpView callbacks: onQrcodeVerifyFailed swaps in the failure texts and the empty block, while
 * showPickUpResult fills the product fields and lists the order's tokens in the recycler view. The
 * bottom button only closes the screen.
 */
package com.seldelin.wlyt.mvp.ui.user.pickup;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.PickUpView;
import com.seldelin.wlyt.presenter.PickUpPresenter;
import com.seldelin.wlyt.mvp.bean.pickup.PickUpOrder;
import com.seldelin.wlyt.mvp.bean.pickup.PickUpResult;
import com.seldelin.wlyt.mvp.ui.adapter.TextLayoutAdapter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.util.FileHelper;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

import javax.inject.Inject;

/**
 * Shows what a scanned pick-up code resolves to. PickUpPresenter calls back onQrcodeVerifyFailed
 * for the failure layout or showPickUpResult for the details.
 */
public class PickUpSweepResultActivity extends BaseActivity implements PickUpView {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.recycler)
    CustomRecyclerView recycler;
    @BindView(R.id.btn_sweep_code)
    Button btnSweepCode;
    @BindView(R.id.tv_result_success)
    TextView tvResultSuccess;
    @BindView(R.id.tv_result_fail)
    TextView tvResultFail;
    @BindView(R.id.tv_token_name)
    TextView tvTokenName;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_degrees)
    TextView tvDegrees;
    @BindView(R.id.tv_year_label)
    TextView tvYearLabel;
    @BindView(R.id.tv_production_date)
    TextView tvProductionDate;
    @BindView(R.id.tv_pick_id_1)
    TextView tvPickId1;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_wt)
    TextView tvWt;
    @BindView(R.id.ll_odor_type)
    RelativeLayout llOdorType;
    @BindView(R.id.tv_odor_type)
    TextView tvOdorType;
    @BindView(R.id.ll_product_type)
    RelativeLayout llProductType;
    @BindView(R.id.tv_product_type)
    TextView tvProductType;
    @BindView(R.id.ll_grade)
    RelativeLayout llGrade;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.ll_grape_kind)
    RelativeLayout llGrapeKind;
    @BindView(R.id.tv_grape_kind)
    TextView tvGrapeKind;

    TextLayoutAdapter adapter;
    @Inject
    PickUpPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pickup_sweep_result;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }




    @Override
    public void initViews(Bundle savedInstanceState) {
        // The "code" extra is the scanned text placed there by the list activity's scan callback.
        String code = getIntent().getStringExtra("code");
        FileHelper.log("code==>" + code);
        presenter.queryPickUpResult(code);
        // The recycler only lists the returned tokens, so paging and swipe refresh are switched
        // off.
        recycler.setLoadMoreEable(false);
        recycler.setSwipeEable(false);
        adapter = new TextLayoutAdapter(PickUpSweepResultActivity.this);
        recycler.setAdapter(adapter);
        // Closes the screen whether the lookup succeeded or failed; both callbacks relabel the
        // button.
        btnSweepCode.setOnClickListener(v -> {
            finish();
        });

    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        // Here the scan presenter itself is returned, so it is not attached by hand as it is in
        // the list activity.
        return presenter;
    }

    @Override
    public void onQrcodeVerifyFailed() {
        // Hides the success text and the info block and shows the failure text and the empty
        // block, the reverse of showPickUpResult.
        tvResultSuccess.setVisibility(View.GONE);
        tvResultFail.setVisibility(View.VISIBLE);
        llInfo.setVisibility(View.GONE);
        llEmpty.setVisibility(View.VISIBLE);
        btnSweepCode.setText("完成");
    }

    @Override
    public void showPickUpResult(PickUpResult type) {
        tvResultSuccess.setVisibility(View.VISIBLE);
        tvResultFail.setVisibility(View.GONE);
        llInfo.setVisibility(View.VISIBLE);
        llEmpty.setVisibility(View.GONE);
        tvTokenName.setText(type.getTokenName());
        tvGoodsName.setText(type.getSkuName());
        tvBrand.setText(type.getSkuBrand());
        tvDegrees.setText(CommonUtils.formatVolume(type.getAlcoholLevel()));
        tvProductionDate.setText(type.getMakeDate());
        // The label changes only when the flag is true; otherwise it keeps the text from the
        // layout.
        if (type.isShowVintageYear()) {
            tvYearLabel.setText("年份");
        }
        tvPickId1.setText(type.getOrderNo());
        // The token count followed by the unit description, e.g. 2 tokens and a description of "
        // cases" give "2 cases".
        tvGoodsNum.setText(type.getTokens().size() + type.getUnitDescription());
        btnSweepCode.setText("完成");
        adapter.setData(type.getTokens());
        adapter.notifyDataSetChanged();
        // Net volume with a fixed "mL" suffix, followed by the quantity that CommonUtils formats
        // from the anchor unit and qty.
        tvWt.setText(type.getSkuNetWt() + "mL" + CommonUtils.formatQuantity(type.getAnchorUnit(), type.getQty()));
        tvArea.setText(type.getMakeArea());
        // The fragrance row is shown or hidden to match the data. The three rows below are only
        // ever made visible here, so when a value is empty they keep whatever visibility the
        // layout gives them.
        if (StringUtils.isNotEmpty(type.getFragrance())) {
            llOdorType.setVisibility(View.VISIBLE);
            tvOdorType.setText(type.getFragrance());
        } else {
            llOdorType.setVisibility(View.GONE);
        }

        if (StringUtils.isNotEmpty(type.getProductType())) {
            llProductType.setVisibility(View.VISIBLE);
            tvProductType.setText(type.getProductType());
        }

        if (StringUtils.isNotEmpty(type.getGrade())) {
            llGrade.setVisibility(View.VISIBLE);
            tvGrade.setText(type.getGrade());
        }

        if (StringUtils.isNotEmpty(type.getGrapeKind())) {
            llGrapeKind.setVisibility(View.VISIBLE);
            tvGrapeKind.setText(type.getGrapeKind());
        }
    }

    @Override
    public void showPickUpOrder(PickUpOrder type) {


    }

    @Override
    public void onReceiptConfirmed() {

    }
}
