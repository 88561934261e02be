/*
 * Draws the image view into an offscreen bitmap, erases the four corner areas that lie outside
 * quarter circles of radius cornerRadius, then copies the bitmap onto the real canvas. The radius
 * comes from the first styleable attribute, in pixels, with a default of 5, and setRadius can
 * replace it.
 */
package com.seldelin.wlyt.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.seldelin.wlyt.R;

public class RoundRectImageView extends AppCompatImageView {
    private Paint clipPaint;
    private Paint bitmapPaint;
    //圆角半径
    private int cornerRadius = 5;

    public RoundRectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public RoundRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RoundRectImageView(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * Each corner is its own contour: two straight edges meeting at the view corner, closed by an
     * arc of the circle inside a 2r by 2r square, so the filled area is the sliver outside the
     * rounded edge; with r = 10, the top-left contour runs from (0,10) to (0,0) to (10,0) and arcs
     * back to (0,10).
     */
    private void clipRoundRect(Canvas canvas) {
        Path path = new Path();
        //左上角
        path.moveTo(0f, cornerRadius);
        path.lineTo(0f, 0f);
        path.lineTo(cornerRadius, 0f);
        path.arcTo(new RectF(0f, 0f, cornerRadius * 2, cornerRadius * 2), -90f, -90f);

        //左下角
        path.moveTo(0f, getHeight() - cornerRadius);
        path.lineTo(0f, getHeight());
        path.lineTo(cornerRadius, getHeight());
        path.arcTo(new RectF(0f, getHeight() - cornerRadius * 2,
                cornerRadius * 2, getHeight()), 90f, 90f);

        //右下角
        path.moveTo(getWidth() - cornerRadius, getHeight());
        path.lineTo(getWidth(), getHeight());
        path.lineTo(getWidth(), getHeight() - cornerRadius);
        path.arcTo(new RectF(getWidth() - cornerRadius * 2,
                getHeight() - cornerRadius * 2, getWidth(), getHeight()), 0f, 90f);

        //右上角
        path.moveTo(getWidth(), cornerRadius);
        path.lineTo(getWidth(), 0f);
        path.lineTo(getWidth() - cornerRadius, 0f);
        path.arcTo(new RectF(getWidth() - cornerRadius * 2, 0f,
                getWidth(), 0f + cornerRadius * 2), -90f, 90f);

        path.close();
        // DST_OUT clears destination pixels wherever the paint covers, so these corner slivers
        // become transparent in the offscreen bitmap.
        canvas.drawPath(path, clipPaint);
    }

    private void init(Context context, AttributeSet attrs) {
        if(attrs != null){
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundRectImageView);
            cornerRadius = typedArray.getDimensionPixelSize(0, cornerRadius);
        }
        //抠图的画笔
        clipPaint = new Paint();
        clipPaint.setColor(Color.WHITE);
        clipPaint.setAntiAlias(true);
        clipPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        //把抠好的图画到canvas中
        bitmapPaint = new Paint();
        bitmapPaint.setXfermode(null);
    }

    @Override
    public void draw(Canvas canvas) {
        // Bitmap.createBitmap rejects a zero width or height, so drawing relies on the view
        // already having a nonzero size; a new bitmap is made and recycled on every draw.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        super.draw(c);
        //抠圆角
        clipRoundRect(c);
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        bitmap.recycle();
    }

    /**
     * Only stores the value; the corners change the next time the view is drawn.
     */
    public void setRadius(int radius) {
        this.cornerRadius = radius;
    }
}
