/*
 * Image view that, on each draw, resizes its own layout so that its height keeps the bitmap's
 * aspect ratio at the view's width. onDraw draws nothing when there is no drawable, when the view
 * has zero size, or when the drawable is a nine-patch. It draws drawables that are not bitmaps
 * unchanged. For a bitmap it computes a scale from the recorded width, writes the new width and
 * height into the layout params, and then draws.
 */
package com.seldelin.wlyt.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

/**
 *按图片宽高比例自适应高度的ImageView，.9图不绘制
 */

public class AdaptiveImageView extends androidx.appcompat.widget.AppCompatImageView {

    public AdaptiveImageView(Context context) {
        super(context);
    }

    private int fixedWidth = 0;// 有效显示宽度

    private int fixedHeight = 0;// 有效显示高度

    private float scale = 0;// 图像显示比例

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        this.measure(0, 0);
        // The comparison is on the exact class, so only a plain NinePatchDrawable is skipped here;
        // a subclass falls through to the checks below.
        if (drawable.getClass() == NinePatchDrawable.class) {
            return;
        }
        // A drawable that is not a BitmapDrawable is drawn as it is, without adapting the height.
        if (!(drawable instanceof BitmapDrawable)) {
            super.onDraw(canvas);
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        Bitmap b = bitmap.copy(Bitmap.Config.RGB_565, true);
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        // A bitmap with zero width or height would make the scale meaningless, so the method
        // returns without drawing.
        if (bitmapWidth == 0 || bitmapHeight == 0) {
            return;
        } else {
            // The width is captured only once and reused, so later changes to the view width do
            // not change the scale.
            if (fixedWidth == 0) {
                //首次取控件的实际显示宽度
                fixedWidth = getWidth();
            }
            if (fixedHeight == 0) {
                //首次取控件的实际显示高度
                fixedHeight = getHeight();
            }
            //按显示宽度计算缩放比例
            scale = ((float) fixedWidth) / ((float) bitmapWidth);
            // For example, a view 600 wide and a 1200×800 bitmap give a scale of 0.5 and a height
            // of 400.
            fixedHeight = Math.round(((float) bitmapHeight) * scale);

            ViewGroup.LayoutParams para = this.getLayoutParams();
            para.width = fixedWidth;
            para.height = fixedHeight;
            //设置自适应后的高度
            this.setLayoutParams(para);
            super.onDraw(canvas);
        }
    }

    public AdaptiveImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdaptiveImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
