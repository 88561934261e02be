/*
 * Shows a token's certificate screen. newInstance packs a SkusDetail into the arguments. initView
 * unpacks it into skusDetail and fills the labels, loading the optional background and title
 * images with Glide and showing the optional attribute rows only when their text is non-empty. The
 * owner name and the account address come from the current UserSession user, not from the detail.
 * Three click handlers hang off the filled view: the token-ids button opens TokenListActivity with
 * the plan id and token name, tapping the address opens an account page in the browser, and the
 * copy button puts the address on the clipboard.
 */
package com.seldelin.wlyt.mvp.ui.fragment.repertory;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.User;
import com.seldelin.wlyt.mvp.bean.token.SkusDetail;
import com.seldelin.wlyt.mvp.ui.fragment.base.BaseFragment;
import com.seldelin.wlyt.mvp.ui.warehouse.TokenListActivity;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.CommonUtils;

public class TokenCertificateFragment extends BaseFragment {


    @BindView(R.id.tv_seller)
    TextView tvSeller;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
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
    @BindView(R.id.tv_num1)
    TextView tvNum1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout)
    RelativeLayout layout;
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
     * Filled in initView from the arguments and read again by openTokenList on a later click, so
     * that handler relies on initView having run first.
     */
    SkusDetail skusDetail;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_token_certificate;
    }

    /**
     * Puts content on the system clipboard as plain text, then confirms with a toast saying the
     * copy succeeded. The clipboard service is fetched through getActivity(), so the fragment must
     * be attached when this runs.
     */
    private void copyToClipboard(String content) {
        ClipData clip = ClipData.newPlainText("", content);
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);

        clipboard.setPrimaryClip(clip);
        ToastHelper.showToast("复制成功");
    }

    /**
     * Starts TokenListActivity with the shelves plan id under the key "id" and the token name
     * under "token_name", both taken from the skusDetail that initView stored.
     */
    private void openTokenList(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", skusDetail.getShelvesPlanId());
        bundle.putString("token_name", skusDetail.getTokenName());
        AppUtils.startActivityWithBundle(getActivity(), TokenListActivity.class, bundle);
    }

    /**
     * Opens the browser on an account info page whose path ends with the session user's account
     * address, the same address shown in tvAddress.
     */
    private void openExplorer(View view) {
        AppUtils.openBrowser(getActivity(), "https://chain-browser.example/account/info/" + UserSession.getUser().getAccountAddress());
    }

    /**
     * Copies the session user's account address, the value tvAddress displays.
     */
    private void copyAddress(View view) {
        copyToClipboard(UserSession.getUser().getAccountAddress());
    }

    @Override
    public void inject() {

    }

    /**
     * No presenter is made: everything this screen shows comes from the arguments bundle and
     * UserSession.
     */
    @Override
    public Presenter createPresenter() {
        return null;
    }

    /**
     * Stores the detail as a Serializable under "bean". initView reads it back under that same
     * key, so the fragment is expected to be created here rather than with the bare constructor.
     */
    public static TokenCertificateFragment newInstance(SkusDetail skusDetail) {
        TokenCertificateFragment fragment = new TokenCertificateFragment();
        Bundle args = new Bundle();
        args.putSerializable("bean", skusDetail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        // Reads back the detail that newInstance stored under "bean"; every label filled below
        // depends on it.
        skusDetail = (SkusDetail) getArguments().getSerializable("bean");
        tvTitle.setText(skusDetail.getTokenType() + "存证证书");
        tvSeller.setText(skusDetail.getTokenCreator());
        tvName.setText(skusDetail.getTokenName());
        // Shows the total and active counts in one string, for example a total of 100 with 80
        // active gives 100个(80个可用).
        tvNum.setText(skusDetail.getTokenTotalNum() + "个(" + skusDetail.getTokenActiveNum() + "个可用)");
        tvNum1.setText(skusDetail.getTokenTotalNum() + skusDetail.getUnitDescription());
        // Company accounts show their company name as owner; any other user type shows the masked
        // name.
        if (UserSession.getUser().getType() == User._COMPANY) {
            tvOwner.setText(UserSession.getUser().getCompanyName());
        } else {
            tvOwner.setText(UserSession.getUser().getMaskName());
        }
        // A missing image list skips both loads. An empty URL skips only its own load and leaves
        // that ImageView as the layout defines it.
        if (skusDetail.getImageList() != null) {
            String image3 = skusDetail.getImageList().getImage3();
            if (StringUtils.isNotEmpty(image3)) {
                Glide.with(getActivity()).load(image3).into(ivBg);
            }
            String image4 = skusDetail.getImageList().getImage4();
            if (StringUtils.isNotEmpty(image4)) {
                Glide.with(getActivity()).load(image4).into(ivTitle);
            }
        }
        btnTokenIds.setOnClickListener(this::openTokenList);
        tvProduct.setText(skusDetail.getSkuName());
        tvDegrees.setText(CommonUtils.formatVolume(skusDetail.getAlcoholLevel()));//度数

        tvMakeDate.setText(skusDetail.getMakeDate());//生产日期
        //如果存证规则展示年份则显示
        if (skusDetail.isShowVintageYear()) {
            // Only the label text changes to a year label. tvMakeDate keeps the make date set
            // above, and when the flag is false the layout's own label text stays.
            tvYearLabel.setText("年份:");

        }
        tvDate.setText(skusDetail.getIssueDate());
        // Net content in mL followed by the anchor-unit quantity as formatted by CommonUtils.
        tvWt.setText(skusDetail.getSkuNetWt() + "mL" + CommonUtils.formatQuantity(skusDetail.getAnchorUnit(), skusDetail.getQty())); //净含量
        tvArea.setText(skusDetail.getMakeArea());
        tvGetDate.setText(skusDetail.getTokenGetTime());
        // Paint.setFlags on the following line replaces every paint flag with the underline flag,
        // which also clears anti-aliasing. That is why anti-aliasing is switched back on after it,
        // and the two calls must stay in this order.
        tvAddress.setText(UserSession.getUser().getAccountAddress());
        //给帐号地址加下划线
        tvAddress.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        //抗锯齿
        tvAddress.getPaint().setAntiAlias(true);
        tvAddress.setOnClickListener(this::openExplorer);
        btnCopy.setOnClickListener(this::copyAddress);

        // The odor row is shown or hidden in both branches. The product type, grade and grape kind
        // rows below are only ever made visible, so when their text is empty they keep whatever
        // visibility the layout declares.
        if (StringUtils.isNotEmpty(skusDetail.getFragrance())) {
            llOdorType.setVisibility(View.VISIBLE);
            tvOdorType.setText(skusDetail.getFragrance());
        } else {
            llOdorType.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(skusDetail.getProductType())) {
            llProductType.setVisibility(View.VISIBLE);
            tvProductType.setText(skusDetail.getProductType());
        }
        if (StringUtils.isNotEmpty(skusDetail.getGrade())) {
            llGrade.setVisibility(View.VISIBLE);
            tvGrade.setText(skusDetail.getGrade());
        }
        if (StringUtils.isNotEmpty(skusDetail.getGrapeKind())) {
            llGrapeKind.setVisibility(View.VISIBLE);
            tvGrapeKind.setText(skusDetail.getGrapeKind());
        }
    }
}
