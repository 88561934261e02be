/*
 * Collects a name, card type, card number and photo for a manual identity check and submits them
 * through CardVerifyPresenter. Card types requested in initViews come back in showCardType, which
 * fills the hint popup and the type chooser. Tapping the upload text asks for storage permission,
 * then offers camera or album; onActivityResult sends either image to Luban compression, which
 * sets imagePath and previews it. The next button checks all four inputs before uploading, and
 * showCardResult opens CompanyIdentifyResultActivity on success.
 */
package com.seldelin.wlyt.mvp.ui.setting.indentify;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.seldelin.wlyt.presenter.CardVerifyPresenter;
import com.seldelin.wlyt.mvp.view.CardTypeView;
import com.seldelin.wlyt.mvp.bean.BaseBean;
import com.seldelin.wlyt.mvp.bean.CardType;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.IDTypeSelectFragment;
import com.seldelin.wlyt.mvp.ui.popup.PhotoPicker;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.FileUtils;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.util.permission.PermissionHelper;
import com.seldelin.wlyt.util.permission.callback.PermissionCallbackAdapter;
import com.seldelin.wlyt.widget.TitleBarView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zyyoona7.lib.EasyPopup;

import java.io.File;

import javax.inject.Inject;

import kotlin.Unit;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ManualIdentifyActivity extends BaseActivity implements CardTypeView {

    @Inject
    CardVerifyPresenter presenter;
    /**
     * Card type sent with the upload; set to the first loaded type in showCardType and replaced by
     * setSelectedType.
     */
    CardType.TypeBean selectedType;
    /**
     * Null until the card types arrive; while null, tapping the type field does nothing.
     */
    private CardType cardType;
    private TextView infoText;
    private View popupView;
    private EasyPopup popup;

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.iv_hint)
    ImageView ivHint;
    @BindView(R.id.ll_hint)
    LinearLayout llHint;
    @BindView(R.id.et_company_name)
    EditText etPersonalName;
    @BindView(R.id.et_company_id)
    EditText etType;
    @BindView(R.id.et_person_id)
    EditText etPersonId;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * Matched by index with storageLabels in showPermissionDialog, so both arrays must keep the
     * same length and order.
     */
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private String[] storageLabels = {"-- 储存空间"};
    /**
     * Target file of the current camera capture; kept across activity recreation by
     * onSaveInstanceState so the camera result can still find it.
     */
    private String photoPath;
    private Uri photoUri;
    private String imagePath;
    private AlertDialog permissionDialog;

    /**
     * Shared by three cases: not enough storage for a camera photo, the picker's cancel option,
     * and a canceled camera or album activity.
     */
    private void cancelUpload() {
        ToastHelper.showToast("取消上传");
    }

    /**
     * Receives the RxPermissions answer for the storage request: granted opens the camera/album
     * picker, refused shows the dialog that points to system settings.
     */
    private void onPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            showPhotoOptions();
        } else {
            showPermissionDialog();
        }
    }

    /**
     * Runs on every click from the tvUpload stream; the Unit item carries nothing and the result
     * passes through RxSchedulers.applySchedulers.
     */
    private void requestStoragePermission(Unit ignored) throws Exception {
        new RxPermissions(this)
                .request(permissions)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onPermissionResult);
    }

    private void openAppSettings(DialogInterface dialog, int which) {
        Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        localIntent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(localIntent);
    }

    private void onCameraItemClick(View v) {
        takePhotoWithPermission();
    }

    private void onAlbumItemClick(View v) {
        pickFromGallery();
    }

    /**
     * Output goes to the app's private cache directory. On success, imagePath points at the
     * compressed file and it is previewed in ivPic. On error, imagePath keeps its previous value.
     */
    private void compressImage(String photoPath) {
        String root = getCacheDir().getAbsolutePath();
        Luban.with(this)         //压缩图片入口
                .load(photoPath)          //压缩文件
                .ignoreBy(100)                     //压缩大小
                .setTargetDir(root)                 //输出存储路径
                .setCompressListener(new OnCompressListener() {     //回调方法
                    @Override
                    public void onStart() {
                        Log.i("图片", "onStart:开始鲁班压缩 ");
                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.i("图片", "onEnd:结束鲁班压缩 ，文件大小:" + FileUtils.formatFileSize(file.length()));
                        imagePath = file.getPath();

                        Glide.with(ManualIdentifyActivity.this)
                                .load(imagePath)
                                .asBitmap()
                                .into(ivPic);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("图片", "onError: 鲁班压缩出错");
                    }
                })
                .launch();
    }

    private void pickFromGallery() {
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 10001);
    }

    private void takePhotoWithPermission() {
        // CAMERA is requested separately from the storage permission asked for in
        // requestStoragePermission; the capture only starts after this grant.
        PermissionHelper.getInstance().requestPermissions(this,
                new String[]{Manifest.permission.CAMERA},
                new PermissionCallbackAdapter() {
                    @Override
                    public void onGranted(String... permission) {
                        //处理结果
                        super.onGranted(permission);
                        // When there is not enough external storage, no file is created and the
                        // user is told the upload was canceled.
                        if (FileUtils.hasEnoughExternalStorage()) {
                            String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
                            // Named by the current millisecond count plus .jpg, so each capture
                            // gets its own file.
                            File fileCacheDir = new File(root, System.currentTimeMillis() + ".jpg");
                            photoPath = fileCacheDir.getAbsolutePath();
                            // The camera app writes to photoUri, while photoPath keeps the plain
                            // path that compressImage reads after request 10000 returns.
                            photoUri = FileUtils.getUriForFile(fileCacheDir);
                            Intent cameraintent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            cameraintent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                            startActivityForResult(cameraintent, 10000);
                        } else {
                            cancelUpload();
                        }
                    }

                    @Override
                    public void onRationale(String... permission) {
                        super.onRationale(permission);
                    }

                    @Override
                    public void onDenied(String... permission) {
                    }

                    @Override
                    public void onNeverAskAgain(String... permission) {
                    }
                });
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        // Returns the injected field, so it is null unless initInjector ran first.
        return presenter;
    }

    /**
     * Keeps the upload value and the shown text in step; the submit check reads etType's text
     * while the upload reads selectedType.
     */
    public void setSelectedType(CardType.TypeBean selectedType) {
        this.selectedType = selectedType;
        etType.setText(selectedType.getCardName());
    }

    public void showPermissionDialog() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                sb.append(storageLabels[i]).append("\n");
            }
        }

        // An earlier dialog still on screen is dismissed before a new one is built, so repeated
        // refusals never stack dialogs.
        if (permissionDialog != null) {
            if (permissionDialog.isShowing()) {
                permissionDialog.dismiss();
            }
        }
        permissionDialog = null;

        permissionDialog = new AlertDialog.Builder(this)
                .setTitle("权限申请")
                .setMessage("在设置-应用-" + getString(R.string.app_name) + "-权限 中开启以下权限，以保证正常使用 \n\n" + sb.toString())
                .setPositiveButton("去设置", (dialog, which) -> ManualIdentifyActivity.this.openAppSettings(dialog, which))
                .setNegativeButton("取消", null)
                .create();
        permissionDialog.setCanceledOnTouchOutside(false);
        permissionDialog.setCancelable(false);  //点击其他区域取消不了。按返回键也没用
        permissionDialog.show();
    }

    @Override
    public void showCardResult(BaseBean bean) {
        hideProgress();
        if (bean.errorCode == 200) {
            hideProgress();

            Bundle bundle = new Bundle();
            bundle.putInt("whereFrom", 57);
            AppUtils.startActivityWithBundle(this, CompanyIdentifyResultActivity.class, bundle);
        } else {
            // Any other code keeps the user on this screen with the entered data intact, so the
            // next tap submits again.
            ToastHelper.showToast(bean.error);
        }
    }

    /**
     * Builds the camera/album chooser for ivPic; camera goes through the CAMERA permission, album
     * straight to the picker, and cancel shows the cancel toast.
     */
    public void showPhotoOptions() {
        new PhotoPicker(this, ivPic)
                .setCameraListener(this::onCameraItemClick)
                .setAlbumListener(this::onAlbumItemClick)
                .setOnCancelListener(this::cancelUpload);
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_manual_identify;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Inflated once and reused: showCardType writes into infoText, and every hint tap wraps
        // the same view in a new EasyPopup.
        popupView = LayoutInflater.from(this).inflate(R.layout.popup_card, null);
        infoText = popupView.findViewById(R.id.info_text);
        ivHint.setOnClickListener(v -> {
            popup = new EasyPopup(this)
                    .setContentView(popupView)
                    .setWidth(AppUtils.dp2px(300))
                    .setFocusAndOutsideEnable(true)
                    .createPopup();
            popup.showAsDropDown(llHint, AppUtils.dp2px(10), 0, 0);
        });
        btnNext.setOnClickListener(v -> {
            String name = etPersonalName.getText().toString();
            String type = etType.getText().toString();
            String id = etPersonId.getText().toString();
            // Checks run in screen order and stop at the first failure, so only one toast shows
            // per tap.
            if (StringUtils.isEmpty(name)) {
                ToastHelper.showToast("请填写姓名");
                return;
            }
            // The type is checked through etType's text, not selectedType, so the preselected
            // first type alone does not pass.
            if (StringUtils.isEmpty(type)) {
                ToastHelper.showToast("请选择证件类型");
                return;
            }
            if (StringUtils.isEmpty(id)) {
                ToastHelper.showToast("请填写证件号码");
                return;
            }
            if (StringUtils.isEmpty(imagePath)) {
                ToastHelper.showToast("请上传认证人手持证件照片");
                return;
            }
            showProgress("正在上传...");
            // Card id and card name both come from selectedType; the typed number and the
            // compressed file at imagePath complete the request.
            presenter.uploadCardVerify(selectedType.getCardId(), name, id, selectedType.getCardName(), new File(imagePath));
        });

        etType.setOnClickListener(v -> {
            if (cardType == null) {
                return;
            }
            IDTypeSelectFragment.newInstance(cardType)
                    .show(getSupportFragmentManager(), "IDTypeSelectFragment");
        });

        com.jakewharton.rxbinding3.view.RxView.clicks(tvUpload)
                .subscribe(this::requestStoragePermission);
        presenter.loadCardInfo();

        ((App) getApplication()).addActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10001 is the album pick: its data Uri is turned into a file path before
        // compression; a null intent is ignored.
        if (resultCode == RESULT_OK && requestCode == 10001) {
            if (data == null) {
                return;
            }
            String picPath = FileUtils.getRealPathFromUri(data.getData());
            compressImage(picPath);

        } else if (resultCode == RESULT_OK && requestCode == 10000) {
            // Request 10000 is the camera: the photo is already at photoPath, so no intent data is
            // read.
            compressImage(photoPath);

        } else if (resultCode == RESULT_CANCELED) {
            // A canceled result from any request shows the cancel toast; results neither OK nor
            // canceled are ignored.
            cancelUpload();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only photoPath is saved; it is the one value onActivityResult needs after the camera
        // returns to a recreated activity.
        outState.putString("photoPath", photoPath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        photoPath = savedInstanceState.getString("photoPath");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((App) getApplication()).removeActivity(this);
    }

    @Override
    public void showCardType(CardType cardType) {
        this.cardType = cardType;
        infoText.setText(cardType.getInfo());
        // An empty list leaves selectedType unchanged; otherwise the first entry becomes the
        // upload default, though etType's text is not filled here.
        if(ListUtils.isNotEmpty(cardType.getType())){
            selectedType = cardType.getType().get(0);
        }
    }

    @Override
    public void showMsg(String msg) {
        // Also hides any upload progress, so a message from the presenter ends the waiting state.
        super.showMsg(msg);
        hideProgress();
    }
}
