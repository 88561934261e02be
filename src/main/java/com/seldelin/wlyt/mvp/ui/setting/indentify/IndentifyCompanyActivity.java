/*
 * Collects a company name, credit code, legal representative's name and a business licence image,
 * then submits them for verification. Tapping the image requests storage permission, and a grant
 * opens a PhotoPicker for camera or gallery. The picked or captured picture comes back through
 * onActivityResult, is compressed and saved off the main thread, then compressed again with Luban
 * into the cache folder and uploaded by a hand-built FileUploadPresenter. showPicUrl stores the
 * returned image id and shows the local file. The next button validates all four inputs before
 * IdentifyPresenter.verifyCompany, and onIdentified opens the result screen.
 */
package com.seldelin.wlyt.mvp.ui.setting.indentify;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.mvp.view.UploadView;
import com.seldelin.wlyt.mvp.view.IdentifyView;
import com.seldelin.wlyt.presenter.FileUploadPresenter;
import com.seldelin.wlyt.presenter.IdentifyPresenter;
import com.seldelin.wlyt.injection.ApiClient;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.IdentifyToken;
import com.seldelin.wlyt.mvp.bean.PicUrl;
import com.seldelin.wlyt.mvp.bean.UploadResult;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.popup.PhotoPicker;
import com.seldelin.wlyt.util.ImageCompressUtils;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.FileUtils;
import com.seldelin.wlyt.util.permission.PermissionHelper;
import com.seldelin.wlyt.util.permission.callback.PermissionCallbackAdapter;
import com.seldelin.wlyt.widget.TitleBarView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;

import javax.inject.Inject;

