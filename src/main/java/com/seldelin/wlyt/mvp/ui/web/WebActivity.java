/*
 * Hosts a web page in a WebView under a title bar and connects the page's JavaScript, through an
 * "appPlat" bridge object, to native features: picking a contact, choosing or taking a photo that
 * is sent back as Base64, saving a long-pressed image to the public Pictures folder, showing a
 * hint link in the title bar and fetching an auth code. initViews sets up the title bar, then the
 * WebView and bridge listeners, then the auth presenter and a bus subscription that re-requests
 * the auth code. Native results return through onActivityResult by request code and reach the page
 * as javascript: URLs or bridge callbacks. Fields such as photoPath and imageUrl carry state from
 * the step that starts an action to the callback that finishes it.
 */
package com.seldelin.wlyt.mvp.ui.web;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.leo.magic.screen.ScreenAspect;

import com.bumptech.glide.Glide;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.presenter.AuthCodePresenter;
import com.seldelin.wlyt.mvp.view.AuthCodeView;
import com.seldelin.wlyt.common.hybrid.AndroidForJs;
import com.seldelin.wlyt.common.hybrid.HybridChromeClient;
import com.seldelin.wlyt.injection.ApiClient;
import com.seldelin.wlyt.mvp.bean.AuthCode;
import com.seldelin.wlyt.mvp.bean.event.LogouInForWeb;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.popup.PhotoPicker;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.util.FileUtils;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.util.permission.PermissionHelper;
import com.seldelin.wlyt.util.permission.callback.PermissionCallbackAdapter;
import com.seldelin.wlyt.widget.TitleBarView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.io.File;

