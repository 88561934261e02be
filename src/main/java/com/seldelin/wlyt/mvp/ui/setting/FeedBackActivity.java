/*
 * Feedback screen where the user attaches images, shown in a three-column grid, from the camera or
 * the gallery. A tap on the grid's add cell opens a PhotoPicker. The camera choice asks for camera
 * permission and captures into a new file in the public Pictures folder under request 10000. The
 * gallery choice starts a pick under request 10001. onActivityResult resolves a file path and
 * hands it to compressImage, which compresses it off the main thread and turns the result into a
 * Uri. uploadImage then adds that path to the grid. Cancels, stream errors and a null path all end
 * in the same cancel toast.
 */
package com.seldelin.wlyt.mvp.ui.setting;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.ui.adapter.EditPublishAdapter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.popup.PhotoPicker;
import com.seldelin.wlyt.util.ImageCompressUtils;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.util.FileUtils;
import com.seldelin.wlyt.util.permission.PermissionHelper;
import com.seldelin.wlyt.util.permission.callback.PermissionCallbackAdapter;
import com.seldelin.wlyt.widget.TitleBarView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedBackActivity extends BaseActivity implements EditPublishAdapter.OnAddClickListener{
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.et_text)
    EditText etText;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_login)
    Button btnLogin;
    /**
     * Created with this activity as its add listener, which is how onAddClick is reached.
     */
    private EditPublishAdapter imageAdapter;
    /**
     * Path of the image most recently added to the grid, taken from the compressed file's Uri.
     */
    private String filePath;
    /**
     * Output Uri handed to the camera intent. It points to the same file as photoPath.
     */
    private Uri imageUri;
    /**
     * Plain path of the pending camera photo. Request 10000 reads the result from here, not from
     * the returned intent.
     */
    private String photoPath;
    private List<String> imagePaths=new ArrayList<>();


    @Nullable
    @Override
    public Presenter createPresenter() {
        // There is no presenter, and initInjector does nothing, so no injection runs for this
        // screen.
        return null;
    }

    @Override
    public void initInjector() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        imageAdapter = new EditPublishAdapter(this);
        recyclerView.setAdapter(imageAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10001 is the gallery pick. The returned content Uri is turned into a file path
        // before compression.
        if (resultCode == RESULT_OK && requestCode == 10001) {
            // A successful result with no intent is dropped without the cancel toast.
            if (data == null) return;
            String filePath = FileUtils.getRealPathFromUri(data.getData());
            compressImage(filePath, this::onPickedUri);

        } else if (resultCode == RESULT_OK && requestCode == 10000) {
            // Request 10000 is the camera capture. The image was written to photoPath, which was
            // set in requestCamera.
            compressImage(photoPath, this::onCapturedUri);
        } else if (resultCode == RESULT_CANCELED) {
            // A cancelled result from either request shows the cancel toast.
            cancelUpload();
        }
    }

    private void compressImage(String filePath, Consumer<Uri> action) {
        // A null path shows the cancel toast instead of starting the chain.
        if (filePath == null) {
            cancelUpload();
            return;
        }
        // Compression runs on the io scheduler. observeOn comes before getFileUri, so the Uri
        // conversion and the action both run on the main thread. An error in any step goes to
        // cancelUpload.
        Observable.just(filePath)
                .map(path -> ImageCompressUtils.compressAndSave(filePath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(FileUtils::getFileUri)
                .subscribe(action, throwable -> cancelUpload());
    }

    /**
     * Gallery and camera results both end up in uploadImage.
     */
    private void onPickedUri(Uri uri) throws Exception {
        uploadImage(uri);
    }

    private void onCapturedUri(Uri uri) throws Exception {
        uploadImage(uri);
    }

    private void onCameraClick(View view) {
        requestCamera();
    }

    private void onGalleryClick(View view) {
        openGallery();
    }

    /**
     * 从相册获取图片
     */
    private void openGallery() {
        Intent pickIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickIntent, 10001);
    }

    private void requestCamera() {
        // Asks for CAMERA permission. The file and intent are prepared in the callback's onStart.
        PermissionHelper.getInstance().requestPermissions(this, new String[]{Manifest.permission.CAMERA}, new PermissionCallbackAdapter() {
            @Override
            public void onStart() {
                super.onStart();
                // When there is not enough external storage, no file is made and the cancel toast
                // shows.
                if (FileUtils.hasEnoughExternalStorage()) {
                    String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
                    // Named by the current time in milliseconds, so each capture gets its own
                    // file.
                    File photo = new File(dirPath, System.currentTimeMillis() + ".jpg");
                    photoPath = photo.getAbsolutePath();
                    imageUri = FileUtils.getUriForFile(photo);
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // EXTRA_OUTPUT tells the camera to write the full image to imageUri instead of
                    // returning it in the result.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(intent, 10000);
                } else {
                    cancelUpload();
                }
            }

            @Override
            public void onDenied(String... permissions) {
                // A denial only calls super. No toast is shown here.
                super.onDenied(permissions);
            }

            @Override
            public void onNeverAskAgain(String... permissions) {
            }

            @Override
            public void onRationale(String... permissions) {
            }
        });
    }

    @Override
    public void onAddClick() {
        showImagePicker();
    }
    /**
     * Adds the image's path to the grid adapter. A null Uri does nothing. The progress dialog is
     * shown and hidden within this same call.
     */
    public void uploadImage(Uri imageUri) {
        if (imageUri != null) {
            showProgress("正在上传图片");
            // Uses the path part of the Uri as the file path.
            filePath = new File(imageUri.getPath()).getPath();
            ArrayList<String> paths=new ArrayList<>();
            paths.add(filePath);
            imageAdapter.addPhotos(paths);
            hideProgress();
        }
    }
    private void cancelUpload() {
        ToastHelper.showToast("取消上传");
    }
    /**
     * The picker is anchored on rootLayout. Camera and album taps go to requestCamera and
     * openGallery, and cancel goes to the cancel toast.
     */
    public void showImagePicker() {
        new PhotoPicker(this, rootLayout)
                .setCameraListener(this::onCameraClick)
                .setAlbumListener(this::onGalleryClick)
                .setOnCancelListener(FeedBackActivity.this::cancelUpload);
    }
}
