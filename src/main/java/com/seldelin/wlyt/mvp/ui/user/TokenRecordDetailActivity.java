/*
 * Shows the details of one token record. initViews reads the record id from the "id" extra and
 * asks TokenFlowPresenter to load it, and showTokenFlowDetail fills the labels when the detail
 * arrives. Type codes become display labels, and the year label depends on isShowVintageYear. The
 * four optional rows for fragrance, product type, grade and grape kind are shown only when their
 * values are non-empty. The list callback showTokenFlows does nothing here.
 */
package com.seldelin.wlyt.mvp.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.TokenFlowView;
import com.seldelin.wlyt.presenter.TokenFlowPresenter;
import com.seldelin.wlyt.mvp.bean.TokenFLowDetail;
import com.seldelin.wlyt.mvp.bean.TokenFLowList;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.widget.TitleBarView;

import javax.inject.Inject;

public class TokenRecordDetailActivity extends BaseActivity implements TokenFlowView {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.tv_token_name)
    TextView tvTokenName;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_degrees)
    TextView tvDegrees;
    @BindView(R.id.tv_production_date)
    TextView tvProductionDate;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_year_label)
    TextView tvYearLabel;
    @BindView(R.id.tv_token_num)
    TextView tvTokenNum;
    @BindView(R.id.tv_wt)
    TextView tvWt;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_pick_up_1)
    LinearLayout llPickUp1;

    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.ll_grape_kind)
    RelativeLayout llGrapeKind;
    @BindView(R.id.ll_product_type)
    RelativeLayout llProductType;
    @BindView(R.id.ll_odor_type)
    RelativeLayout llOdorType;
    @BindView(R.id.ll_grade)
    RelativeLayout llGrade;
    @BindView(R.id.tv_grape_kind)
    TextView tvGrapeKind;
    @BindView(R.id.tv_product_type)
    TextView tvProductType;
    @BindView(R.id.tv_odor_type)
    TextView tvOdorType;
    @BindView(R.id.tv_grade)
    TextView tvGrade;

    int tokenId;

    @Inject
    TokenFlowPresenter presenter;

    @Nullable
    @Override
    public Presenter createPresenter() {
        // Returns the presenter that mActivityComponent.inject fills in during initInjector.
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_token_record_detail;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        // Without the extra the id is 0, and that 0 is still sent to the presenter.
        tokenId = getIntent().getIntExtra("id", 0);
        presenter.loadTokenFlowDetail(tokenId);

    }

    @Override
    public void showTokenFlows(TokenFLowList tokenFLowList) {

    }

    @Override
    public void showTokenFlowDetail(TokenFLowDetail tokenFlowDetail) {
        // A null detail leaves every label as the layout defines it.
        if (tokenFlowDetail == null) {
            return;
        }
        //0:购买;1:提货;2:赠送 3:领取 5:质押 6:赎回 7:转让',
        switch (tokenFlowDetail.getType()) {
            case 0:
                tvType.setText("商城购买");
                break;
            case 1:
                tvType.setText("提货");
                break;
            case 2:
                tvType.setText("赠送");
                break;
            case 3:
                tvType.setText("领取");
                break;
            case 5:
                tvType.setText("质押");
                break;
            case 6:
                tvType.setText("赎回");
                break;
            case 7:
                tvType.setText("转让");
                break;
            case 8:
                tvType.setText("市场购买");
                break;
            case 10:
                tvType.setText("渠道购买");
                break;
            case 11:
                tvType.setText("转出");
                break;
        }
        tvTokenName.setText(tokenFlowDetail.getTokenName());
        tvGoodsName.setText(tokenFlowDetail.getSkuName());
        tvBrand.setText(tokenFlowDetail.getSkuBrand());
        tvDegrees.setText(CommonUtils.formatVolume(tokenFlowDetail.getAlcoholLevel()));
        tvProductionDate.setText(tokenFlowDetail.getMakeDate());
        // The same production-date value is labelled either as year or as production period,
        // depending on isShowVintageYear.
        if (tokenFlowDetail.isShowVintageYear()) {
            tvYearLabel.setText("年份");
        } else {
            tvYearLabel.setText("生产时期");
        }
        tvOrderId.setText(tokenFlowDetail.getOrderNo());
        tvTime.setText(tokenFlowDetail.getCreateTime());
        // The count gets the 个 unit suffix; for example 3 becomes "3个".
        tvTokenNum.setText(tokenFlowDetail.getNum() + "个");
        // Joins the net volume in mL with CommonUtils' formatted quantity; for example a net
        // volume of 750 gives "750mL" followed by whatever formatQuantity returns.
        tvWt.setText(tokenFlowDetail.getSkuNetWt() + "mL" + CommonUtils.formatQuantity(tokenFlowDetail.getAnchorUnit(), tokenFlowDetail.getQty()));
        tvArea.setText(tokenFlowDetail.getMakeArea());
        // Only the fragrance row is hidden again when its value is empty. The other three rows are
        // only ever made visible, so with empty values their state comes from the layout.
        if (StringUtils.isNotEmpty(tokenFlowDetail.getFragrance())) {
            llOdorType.setVisibility(View.VISIBLE);
            tvOdorType.setText(tokenFlowDetail.getFragrance());
        } else {
            llOdorType.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(tokenFlowDetail.getProductType())) {
            llProductType.setVisibility(View.VISIBLE);
            tvProductType.setText(tokenFlowDetail.getProductType());
        }
        if (StringUtils.isNotEmpty(tokenFlowDetail.getGrade())) {
            llGrade.setVisibility(View.VISIBLE);
            tvGrade.setText(tokenFlowDetail.getGrade());
        }
        if (StringUtils.isNotEmpty(tokenFlowDetail.getGrapeKind())) {
            llGrapeKind.setVisibility(View.VISIBLE);
            tvGrapeKind.setText(tokenFlowDetail.getGrapeKind());
        }
    }
}
