/*
 * Lists pick-up orders page by page and lets the user scan a pick-up code, confirm receipt of an
 * order or share it. The list presenter is the one returned from createPresenter.
 * CustomRecyclerView's refresh and load-more callbacks make it fetch pages, and it hands each page
 * back through showPickUpList. The second presenter, attached by hand, sends receipt confirmations
 * and reports back through onReceiptConfirmed. pageIndex and listEmpty are shared by those
 * callbacks: a refresh resets both, and each delivered page updates listEmpty so load-more knows
 * when to stop. A RefreshList event posted on RxBus, or a confirmed receipt, reloads the list.
 */
package com.seldelin.wlyt.mvp.ui.user.pickup;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.PickUpListView;
import com.seldelin.wlyt.mvp.view.PickUpView;
import com.seldelin.wlyt.presenter.PickUpListPresenter;
import com.seldelin.wlyt.presenter.PickUpPresenter;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.mvp.bean.event.RefreshList;
import com.seldelin.wlyt.mvp.bean.pickup.PickUpList;
import com.seldelin.wlyt.mvp.bean.pickup.PickUpOrder;
import com.seldelin.wlyt.mvp.bean.pickup.PickUpResult;
import com.seldelin.wlyt.mvp.ui.adapter.PickUpGoodsItemAdapter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.give.ShareResultDialogActivity;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.scan.ScanCallback;
import com.seldelin.wlyt.util.scan.ScanHelper;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class PickUpGoodsListActivity extends BaseActivity implements CustomRecyclerView.LoadListener, PickUpListView, PickUpView {
    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;
    @BindView(R.id.recycler_view)
    CustomRecyclerView customRecyclerView;

    @Inject
    PickUpListPresenter productTokenListPresenter;
    @Inject
    PickUpPresenter presenter;

    /**
     * Set from the most recently delivered page; while true, onLoadMore requests nothing until the
     * next refresh clears it.
     */
    private boolean listEmpty;

    PickUpGoodsItemAdapter adapter;
    private AlertDialog confirmDialog;
    private AlertDialog permissionDialog;

    //页码从1开始，刷新就需要lodepage=1
    private int pageSize = 10;
    /**
     * Incremented before each load-more request, so the first load-more after a refresh asks for
     * page 2.
     */
    private int pageIndex = 1;

    /**
     * Read from the launching intent, with -1 when absent, and passed unchanged with every list
     * request; only the value 3 changes the title.
     */
    private int whereFrom;
    /**
     * Matched by index with permissionLabels: the label at index i names permissions[i] in the
     * settings dialog, so both arrays must keep the same length and order.
     */
    private String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private String[] permissionLabels = new String[]{"-- 相机", "-- 存储"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_pickup_list;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        whereFrom = getIntent().getIntExtra("whereFrom", -1);
        if(whereFrom == 3){
            titleBarView.setTitleText("待收货/验证订单");
        }else{
            titleBarView.setTitleText("提货订单");
        }

        adapter = new PickUpGoodsItemAdapter(this);
        customRecyclerView.setAdapter(adapter);
        customRecyclerView.setListener(this);
        // The listener is registered first so that the refresh started here can reach
        // onRefreshData and load page 1.
        customRecyclerView.refreshNow();

        adapter.setOnSweepListener(this::startScan);
        adapter.setOnConfirmTakeListener(this::onConfirmTake);
        adapter.setOnShareListener(this::onShareClick);

        // Observed on the main thread because the handler touches the recycler view; kept in
        // mCompositeSubscription with the other subscriptions.
        Disposable subscription = RxBus.getInstance().toObservable(RefreshList.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRefreshEvent);
        mCompositeSubscription.add(subscription);

        // This presenter is not the one returned from createPresenter, so the activity creates and
        // attaches it itself and destroys it in onDestroy.
        presenter.onCreate();
        presenter.attachView(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with presenter.onCreate in initViews.
        presenter.onDestroy();
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return productTokenListPresenter;
    }


    /**
     * The scanner only starts from handlePermissionResult, once the permission request has
     * answered.
     */
    private void startScan() {
        requestScanPermission();
    }

    /**
     * Nothing is sent yet; the order number is only confirmed if the user accepts the dialog.
     */
    private void onConfirmTake(PickUpList.PageDataBean bean) {
        showConfirmReceiptDialog(bean.getOrderNo());
    }

    /**
     * Opens the share screen with the order number as "bid" and the fixed code "GIFTPICKUP", the
     * same extras PickUpResultActivity sends when sharing a voucher.
     */
    private void onShareClick(PickUpList.PageDataBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("bid", bean.getOrderNo());
        bundle.putString("code", "GIFTPICKUP");
        AppUtils.startActivityWithBundle(PickUpGoodsListActivity.this, ShareResultDialogActivity.class, bundle);
    }


    private void onRefreshEvent(RefreshList refreshList) {
        customRecyclerView.refreshNow();
    }

    /**
     * The dialog and which arguments are ignored; the signature only matches the button callback.
     */
    private void confirmReceive(String orderNo, DialogInterface dialog, int which) {
        presenter.confirmReceipt(orderNo);
    }

    /**
     * Opens this app's page in the system settings so the user can grant the permissions there,
     * then closes the list.
     */
    private void openAppSettings(DialogInterface dialog, int which) {
        final Intent i = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        i.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(i);
        finish();
    }

    /**
     * Declining closes the list as well, so the non-cancelable permission dialog never leaves the
     * user on this screen.
     */
    private void onPermissionCancel(DialogInterface dialog, int which) {
        finish();
    }

    /**
     * RxPermissions emits a single value for the whole request, true only when every requested
     * permission is granted. The scanned text goes out as the "code" extra, which
     * PickUpSweepResultActivity reads and queries.
     */
    private void handlePermissionResult(Boolean granted) throws Exception {
        if (granted) {
            ScanHelper scanHelper = new ScanHelper();
            scanHelper.startScan(PickUpGoodsListActivity.this, new ScanCallback() {
                @Override
                public void onScanResult(String text) {
                    Intent intent = new Intent(PickUpGoodsListActivity.this,PickUpSweepResultActivity.class);
                    intent.putExtra("code",text);
                    startActivity(intent);
                }
            });
        } else {
            showPermissionDialog();
        }
    }

    /**
     * 确认收货的提示框
     */
    private void showConfirmReceiptDialog(String orderNo) {
        // The negative button has no listener and just closes the dialog; only the positive button
        // reaches confirmReceive.
        confirmDialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定已经收到货物？")
                .setPositiveButton("确定", (dialog, which) -> confirmReceive(orderNo, dialog, which))
                .setNegativeButton("取消", null)
                .create();
        confirmDialog.show();
    }

    /**
     * 运行时申请扫码所需的权限
     */
    private void requestScanPermission() {
        Disposable subscription = new RxPermissions(this)
                .request(permissions)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::handlePermissionResult);
        mCompositeSubscription.add(subscription);
    }

    @Override
    public void showPickUpList(PickUpList pickUpList) {
        // Page 1 replaces the adapter's rows and later pages append. Example: a refresh returns 10
        // rows for setData; load-more asks for page 2 and gets 3, giving 13 rows; page 3 returns
        // none, so listEmpty becomes true and the next load-more only stops the spinner.
        List<PickUpList.PageDataBean> list = pickUpList.getPageData();
        if (pageIndex == 1) {
            if (ListUtils.isEmpty(list)) {
                // The adapter still receives the empty list afterwards, behind the placeholder.
                customRecyclerView.showRetry("暂无数据", getResources().getDrawable(R.drawable.no_data_icon));
            }
            adapter.setData(list);
            adapter.notifyDataSetChanged();
        } else {
            adapter.addData(list);
            adapter.notifyDataSetChanged();
        }
        // An empty page, first or later, marks the end of the list for onLoadMore.
        listEmpty = ListUtils.isEmpty(list);
        customRecyclerView.stopRefreshLater();
    }


    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        if (listEmpty) {
            customRecyclerView.stopRefreshLater();
        } else {
            // The pre-increment advances the page before the request, so pageIndex already holds
            // the page being loaded when showPickUpList runs.
            productTokenListPresenter.loadPickUpList(++pageIndex, pageSize,whereFrom);

        }
    }

    @Override
    public void onRefreshData(RecyclerView recyclerView) {
        // Both are reset so that an earlier end of list does not block load-more after a refresh,
        // and so that the result is treated as page 1.
        pageIndex = 1;
        listEmpty = false;
        productTokenListPresenter.loadPickUpList(pageIndex, pageSize,whereFrom);
    }

    public void showPermissionDialog() {
        // Lists only the permissions still denied at this moment, one label per line; for example,
        // with the camera granted and storage denied, only the storage label appears.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                builder.append(permissionLabels[i]).append("\n");
            }
        }
        // A dialog still showing from an earlier denial is dismissed first, so that two of them
        // never stack.
        if (null != permissionDialog && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        permissionDialog = null;
        permissionDialog = new AlertDialog.Builder(this)
                .setTitle("权限申请")
                .setMessage("在设置-应用-" + this.getString(R.string.app_name)
                        + "-权限 中开启以下权限，以保证正常使用 \n\n" + builder.toString())
                .setPositiveButton("去设置", (dialog, which) -> openAppSettings(dialog, which))
                .setNegativeButton("取消", (dialog, which) -> onPermissionCancel(dialog, which))
                .create();
        // Neither a touch outside nor the back key closes it: the user must pick one of the two
        // buttons, and both of them finish the activity.
        permissionDialog.setCanceledOnTouchOutside(false);
        permissionDialog.setCancelable(false);
        permissionDialog.show();
    }

    @Override
    public void onQrcodeVerifyFailed() {

    }

    @Override
    public void showPickUpResult(PickUpResult type) {

    }

    @Override
    public void showPickUpOrder(PickUpOrder type) {

    }

    @Override
    public void onReceiptConfirmed() {
        // A confirmed receipt reloads the list from page 1.
        customRecyclerView.refreshNow();
    }
}
