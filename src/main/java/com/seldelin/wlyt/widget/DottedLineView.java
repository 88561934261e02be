/*
 * Draws a horizontal dashed line across the full view width, using a paint whose color comes from
 * a resource and whose stroke width is the view's height. Each of the three constructors sets up
 * the same paint, and onDraw repeats dash-then-gap segments from the left edge.
 */
package com.seldelin.wlyt.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.util.AppUtils;

public class DottedLineView extends View {
    // 虚线样式参数（单位与屏幕密度适配）
    private int dashLength = AppUtils.dp2px(3);  // 虚线段长度（dp）
    private int gapLength = AppUtils.dp2px(2);   // 虚线间隙长度（dp）
    private Paint paint;

    public DottedLineView(Context context) {
        super(context);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getResources().getColor(R.color.color_edit_line));  // 虚线颜色
    }

    public DottedLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getResources().getColor(R.color.color_edit_line));  // 虚线颜色

    }

    public DottedLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getResources().getColor(R.color.color_edit_line));  // 虚线颜色

    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();  // 整个View的宽度
        // Set at draw time, so a height change takes effect on the next draw with no extra setup.
        paint.setStrokeWidth(getHeight());  // 画笔宽度取View的高度，即虚线的厚度

        // 水平方向绘制虚线（y轴保持0）
        for (int x = 0; x < width; x += dashLength + gapLength) {
            float startX = x;
            float endX = x + dashLength;
            if (endX > width) {
                endX = width;  // 避免超出范围
            }
            canvas.drawLine(startX, 0, endX, 0, paint);  // 绘制单个虚线段
        }
    }
}
