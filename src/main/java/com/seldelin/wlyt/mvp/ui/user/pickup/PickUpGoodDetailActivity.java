/*
 * Shows one pick-up order in detail and offers only the actions that fit its state and the entry
 * point it was opened from. initViews reads the order number and entry point from the launching
 * Intent and asks the injected presenter to load the order. The presenter answers through the
 * PickUpView callbacks, chiefly showPickUpOrder, which fills the bound views, chooses which rows
 * and buttons show, and wires the buttons. Confirming receipt goes to the presenter, and
 * onReceiptConfirmed then reloads the same order. The scan button first requests camera and
 * storage permission; if both are granted it scans a code and opens PickUpSweepResultActivity,
 * otherwise a blocking dialog sends the user to settings or closes the screen.
 */
package com.seldelin.wlyt.mvp.ui.user.pickup;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.PickUpView;
import com.seldelin.wlyt.presenter.PickUpPresenter;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.mvp.bean.event.RefreshList;
import com.seldelin.wlyt.mvp.bean.pickup.PickUpOrder;
import com.seldelin.wlyt.mvp.bean.pickup.PickUpOrderState;
import com.seldelin.wlyt.mvp.bean.pickup.PickUpResult;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.give.ShareResultDialogActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.util.CustomerServiceHelper;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.scan.ScanCallback;
import com.seldelin.wlyt.util.scan.ScanHelper;
import com.seldelin.wlyt.widget.TitleBarView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PickUpGoodDetailActivity extends BaseActivity implements PickUpView {
    /**
     * Filled by the injector during initInjector and also returned by createPresenter, so it stays
     * null until injection has run.
     */
    @Inject
    PickUpPresenter presenter;
    
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_token_name)
    TextView tvTokenName;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_odor_type)
    TextView tvOdorType;
    @BindView(R.id.tv_degrees)
    TextView tvDegrees;
    @BindView(R.id.tv_production_date)
    TextView tvProductionDate;
    @BindView(R.id.tv_orderId)
    TextView tvOrderId;
    @BindView(R.id.tv_pick_up_time)
    TextView tvPickUpTime;
    @BindView(R.id.tv_pick_up_type)
    TextView tvPickUpType;
    @BindView(R.id.tv_pick_up_num)
    TextView tvPickUpNum;
    @BindView(R.id.tv_transfer_no)
    TextView tvTransferNo;
    @BindView(R.id.btn_renewal)
    Button btnRenewal;
    @BindView(R.id.titleBar)
    TitleBarView titleBar;
    @BindView(R.id.ll_pick_up0)
    LinearLayout llPickUp0;
    @BindView(R.id.ll_pick_up1)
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
    @BindView(R.id.btn_sweep)
    Button btnSweep;
    @BindView(R.id.btn_share)
    Button btnShare;
    @BindView(R.id.layout_state)
    RelativeLayout layoutState;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.rl_give_time)
    RelativeLayout rlGiveTime;
    @BindView(R.id.layout_transfer)
    RelativeLayout layoutTransfer;
    @BindView(R.id.tv_receiver_name)
    TextView tvReceiverName;
    @BindView(R.id.tv_receiver_phone)
    TextView tvReceiverPhone;
    @BindView(R.id.tv_receiver_address)
    TextView tvReceiverAddress;
    @BindView(R.id.tv_wt)
    TextView tvWt;

    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_product_type)
    TextView tvProductType;
    @BindView(R.id.ll_product_type)
    RelativeLayout llProductType;

    @BindView(R.id.ll_odor_type)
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

    /**
     * Order number taken from the launching Intent. It is reused for reloads, the share bundle and
     * receipt confirmation in place of the number carried by the loaded order.
     */
    private String orderNo;
    /**
     * Entry point from the Intent, 0 when the extra is absent. Value 1 lets a not-yet-picked-up
     * order show the share button; value 0 lets dispatched, taken and signed-in orders show the
     * scan button.
     */
    private int whereFrom;
    /**
     * Kept as fields so showPermissionDialog can dismiss a prompt still on screen before it builds
     * a new one; receiveDialog is rebuilt on every tap.
     */
    private AlertDialog  receiveDialog, permissionDialog;

    /**
     * Requested together before scanning, and paired by index with permissionLabels.
     */
    private String[] requiredPermissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Labels listed in the settings prompt for each permission that is still denied. This array
     * must keep the same length and order as requiredPermissions, because showPermissionDialog
     * indexes both with one counter.
     */
    private String[] permissionLabels = new String[]{
            "-- 相机",
            "-- 存储"
    };

    @Override
    public void initInjector() {
        // mActivityComponent is inherited from the base activity; the call assigns the presenter
        // field.
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // A missing extra gives null here, and that null is passed on to the presenter as it is,
        // together with the entry point.
        orderNo = getIntent().getStringExtra("order_no");
        whereFrom = getIntent().getIntExtra("whereFrom",0);
        presenter.loadPickUpOrder(whereFrom, orderNo);
        // The right title-bar button opens the customer-service consultation, passing the app name
        // plus a page label as the source text; the numeric argument is passed through unchanged.
        titleBar.setOnRightBtnClickListener(view -> {
            CustomerServiceHelper.openConsult(this, getString(R.string.app_name)+"APP-提货订单详情",2893502);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pickup_good_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills every @BindView field from this activity's view tree, so the lookups
        // only succeed once the content view has been set.
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * A null order leaves the screen as it was. This can run more than once, because
     * onReceiptConfirmed reloads the order. setOnClickListener replaces any earlier listener, so a
     * repeat call does not stack handlers.
     */
    @Override
    public void showPickUpOrder(PickUpOrder pickUpOrder) {
        if (pickUpOrder == null) {
            return;
        }

        tvTokenName.setText(pickUpOrder.getTokenName());
        tvGoodsName.setText(pickUpOrder.getSkuName());
        tvBrand.setText(pickUpOrder.getSkuBrand());
        tvDegrees.setText(CommonUtils.formatVolume(pickUpOrder.getAlcoholLevel()));
        tvProductionDate.setText(pickUpOrder.getMakeDate());
        // Only a true flag changes the year label; otherwise the label keeps whatever text it
        // already has.
        if(pickUpOrder.isShowVintageYear()){
            tvYearLabel.setText("年份");
        }

        // The odor row shows only when the fragrance text is non-empty and is hidden otherwise.
        if(StringUtils.isNotEmpty(pickUpOrder.getFragrance())){
            llOdorType.setVisibility(View.VISIBLE);
            tvOdorType.setText(pickUpOrder.getFragrance());
        }else{
            llOdorType.setVisibility(View.GONE);
        }
        // These three rows are only switched to visible when their text is non-empty; an empty
        // value leaves the row as the layout or an earlier call left it.
        if(StringUtils.isNotEmpty(pickUpOrder.getProductType())){
            llProductType.setVisibility(View.VISIBLE);
            tvProductType.setText(pickUpOrder.getProductType());
        }
        if(StringUtils.isNotEmpty(pickUpOrder.getGrade())){
            llGrade.setVisibility(View.VISIBLE);
            tvGrade.setText(pickUpOrder.getGrade());
        }
        if(StringUtils.isNotEmpty(pickUpOrder.getGrapeKind())){
            llGrapeKind.setVisibility(View.VISIBLE);
            tvGrapeKind.setText(pickUpOrder.getGrapeKind());
        }
        tvOrderId.setText(pickUpOrder.getOrderNo());
        // Type 0 shows the plain pick-up section and type 1 the gift pick-up section. Any other
        // type leaves both sections and the type text unchanged.
        if (pickUpOrder.getType() == 0) {  //提货
            llPickUp0.setVisibility(View.VISIBLE);
            llPickUp1.setVisibility(View.GONE);
            tvPickUpType.setText("实物提货");
        } else if (pickUpOrder.getType() == 1) {    //转赠提货
            llPickUp0.setVisibility(View.GONE);
            llPickUp1.setVisibility(View.VISIBLE);
            tvPickUpType.setText("赠送提货");
        }


        titleBar.setTitleText("提货单详情");
        // Net volume with an mL suffix, followed by the formatted quantity. For example, a net
        // volume of 500 gives "500mL" and then whatever CommonUtils.formatQuantity returns for the
        // anchor unit and quantity.
        tvWt.setText(pickUpOrder.getSkuNetWt() + "mL" + CommonUtils.formatQuantity(pickUpOrder.getAnchorUnit(),pickUpOrder.getQty()));
        tvArea.setText(pickUpOrder.getMakeArea());
        // Chooses the bottom buttons from state and entry point. A not-picked-up order shows only
        // share, and only when whereFrom is 1. Dispatched or taken shows only scan, when whereFrom
        // is 0. Signed in shows confirm, plus scan when whereFrom is 0. Any other state hides the
        // whole bottom bar.
        switch (pickUpOrder.getState()) {
            case PickUpOrderState.I_NO_PICK_UP:
                layoutBottom.setVisibility(View.VISIBLE);
                if(whereFrom == 1){
                    btnOk.setVisibility(View.GONE);
                    btnShare.setVisibility(View.VISIBLE);
                }else{
                    btnOk.setVisibility(View.GONE);
                    btnShare.setVisibility(View.GONE);
                }
                btnSweep.setVisibility(View.GONE);



                break;
            // There is no break here, so a dispatched order falls through and gets the same
            // buttons as a taken one.
            case PickUpOrderState.I_DISPATCH:

            case PickUpOrderState.I_TAKE:
                layoutBottom.setVisibility(View.VISIBLE);
                btnOk.setVisibility(View.GONE);
                btnShare.setVisibility(View.GONE);

                if(whereFrom == 0){
                    btnSweep.setVisibility(View.VISIBLE);
                }else{
                    btnSweep.setVisibility(View.GONE);
                }
                break;
            case PickUpOrderState.I_SIGN_IN:
                layoutBottom.setVisibility(View.VISIBLE);
                btnOk.setVisibility(View.VISIBLE);
                btnShare.setVisibility(View.GONE);
                if(whereFrom == 0){
                    btnSweep.setVisibility(View.VISIBLE);
                }else{
                    btnSweep.setVisibility(View.GONE);
                }
                break;
            default:
                layoutBottom.setVisibility(View.GONE);
                break;
        }


        // Header background: canceled or returned orders get the canceled image. I_NO_PICK_UP,
        // I_OUT_REPERTORY and I_DISPATCH orders get the waiting image. Every other state, taken
        // and signed in included, gets the finished image.
        if (pickUpOrder.getState() == PickUpOrderState.I_CANCEL || pickUpOrder.getState() == PickUpOrderState.I_RETURN) {
            layoutState.setBackgroundResource(R.mipmap.bg_state_canceled);
        } else if (pickUpOrder.getState() == PickUpOrderState.I_NO_PICK_UP || pickUpOrder.getState() == PickUpOrderState.I_OUT_REPERTORY || pickUpOrder.getState() == PickUpOrderState.I_DISPATCH) {
            layoutState.setBackgroundResource(R.mipmap.bg_state_waiting);
        } else {
            layoutState.setBackgroundResource(R.mipmap.bg_state_finished);
        }
        // The count is shown twice. For example, num 3 gives "3个（3", then the unit description,
        // then "）".
        tvPickUpNum.setText(pickUpOrder.getNum() + "个（" + pickUpOrder.getNum() + pickUpOrder.getUnitDescription() + "）");
        tvPickUpTime.setText(pickUpOrder.getPickupTime());
        //快递详情
        if (StringUtils.isEmpty(pickUpOrder.getExpressNo())) {
            layoutTransfer.setVisibility(View.GONE);
        } else {
            layoutTransfer.setVisibility(View.VISIBLE);
            tvTransferNo.setText(pickUpOrder.getExpressNo());
        }
        //receiver_phone

        if (StringUtils.isNotEmpty(pickUpOrder.getPhone())) {
            tvReceiverPhone.setText(pickUpOrder.getPhone());
        }
        if (StringUtils.isNotEmpty(pickUpOrder.getReceiver())) {
            tvReceiverName.setText(pickUpOrder.getReceiver());
        }
        if (StringUtils.isNotEmpty(pickUpOrder.getAreaNames())) {
            // Every '|' is removed from the area names before the street is appended, so areas
            // "A|B|C" with street "D" show as "ABCD".
            tvReceiverAddress.setText(pickUpOrder.getAreaNames().replace("|", "") + pickUpOrder.getStreet());
        }
        // The gift section reuses the order number, the same count format and the pick-up time,
        // and it is filled whatever the order type.
        tvGiveId.setText(pickUpOrder.getOrderNo());
        tvGiveNum.setText(pickUpOrder.getNum() + "个（" + pickUpOrder.getNum() + pickUpOrder.getUnitDescription() + "）");
        tvGiver.setText("赠送提货");
        // An empty pick-up time hides the gift-time row.
        if (StringUtils.isNotEmpty(pickUpOrder.getPickupTime())) {
            tvGiveTime.setText(pickUpOrder.getPickupTime());
        } else {
            rlGiveTime.setVisibility(View.GONE);
        }

        // Share opens the share dialog screen with the Intent's order number as "bid" and the
        // fixed code "GIFTPICKUP". The listener is set in every state, but the button is only made
        // visible for not-picked-up orders from entry point 1.
        btnShare.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("bid",orderNo);
            bundle.putString("code", "GIFTPICKUP");
            AppUtils.startActivityWithBundle(this, ShareResultDialogActivity.class, bundle);
        });
        // The status text comes from PickUpOrderState's lookup of the numeric state.
        tvState.setText(PickUpOrderState.getValueByKey(pickUpOrder.getState()));



        // The renewal button follows the same rule as the transfer row: it is shown only when an
        // express number exists.
        if (StringUtils.isNotEmpty(pickUpOrder.getExpressNo())) {
            btnRenewal.setVisibility(View.VISIBLE);
        } else {
            btnRenewal.setVisibility(View.GONE);
        }

        btnOk.setOnClickListener(this::onReceiveClick);
        btnSweep.setOnClickListener(this::onSweepClick);
        // The lambda captures the order from this call, so after a reload the button uses the
        // newest order.
        btnRenewal.setOnClickListener(view -> openRenewalPage(pickUpOrder, view));
    }

    private void onReceiveClick(View view) {
        showReceiveDialog();
    }
    private void onSweepClick(View view) {
        requestCameraPermission();
    }


    private void openRenewalPage(PickUpOrder pickUpOrder, View view) {
        // openUrl receives the page address with the loaded order's number appended as the bid
        // value.
        openUrl("https://h5.shop.example/sku/pickup/detail?bid=" +pickUpOrder.getOrderNo());
    }

    @Override
    public void onQrcodeVerifyFailed() {

    }

    // Reloads the order and tells the lists to refresh
    @Override
    public void onReceiptConfirmed() {
        presenter.loadPickUpOrder(whereFrom,orderNo);
        RxBus.getInstance().post(new RefreshList());
    }

    @Override
    public void showPickUpResult(PickUpResult pickUpResult) {

    }


    @Nullable
    @Override
    public Presenter createPresenter() {
        // Hands the base class the injected instance rather than a new one.
        return presenter;
    }


    private void showReceiveDialog() {
        // A new confirm dialog is built on each tap. Only the positive button calls
        // confirmReceipt; the negative button just closes the dialog.
        receiveDialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定已经收到货物？")
                .setPositiveButton("确定", (dialog, which) -> confirmReceive(dialog, which))
                .setNegativeButton("取消", null)
                .create();
        receiveDialog.show();
    }

    private void requestCameraPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits one Boolean for the whole array, true only when every permission is
        // granted, so a partial grant also leads to the settings dialog.
        Disposable disposable = rxPermissions.request(requiredPermissions)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(granted -> onCameraPermissionResult(granted));
        // Added to the composite held by the base activity, so this subscription is kept with the
        // activity's others.
        mCompositeSubscription.add(disposable);
    }

    private void confirmReceive(DialogInterface dialog, int id) {
        // Confirms by the Intent's order number. The reload after a successful confirmation
        // happens in onReceiptConfirmed.
        presenter.confirmReceipt(orderNo);
    }

    public void showPermissionDialog() {
        // Lists only the permissions that are still denied, one label per line, by checking each
        // index of requiredPermissions and taking the label at the same index.
        StringBuilder msg = new StringBuilder();
        for (int i = 0; i < requiredPermissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, requiredPermissions[i]) != PackageManager.PERMISSION_GRANTED) {
                msg.append(permissionLabels[i]).append("\n");
            }
        }
        // Closes a prompt still showing from an earlier denial, so two prompts never stack.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }

        permissionDialog = null;
        permissionDialog = new AlertDialog.Builder(this)
                .setTitle("权限申请")
                .setMessage("在设置-应用-" + getString(R.string.app_name) + "-权限 中开启以下权限，以保证正常使用 \n\n" + msg.toString())
                .setPositiveButton("去设置", (dialog, which) -> openAppSettings(dialog, which))
                .setNegativeButton("取消", (dialog, which) -> onPermissionDialogCancel(dialog, which)).create();
        // Neither touching outside nor Back closes this dialog. The user must pick a button, and
        // both buttons finish this activity.
        permissionDialog.setCanceledOnTouchOutside(false);
        permissionDialog.setCancelable(false);
        permissionDialog.show();
    }

    private void openAppSettings(DialogInterface dialog, int id) {
        // Opens this app's system details page, addressed by a package URI built from
        // getPackageName.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
        // This screen closes once settings opens, so it is gone when the user comes back.
        finish();
    }

    private void onPermissionDialogCancel(DialogInterface dialog, int id) {
        finish();
    }

    private void onCameraPermissionResult(Boolean granted) throws Exception {
        // Granted: scan, then open PickUpSweepResultActivity with the scanned text as the "code"
        // extra. Denied: show the settings prompt.
        if (granted) {
            ScanHelper scanHelper = new ScanHelper();
            scanHelper.startScan(this, new ScanCallback() {
                @Override
                public void onScanResult(String result) {
                    Intent intent = new Intent(PickUpGoodDetailActivity.this, PickUpSweepResultActivity.class);
                    intent.putExtra("code", result);
                    startActivity(intent);
                }
            });
        } else {
            showPermissionDialog();
        }
    }
}
