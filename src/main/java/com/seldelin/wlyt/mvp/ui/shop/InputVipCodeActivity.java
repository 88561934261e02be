/*
 * Lets the user type a six-character invitation code, or scan one, and binds it as a VIP partner
 * code through VipInfoPresenter. Typing six characters or pressing done calls loadVipInfo. The
 * result arrives in showVipInfo, which stores it and opens VipInfoActivity. A later ConfirmVip
 * event on the RxBus either submits the code with updatePartnerCode or clears the input, and
 * showBaseResult handles the reply. A scanned numeric code skips the lookup and is submitted
 * directly with vipInfo cleared; camera and storage permissions are requested first.
 */
package com.seldelin.wlyt.mvp.ui.shop;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.jakewharton.rxbinding3.widget.RxTextView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.presenter.VipInfoPresenter;
import com.seldelin.wlyt.mvp.view.VipView;
import com.seldelin.wlyt.injection.ApiClient;
import com.seldelin.wlyt.mvp.bean.BaseBean;
import com.seldelin.wlyt.mvp.bean.VIPInfo;
import com.seldelin.wlyt.mvp.bean.event.ConfirmVip;
import com.seldelin.wlyt.mvp.bean.event.RefreshHome;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.scan.ScanCallback;
import com.seldelin.wlyt.util.scan.ScanHelper;
import com.seldelin.wlyt.widget.TitleBarView;
import com.leaf.library.StatusBarUtil;
import com.lwjfork.code.CodeEditText;
import com.tbruyelle.rxpermissions2.RxPermissions;
import io.reactivex.disposables.Disposable;

