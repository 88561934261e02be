/*
 * Profile screen that shows the signed-in user's nickname, avatar and, for verified users, their
 * name and ID details. It also lets the user replace the avatar. A tap on the avatar first asks
 * for storage permission, then offers camera or gallery through PhotoPicker. The chosen image
 * comes back in onActivityResult, is turned into a Uri off a path, is compressed with Luban and is
 * uploaded through the injected ProfilePresenter. The presenter's view callbacks, showHeadImageUrl
 * and onUserUpdated, finish the flow. The displayed data is reloaded from UserSession in every
 * onResume, so changes made elsewhere show up on return.
 */
package com.seldelin.wlyt.mvp.ui.user;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.mvp.bean.User;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.popup.PhotoPicker;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.presenter.ProfilePresenter;
import com.seldelin.wlyt.mvp.view.UserView;
import com.seldelin.wlyt.util.FileUtils;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.permission.PermissionHelper;
import com.seldelin.wlyt.util.permission.callback.PermissionCallbackAdapter;
import com.seldelin.wlyt.widget.CircleImageView;
import com.seldelin.wlyt.widget.TitleBarView;
import com.jakewharton.rxbinding3.view.RxView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Unit;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 个人信息
 */
public class UserInfoActivity extends BaseActivity implements UserView {

