/*
 * Shows one gift order, either a gift the user sent (type 0) or one they received (type 1), with
 * the type and order number taken from the launching intent. initViews sets the title and
 * customer-service button by type, asks presenter to load the detail, and wires the share, receive
 * and cancel buttons. The loaded detail reaches showGiveDetail, which fills the fields and chooses
 * the status background and bottom buttons from type and state. Cancelling goes through a
 * confirmation dialog to giveListPresenter.cancelGive; onGiveCancelled then reloads the detail and
 * posts RefreshList on RxBus, and any Finish event on RxBus also reloads the detail.
 */
package com.seldelin.wlyt.mvp.ui.give;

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
import com.seldelin.wlyt.api.GiftOrderService;
import com.seldelin.wlyt.presenter.GivePresenter2;
import com.seldelin.wlyt.presenter.GivePresenter;
import com.seldelin.wlyt.mvp.view.GiveDetailView;
import com.seldelin.wlyt.mvp.view.GiveRecordView;
import com.seldelin.wlyt.injection.ApiClient;
import com.seldelin.wlyt.mvp.bean.event.Finish;
import com.seldelin.wlyt.mvp.bean.event.RefreshList;
import com.seldelin.wlyt.mvp.bean.give.GiveDetail;
import com.seldelin.wlyt.mvp.bean.give.GiveList;
import com.seldelin.wlyt.mvp.bean.give.GiveState;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.user.givedraw.DrawActivity;
import com.seldelin.wlyt.util.CustomerServiceHelper;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.widget.TitleBarView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Serves as the view of two presenters: GiveDetailView delivers showGiveDetail, and GiveRecordView
 * delivers onGiveCancelled, showGiveList and onGiftReceived.
 */
