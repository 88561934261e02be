/*
 * Collects the second step of a loan application: photos of the front and back of an identity
 * card, an area, a street address, and a debit card number and bank. When all are valid, it passes
 * them in a Bundle to LoanStep03Activity. Tapping either upload label requests storage permission,
 * records in uploadType which side is being handled, and opens a camera-or-gallery picker. The
 * chosen image returns through onActivityResult, is compressed by Luban and is uploaded by the
 * injected presenter. The presenter answers through showUploadResult, which uses uploadType to
 * decide whether the returned id fills idFrontPic or idBackPic. setArea, which nothing in this
 * class calls, fills the area fields.
 */
package com.seldelin.wlyt.mvp.ui.pledge;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.presenter.FileUploadPresenter;
import com.seldelin.wlyt.mvp.view.UploadView;
import com.seldelin.wlyt.mvp.bean.PicUrl;
import com.seldelin.wlyt.mvp.bean.UploadResult;
import com.seldelin.wlyt.mvp.bean.User;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.AreaSelectFragment;
import com.seldelin.wlyt.mvp.ui.popup.PhotoPicker;
import com.seldelin.wlyt.mvp.ui.web.WebActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.FileUtils;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.permission.PermissionHelper;
import com.seldelin.wlyt.util.permission.callback.PermissionCallbackAdapter;
import com.seldelin.wlyt.widget.TitleBarView;
import com.jakewharton.rxbinding3.view.RxView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

import javax.inject.Inject;

import kotlin.Unit;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements UploadView so the presenter can report back through showUploadResult, showMsg and
 * showPicUrl.
 */