    /**
     * Request codes are matched in onActivityResult to tell gallery, camera and crop results
     * apart.
     */
    public static final int REQUEST_IMAGE_GET = 10001;
    public static final int REQUEST_IMAGE_CAPTURE = 10000;
    public static final int REQUEST_IMAGE_CAPTURE_CROP = 10005;

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.ll_more_info)
    LinearLayout llMoreInfo;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_nickName)
    TextView tvNickName;
    @BindView(R.id.tv_name_flag)
    TextView tvNameFlag;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id_flag)
    TextView tvIdFlag;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    /**
     * Injected by initInjector through mActivityComponent; createPresenter returns this field, so
     * injection must have happened before the base class asks for it.
     */
    @Inject
    ProfilePresenter presenter;
    private AlertDialog permissionDialog;

    private User user;

    /**
     * Only read by the crop branch of onActivityResult; nothing in this class assigns it.
     */
    private Uri cameraUri;
    private Uri outputUri;
    /**
     * Absolute path of the temp file the camera writes to; set in takePhoto and read when
     * REQUEST_IMAGE_CAPTURE returns, so it must survive until the result arrives.
     */
    private String tempImagePath;
    /**
     * Path of the avatar most recently picked, and after compression the compressed file;
     * showHeadImageUrl reloads the avatar from it.
     */
    private String avatarPath;

    @Nullable
    @Override
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Avatar taps start the permission → picker → upload chain; nickname taps open the
        // signature editor with the current text.
        RxView.clicks(ivAvatar).subscribe(event -> requestPermission(event));
        RxView.clicks(tvNickName).subscribe(event -> openSignatureEditor(event));
    }

    /**
     * Because observeOn(mainThread) comes before map, FileUtils.getFileUri and the action both run
     * on the main thread; only the initial emission is subscribed on the io scheduler.
     */
    private void loadUriAsync(String url, Consumer<Uri> action) {
        Observable.just(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(FileUtils::getFileUri)
                .subscribe(action);
    }

    private void onPermissionResult(Boolean grantResult) throws Exception {
        if (grantResult) {
            showAvatarChooser();
        } else {
            showPermissionDialog();
        }
    }

    /**
     * RxPermissions emits one combined Boolean for all requiredPermissions, true only if every one
     * is granted.
     */
    private void requestPermission(Unit event) throws Exception {
        new RxPermissions(this)
                .request(requiredPermissions)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(grantResult -> onPermissionResult(grantResult));
    }

    private void openSignatureEditor(Unit event) throws Exception {
        Intent intent = new Intent(this, ModifySignatureActivity.class);
        intent.putExtra("signature", tvNickName.getText().toString());
        startActivity(intent);
    }

    @Override
    public void showUser(User user) {

    }

    @Override
    public void onUserUpdated() {
        hideProgress();
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    /**
     * requiredPermissions and storageLabels are parallel arrays: the label at index i describes
     * the permission at index i, so both must keep the same length and order.
     */
    private String[] requiredPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private String[] storageLabels = {"-- 储存空间"};

    private void onGalleryPicked(Uri uri) throws Exception {
        handleImageUri(uri);
    }

    private void onCameraCaptured(Uri uri) throws Exception {
        handleImageUri(uri);
    }

    private void onCropResult(Uri uri) throws Exception {
        handleImageUri(uri);
    }

    /**
     * Null Uris are ignored; otherwise the Uri's path is recorded as avatarPath and sent to
     * compression, which replaces it with the compressed file's path.
     */
    @SuppressLint("CheckResult")
    public void handleImageUri(Uri uri) {
        if (uri != null) {
            String path = new File(uri.getPath()).getPath();
            avatarPath = path;
            compressAvatar(path);
        }
    }

    /**
     * Lists only the permissions still not granted, one label per line, so the message names
     * exactly what the user must enable in settings.
     */
    public void showPermissionDialog() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < requiredPermissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, requiredPermissions[i]) != PackageManager.PERMISSION_GRANTED) {
                builder.append(storageLabels[i]);
                builder.append("\n");
            }
        }

        // 跳到应用程序详情页面
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        permissionDialog = null;
        permissionDialog = new AlertDialog.Builder(this)
                .setTitle("权限申请")
                .setMessage("在设置-应用-" + getString(R.string.app_name) + "-权限 中开启以下权限，以保证正常使用 \n\n" + builder.toString())
                .setPositiveButton("去设置", (dialog, which) -> {
                    openAppSettings(dialog, which);
                })
                .setNegativeButton("取消", null)
                .create();
        // Not cancelable, so the user must pick "去设置" or "取消" explicitly.
        permissionDialog.setCanceledOnTouchOutside(false);
        permissionDialog.setCancelable(false);
        permissionDialog.show();
    }

    @SuppressLint("CheckResult")
    public void showAvatarChooser() {
        // Both picker options lead into startActivityForResult; cancelling the picker only shows
        // the "取消上传" toast.
        new PhotoPicker(this, llRoot)
                .setCameraListener(view -> onCameraOptionClicked(view))
                .setAlbumListener(view -> onGalleryOptionClicked(view))
                .setOnCancelListener(() -> onUploadCancelled());
    }
    
    private void onUploadCancelled() {
        ToastHelper.showToast("取消上传");
    }
    
    private void onGalleryOptionClicked(View view) {
        pickFromGallery();
    }

    private void onCameraOptionClicked(View view) {
        takePhoto();
    }

    private void openAppSettings(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package:" Uri for this app makes the settings intent open this app's details page,
        // where permissions can be switched on.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery results give a content Uri, which is turned into a file path first; a null data
        // Intent means nothing was picked and is ignored.
        if (resultCode == (RESULT_OK) && requestCode == REQUEST_IMAGE_GET) {
            if (data == null) return;
            loadUriAsync(FileUtils.getRealPathFromUri(data.getData()), uri -> onGalleryPicked(uri));
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_IMAGE_CAPTURE) {
            // The camera wrote its image to the file passed as EXTRA_OUTPUT, so the result Intent
            // is not used and the saved tempImagePath is used instead.
            loadUriAsync(tempImagePath, uri -> onCameraCaptured(uri));
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_IMAGE_CAPTURE_CROP) {
            File outputPath = null;
            try {
                // java.net.URI is used so a file: Uri string can be turned into a File; if parsing
                // fails, requireNonNull below throws.
                outputPath = new File(new URI(cameraUri.toString()));
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            loadUriAsync(Objects.requireNonNull(outputPath).getPath(), uri -> onCropResult(uri));
        } else if (resultCode == 0) {
            onUploadCancelled();
        }
    }

    /**
     * 选择本地图片
     */
    private void pickFromGallery() {
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickIntent, REQUEST_IMAGE_GET);
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // The capture is started in onStart of the permission callback, not in onGranted.
        PermissionHelper.getInstance().requestPermissions(this, new String[]{Manifest.permission.CAMERA}, new PermissionCallbackAdapter() {

            @Override
            public void onStart() {
                super.onStart();
                // When external storage is short, no file is created and the flow ends as a
                // cancelled upload.
                if (FileUtils.hasEnoughExternalStorage()) {
                    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                    String imageFileName = "JPEG_" + timeStamp + "_";
                    File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    try {
                        // createTempFile adds a unique suffix to the timestamped prefix, so two
                        // photos taken in the same second still get separate files in the app's
                        // pictures folder.
                        File imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
                        tempImagePath = imageFile.getAbsolutePath();
                        // The camera app gets a Uri from FileUtils.getUriForFile while this class
                        // keeps the absolute path; both point at the same file.
                        outputUri = FileUtils.getUriForFile(imageFile);
                        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
                        startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    onUploadCancelled();
                }
            }

            @Override
            public void onDenied(String... permission) {
                super.onDenied(permission);
            }

            @Override
            public void onGranted(String... permission) {
            }

            @Override
            public void onNeverAskAgain(String... permission) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read fresh on every resume, so edits made in ModifySignatureActivity or reloaded by
        // presenter.loadUser appear when the screen becomes visible again.
        user = UserSession.getUser();
        // The name and ID block shows only when isVerified() is true and isCompanyVertifyState()
        // is not 1. In that case a _PERSON user gets the masked name and real ID, and a _COMPANY
        // user gets the company name and account. Other types leave the labels as they were.
        if (user.isCompanyVertifyState() != 1 && user.isVerified()) {
            llMoreInfo.setVisibility(View.VISIBLE);
            if (user.getType() == User._PERSON) {
                tvNameFlag.setText("姓名");
                tvIdFlag.setText("证件号码");
                tvName.setText(user.getMaskName());
                String tmp = user.getRealId();
                tvPhone.setText(tmp);
            } else if (user.getType() == User._COMPANY) {
                tvNameFlag.setText("企业名称");
                tvIdFlag.setText("统一社会信息代码");
                tvName.setText(user.getCompanyName());
                String tmp = user.getCompanyAccount();
                tvPhone.setText(tmp);
            }
        } else {
            llMoreInfo.setVisibility(View.GONE);
        }
        tvNickName.setText(user.getNickName());
        // Loads through a SimpleTarget and sets the bitmap by hand. The default head image is
        // shown while loading and if loading fails.
        Glide.with(this).load(user.getHeadImageUrl()).asBitmap().placeholder(R.drawable.defualt_headimage).error(R.drawable.defualt_headimage).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                ivAvatar.setImageBitmap(resource);
            }
        });
    }

    private void compressAvatar(String originPath) {
        // Compressed output goes to the public Pictures directory, unlike the camera temp file,
        // which lives in app-specific storage.
        String destPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .getAbsolutePath();
        Luban.with(this)
                .load(originPath)
                .ignoreBy(100)
                .setTargetDir(destPath)
                .setCompressListener(new OnCompressListener() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The compressed file is previewed at once and then uploaded. showProgress
                        // stays up until onUserUpdated calls hideProgress.
                        avatarPath = file.getPath();
                        Glide.with(UserInfoActivity.this)
                                .load(avatarPath)
                                .asBitmap()
                                .into(ivAvatar);
                        showProgress("正在上传头像");
                        presenter.uploadHeadImage(file);
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                }).launch();
    }

    /**
     * Called once the upload yields a URL. It redraws from the local avatarPath rather than the
     * returned URL, and reloads the user so UserSession and the next onResume reflect the new
     * avatar.
     */
    @Override
    public void showHeadImageUrl(String headImageUrl) {
        Glide.with(this).load(avatarPath).asBitmap().into(ivAvatar);
        presenter.loadUser();
    }

    @Override
    public void fail() {

    }

}