public class WebActivity extends BaseActivity implements AuthCodeView {
    /**
     * Built once by ajc$preClinit in the static initializer and reused on every onResume to create
     * the join point passed to the screen aspect.
     */
    private static JoinPoint.StaticPart onResumeJoinPoint;
    /**
     * Request code for the contact picker; onActivityResult also uses it so that a cancelled
     * contact pick does not show the upload-cancelled toast.
     */
    private final int contactRequestCode = 0x9C;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.titleBar)
    TitleBarView titleBarView;
    @BindView(R.id.webview)
    WebView webView;
    AuthCodePresenter authPresenter;
    String url;
    /**
     * Image address chosen for saving; set either by the page through showContextMenuFor or from
     * the WebView hit test, and cleared by downloadImage once read.
     */
    String imageUrl;
    /**
     * Title from the launching intent; when non-empty it overrides the page's own title in
     * onPageFinished.
     */
    private String title;
    private PhotoPicker photoMenu;
    private HybridChromeClient chromeClient;
    /**
     * Absolute path of the file the camera is asked to write; read back when request code 10000
     * returns.
     */
    private String photoPath;
    private String filePath;

    private AndroidForJs jsBridge;
    private String hintText;

    static {
        ajc$preClinit();
    }

    @Override
    public void initInjector() {

    }

    /**
     * Shared outcome for a null file path, a dismissed photo picker and any cancelled result other
     * than the contact pick.
     */
    private void cancelUpload() {
        ToastHelper.showToast("取消上传");
    }

    /**
     * A null path ends the upload with a toast instead of emitting; otherwise the path is turned
     * into a Uri by FileUtils.getFileUri and handed to the consumer.
     */
    private void loadUriAsync(String filePath, Consumer<Uri> consumer) {
        if (filePath == null) {
            cancelUpload();
            return;
        }
        Observable.just(filePath)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(FileUtils::getFileUri)
                .subscribe(consumer);
    }

    /**
     * 通知系统去扫描媒体
     *
     * @param fullPath 要扫描的路径
     */
    private void scanMediaFile(String fullPath) {
        // Broadcasting the scan request lets media apps index the newly copied image without a
        // device rescan.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(new File(fullPath)));
        sendBroadcast(intent);
    }

    private void initTitleBar() {
        title = getIntent().getStringExtra("title");
        // The right-text click starts as a no-op; the bridge's openUrl callback later replaces it
        // with a link to a new page.
        titleBarView.setOnLeftBtnClickListener(this::onCloseClicked);
        titleBarView.setOnRightTextClickListener(v -> {
        });
    }

    /**
     * 初始化WebView
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        final WebSettings settings = this.webView.getSettings();
        // JavaScript must be on for the appPlat bridge and the javascript: calls made elsewhere in
        // this activity to work.
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setGeolocationEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some HTTP subresources; the constant
            // exists only from Lollipop, hence the version check.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        jsBridge = new AndroidForJs(this, webView);
        webView.addJavascriptInterface(jsBridge, "appPlat");
        jsBridge.setOnGetPhoneContactListener(this::requestContactsAsync);
        jsBridge.setOnShowHintDialogListener(new AndroidForJs.OnShowHintDialogListener() {
            @Override
            public void showHintDialog(String hint) {
                // Bridge callbacks do not arrive on the main thread, so the hint is stored here
                // and the title bar is changed inside post.
                hintText = hint;
                titleBarView.post(new Runnable() {
                    @Override
                    public void run() {
                        titleBarView.setTitleRightStr(hint);
                        titleBarView.setRightTextVisibility(View.VISIBLE);
                    }
                });
            }

            private void openWebPage(String url, View v) {
                AppUtils.startWebActivity(WebActivity.this, WebActivity.class, url);
            }

            // Each call replaces the previous listener, so the last URL sent by the page wins; a
            // click opens it in a new WebActivity rather than in this WebView.
            private void bindRightTextClick(String url) {
                titleBarView.setOnRightTextClickListener(v -> openWebPage(url, v));
            }

            @Override
            public void openUrl(String url) {
                titleBarView.post(() -> bindRightTextClick(url));
            }
        });
        jsBridge.setmOnSelectPhotoListener(new AndroidForJs.OnSelectPhotoListener() {
            @Override
            public void selectPhotoPath() {
                showPhotoMenu();
            }
        });

        this.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The intent title takes precedence; only when it is null or empty does the
                // document's own title appear after each page load.
                if (StringUtils.isNotEmpty(title)) {
                    titleBarView.setTitleText(title);
                    return;
                }
                titleBarView.setTitleText(view.getTitle());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.indexOf("tel:") == 0) {
                    Uri uri = Uri.parse(url.replace("/", ""));
                    Intent it = new Intent(Intent.ACTION_VIEW);
                    it.setData(uri);
                    startActivity(it);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Delegating to the base class keeps WebViewClient's default behaviour, which
                // cancels loads that hit a certificate error.
                super.onReceivedSslError(view, handler, error);
            }
        });
        // Kept in a field so onActivityResult can give it first chance at results it started, such
        // as file chooser requests.
        chromeClient = new HybridChromeClient(this);
        this.webView.setWebChromeClient(chromeClient);

        url = this.getIntent().getStringExtra("url");
        // With a missing or empty "url" extra nothing is loaded and the WebView stays blank.
        if (!TextUtils.isEmpty(url)) {
            this.webView.loadUrl(url);
        }

        setPageTitle(title);

        // Registering is what lets showContextMenu and long presses reach onCreateContextMenu
        // below.
        registerForContextMenu(webView);
        jsBridge.setOnShowContextMeanDialogListener(this::showContextMenuFor);
        jsBridge.setOnGetAuthCodeListener(this::requestAuthCode);
    }

    private void onCloseClicked(View v) {
        // Gives the page a chance to run its closeWindow handler before navigation; back then
        // either steps back in history or finishes the activity.
        webView.loadUrl("javascript:closeWindow()");
        onBackPressed();
    }

    /**
     * Runs on the main thread for each LogouInForWeb event from the bus; the progress indicator is
     * hidden and a fresh auth code is requested, which ends in showAuthCode.
     */
    private void onLogout(LogouInForWeb e) throws Exception {
        hideProgress();
        if (e != null) {
            authPresenter.loadAuthCode();
        }
    }

    private void requestContacts() {
        requestContactPermission();
    }

    private void requestContactsAsync() {
        // The bridge calls this off the main thread, so the permission request is moved onto the
        // UI thread.
        runOnUiThread(this::requestContacts);
    }

    private void showContextMenuFor(String imgUrl) {
        // The URL must be stored before the menu opens, because the menu's click handler reads
        // imageUrl and falls back to the hit test only when it is empty.
        imageUrl = imgUrl;
        webView.showContextMenu();
    }

    /**
     * Creates the static join point describing onResume that onResume passes to ScreenAspect.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("WebActivity.java", WebActivity.class);
        onResumeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onResume", "com.seldelin.wlyt.mvp.ui.web.WebActivity", "", "", "", "void"), 364);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // initTitleBar runs first because initWebView calls setPageTitle, which reads the title
        // bar view.
        initTitleBar();
        //初始化WebView
        initWebView();

        (this.authPresenter = new AuthCodePresenter(ApiClient.getInstance().getApiService())).attachView(this);

        // Keeping the Disposable in mCompositeSubscription ties this bus subscription to that
        // collection instead of leaving it unreferenced.
        Disposable disposable = RxBus.getInstance().toObservable(LogouInForWeb.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLogout);
        mCompositeSubscription.add(disposable);
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        // No base-class presenter is used; the auth presenter is created and attached by hand in
        // initViews.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_web;
    }

    public void setPageTitle(String title) {
        if (StringUtils.isNotEmpty(title)) {
            return;
        }
        titleBarView.setTitleText(title);
    }

    public void showPhotoMenu() {
        // The picker is kept in photoMenu so requestCameraPermission can dismiss it; cancelling it
        // goes through cancelUpload.
        photoMenu = new PhotoPicker(this, this.webView)
                .setCameraListener(this::onCapturePhotoClick)
                .setAlbumListener(this::onPickPhotoClick)
                .setOnCancelListener(this::cancelUpload);
    }

    private void requestAuthCode() {
        authPresenter.loadAuthCode();
    }

    /**
     * Gallery and camera results share one path: the file behind the Uri is encoded to Base64 and
     * returned to the page.
     */
    private void handleSelectedImage(Uri uri) throws Exception {
        saveImageFromUri(uri);
    }

    private void handleCapturedImage(Uri uri) throws Exception {
        saveImageFromUri(uri);
    }

    private void onPickPhotoClick(View v) {
        pickPhotoFromGallery();
    }

    private void onCapturePhotoClick(View v) {
        requestCameraPermission();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results the chrome client recognises are consumed there and skip every branch below.
        if (chromeClient != null && chromeClient.onActivityResult(requestCode, resultCode, data)) {
            return;
        }

        // Payment results are reported whatever the result code; with no data payResult stays -1,
        // and both page callbacks receive the same value.
        if (requestCode == 10011) {
            int payResult = -1;
            if (data != null) {
                payResult = data.getIntExtra("payResult", -1);
            }
            webView.loadUrl("javascript:mhx.payCallback(" + payResult + ")");
            webView.loadUrl("javascript:getPayResult(" + payResult + ")");
            return;
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 10001) {
            //从相册选择
            if (data == null) return;
            // The gallery Uri is resolved to a real file path first; a null path ends in
            // cancelUpload inside loadUriAsync.
            loadUriAsync(FileUtils.getRealPathFromUri(data.getData()), this::handleSelectedImage);

        } else if (resultCode == Activity.RESULT_OK && requestCode == 10000) {
            //从相机拍摄
            loadUriAsync(photoPath, this::handleCapturedImage);
        } else if (requestCode == 2000) {
            // Login request 2000 notifies the bridge only when the result code is 2001; any other
            // code for that request is ignored, including cancellation.
            if (resultCode == 2001) {
                jsBridge.loginCallBack();
            }
        } else if (resultCode == Activity.RESULT_CANCELED && requestCode != contactRequestCode) {
            // A cancelled result for any request not matched above, except the contact pick, is
            // treated as an abandoned upload.
            cancelUpload();
        }
    }

    // 从相册选取图片
    private void pickPhotoFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 10001);
    }

    private void requestContactPermission() {
        PermissionHelper.getInstance()
                .requestPermissions(this, new String[]{
                        Manifest.permission.READ_CONTACTS
                }, new PermissionCallbackAdapter() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The contact picker is launched in onStart, before any grant or denial
                        // callback, and its result comes back with contactRequestCode.
                        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                        startActivityForResult(intent, contactRequestCode);
                    }

                    @Override
                    public void onDenied(String... permission) {
                        super.onDenied(permission);
                        // Denial only shows a toast; the picker started in onStart is not
                        // cancelled.
                        Toast.makeText(WebActivity.this, "您拒绝了相关权限，使用该功能需重新在设置中打开相关权限。", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onGranted(String... permission) {
                    }

                    @Override
                    public void onNeverAskAgain(String... permission) {
                    }
                });
    }

    /**
     * 请求相机权限
     */
    private void requestCameraPermission() {
        // The photo menu closes before the permission request so it does not remain over the
        // camera screen.
        photoMenu.dismiss();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PermissionHelper.getInstance()
                        .requestPermissions(WebActivity.this, new String[]{
                                Manifest.permission.CAMERA
                        }, new PermissionCallbackAdapter() {
                            @Override
                            public void onStart() {
                                super.onStart();

                                // When external storage is short, nothing is launched and no
                                // message is shown.
                                if (FileUtils.hasEnoughExternalStorage()) {
                                    String extDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
                                    // Files are named by the current time in milliseconds, for
                                    // example "<millis>.jpg", and photoPath records the full path
                                    // for the request-10000 result.
                                    File file = new File(extDir, System.currentTimeMillis() + ".jpg");
                                    photoPath = file.getAbsolutePath();
                                    Uri imageUri = Uri.fromFile(file);
                                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                                    startActivityForResult(takePictureIntent, 10000);
                                }
                            }

                            @Override
                            public void onDenied(String... permission) {
                                super.onDenied(permission);
                                Toast.makeText(WebActivity.this, "您拒绝了相关权限，使用该功能需重新在设置中打开相关权限。", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onGranted(String... permission) {
                            }

                            @Override
                            public void onNeverAskAgain(String... permission) {
                            }
                        });
            }
        });

    }

    private void saveImageFromUri(Uri uri) {
        // The Uri's path is used directly as a file path, so this relies on a file-scheme Uri;
        // filePath keeps the last uploaded path.
        File file = new File(uri.getPath());
        filePath = file.getPath();
        String imgBase64 = CommonUtils.fileToBase64(file);
        jsBridge.getPicCallback(imgBase64);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView's history first and only leaves the activity once no
        // earlier page remains.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);

        menu.setHeaderTitle("提示");
        menu.add(0, 1, 0, "保存图片")
                .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // When the page did not supply a URL, the hit test is used, but only for
                        // plain images or images inside links; other hit types leave imageUrl
                        // empty.
                        if (StringUtils.isEmpty(imageUrl)) {
                            WebView.HitTestResult hitTestResult = WebActivity.this.webView.getHitTestResult();
                            if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                                imageUrl = hitTestResult.getExtra();
                            }
                        }
                        // The download blocks, so it runs on the io scheduler, while the copy,
                        // media scan and toast run on the main thread; errors reach an empty
                        // onError, so a failed download shows nothing.
                        Observable.create(WebActivity.this::downloadImage)
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<File>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(File file) {

                                        // The Glide cache file is copied to the public Pictures
                                        // folder under a new millisecond-based ".png" name, so
                                        // saving the same image twice gives two files.
                                        String extDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
                                        File saveFile = new File(extDir, System.currentTimeMillis() + ".png");
                                        FileUtils.copyFile(file, saveFile);
                                        scanMediaFile(saveFile.getAbsolutePath());
                                        ToastHelper.showToast("保存成功");
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                        // Returning false leaves the click unconsumed, so the menu's normal item
                        // handling still runs.
                        return false;
                    }
                });
    }

    // Downloads the selected image through Glide and emits the cached file.
    private void downloadImage(ObservableEmitter<File> emitter) throws Exception {
        // Reading and clearing imageUrl in one step means the next menu starts empty unless the
        // page or hit test supplies a new address.
        String url = imageUrl;
        imageUrl = null;
        // get() waits until Glide has downloaded the file, which is why this runs on a background
        // scheduler.
        emitter.onNext(Glide.with(WebActivity.this).load(url).downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE).get());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    // The screen aspect's advice runs before the activity resumes.
    @Override
    protected void onResume() {
        try {
            // The aspect's before advice runs ahead of super.onResume; anything either throws is
            // rethrown unchanged through rethrow.
            JoinPoint joinPoint = Factory.makeJP(onResumeJoinPoint, this, this);
            ScreenAspect.aspectOf().before(joinPoint);
            super.onResume();
        } catch (Throwable throwable) {
            // rethrow never returns normally; the throw keyword only satisfies the compiler that
            // this branch ends.
            throw rethrow(throwable);
        }
    }

    @Override
    public void showAuthCode(AuthCode code) {
        // The code is inserted between single quotes, and the page callback runs only if
        // window.getAuthCodeCallback exists, so pages without it ignore the result.
        webView.loadUrl("javascript:if(window.getAuthCodeCallback){window.getAuthCodeCallback('" + code.getAuthCode() + "');}");
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to a type parameter is unchecked, so any Throwable, checked or not, propagates
        // as is without being declared or wrapped.
        throw (T) thrown;
    }
}