public class GiveGoodDetailActivity extends BaseActivity implements GiveDetailView, GiveRecordView {
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_tokenName)
    TextView tvTokenName;
    @BindView(R.id.tv_goodsName)
    TextView tvGoodsName;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_odorType)
    TextView tvOdorType;
    @BindView(R.id.tv_degrees)
    TextView tvDegrees;
    @BindView(R.id.tv_production_date)
    TextView tvProductionDate;

    @BindView(R.id.titleBar)
    TitleBarView titleBar;
    @BindView(R.id.ll_pick_up_1)
    LinearLayout llPickUp1;
    @BindView(R.id.tv_give_id)
    TextView tvGiveId;
    @BindView(R.id.tv_give_time)
    TextView tvGiveTime;
    @BindView(R.id.tv_giver)
    TextView tvGiver;
    @BindView(R.id.tv_give_num)
    TextView tvGiveNum;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.btn_share)
    Button btnShare;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.tv_giver_tag)
    TextView tvGiverTag;
    @BindView(R.id.layout_state)
    RelativeLayout layoutState;
    @BindView(R.id.tv_wt)
    TextView tvWt;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_productType)
    TextView tvProductType;
    @BindView(R.id.ll_productType)
    RelativeLayout llProductType;
    @BindView(R.id.ll_odorType)
    RelativeLayout llOdorType;
    @BindView(R.id.tv_grape_kind)
    TextView tvGrapeKind;
    @BindView(R.id.ll_grape_kind)
    RelativeLayout llGrapeKind;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.ll_grade)
    RelativeLayout llGrade;
    @BindView(R.id.tv_year_label)
    TextView tvYearLabel;

    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    /**
     * Injected first, then replaced in initViews by a new instance built on ApiClient's service;
     * it is used only for cancellation.
     */
    @Inject
    GivePresenter giveListPresenter;
    /**
     * Handed to the base class through createPresenter and used for every detail load.
     */
    @Inject
    GivePresenter2 presenter;
    /**
     * Holds the most recent cancel dialog; each showCancelDialog call replaces it.
     */
    private AlertDialog dialog;
    /**
     * Read from the "order_no" extra and reused for every reload and for cancellation.
     */
    private String orderNo;
    /**
     * 0 means a sent gift and 1 a received gift; any other value leaves the title, giver line,
     * state text and bottom buttons untouched.
     */
    private int type;
    /**
     * Latest detail passed to showGiveDetail, read by the share and receive buttons; it stays null
     * until a load delivers a non-null detail.
     */
    GiveDetail giveDetail;

    @Override
    public int getLayoutId() {
        return R.layout.activity_give_good_detail;
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        orderNo = getIntent().getStringExtra("order_no");
        // The fallback is the field's current value, which is 0 on a new activity, so a missing
        // extra is treated as a sent gift.
        type = getIntent().getIntExtra("type", type);
        if (type == 0) {
            titleBar.setTitleText("赠送单详情");
            // The right title button opens a customer-service consultation whose label is the app
            // name plus this page's name, together with a fixed numeric id.
            titleBar.setOnRightBtnClickListener(v -> {
                CustomerServiceHelper.openConsult(this, getString(R.string.app_name) + "APP-赠送订单详情", 2896500);
            });
        } else if (type == 1) {
            titleBar.setTitleText("领取单详情");
            titleBar.setOnRightBtnClickListener(v -> {
                CustomerServiceHelper.openConsult(this, getString(R.string.app_name) + "APP-领取订单详情", 2894501);
            });
        }
        // The result comes back through showGiveDetail, which also sets giveDetail for the button
        // handlers below.
        presenter.loadGiveDetail(type, orderNo);

        // Share passes the order number as "bid" and the gift card code as "code" to
        // ShareResultDialogActivity.
        btnShare.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("bid", giveDetail.getOrderNo());
            bundle.putString("code", giveDetail.getGiftCardCode());
            AppUtils.startActivityWithBundle(this, ShareResultDialogActivity.class, bundle);
        });
        // Receive sends the whole detail as a Serializable under "bean", together with a whereFrom
        // value of 38, to DrawActivity.
        btnOk.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", giveDetail);
            bundle.putInt("whereFrom", 38);
            AppUtils.startActivityWithBundle(this, DrawActivity.class, bundle);
        });
        // Attaching this activity lets the new presenter report results to the GiveRecordView
        // methods below.
        giveListPresenter = new GivePresenter(new GiftOrderService(ApiClient.getInstance().getApiService()));
        giveListPresenter.attachView(this);

        btnCancel.setOnClickListener(this::onCancelClicked);

        // Every Finish event reloads the detail on the main thread; the subscription is kept in
        // mCompositeSubscription with the activity's other subscriptions.
        Disposable disposable =
                RxBus.getInstance()
                        .toObservable(Finish.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                bean -> {
                                    onFinishEvent(bean);
                                });
        mCompositeSubscription.add(disposable);
    }

    private void onCancelClicked(View view) {
        showCancelDialog(orderNo);
    }

    private void onFinishEvent(Finish message) throws Exception {
        presenter.loadGiveDetail(type, orderNo);
    }

    /**
     * Refreshes this page with the new state and posts RefreshList so other subscribers can reload
     * as well.
     */
    @Override
    public void onGiveCancelled() {
        presenter.loadGiveDetail(type, orderNo);
        RxBus.getInstance().post(new RefreshList());
    }

    /**
     * Required by GiveRecordView; this page shows no list, so the body is empty.
     */
    @Override
    public void showGiveList(GiveList giveList) {

    }

    @Override
    public void showGiveDetail(GiveDetail giveDetail) {
        // A null detail is ignored, so the previous detail and the views stay as they were.
        if (giveDetail == null) {
            return;
        }
        this.giveDetail = giveDetail;

        tvTokenName.setText(giveDetail.getTokenName());
        tvGoodsName.setText(giveDetail.getSkuName());
        tvBrand.setText(giveDetail.getSkuBrand());
        tvDegrees.setText(CommonUtils.formatVolume(giveDetail.getAlcoholLevel()));
        tvProductionDate.setText(giveDetail.getMakeDate());
        // The fragrance row is shown or hidden on every load; the product type, grade and grape
        // rows below are only switched to visible here, so when their value is empty they keep
        // whatever visibility they already had.
        if (StringUtils.isNotEmpty(giveDetail.getFragrance())) {
            llOdorType.setVisibility(View.VISIBLE);
            tvOdorType.setText(giveDetail.getFragrance());
        } else {
            llOdorType.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(giveDetail.getProductType())) {
            llProductType.setVisibility(View.VISIBLE);
            tvProductType.setText(giveDetail.getProductType());
        }
        if (StringUtils.isNotEmpty(giveDetail.getGrade())) {
            llGrade.setVisibility(View.VISIBLE);
            tvGrade.setText(giveDetail.getGrade());
        }
        if (StringUtils.isNotEmpty(giveDetail.getGrapeKind())) {
            llGrapeKind.setVisibility(View.VISIBLE);
            tvGrapeKind.setText(giveDetail.getGrapeKind());
        }
        tvGiveId.setText(giveDetail.getOrderNo());
        // The count appears twice, e.g. num 3 and unit description "box" give 3个（3box）.
        tvGiveNum.setText(giveDetail.getNum() + "个（" + giveDetail.getNum() + giveDetail.getUnitDescription() + "）");

        // Net volume gets an "mL" suffix, followed by whatever CommonUtils.formatQuantity builds
        // from the anchor unit and quantity.
        tvWt.setText(giveDetail.getSkuNetWt() + "mL" + CommonUtils.formatQuantity(giveDetail.getAnchorUnit(), giveDetail.getQty()));
        tvArea.setText(giveDetail.getMakeArea());
        // The label changes only when the flag is set; otherwise it keeps its layout text.
        if (giveDetail.isShowVintageYear()){
            tvYearLabel.setText("年份");
        }
        if (type == 0) {
            tvGiverTag.setText("赠送对象");
            tvGiver.setText(giveDetail.getReceiverPhone());
        } else if (type == 1) {
            tvGiverTag.setText("赠送人");
            String donorPhone = giveDetail.getDonorPhone();
            // Only 11-character numbers are masked: 13812345678 becomes 138****5678; any other
            // length is shown unchanged.
            if (donorPhone.length() == 11) {
                donorPhone = donorPhone.substring(0, 3) + "****" + donorPhone.substring(donorPhone.length() - 4);
            }
            tvGiver.setText(giveDetail.getDonor() + "（" + donorPhone + "）");
        }
        tvGiveTime.setText(giveDetail.getGiftTime());


        // Senders see GiveState's text for the state; for receivers, the drawn and not-drawn
        // states get fixed text and any other state falls back to GiveState.
        if (type == 0) {
            //0未领取；1已领取
            tvState.setText(GiveState.getValueByKey(giveDetail.getState()));
        } else if (type == 1) {
            if (giveDetail.getState() == GiveState.I_HAS_DRAWED) {
                tvState.setText("已领取");
            } else if (giveDetail.getState() == GiveState.I_NOT_DRAW) {
                tvState.setText("未领取");
            } else {
                tvState.setText(GiveState.getValueByKey(giveDetail.getState()));
            }
        }
        // Cancelled and returned orders get the cancelled background, undrawn orders the waiting
        // one, and every other state the finished one.
        if (giveDetail.getState() == GiveState.I_CANCEL || giveDetail.getState() == GiveState.I_RETURN) {
            layoutState.setBackgroundResource(R.mipmap.bg_state_canceled);
        } else if (giveDetail.getState() == GiveState.I_NOT_DRAW) {
            layoutState.setBackgroundResource(R.mipmap.bg_state_waiting);
        } else {
            layoutState.setBackgroundResource(R.mipmap.bg_state_finished);
        }

        // The bottom bar shows only while the gift is undrawn: the sender then sees share and
        // cancel, the receiver sees only the receive button.
        if (type == 0) {
            if (giveDetail.getState() == GiveState.I_NOT_DRAW) {
                layoutBottom.setVisibility(View.VISIBLE);
                btnShare.setVisibility(View.VISIBLE);
                btnCancel.setVisibility(View.VISIBLE);
                btnOk.setVisibility(View.GONE);
            } else {
                layoutBottom.setVisibility(View.GONE);
                btnCancel.setVisibility(View.GONE);
                btnShare.setVisibility(View.GONE);
                btnOk.setVisibility(View.GONE);
            }
        } else if (type == 1) {
            if (giveDetail.getState() == GiveState.I_NOT_DRAW) {
                layoutBottom.setVisibility(View.VISIBLE);
                btnCancel.setVisibility(View.GONE);
                btnShare.setVisibility(View.GONE);
                btnOk.setVisibility(View.VISIBLE);
            } else {
                btnCancel.setVisibility(View.GONE);
                layoutBottom.setVisibility(View.GONE);
                btnShare.setVisibility(View.GONE);
                btnOk.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onGiftReceived() {

    }

    /**
     * This is the positive button of the cancel dialog. It sends the order number it was given to
     * giveListPresenter.cancelGive.
     */
    private void confirmCancel(String id, DialogInterface dialog, int which) {
        giveListPresenter.cancelGive(id);
    }

    /**
     * Builds a new dialog on every call; the positive button cancels the given order, the negative
     * button only closes it, and tapping outside or pressing back also dismisses it.
     */
    public void showCancelDialog(String id) {
        dialog =
                new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("取消赠送，对方将无法领取")
                        .setPositiveButton("确定", (dialogInterface, which) -> confirmCancel(id, dialogInterface, which))
                        .setNegativeButton("取消", null)
                        .create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

}
