/*
 * Shows the certificate for one token, loaded by its id. newInstance stores the id under "bean",
 * and initView passes it to the injected SkusPresenter2. showSkuDetailForOrder then fills three
 * sections of the layout from the result and from the signed-in user in UserSession. The token
 * list, share, address and copy listeners are attached only once data has arrived, so
 * onTokenIdsClicked always finds skusDetail set.
 */
package com.seldelin.wlyt.mvp.ui.fragment.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.SkuDetailView;
import com.seldelin.wlyt.presenter.SkusPresenter2;
import com.seldelin.wlyt.mvp.bean.User;
import com.seldelin.wlyt.mvp.bean.token.SkusDetail;
import com.seldelin.wlyt.mvp.bean.token.SkusDetailForOrder;
import com.seldelin.wlyt.mvp.ui.fragment.base.BaseFragment;
import com.seldelin.wlyt.mvp.ui.warehouse.TokenListActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.util.UserSession;

import javax.inject.Inject;

public class TokenCertificateShowFragment extends BaseFragment implements SkuDetailView {
    @BindView(R.id.tv_seller)
    TextView tvSeller;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_num1)
    TextView tvNum1;
    @BindView(R.id.btn_token_ids)
    Button btnTokenIds;
    @BindView(R.id.tv_owner)
    TextView tvOwner;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_get_date)
    TextView tvGetDate;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.tv_odor_type)
    TextView tvOdorType;
    @BindView(R.id.tv_degrees)
    TextView tvDegrees;
    @BindView(R.id.tv_make_date)
    TextView tvMakeDate;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_share)
    Button btnShare;
    @BindView(R.id.tv_wt)
    TextView tvWt;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.btn_copy)
    Button btnCopy;
    @BindView(R.id.tv_product_type)
    TextView tvProductType;
    @BindView(R.id.ll_product_type)
    LinearLayout llProductType;
    @BindView(R.id.tv_grape_kind)
    TextView tvGrapeKind;
    @BindView(R.id.ll_grape_kind)
    LinearLayout llGrapeKind;
    @BindView(R.id.ll_odor_type)
    LinearLayout llOdorType;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.ll_grade)
    LinearLayout llGrade;
    @BindView(R.id.tv_year_label)
    TextView tvYearLabel;
    /**
     * Filled by the members injector when inject runs; createPresenter returns this field, so it
     * is null before injection.
     */
    @Inject
    SkusPresenter2 skusPresenter;
    // 溯源凭证id
    private String tokenId;
    /**
     * Last non-null result of showSkuDetailForOrder; null until the first one arrives.
     */
    SkusDetailForOrder skusDetail;

    public TokenCertificateShowFragment() {
    }

    private void copyToClipboard(String content) {
        // The clip label is empty; only the text is copied, and then a confirmation toast is
        // shown.
        ClipData clipData = ClipData.newPlainText("", content);
        ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(clipData);
        ToastHelper.showToast("复制成功");
    }

    private void loadDetail() {
        // getArguments() must be non-null, so create this fragment through newInstance.
        tokenId = getArguments().getString("bean");
        skusPresenter.loadSkusDetailForOrder(tokenId);
    }

    private void onTokenIdsClicked(View view) {
        Bundle b = new Bundle();
        b.putString("id", tokenId);
        b.putString("token_name", skusDetail.getTokenName());
        AppUtils.startActivityWithBundle(getActivity(), TokenListActivity.class, b);
    }

    private void onShareClicked(View view) {
        // Passes tokenId as the share bid; ShareDialogFragment keeps bid only for the SHOP_ORDER
        // code.
        ShareDialogFragment.newInstance("SHOP_ORDER", tokenId).show(getActivity().getSupportFragmentManager(), "ShareDialogFragment");
    }

    private void onAddressClicked(View view) {
        // Appends the signed-in user's account address to a block explorer account path and opens
        // the result in the browser.
        String url = "https://explorer.chain.example/account/info/" + UserSession.getUser().getAccountAddress();
        AppUtils.openBrowser(getActivity(), url);
    }

    private void onCopyClicked(View view) {
        copyToClipboard(UserSession.getUser().getAccountAddress());
    }

    public static TokenCertificateShowFragment newInstance(String tokenId) {
        TokenCertificateShowFragment fragment = new TokenCertificateShowFragment();
        Bundle b = new Bundle();
        b.putString("bean", tokenId);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public Presenter createPresenter() {
        return skusPresenter;
    }

    @Override
    public void inject() {
        component.injectTokenCertificateShowFragment(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_token_certificate_show3;
    }

    @Override
    public void initView(View view) {
        // Starts the detail load as soon as the views are set up; the detail fields stay as laid
        // out until the result comes back.
        loadDetail();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showSkuDetail(SkusDetail skusDetail) {

    }

    @Override
    public void showSkuDetailForOrder(SkusDetailForOrder skusDetail) {
        // A null result leaves the views and click listeners as they were, so the buttons stay
        // inactive.
        if (skusDetail == null) {
            return;
        }
        this.skusDetail = skusDetail;
        // 第一页
        tvTitle.setText(skusDetail.getTokenType());
        tvSeller.setText(this.skusDetail.getTokenCreator());
        tvName.setText(this.skusDetail.getTokenName());
        // tvNum gets the count with a fixed suffix; tvNum1 gets the count followed directly by the
        // unit description, so 6 and "bottles" give "6bottles".
        tvNum.setText(this.skusDetail.getNum() + "个");
        tvNum1.setText(this.skusDetail.getNum() + this.skusDetail.getUnitDescription());
        // 第二页
        if (UserSession.getUser().getType() == User._COMPANY) {
            tvOwner.setText(UserSession.getUser().getCompanyName());
        } else {
            tvOwner.setText(UserSession.getUser().getMaskName());
        }

        // image3 becomes the background and image4 the title image; each is loaded only when
        // non-empty, otherwise the layout's image stays.
        if (this.skusDetail.getImageList() != null) {
            String backUrl = this.skusDetail.getImageList().getImage3();
            if (StringUtils.isNotEmpty(backUrl)) {
                Glide.with(getActivity()).load(backUrl).into(ivBg);
            }
            String topUrl = this.skusDetail.getImageList().getImage4();
            if (StringUtils.isNotEmpty(topUrl)) {

                Glide.with(getActivity()).load(topUrl).into(ivTitle);
            }
        }

        btnTokenIds.setOnClickListener(this::onTokenIdsClicked);
        btnShare.setOnClickListener(this::onShareClicked);
        // 第三页
        tvProduct.setText(this.skusDetail.getSkuName());
        tvOdorType.setText(this.skusDetail.getFragrance());
        tvDegrees.setText(CommonUtils.formatVolume(this.skusDetail.getAlcoholLevel()));
        tvMakeDate.setText(this.skusDetail.getMakeDate());
        // The label text changes only when the vintage year flag is set; otherwise the layout's
        // text stays.
        if (this.skusDetail.isShowVintageYear()) {
            tvYearLabel.setText("年份:");
        }
        tvDate.setText(this.skusDetail.getIssueDate());
        tvGetDate.setText(this.skusDetail.getBuyerGetTime());
        tvAddress.setText(UserSession.getUser().getAccountAddress());
        // A net weight of 750 gives "750mL", followed by whatever formatQuantity builds from the
        // anchor unit and the quantity.
        tvWt.setText(this.skusDetail.getSkuNetWt() + "mL" + CommonUtils.formatQuantity(this.skusDetail.getAnchorUnit(), this.skusDetail.getQty()));
        tvArea.setText(this.skusDetail.getMakeArea());
        // 给文字添加下划线和点击事件
        tvAddress.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvAddress.getPaint().setAntiAlias(true);//抗锯齿
        tvAddress.setOnClickListener(this::onAddressClicked);

        btnCopy.setOnClickListener(this::onCopyClicked);

        // The odor row is shown or hidden here, but the three rows below are only ever made
        // visible, so their hidden state comes from the layout.
        if (StringUtils.isNotEmpty(this.skusDetail.getFragrance())) {
            llOdorType.setVisibility(View.VISIBLE);
            tvOdorType.setText(this.skusDetail.getFragrance());
        } else {
            llOdorType.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(this.skusDetail.getProductType())) {
            llProductType.setVisibility(View.VISIBLE);
            tvProductType.setText(this.skusDetail.getProductType());
        }
        if (StringUtils.isNotEmpty(this.skusDetail.getGrade())) {
            llGrade.setVisibility(View.VISIBLE);
            tvGrade.setText(this.skusDetail.getGrade());
        }
        if (StringUtils.isNotEmpty(this.skusDetail.getGrapeKind())) {
            llGrapeKind.setVisibility(View.VISIBLE);
            tvGrapeKind.setText(this.skusDetail.getGrapeKind());
        }
    }
}