import kotlin.Unit;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class IndentifyCompanyActivity extends BaseActivity implements IdentifyView,UploadView {

    /**
     * Injected in initInjector and returned by createPresenter. uploadPresenter is instead created
     * and attached in initViews and destroyed in onDestroy.
     */
    @Inject
    IdentifyPresenter identifyAuthPresenter;
    FileUploadPresenter uploadPresenter;

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_company_id)
    EditText etCompanyId;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * Indexes match permissionLabels: showPermissionDialog prints the label at the same index for
     * each permission still denied.
     */
    private String[] requiredPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private String[] permissionLabels = {"-- 储存空间"};

    private Uri cameraUri;
    /**
     * Absolute path the camera writes to; set in takePhoto and read back in onActivityResult.
     */
    private String cameraFilePath;
    private AlertDialog permissionDialog;
    /**
     * Holds the Luban output path, not the originally picked or captured file.
     */
    private String picPath;

    /**
     * Stays 0 until showPicUrl stores a returned id, and is sent on submit as its decimal string.
     */
    long companyImageId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_indentify_company;
    }

    /**
     * Compression and saving run on the io scheduler, while the Uri mapping and the consumer run
     * on the main thread. A null path returns at once, and failures are only logged, so the
     * consumer is not called for them.
     */
    private void loadPicUri(String path, Consumer<Uri> consumer) {
        if (path == null) {
            return;
        }
        Observable.just(path)
                .map(p -> ImageCompressUtils.compressAndSave(path))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(FileUtils::getFileUri)
                .subscribe(consumer, throwable -> Log.e("图片", "loadPicUri failed", throwable));
    }

    /**
     * A grant opens the picker; a denial shows the dialog that points to the system settings.
     */
    private void onPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            showPicChooser();
        } else {
            showPermissionDialog();
        }
    }

    @SuppressLint("CheckResult")
    private void requestStoragePermission(Unit unit) throws Exception {
        // request emits one Boolean that is true only when every listed permission is granted;
        // with just storage listed, it mirrors that one permission.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(requiredPermissions)
                .compose(RxSchedulers.applySchedulers())       // 使用的是ObservableTransformer这个类，对事件进行变换处理
                .subscribe(aBoolean -> onPermissionResult(aBoolean));
    }

    /**
     * Gallery and camera results take the same path into handleImageUri.
     */
    private void onPickedUri(Uri uri) throws Exception {
        handleImageUri(uri);
    }

    private void onCapturedUri(Uri uri) throws Exception {
        handleImageUri(uri);
    }

    private void cancelUpload() {
        ToastHelper.showToast("取消上传");
    }

    /**
     * Opens this app's system details page, where the permissions listed in the dialog can be
     * turned on.
     */
    private void openAppSettings(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    private void onTakePhotoClick(View v) {
        takePhoto();
    }

    private void onPickFromGalleryClick(View v) {
        openGallery();
    }

    private void compressAndUpload(String path) {
        // Output goes to the app's private cache folder. Compression errors are only logged, so no
        // upload or progress follows them.
        String outDir = getCacheDir().getAbsolutePath();
        // ignoreBy(100) leaves files of up to 100 KB uncompressed and copies them as they are.
        Luban.with(IndentifyCompanyActivity.this)
                .load(path)
                .ignoreBy(100)
                .setTargetDir(outDir)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        Log.i("图片", "onStart:开始鲁班压缩 ");
                    }

                    @Override
                    public void onSuccess(File file) {//返回压缩后的图片文件
                        Log.i("图片", "onEnd:结束鲁班压缩 ，文件大小:" + FileUtils.formatFileSize(file.length()));
                        showProgress("正在上传...");
                        // Set before the upload call so showPicUrl can load this same file when
                        // the server answers.
                        picPath = file.getPath();
                        // The progress shown above ends in showPicUrl or showMsg.
                        uploadPresenter.uploadCompanyImage(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("图片", "onError: 鲁班压缩出错");
                    }
                })
                .launch();
    }

    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // 10001 is the gallery request code that onActivityResult checks.
        startActivityForResult(intent, 10001);
    }

    private void takePhoto() {
        // The capture is launched from the adapter's onStart callback. onGranted and
        // onNeverAskAgain do nothing, and onDenied defers to the adapter.
        PermissionHelper.getInstance()
                .requestPermissions(this, new String[]{Manifest.permission.CAMERA}, new PermissionCallbackAdapter() {
                    @Override
                    public void onStart() {
                        super.onStart();

                        // Without enough external storage no capture starts, and the user sees
                        // only the cancel toast.
                        if (FileUtils.hasEnoughExternalStorage()) {
                            String outDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
                            // A millisecond timestamp names the file, so each capture normally
                            // gets its own file in the public Pictures folder.
                            File outFile = new File(outDir, System.currentTimeMillis() + ".jpg");
                            cameraFilePath = outFile.getAbsolutePath();

                            // The camera writes through this Uri, while cameraFilePath keeps the
                            // plain path that onActivityResult reads back.
                            cameraUri = FileUtils.getUriForFile(outFile);
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                            // 10000 is the camera request code matched in onActivityResult.
                            startActivityForResult(intent, 10000);
                        } else {
                            cancelUpload();
                        }
                    }

                    @Override
                    public void onGranted(String... permissions) {

                    }

                    @Override
                    public void onDenied(String... permissions) {
                        super.onDenied(permissions);
                    }

                    @Override
                    public void onNeverAskAgain(String... permissions) {

                    }
                });
    }

    @Override
    public void showPicUrl(PicUrl picUrl) {
        // Ends the upload progress started in compressAndUpload.
        hideProgress();
        // The next button submits this id, not the file, and it also marks that an upload has
        // succeeded.
        companyImageId = picUrl.getCompanyImageId();
        // Displays the local compressed file from picPath rather than anything returned by the
        // server.
        Glide.with(this)
                .load(picPath)
                .asBitmap()
                .into(ivPic);
    }

    @Override
    public void onIdentified() {
        hideProgress();
        AppUtils.startActivityTo(this, CompanyIdentifyResultActivity.class);
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return identifyAuthPresenter;
    }

    /**
     * Only the path part of the Uri is kept and handed to compressAndUpload; a null Uri does
     * nothing.
     */
    public void handleImageUri(Uri uri) {
        if (uri != null) {
            String path = new File(uri.getPath()).getPath();
            compressAndUpload(path);
        }
    }

    public void showPermissionDialog() {
        StringBuilder sb = new StringBuilder();
        // Lists only the permissions that are still not granted, one label per line, for example
        // "-- 储存空间" when storage is denied.
        for (int i = 0; i < requiredPermissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, requiredPermissions[i]) != PackageManager.PERMISSION_GRANTED) {
                sb.append(permissionLabels[i]);
                sb.append("\n");
            }
        }

        // Any earlier dialog is dismissed first, so repeated denials never stack two dialogs.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        permissionDialog = null;
        permissionDialog = new AlertDialog.Builder(this)
                .setTitle("权限申请")
                .setMessage("在设置-应用-" + getString(R.string.app_name) + "-权限 中开启以下权限，以保证正常使用 \n\n"
                        + sb.toString())
                .setPositiveButton("去设置", (dialog, which) -> openAppSettings(dialog, which))
                .setNegativeButton("取消", null)
                .create();
        // Outside taps and the back key cannot close it, so the user must choose one of the two
        // buttons.
        permissionDialog.setCanceledOnTouchOutside(false);
        permissionDialog.setCancelable(false);
        permissionDialog.show();
    }

    @SuppressLint("CheckResult")
    public void showPicChooser() {
        // Each picker choice routes to takePhoto, openGallery or the cancel toast.
        new PhotoPicker(this, ivPic)
                .setCameraListener(v -> onTakePhotoClick(v))   // 设置拍照监听
                .setAlbumListener(v -> onPickFromGalleryClick(v))    // 设置相册监听
                .setOnCancelListener(() -> cancelUpload())
        ;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Restores the camera output path, so a photo taken before the activity was recreated can
        // still be found.
        if (savedInstanceState != null) {
            cameraFilePath = savedInstanceState.getString("cameraFilePath");
        }
        // Created here rather than injected, and destroyed again in onDestroy.
        uploadPresenter = new FileUploadPresenter(ApiClient.getInstance().getApiService());
        uploadPresenter.attachView(this);
        btnNext.setOnClickListener(v -> {
            String companyName = etCompanyName.getText().toString();
            String companyId = etCompanyId.getText().toString();
            String name = etName.getText().toString();
            // Checks run in order and stop at the first failure, so each tap shows at most one
            // toast.
            if (StringUtils.isEmpty(companyName)) {
                ToastHelper.showToast("请填写企业名称");
                return;
            }
            if (StringUtils.isEmpty(companyId)) {
                ToastHelper.showToast("请填写统一社会信用代码");
                return;
            }
            if (StringUtils.isEmpty(name)) {
                ToastHelper.showToast("请填写法定代表人姓名");
                return;
            }
            // companyImageId is only set in showPicUrl, so 0 here means no licence upload has
            // succeeded yet.
            if(companyImageId == 0){
                ToastHelper.showToast("请上传工商营业执照扫描件");
                return;
            }
            identifyAuthPresenter.verifyCompany(companyName, companyId, name, String.valueOf(companyImageId));
            // onIdentified or showMsg hides this progress.
            showProgress("提交中...");
        });

        // Each tap on the licence image starts a fresh storage-permission request.
        RxView.clicks(ivPic)
                .subscribe(unit -> requestStoragePermission(unit));

        ((App) getApplication()).addActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery result: a null data intent ends here. Otherwise the picked Uri is resolved to a
        // file path, then compressed, saved and turned back into a Uri.
        if (RESULT_OK == resultCode && 10001 == requestCode) {   // 从相册取图片
            if (null == data) {
                return;
            }

            loadPicUri(FileUtils.getRealPathFromUri(data.getData()), uri -> onPickedUri(uri));
        } else if (RESULT_OK == resultCode && 10000 == requestCode) {   // 从相机取图片
            // Relies on cameraFilePath, which survives recreation through onSaveInstanceState.
            loadPicUri(cameraFilePath, uri -> onCapturedUri(uri));
        } else if (resultCode == RESULT_CANCELED) {
            cancelUpload();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("cameraFilePath", cameraFilePath);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the upload presenter built in initViews.
        uploadPresenter.onDestroy();
        ((App) getApplication()).removeActivity(this);
    }

    @Override
    public void showMsg(String msg) {
        super.showMsg(msg);
        // Presenter messages also end any upload or submit progress still showing.
        hideProgress();
    }

    @Override
    public void showUploadResult(UploadResult uploadResult) {

    }

    @Override
    public void showIdentifyToken(IdentifyToken identifyToken) {

    }
}
