// Stand-in for czxing's scan screen (me.devilsen.czxing, served by no registry): the camera picture with the scan
// box drawn over it, the title and an album entry. Preview frames are decoded with ZXing's core; the first code
// found goes to the scan delegate and the screen closes. A picture picked through the album goes to the album
// delegate.
package me.devilsen.czxing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;

import me.devilsen.czxing.view.ScanActivityDelegate;

public class ScanActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    static final String MASK_COLOR = "maskColor";
    static final String BORDER_COLOR = "borderColor";
    static final String BORDER_SIZE = "borderSize";
    static final String CORNER_COLOR = "cornerColor";
    static final String SCAN_LINE_COLORS = "scanLineColors";
    static final String SCAN_MODE = "scanMode";
    static final String TITLE = "title";
    static final String SHOW_ALBUM = "showAlbum";

    private Camera camera;
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    private volatile boolean decoding;
    private volatile boolean found;
    private int boxSize;
    private int viewWidth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        boxSize = intent.getIntExtra(BORDER_SIZE, (int) (240 * getResources().getDisplayMetrics().density));
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        SurfaceView surfaceView = new SurfaceView(this);
        surfaceView.getHolder().addCallback(this);
        root.addView(surfaceView);
        root.addView(new ScanBoxView(this, intent, boxSize));

        LinearLayout bar = new LinearLayout(this);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        bar.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(this);
        title.setText(intent.getStringExtra(TITLE));
        title.setTextColor(Color.WHITE);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        if (intent.getBooleanExtra(SHOW_ALBUM, false)) {
            TextView album = new TextView(this);
            album.setText("相册");
            album.setTextColor(Color.WHITE);
            album.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            album.setOnClickListener(v -> {
                ScanActivityDelegate.OnClickAlbumDelegate delegate = ScanActivityDelegate.getInstance().getOnClickAlbumDelegate();
                if (delegate != null) {
                    delegate.onClickAlbum(this);
                }
            });
            bar.addView(album);
        }
        root.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        setContentView(root);

        decodeThread = new HandlerThread("scan-decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = Camera.open();
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            Log.w("ScanActivity", "camera not available", e);
            releaseCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        viewWidth = width;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (decoding || found) {
            return;
        }
        decoding = true;
        Camera.Size size = camera.getParameters().getPreviewSize();
        int width = size.width;
        int height = size.height;
        decodeHandler.post(() -> {
            Result result = decode(data, width, height);
            decoding = false;
            if (result != null && !found) {
                found = true;
                runOnUiThread(() -> onFound(result));
            }
        });
    }

    /** In scan mode 1 only the part under the scan box (the middle of the rotated frame) is read. */
    private Result decode(byte[] data, int width, int height) {
        int cropWidth = width;
        int cropHeight = height;
        if (getIntent().getIntExtra(SCAN_MODE, 0) == 1 && viewWidth > 0) {
            int shortSide = Math.min(width, height);
            cropWidth = cropHeight = Math.min(shortSide, boxSize * shortSide / viewWidth);
        }
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height,
                (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight, false);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (NotFoundException e) {
            return null;
        }
    }

    private void onFound(Result result) {
        ScanActivityDelegate.OnScanDelegate delegate = ScanActivityDelegate.getInstance().getScanDelegate();
        if (delegate != null) {
            delegate.onScanResult(this, result.getText(), result.getBarcodeFormat());
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ScanActivityDelegate.OnClickAlbumDelegate delegate = ScanActivityDelegate.getInstance().getOnClickAlbumDelegate();
        if (resultCode == RESULT_OK && data != null && delegate != null) {
            delegate.onSelectData(requestCode, data);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        releaseCamera();
        decodeThread.quit();
        super.onDestroy();
    }

    /** The mask around the scan box, its border and corners, and the scan line across its middle. */
    private static class ScanBoxView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int maskColor;
        private final int borderColor;
        private final int cornerColor;
        private final ArrayList<Integer> lineColors;
        private final int boxSize;

        ScanBoxView(Context context, Intent intent, int boxSize) {
            super(context);
            this.boxSize = boxSize;
            maskColor = intent.getIntExtra(MASK_COLOR, 0x99000000);
            borderColor = intent.getIntExtra(BORDER_COLOR, Color.WHITE);
            cornerColor = intent.getIntExtra(CORNER_COLOR, Color.WHITE);
            ArrayList<Integer> colors = intent.getIntegerArrayListExtra(SCAN_LINE_COLORS);
            lineColors = colors != null && colors.size() > 1 ? colors : null;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth();
            int h = getHeight();
            int left = (w - boxSize) / 2;
            int top = (h - boxSize) / 2;
            int right = left + boxSize;
            int bottom = top + boxSize;
            paint.setShader(null);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(maskColor);
            canvas.drawRect(0, 0, w, top, paint);
            canvas.drawRect(0, bottom, w, h, paint);
            canvas.drawRect(0, top, left, bottom, paint);
            canvas.drawRect(right, top, w, bottom, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2);
            paint.setColor(borderColor);
            canvas.drawRect(left, top, right, bottom, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(cornerColor);
            int length = boxSize / 10;
            int thick = 8;
            canvas.drawRect(left, top, left + length, top + thick, paint);
            canvas.drawRect(left, top, left + thick, top + length, paint);
            canvas.drawRect(right - length, top, right, top + thick, paint);
            canvas.drawRect(right - thick, top, right, top + length, paint);
            canvas.drawRect(left, bottom - thick, left + length, bottom, paint);
            canvas.drawRect(left, bottom - length, left + thick, bottom, paint);
            canvas.drawRect(right - length, bottom - thick, right, bottom, paint);
            canvas.drawRect(right - thick, bottom - length, right, bottom, paint);
            if (lineColors != null) {
                int[] colors = new int[lineColors.size()];
                for (int i = 0; i < colors.length; i++) {
                    colors[i] = lineColors.get(i);
                }
                paint.setShader(new LinearGradient(left, 0, right, 0, colors, null, Shader.TileMode.CLAMP));
                // The scan line stays still across the middle of the box here, whereas czxing's
                // scan box moves its line up and down.
                canvas.drawRect(left + thick, (top + bottom) / 2f - 2, right - thick, (top + bottom) / 2f + 2, paint);
            }
        }
    }
}
