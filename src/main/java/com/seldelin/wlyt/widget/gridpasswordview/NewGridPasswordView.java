/*
 * Draws six equal cells inside a grey outline and puts a black dot in the first n of them, where n
 * comes only from setPassword. The view holds a count and no characters. Its width follows the
 * parent's spec, and its height defaults to 48dp.
 */
package com.seldelin.wlyt.widget.gridpasswordview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Six boxes for a pay password; setPassword(n) fills the first n boxes with a dot. The digits
 * themselves are typed into an EditText next to it and never reach this view.
 */
public class NewGridPasswordView extends View {
    private static final int LENGTH = 6;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int length;

    public NewGridPasswordView(Context context) {
        this(context, null);
    }

    public NewGridPasswordView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewGridPasswordView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(density);
        linePaint.setColor(Color.parseColor("#CCCCCC"));
        dotPaint.setColor(Color.BLACK);
    }

    public void setPassword(int length) {
        // Clamps to 0..6, so setPassword(9) shows six dots and setPassword(-1) shows none.
        // invalidate() then schedules the redraw.
        this.length = Math.max(0, Math.min(length, LENGTH));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // 48dp is only the preferred height. resolveSize lets an exact height from the parent win
        // and caps it under an AT_MOST spec.
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is centred on its path, so everything is inset by half its width to keep the
        // outline inside the view. For example, a width of 600 at density 2 gives half = 1 and
        // cell = 598 / 6 ≈ 99.7.
        float half = linePaint.getStrokeWidth() / 2;
        float cell = (getWidth() - 2 * half) / LENGTH;
        canvas.drawRect(half, half, getWidth() - half, getHeight() - half, linePaint);
        for (int i = 1; i < LENGTH; i++) {
            canvas.drawLine(half + i * cell, 0, half + i * cell, getHeight(), linePaint);
        }
        // Each dot is centred in its cell, at half the height, with a radius of one eighth of the
        // smaller of cell width and view height.
        float radius = Math.min(cell, getHeight()) / 8;
        for (int i = 0; i < length; i++) {
            canvas.drawCircle(half + (i + 0.5f) * cell, getHeight() / 2f, radius, dotPaint);
        }
    }
}