public class InputVipCodeActivity extends BaseActivity implements VipView {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.et_close_input)
    CodeEditText etCloseInput;
    @BindView(R.id.btn_close_next)
    ImageView btnCloseNext;
    /**
     * permissionNames lines up index by index with this array, and showPermissionDialog reads both
     * at the same index, so the two arrays must keep the same length and order.
     */
    private String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private String[] permissionNames = {"-- 相机", "-- 存储"};
    private AlertDialog permissionDialog;
    VipInfoPresenter vipCodePresenter;
    /**
     * The code last sent for lookup or submission. onConfirmVip submits this value, so it must be
     * set before a ConfirmVip event arrives.
     */
    private String inputCode;

    @Override
    public void initViews(Bundle savedInstanceState) {

        StatusBarUtil.setTransparentForWindow(this);

        btnCloseNext.setOnClickListener(v -> requestCameraPermission());
        // The presenter is created and attached here, because createPresenter returns null.
        vipCodePresenter = new VipInfoPresenter(ApiClient.getInstance().getApiService());
        vipCodePresenter.attachView(this);

        etCloseInput.setOnEditorActionListener((v, actionId, event) -> onCodeEditorAction(v, actionId, event));

        RxTextView.textChanges(etCloseInput)
                .subscribe(this::onCodeTextChanged);

        Disposable disposable = RxBus.getInstance().toObservable(ConfirmVip.class)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onConfirmVip);
        // Adding the disposable to mCompositeSubscription lets onDestroy dispose it along with the
        // screen.
        mCompositeSubscription.add(disposable);

    }

    private boolean onCodeEditorAction(TextView view, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_DONE) {
            inputCode = etCloseInput.getText().toString();
            vipCodePresenter.loadVipInfo(inputCode);
        }
        // Returning false lets the editor's default handling of the action run too.
        return false;
    }

    private void onCodeTextChanged(CharSequence charSequence) throws Exception {
        // Only a length of exactly 6 triggers a lookup, so a seventh character or a deletion does
        // nothing. Pressing done after six typed characters looks up the same code a second time.
        if (charSequence.length() == 6) {
            inputCode = charSequence.toString();
            vipCodePresenter.loadVipInfo(inputCode);
        }

    }

    private void onConfirmVip(ConfirmVip confirmVip) throws Exception {
        // isAgree decides whether the stored inputCode is submitted; on refusal the input is
        // emptied so a new code can be typed.
        if (confirmVip.isAgree) {
            vipCodePresenter.updatePartnerCode(inputCode);
        } else {
            etCloseInput.clearContent();
        }

    }

    private void openAppSettings(DialogInterface dialog1, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI points system settings at this app's own details page.
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
        // This screen closes after settings opens, so after granting permissions the user has to
        // open it again.
        finish();
    }

    private void exitOnPermissionCancel(DialogInterface dialog1, int which) {
        finish();
    }

    private void onCameraPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            ScanHelper scanHelper = new ScanHelper();
            scanHelper.startScan(this, new ScanCallback() {
                @Override
                public void onScanResult(String result) {
                    // Only decimal scan results are accepted; anything else shows a toast and
                    // sends nothing.
                    if (StringUtils.isDecimal(result)) {
                        inputCode = result;
                        // Clearing vipInfo stops showBaseResult from saving info that belongs to
                        // an earlier looked-up code.
                        vipInfo = null;
                        vipCodePresenter.updatePartnerCode(inputCode);
                    } else {
                        ToastHelper.showToast("邀请码格式不正确");
                    }
                }
            });
        } else {
            showPermissionDialog();
        }
    }

    private void requestCameraPermission() {
        // request emits one combined boolean, which is true only when every listed permission is
        // granted.
        Disposable disposable = new RxPermissions(this)
                .request(permissions)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onCameraPermissionResult);
        mCompositeSubscription.add(disposable);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_close_input_code;
    }

    @Override
    public void initInjector() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing disposes the RxBus and permission subscriptions when the screen is destroyed.
        mCompositeSubscription.clear();
    }

    @Override
    public void showBaseResult(BaseBean result) {

        // 200 means success: refreshes home, saves vipInfo when a lookup for this code set it, and
        // replaces this screen with the product list.
        if (result.errorCode == 200) {
            RxBus.getInstance().post(new RefreshHome());
            if (vipInfo != null) {
                UserSession.saveVipInfo(vipInfo);
            }
            AppUtils.finishAndStartActivity(this, VipProductListActivity.class);
        } else {
            // On failure the server's error text is shown and the screen stays open for another
            // attempt.
            ToastHelper.showToast(result.error);
        }
    }

    @Override
    public void showVipInfo(VIPInfo vipInfo) {
        // The info is kept so that showBaseResult can save it once updatePartnerCode succeeds.
        this.vipInfo = vipInfo;
        openVipInfo();
    }

    /**
     * Set by showVipInfo and cleared before a scanned submission; null means there is nothing to
     * save on success.
     */
    VIPInfo vipInfo;

    public void openVipInfo() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", vipInfo);
        AppUtils.startActivityWithBundle(this, VipInfoActivity.class, bundle);
    }

    public void showPermissionDialog() {
        final StringBuilder sb = new StringBuilder();
        // Only permissions still not granted are listed, one name per line. If the camera was
        // granted but storage was not, only the storage entry appears.
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                sb.append(permissionNames[i]).append("\n");
            }
        }
        // Any dialog still showing is dismissed before a new one is built, so repeated refusals do
        // not stack dialogs.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        permissionDialog = null;
        permissionDialog = new AlertDialog.Builder(this)
                .setTitle("权限申请")
                .setMessage("在设置-应用-" + getString(R.string.app_name) + "-权限 中开启以下权限，以保证正常使用 \n\n" + sb.toString()).setPositiveButton("去设置", (dialog, which) -> openAppSettings(dialog, which)).setNegativeButton("取消", (dialog, which) -> exitOnPermissionCancel(dialog, which)).create();
        permissionDialog.setCanceledOnTouchOutside(false);

        // Neither touching outside nor pressing back dismisses the dialog, so the user must choose
        // settings or cancel, and both choices finish the screen.
        permissionDialog.setCancelable(false);
        permissionDialog.show();
    }
}
