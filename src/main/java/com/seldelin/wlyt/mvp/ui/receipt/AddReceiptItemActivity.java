/*
 * Form for adding (whereFrom 801) or editing (whereFrom 802) a company invoice record with title,
 * tax number, bank details, address, phone and an optional authorisation image, submitted as type
 * 1 through the injected ReceiptPresenter2. In edit mode the record is loaded by id into
 * showReceiptItem; save, update and delete results return through the ReceiptStateView callbacks,
 * which close the screen and either open CompanyReceiptResultActivity or post RefreshList on
 * RxBus. The image flows from a storage permission request to the PhotoPicker, then a camera
 * capture (request 10000) or gallery pick (request 10001), onActivityResult, a file Uri and Luban
 * compression into compressedFile, which is uploaded and deleted once a submit result arrives. A
 * separate VoucherPresenter emails a document when an InputEmail event arrives on RxBus after
 * btnSendDoc opens InputEmailActivity.
 */
package com.seldelin.wlyt.mvp.ui.receipt;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.injection.ApiClient;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.DialogView;
import com.seldelin.wlyt.mvp.view.ReceiptStateView;
import com.seldelin.wlyt.presenter.ReceiptPresenter2;
import com.seldelin.wlyt.presenter.VoucherPresenter;
import com.seldelin.wlyt.mvp.bean.ReceiptItem;
import com.seldelin.wlyt.mvp.bean.State;
import com.seldelin.wlyt.mvp.bean.event.InputEmail;
import com.seldelin.wlyt.mvp.bean.event.RefreshList;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.popup.PhotoPicker;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.FileUtils;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.util.media.ImageUtils;
import com.seldelin.wlyt.util.permission.PermissionHelper;
import com.seldelin.wlyt.util.permission.callback.PermissionCallbackAdapter;
import com.seldelin.wlyt.widget.TitleBarView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AddReceiptItemActivity extends BaseActivity implements ReceiptStateView, DialogView {

    @BindView(R.id.titleBar)
    TitleBarView titleBar;
    @BindView(R.id.etTelephone)
    EditText etTelephone;
    @BindView(R.id.etBank)
    EditText etBank;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.etAccount)
    EditText etAccount;
    @BindView(R.id.tvCompanyName)
    EditText tvCompanyName;
    @BindView(R.id.tvCompanyId)
    EditText tvCompanyId;
    @BindView(R.id.layoutDoc)
    LinearLayout layoutDoc;
    @BindView(R.id.btnSendDoc)
    Button btnSendDoc;
    @BindView(R.id.cbxSetDefault)
    Switch cbxSetDefault;
    @BindView(R.id.layoutDel)
    RelativeLayout layoutDel;
    @BindView(R.id.ivPic)
    ImageView ivPic;
    @BindView(R.id.ivDel)
    ImageView ivDel;
    @BindView(R.id.llAddFlag)
    LinearLayout llAddFlag;
    @BindView( R.id.llCompanyInfo)
    LinearLayout llCompanyInfo;
    @BindView(R.id.tvEditFlag)
    TextView tvEditFlag;
    private int whereFrom;
    //0：抬头与税号可编辑，1：不可编辑
    private int editMode;
    /**
     * Is -1 until edit mode reads the "id" extra; deleting the image in add mode also resets it to
     * -1.
     */
    private int receiptId = -1;
    @Inject
    ReceiptPresenter2 presenter;
    /**
     * Not injected: built in initViews from the ApiClient service and attached to this activity as
     * its DialogView.
     */
    VoucherPresenter emailPresenter;
    private String email;
    private AlertDialog dialog;
    /**
     * The camera writes to photoUri, and photoPath is read back in onActivityResult for request
     * 10000, so both must hold their values until the camera returns.
     */
    private Uri photoUri;
    private String photoPath;
    private String compressedPath;
    /**
     * Luban output for the last picked or captured image; passed to save or update and removed
     * from disk when showReceiptState runs.
     */
    private File compressedFile;
    /**
     * permissionLabels is indexed in parallel with permissions, so both arrays must keep the same
     * length and order.
     */
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,};
    private String[] permissionLabels = {"-- 储存空间"};
    private AlertDialog permissionDialog;
    //原始图片是否被变更
    private boolean picDeleted;


    @Override
    @Nullable
    public Presenter createPresenter() {
        return presenter;
    }

    /**
     * Fills the form from the record loaded in edit mode. The stored image arrives as a Base64
     * string and is decoded straight into the ImageView while compressedFile stays null, so update
     * receives a null file unless the user picks a new image.
     */
    @Override
    public void showReceiptItem(ReceiptItem receiptItem) {
        hideProgress();
        etTelephone.setText(receiptItem.getPhone());
        etBank.setText(receiptItem.getBankName());
        etAddress.setText(receiptItem.getCompanyAdress());
        etAccount.setText(receiptItem.getBankAccount());
        tvCompanyName.setText(receiptItem.getName());
        tvCompanyId.setText(receiptItem.getTaxNumber());

        //审核未通过
        if (receiptItem.getState() == 2){
            showAuditFailDialog(receiptItem.getMessage());
        }
        //如果有上传图片，则显示，没有则隐藏
        if (!StringUtils.isEmpty(receiptItem.getImage())) {
            ivDel.setVisibility(View.VISIBLE);
            Bitmap bitmap = ImageUtils.base64ToBitmap(receiptItem.getImage());
            ivPic.setImageBitmap(bitmap);
        } else {
            ivDel.setVisibility(View.GONE);
        }
    }
    /**
     * Shared result for save and update. The temporary compressed image is deleted whatever the
     * outcome; state 0 opens the company result screen with the same whereFrom, and any other
     * state posts RefreshList before closing.
     */
    @Override
    public void showReceiptState(State state) {
        hideProgress();
        if (compressedFile != null && compressedFile.exists()) {
            compressedFile.delete();
        }
        if (state.getState() == 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("whereFrom", whereFrom);
            AppUtils.startActivityWithBundle(this, CompanyReceiptResultActivity.class, bundle);
            finish();
        }else {
            RxBus.getInstance().post(new RefreshList());
            finish();
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_receipt_item;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // A missing extra yields 0: no title branch runs and submitReceipt calls neither presenter
        // method.
        whereFrom = getIntent().getIntExtra("whereFrom", 0);
        titleBar.setTitleRightStr("提交");
        if( whereFrom == 801){
            titleBar.setTitleText("添加开票信息");
            layoutDel.setVisibility(View.GONE);
            llAddFlag.setVisibility(View.VISIBLE);
        }else if( whereFrom == 802){
            titleBar.setTitleText("编辑开票信息");
            layoutDel.setVisibility(View.VISIBLE);
            tvEditFlag.setVisibility(View.VISIBLE);
            receiptId = getIntent().getIntExtra("id", -1);
            presenter.loadReceipt(receiptId);

            // Within edit mode the delete row stays visible only while title and tax number are
            // editable.
            if (editMode == 0) {
                layoutDel.setVisibility(View.VISIBLE);
            } else if (editMode == 1) {
                layoutDel.setVisibility(View.GONE);
            }
        }

        // Besides the field lock described at editMode, this also shows or hides the
        // document-sending section.
        if (editMode == 0) {
            tvCompanyName.setEnabled(true);
            tvCompanyId.setEnabled(true);
            layoutDoc.setVisibility(View.VISIBLE);
        } else if (editMode == 1) {
            tvCompanyName.setEnabled(false);
            tvCompanyId.setEnabled(false);
            layoutDoc.setVisibility(View.GONE);
        }

        btnSendDoc.setOnClickListener(v -> AppUtils.startActivityTo(AddReceiptItemActivity.this, InputEmailActivity.class));
        layoutDel.setOnClickListener(v -> showDeleteDialog());
        // Attached here so results of sendVoucherEmail reach showDialog on this activity.
        emailPresenter = new VoucherPresenter(ApiClient.getInstance().getApiService());
        emailPresenter.attachView(this);

        // Tapping the image first requests storage write access; onPermissionResult opens the
        // picker when access is granted and otherwise explains how to enable it.
        ivPic.setOnClickListener(v -> {
            RxPermissions rxPermission = new RxPermissions(AddReceiptItemActivity.this);

            rxPermission
                    .request(permissions)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(this::onPermissionResult);
        });

        ivDel.setOnClickListener(this::onDeleteImage);
        titleBar.setOnRightTextClickListener(this::onSubmitClick);
        // Email addresses arrive through RxBus rather than as an activity result; adding the
        // subscription to mCompositeSubscription lets onDestroy dispose it.
        Disposable emailDisposable = RxBus.getInstance().toObservable(InputEmail.class)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onEmailInput);
        mCompositeSubscription.add(emailDisposable);

        ((App) getApplication()).addActivity(this);
    }

    /**
     * Called after a successful delete. The list is told to refresh before
     * closing.
     */
    @Override
    public void onReceiptDeleted() {
        ToastHelper.showToast("删除成功");
        RxBus.getInstance().post(new RefreshList());
        finish();
    }

    /**
     * The capture is started from onStart of the callback, while onGranted does nothing. The
     * output goes to a JPEG in the public Pictures directory named by the current time in
     * milliseconds; without enough external storage the upload is reported as cancelled instead.
     */
    private void requestCameraPermission() {
        PermissionHelper.getInstance().requestPermissions(this,
                new String[]{Manifest.permission.CAMERA},
                new PermissionCallbackAdapter() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (FileUtils.hasEnoughExternalStorage()) {
                            String imgDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
                            File photoFile = new File(imgDir, System.currentTimeMillis() + ".jpg");
                            photoPath = photoFile.getAbsolutePath();
                            photoUri = FileUtils.getUriForFile(photoFile);
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                            startActivityForResult(intent, 10000);
                        } else {
                            onUploadCancelled();
                        }
                    }

                    @Override
                    public void onGranted(String... perms) {
                    }

                    @Override
                    public void onNeverAskAgain(String... perms) {
                    }

                    @Override
                    public void onDenied(String... perms) {
                        super.onDenied(perms);
                    }
                });
    }

    private void onUploadCancelled() {
        ToastHelper.showToast("取消上传");
    }

    /**
     * Success callback for the voucher email; it ends the progress shown in onEmailInput.
     */
    @Override
    public void showDialog() {
        hideProgress();
        ToastHelper.showToast("发送成功");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10001 is the gallery pick and 10000 the camera capture; both go through
        // compressAndLoad, and any cancelled result only shows the cancel toast.
        if (resultCode == RESULT_OK && requestCode == 10001) {
            //相册选择图片
            if (data == null) return;
            Uri uri = data.getData();
            String imagePath = FileUtils.getRealPathFromUri(uri);
            compressAndLoad(imagePath, this::onPickedFromGallery);
        } else if (resultCode == RESULT_OK && requestCode == 10000) {
            // The camera returns no data here, so the image is read from photoPath, set before
            // launch.
            compressAndLoad(photoPath, this::onCapturedImage);
        } else if (resultCode == RESULT_CANCELED) {
            onUploadCancelled();
        }
    }

    /**
     * Turns the path into a file Uri and passes it to loadImage; compression itself happens later
     * in compressImage via handleImageUri. A null path is dropped without any message.
     */
    private void compressAndLoad(String imagePath, Consumer<Uri> loadImage) {
        if (imagePath == null) {
            return;
        }
        Observable.just(imagePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(FileUtils::getFileUri)
                .subscribe(loadImage);
    }

    /**
     * Marks the original image as removed so updateReceipt receives picDeleted true, and resets
     * the preview to the placeholder.
     */
    private void onChangeAuthConfirm(DialogInterface dialog, int which) {
        picDeleted = true;
        ivPic.setImageResource(R.drawable.mypeng_2);
        ivDel.setVisibility(View.GONE);
    }

    private void onDeleteConfirm(DialogInterface dialogInterface, int i) {
        showProgress("正在删除...");
        presenter.deleteReceipt(receiptId);
    }

    /**
     * The "package" URI built from getPackageName selects this app's own details page.
     */
    private void openAppSettings(DialogInterface dialogInterface, int i) {
        //打开应用设置页
        Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(localIntent);
    }

    /**
     * Removes this screen from the App activity list it joined in initViews and disposes the RxBus
     * subscriptions so events stop reaching a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((App) getApplication()).removeActivity(this);
        mCompositeSubscription.clear();
    }


    /**
     * Any message ends the progress dialog, whichever request started it.
     */
    @Override
    public void showMsg(String msg) {
        super.showMsg(msg);
        hideProgress();
    }

    private void onCapturedImage(Uri fileUri) throws Exception {
        handleImageUri(fileUri);
    }

    /**
     * Works only for file Uris, since the Uri path is used directly as a file system path.
     */
    public void handleImageUri(Uri bitmapUrl) {
        if (bitmapUrl != null) {
            File file = new File(bitmapUrl.getPath());
            String filePath = file.getPath();
            compressImage(filePath);
        }
    }

    /**
     * Luban leaves files under 100 KB uncompressed (ignoreBy 100) and writes results to the public
     * Pictures directory. On success the preview is loaded from the compressed copy and the delete
     * icon shown; on error nothing changes and compressedFile keeps its previous value.
     */
    private void compressImage(String photoPath) {
        String imgDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        Luban.with(this)
                .load(photoPath)
                .ignoreBy(100)
                .setTargetDir(imgDir)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        Log.i("图片", "onStart:开始鲁班压缩 ");
                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.i("图片", "onEnd:结束鲁班压缩 ，文件大小:" + FileUtils.formatFileSize(file.length()));
                        compressedFile = file;
                        compressedPath = file.getPath();
                        Glide.with(AddReceiptItemActivity.this).load(compressedPath).asBitmap().into(ivPic);
                        ivDel.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.i("图片", "onError: 鲁班压缩出错");
                    }
                }).launch();
    }

    private void onPickedFromGallery(Uri fileUri) throws Exception {
        handleImageUri(fileUri);
    }

    /**
     * Lists only the permissions still denied, by label: with storage denied the message ends with
     * "-- 储存空间". Any earlier dialog is dismissed first, and the new one can only be closed through
     * its buttons.
     */
    public void showPermissionDialog() {
        StringBuilder notice = new StringBuilder();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                notice.append(permissionLabels[i]).append("\n");
            }
        }

        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        permissionDialog = null;
        permissionDialog = new AlertDialog.Builder(this)
                .setTitle("权限申请")
                .setMessage("在设置-应用-" + getString(R.string.app_name) + "-权限 中开启以下权限，以保证正常使用 \n\n" + notice.toString())
                .setPositiveButton("去设置", this::openAppSettings)
                .setNegativeButton("取消", null)
                .create();
        permissionDialog.setCanceledOnTouchOutside(false);
        permissionDialog.setCancelable(false);
        permissionDialog.show();
    }

    /**
     * Both modes open the same picker; any other whereFrom value opens nothing.
     */
    private void onPermissionResult(Boolean isGranted) throws Exception {
        if (isGranted) {
            if (whereFrom == 802) {
                showPicPicker();
            } else if (whereFrom == 801) {
                showPicPicker();
            }
        } else {
            showPermissionDialog();
        }
    }

    /**
     * The picker is anchored to ivPic: camera leads to requestCameraPermission, album to the
     * gallery pick and cancel to the cancel toast.
     */
    public void showPicPicker() {
        PhotoPicker picPicker = new PhotoPicker(this, ivPic);
        picPicker.setCameraListener(this::onTakePhotoClick)
                .setAlbumListener(this::onPickPhotoClick)
                .setOnCancelListener(AddReceiptItemActivity.this::onUploadCancelled);
    }

    private void onTakePhotoClick(View view) {
        requestCameraPermission();
    }

    private void onPickPhotoClick(View view) {
        pickFromGallery();
    }

    private void pickFromGallery() {
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 10001);
    }

    /**
     * In add mode the image is cleared at once and is not uploaded. In edit mode the user must
     * confirm first, since changing the authorisation needs a new review.
     */
    private void onDeleteImage(View v) {
        if (whereFrom == 801) {
            receiptId = -1;
            compressedFile = null;
            ivPic.setImageResource(R.drawable.mypeng_2);
            ivDel.setVisibility(View.GONE);
        } else if (whereFrom == 802) {
            showChangeAuthDialog();
        }
    }

    private void showChangeAuthDialog() {
        dialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("变更授权书须平台重新审核")
                .setPositiveButton("确定", (dialog, which) -> onChangeAuthConfirm(dialog, which))
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
    }

    /**
     * Title and tax number are required and checked in that order, so only the first missing one
     * is reported; bank, account, address and phone may be empty. Update additionally passes
     * picDeleted alongside any new compressed file.
     */
    private void submitReceipt() {
        String name = tvCompanyName.getText().toString();
        String taxNumber = tvCompanyId.getText().toString();
        String bankName = etBank.getText().toString();
        String bankAccount = etAccount.getText().toString();
        String companyAddress = etAddress.getText().toString();
        String phone = etTelephone.getText().toString();

        if (StringUtils.isEmpty(name)) {
            ToastHelper.showToast("请填写发票抬头");
            return;
        } else if (StringUtils.isEmpty(taxNumber)) {
            ToastHelper.showToast("请填写纳税人识别号");
            return;
        }
        if( whereFrom == 801){
            showProgress("提交...");
            presenter.saveReceipt(receiptId, 1, name, taxNumber, bankName, bankAccount, companyAddress, phone, "0", compressedFile);
        }else if (whereFrom == 802){
            showProgress("提交...");
            presenter.updateReceipt(receiptId, 1, name, taxNumber, bankName, bankAccount, companyAddress, phone, "0", compressedFile, picDeleted);
        }

    }

    /**
     * Shows the reviewer's message for a record whose state is 2.
     */
    private void showAuditFailDialog(String message) {
        dialog = new AlertDialog.Builder(this)
                .setTitle("审核未通过")
                .setMessage(message)
                .setPositiveButton("确定", null)
                .create();
        dialog.show();
    }

    /**
     * Asks for confirmation before deleting; success comes back through onReceiptDeleted.
     */
    private void showDeleteDialog() {
        dialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确认删除当前开票信息？")
                .setPositiveButton("确定", (dialog, which) -> onDeleteConfirm(dialog, which))
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
    }

    /**
     * Stores the address and sends the document; success ends the progress in showDialog.
     */
    private void onEmailInput(InputEmail model) throws Exception {
        email = model.email;
        showProgress("发送...");
        emailPresenter.sendVoucherEmail(email);
    }

    private void onSubmitClick(View view) {
        submitReceipt();
    }
}