public class LoanStep02Activity extends BaseActivity implements UploadView {
    @BindView(R.id.titleBar)
    TitleBarView titleBar;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.et_person_name)
    EditText etPersonName;
    @BindView(R.id.et_person_phone)
    EditText etPersonPhone;
    @BindView(R.id.et_person_id)
    EditText etPersonId;
    @BindView(R.id.iv_pic_01)
    ImageView ivPic01;
    @BindView(R.id.tv_upload_01)
    TextView tvUpload01;
    @BindView(R.id.iv_pic_02)
    ImageView ivPic02;
    @BindView(R.id.tv_upload_02)
    TextView tvUpload02;
    @BindView(R.id.et_area)
    EditText etArea;
    @BindView(R.id.et_detail_address)
    EditText etDetailAddress;
    @BindView(R.id.layout_pic)
    LinearLayout layoutPic;
    @BindView(R.id.et_card_id)
    EditText etCardId;
    @BindView(R.id.et_card_bank)
    EditText etCardBank;
    /**
     * showPermissionDialog pairs each entry here with the label at the same index in
     * storageLabels, so both arrays must keep the same order and storageLabels must be at least as
     * long.
     */
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private String[] storageLabels = {"-- 储存空间"};

    /**
     * Content URI handed to the camera as EXTRA_OUTPUT; the same file's plain path is kept in
     * cameraFilePath for compression after the capture returns.
     */
    private Uri photoUri;
    /**
     * Path of the most recently compressed file; showUploadResult loads this local file into the
     * preview once the upload answers.
     */
    private String picturePath;
    /**
     * Set in openCamera and read in onActivityResult for request code 10000.
     */
    private String cameraFilePath;

    @Inject
    FileUploadPresenter presenter;

    /**
     * 1 means the front of the card and 2 the back; it is set just before the picker opens and
     * read when the upload result arrives. Any other value, including the initial 0, makes
     * showUploadResult ignore the result.
     */
    private int uploadType;
    /**
     * Kept so showPermissionDialog can dismiss an earlier dialog before building a new one.
     */
    private AlertDialog permissionDialog;

    /**
     * Card and street values are read from the inputs on submit and area values come from setArea.
     * idFrontPic and idBackPic hold the file ids returned by the upload, not local paths.
     */
    String cardId;
    String cardBank;
    String idFrontPic;
    String idBackPic;
    String area;
    String areaCode;
    String street;

    @Override
    public int getLayoutId() {
        return R.layout.activity_loan_step02;
    }

    /**
     * Only shows a toast. It runs when the picker is cancelled, when the camera or gallery returns
     * RESULT_CANCELED, or when external storage is too low for a capture.
     */
    private void cancelUpload() {
        ToastHelper.showToast("取消上传");
    }


    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        etArea.setOnClickListener(view -> {
            AreaSelectFragment.newInstance().show(getSupportFragmentManager(), "AreaSelectFragment");
        });

        titleBar.setOnRightTextClickListener(view -> {
            // The right-hand title text opens the protocol page in WebActivity.
            AppUtils.startWebActivity(this, WebActivity.class, "https://h5.example/protocol?id=419&ispage=1&version=v2");
        });


        // RxView.clicks emits Unit, which the handlers ignore; the two subscriptions differ only
        // in which side of the card they set up.
        RxView.clicks(tvUpload01).subscribe(this::requestIdFrontPermission);
        RxView.clicks(tvUpload02).subscribe(this::requestIdBackPermission);

        // The identity fields are prefilled from the session user rather than typed by the user.
        User user = UserSession.getUser();
        etPersonName.setText(user.getMaskName());
        etPersonId.setText(user.getRealId());
        etPersonPhone.setText(user.getTelephone());

        btnNext.setOnClickListener(this::submitForm);
        ((App) getApplication()).addActivity(this);
    }

    /**
     * RxPermissions emits a single true only when every requested permission is granted.
     */
    private void requestIdFrontPermission(Unit unit) throws Exception {
        new RxPermissions(this)
                .request(permissions)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onIdFrontPermission);
    }

    /**
     * On true, marks the front side and opens the picker; on false, shows the dialog that points
     * the user to the app settings.
     */
    private void onIdFrontPermission(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            uploadType = 1;
            showPicChooser();
        } else {
            showPermissionDialog();
        }
    }

    private void requestIdBackPermission(Unit unit) throws Exception {
        new RxPermissions(this)
                .request(permissions)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onIdBackPermission);
    }

    /**
     * Same as the front handler but sets uploadType to 2, so the upload result fills idBackPic and
     * ivPic02.
     */
    private void onIdBackPermission(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            uploadType = 2;
            showPicChooser();
        } else {
            showPermissionDialog();
        }
    }

    /**
     * The picker is built against layoutPic and not stored; its camera, album and cancel callbacks
     * route to openCamera, openGallery and cancelUpload.
     */
    public void showPicChooser() {

        new PhotoPicker(this, layoutPic)
                .setCameraListener(this::onCameraClick)
                .setAlbumListener(this::onGalleryClick)
                .setOnCancelListener(this::cancelUpload);
    }

    /**
     * Checks run in a fixed order and stop at the first failure with one toast: front photo, back
     * photo, area, street, card number, card length, bank. Text is not trimmed, so a street of
     * only spaces counts as filled.
     */
    private void submitForm(View view) {
        street = etDetailAddress.getText().toString();
        cardId = etCardId.getText().toString();
        cardBank = etCardBank.getText().toString();

        // idFrontPic stays null until an upload with uploadType 1 returns.
        if (StringUtils.isEmpty(idFrontPic)) {
            ToastHelper.showToast("请上传身份证正面照片");
            return;
        }

        if (StringUtils.isEmpty(idBackPic)) {
            ToastHelper.showToast("请上传身份证反面照片");
            return;
        }

        if (TextUtils.isEmpty(area)) {
            ToastHelper.showToast("请选择区域");
            return;
        }

        if (TextUtils.isEmpty(street)) {
            ToastHelper.showToast("请填写详细地址");
            return;
        }

        if (TextUtils.isEmpty(cardId)) {
            ToastHelper.showToast("请填写持卡人本人的借记卡");
            return;
        }

        // A 7-character number is rejected here and an 8-character one passes.
        if (cardId.length() < 8) {
            ToastHelper.showToast("请填写8-20位借记卡卡号");
            return;
        }

        if (TextUtils.isEmpty(cardBank)) {
            ToastHelper.showToast("请填写银行卡开户行信息");
            return;
        }

        // These keys must match the ones LoanStep03Activity reads; the photo ids travel as idPic01
        // and idPic02.
        Bundle bundle = new Bundle();
        bundle.putString("street", street);
        bundle.putString("cardId", cardId);
        bundle.putString("cardBank", cardBank);
        bundle.putString("area", area);
        bundle.putString("areaCode", areaCode);
        bundle.putString("idPic01", idFrontPic);
        bundle.putString("idPic02", idBackPic);
        AppUtils.startActivityWithBundle(this, LoanStep03Activity.class, bundle);

    }

    /**
     * 打开应用的详情设置界面
     */
    private void openAppSettings(DialogInterface dialog, int which) {

        // Opens this app's details page in system settings so the user can grant storage
        // permission by hand.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    private void onCameraClick(View o) {
        openCamera();
    }

    private void onGalleryClick(View o) {
        openGallery();
    }

    /**
     * ignoreBy(100) leaves images under Luban's 100 KB threshold uncompressed. Output goes to the
     * app's private cache directory.
     */
    private void compressAndUpload(String path) {
        // 压缩后文件的输出目录
        String file = getCacheDir().getAbsolutePath();
        // Compression runs asynchronously. onSuccess stores the compressed path, shows progress
        // and hands the file to the presenter, whose reply arrives through showUploadResult or
        // showMsg, both of which hide the progress. On a compression error only a log line is
        // written, so no upload starts.
        Luban.with(this)
                .load(path)
                .ignoreBy(100)
                .setTargetDir(file)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        Log.i("图片", "onStart:开始压缩 ");
                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.i("图片", "onEnd:结束压缩 ，文件大小:" + FileUtils.formatFileSize(file.length()));
                        // This is the compressed copy, not the original, and is what the preview
                        // later loads.
                        picturePath = file.getPath();
                        showProgress("正在上传文件...");
                        presenter.uploadUserFile(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("图片", "onError: 压缩出错");
                    }
                }).launch();
    }


    /**
     * 打开相册
     */
    private void openGallery() {
        // Answers with request code 10001 and a content URI in getData.
        Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent, 10001);
    }

    /**
     * 打开本地相机
     */
    private void openCamera() {
        // The capture intent is started from the adapter's onStart callback.
        PermissionHelper.getInstance().requestPermissions(this, new String[]{Manifest.permission.CAMERA}, new PermissionCallbackAdapter() {
            @Override
            public void onStart() {
                super.onStart();
                // If external storage is short, the upload is cancelled with a toast instead of
                // opening the camera.
                if (FileUtils.hasEnoughExternalStorage()) {
                    File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                    String path = dir.getAbsolutePath();
                    // Named by the current time in milliseconds plus .jpg in the public Pictures
                    // directory, so each capture gets a new file.
                    File file = new File(path, System.currentTimeMillis() + ".jpg");
                    cameraFilePath = file.getAbsolutePath();

                    // photoUri goes to the camera, while cameraFilePath is what compressAndUpload
                    // later reads, so both name the same file.
                    photoUri = FileUtils.getUriForFile(file);
                    Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                    startActivityForResult(captureIntent, 10000);

                } else {
                    cancelUpload();
                }
            }

            @Override
            public void onDenied(String... permission) {
                super.onDenied(permission);
            }

            @Override
            public void onNeverAskAgain(String... permission) {

            }

            @Override
            public void onGranted(String... permission) {

            }
        });
    }

    /**
     * 相册，拍照回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 10001 is the gallery request and 10000 the camera request; an OK result with any other
        // code is ignored.
        if (resultCode == RESULT_OK && requestCode == 10001) {
            if (data == null) {
                return;
            }
            Uri uri = data.getData();
            // The content URI is turned into a file path because Luban is loaded from a path here.
            String imagePath = FileUtils.getRealPathFromUri(uri);
            compressAndUpload(imagePath);


        } else if (resultCode == RESULT_OK && requestCode == 10000) {
            // The returned data is not read; the path stored in openCamera is compressed instead.
            compressAndUpload(cameraFilePath);


        } else if (resultCode == RESULT_CANCELED) {

            // Any cancelled result shows the cancel toast, whatever the request code.
            cancelUpload();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((App) getApplication()).removeActivity(this);
    }

    @Override
    public void showMsg(String msg) {
        // A message from the presenter, such as a failed upload, also ends the progress shown
        // before the upload.
        super.showMsg(msg);
        hideProgress();
    }

    @Override
    public void showUploadResult(UploadResult uploadResult) {
        // The returned file id is kept for submitForm, while the preview shows the local
        // compressed file at picturePath.
        hideProgress();
        if (uploadType == 1) {
            idFrontPic = uploadResult.getFid();
            Glide.with(this)
                    .load(picturePath)
                    .asBitmap()
                    .into(ivPic01);
        } else if (uploadType == 2) {
            idBackPic = uploadResult.getFid();
            Glide.with(this)
                    .load(picturePath)
                    .asBitmap()
                    .into(ivPic02);
        }
    }

    @Override
    public void showPicUrl(PicUrl picUrl) {

    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        // Returns the injected presenter, which is null until initInjector has run.
        return presenter;
    }

    /**
     * Only area is checked in submitForm; areaCode is forwarded unchecked.
     */
    public void setArea(String area, String areaCode) {
        this.area = area;
        etArea.setText(area);

        this.areaCode = areaCode;
    }

    /**
     * Lists only those permissions still not granted, each by the label at the same index. The
     * dialog cannot be closed by touching outside or pressing back, so the user must choose
     * settings or cancel.
     */
    public void showPermissionDialog() {
        StringBuilder permissionBU = new StringBuilder();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                permissionBU.append(storageLabels[i]).append("\n");
            }
        }
        // The earlier dialog is dismissed and dropped, so repeated denials do not stack dialogs.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        permissionDialog = null;

        permissionDialog = new AlertDialog.Builder(this)
                .setTitle("权限申请")
                .setMessage("在设置-应用-" + getString(R.string.app_name) + "-权限 中开启以下权限，以保证正常使用 \n\n" +
                        permissionBU.toString())
                .setPositiveButton("去设置", (dialog, which) -> openAppSettings(dialog, which))
                .setNegativeButton("取消", null)
                .create();
        permissionDialog.setCanceledOnTouchOutside(false);
        permissionDialog.setCancelable(false);
        permissionDialog.show();

    }
}
