/*
 * Shows a full-screen, non-dismissable prompt with rich-text release notes, then on request
 * downloads the APK and hands it to the installer. The cancel and update buttons, the OkHttp
 * callback and the final install step all talk through one Handler. They send it message codes,
 * and handleMessage turns each code into UI changes, starting the download, finishing with an
 * error or launching installation. Every exit path posts an Update event on RxBus before
 * finishing: Update(0) for cancel or failure, Update(1) after install.
 */
package com.seldelin.wlyt.mvp.ui.user;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.Version;
import com.seldelin.wlyt.mvp.bean.event.Update;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.util.FileUtils;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.util.UserSession;
import com.zzhoujay.richtext.RichText;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UpdateActivity extends BaseActivity {

    /**
     * Message codes are read in handleMessage; START_DOWNLOAD carries 0, progress an int percent,
     * success the File, error the exception message.
     */
    public static final int START_DOWNLOAD = 0;
    public static final int DOWNLOAD_PROGRESS = 1;
    public static final int DOWNLOAD_SUCCESS = 2;
    public static final int DOWNLOAD_ERROR = 3;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.btn_update)
    TextView btnUpdate;
    @BindView(R.id.opt_layout)
    LinearLayout optLayout;
    @BindView(R.id.updateInfo)
    TextView updateInfo;

    private Version version;
    private Handler handler;

    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        // Android requires requestWindowFeature before the content view is set. Disabling
        // finish-on-touch-outside plus the empty onBackPressed means only the buttons or the
        // download outcome can close this screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setFinishOnTouchOutside(false);
        return R.layout.activity_update;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The caller must supply a Serializable "version" extra; its content is rendered as rich
        // text and its path and version code drive the download.
        version = (Version) getIntent().getSerializableExtra("version");
        RichText.from(version.getContent()).into(tvContent);

        btnCancel.setOnClickListener(v -> {
            RxBus.getInstance().post(new Update(0));
            finish();
        });

        // Routing through the handler rather than calling startDownload directly makes the first
        // send happen on the UI thread, which creates the Handler there.
        btnUpdate.setOnClickListener(v -> {
            sendMessageToHandler(START_DOWNLOAD, 0);
        });
    }

    private void startDownload() {
        Request request = new Request.Builder().url(version.getPath()).build();

        OkHttpClient client = new OkHttpClient();
        // enqueue runs the callbacks on an OkHttp background thread, so progress and results are
        // only posted as messages, never applied to views here.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendMessageToHandler(DOWNLOAD_ERROR, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buff = new byte[2048];
                long sum = 0;
                FileOutputStream fos = null;

                try {
                    is = response.body().byteStream();
                    long total = response.body().contentLength();
                    // The file is named after the version code under the app's "apk" external
                    // folder, and any earlier copy is deleted first so the download starts from an
                    // empty file.
                    File file = new File(getExternalFilesDir("apk").getAbsolutePath(), version.getVersionCode() + ".apk");
                    FileUtils.deleteFile(file);
                    file.createNewFile();
                    fos = new FileOutputStream(file);
                    // Reads 2048-byte chunks until end of stream, stopping early if the activity
                    // is destroyed.
                    while (!UpdateActivity.this.isDestroyed()) {
                        int length = is.read(buff);
                        if (length == -1) break;
                        fos.write(buff, 0, length);
                        sum += length;
                        // Percent comes from bytes so far over the reported content length: 1024
                        // of 4096 bytes gives 0.25 × 100 = 25, shown as "下载中...25%".
                        float progress = sum * 1.0f / total * 100;
                        sendMessageToHandler(DOWNLOAD_PROGRESS, (int) progress);
                    }
                    fos.flush();
                    sendMessageToHandler(DOWNLOAD_SUCCESS, file);
                } catch (Exception e) {
                    sendMessageToHandler(DOWNLOAD_ERROR, e.getMessage());
                } finally {
                    if (is != null) is.close();
                    if (fos != null) fos.close();
                }
            }
        });
    }

    private void installApk(String filePath) {
        UserSession.installApk(this, new File(filePath));
        RxBus.getInstance().post(new Update(1));
        finish();
    }

    /**
     * Runs on the looper the Handler was created with; always returns true so the message counts
     * as handled.
     */
    private boolean handleMessage(Message msg) {
        switch (msg.what) {
            case START_DOWNLOAD:
                // Hides the two buttons so the download cannot be started twice or cancelled
                // mid-way, and shows the progress text.
                optLayout.setVisibility(View.GONE);
                updateInfo.setVisibility(View.VISIBLE);
                updateInfo.setText("下载中...0%");
                startDownload();
                break;
            case DOWNLOAD_PROGRESS:
                updateInfo.setText("下载中..." + msg.obj + "%");
                break;
            case DOWNLOAD_ERROR:
                ToastHelper.showToast("下载apk时出错。" + msg.obj);
                RxBus.getInstance().post(new Update(0));
                finish();
                break;
            case DOWNLOAD_SUCCESS:
                // The success message carries the File, whose toString() is its path, which
                // installApk wraps back into a File.
                installApk(msg.obj.toString());
                break;
        }
        return true;
    }

    @Override
    public void onBackPressed() {

    }

    /**
     * The Handler is created lazily with the looper of the first caller, which is the UI thread
     * via the update button. Later sends from the download thread reuse it, so their messages are
     * handled on the UI thread.
     */
    private void sendMessageToHandler(int what, Object obj) {
        if (handler == null) {
            handler = new Handler(msg -> handleMessage(msg));
        }
        handler.sendMessage(Message.obtain(handler, what, obj));
    }

    @Override
    public void initInjector() {

    }
}
