/*
 * Image view that can mask its content to a rounded rectangle, or for shape type 2 to one whose
 * corner radius is half the shorter side, and can draw a border ring in fillColor. onLayout builds
 * the two RoundRectShape objects once, resizes them, and makes a full-size fillBitmap when
 * borderWidth is positive. onDraw uses those objects, so no mask or border is drawn before the
 * first layout.
 */
package com.seldelin.wlyt.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.seldelin.wlyt.R;

import java.util.Arrays;

public class ShapeImageView extends AppCompatImageView {

    /**
     * 形状类型
     */
    private int shapeType = 0;

    /**
     * 填充颜色
     */
    private int fillColor = 0x26000000;

    /**
     * 圆角半径
     */
    private float cornerRadius = 0f;

    /**
     * 形状绘制
     */
    private Shape innerShape;
    private Shape outerShape;

    /**
     * 边框宽度
     */
    private float borderWidth = 0f;

    /**
     * 特殊颜色填充图片
     */
    private Bitmap fillBitmap;

    //遮罩画笔
    private Paint maskPaint;
    //填充画笔
    private Paint fillPaint;

    public ShapeImageView(Context context) {
        this(context, null);
    }

    public ShapeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeImageView(Context context, AttributeSet attrs,
                          int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
    }

    /**
     * 读取属性
     *
     * @param attrs
     */
    private void readAttributes(AttributeSet attrs) {

        // A hardware layer lets the DST_IN and DST_OUT modes below combine with this view's own
        // pixels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            this.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ShapeImageView);
            // 读取形状
            shapeType = a.getInt(3, shapeType);
            // 圆角半径
            cornerRadius = a.getDimension(2, cornerRadius);
            // 读取边框宽度
            borderWidth = a.getDimension(1, borderWidth);
            // 读取填充颜色
            fillColor = a.getColor(0, fillColor);
            a.recycle();
        }

        // 设置mask绘制模式
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setFilterBitmap(true);
        maskPaint.setColor(0xFF000000);
        // DST_IN with an opaque paint keeps destination pixels only where the shape is drawn, so
        // everything outside the outer shape becomes transparent.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        // 设置填充画笔
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(fillColor);

    }

    /**
     * 产生一个特定颜色的Bitmap
     *
     * @param w
     * @param h
     * @return
     */
    private Bitmap createFilledBitmap(int w, int h) {
        final Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        final Canvas c = new Canvas(bmp);
        final Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(fillColor);
        c.drawRect(new RectF(0, 0, w, h), p);
        return bmp;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制边框
        if (borderWidth > 0f && innerShape != null && fillBitmap != null) {
            final int sc = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);

            // 绘制一个填充了特定颜色的Bitmap
            canvas.drawBitmap(fillBitmap, 0, 0, fillPaint);

            // 移动位置
            canvas.translate(borderWidth, borderWidth);
            // 绘制形状
            fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            innerShape.draw(canvas, fillPaint);

            fillPaint.setXfermode(null);
            canvas.restoreToCount(sc);

        }

        // 绘制遮罩形状
        if ((shapeType == 1 || shapeType == 2) && outerShape != null) {
            outerShape.draw(canvas, maskPaint);
        }

    }
    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed && shapeType == 2) {
            // Example: a 200 by 120 view gets radius 60.
            cornerRadius = Math.min(getWidth(), getHeight()) / 2f;

        }
        // The shapes are built only on the first layout, so later changes to cornerRadius do not
        // reach them; all eight radii, an x and a y for each corner, get the same value.
        if (outerShape == null) {
            final float[] radii = new float[8];
            // top-left, top-right, bottom-right, bottom-left
            Arrays.fill(radii, cornerRadius);
            outerShape = new RoundRectShape(radii, null, null);
            innerShape = new RoundRectShape(radii, null, null);
        }

        outerShape.resize(getWidth(), getHeight());
        if (borderWidth > 0f) {

            // A new full-size bitmap of fillColor is made on every layout.
            fillBitmap = createFilledBitmap(getWidth(), getHeight());

            // 重置边框
            innerShape.resize(getWidth() - borderWidth * 2f, getHeight() - borderWidth * 2f);
        }


    }

}
