/*
 * Scrolls one line of text leftward by posting a Runnable every 16 ms; each run lowers a
 * horizontal offset by one dp's worth of pixels and redraws. setText resets the offset to NaN, so
 * the first step after layout starts the text at the right edge. startScroll starts the posting,
 * and stopScroll or detaching cancels it. When the text's right end passes the left edge,
 * scrolling stops, active turns false and onFinish runs. startScroll then does nothing until
 * setText supplies new text.
 */
package com.seldelin.wlyt.widget.marqueeview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * One line of text that runs in from the right edge and out at the left, once. When it has
 * left the view the listener is told and the marquee is no longer active; setText starts a new
 * run. Reads android:textSize and android:textColor.
 */
public class MarqueeView extends View {
    /**
     * The TypedArray indexes 0 and 1 below follow the order of this array.
     */
    private static final int[] ATTRS = {android.R.attr.textSize, android.R.attr.textColor};
    private static final long FRAME_MS = 16;
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final float speed;
    private String text;
    /**
     * NaN means the text has not been placed yet; onDraw draws nothing until step sets a real
     * offset.
     */
    private float offset = Float.NaN;
    private boolean active;
    private boolean scrolling;
    private OnMargueeListener listener;
    private final Runnable tick = this::step;

    public interface OnMargueeListener {
        void onFinish();
    }

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        paint.setTextSize(a.getDimension(0,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics())));
        paint.setColor(a.getColor(1, Color.parseColor("#333333")));
        a.recycle();
        // The speed in pixels per frame equals the density, which is one dp every 16 ms, or about
        // 62.5 dp per second.
        speed = getResources().getDisplayMetrics().density;
    }

    public void setText(String text) {
        this.text = text;
        offset = Float.NaN;
        // Null or empty text makes the view inactive and stops any run in progress.
        active = text != null && !text.isEmpty();
        if (!active) {
            stopScroll();
        }
        invalidate();
    }

    public boolean isActive() {
        return active;
    }

    public void setOnMargueeListener(OnMargueeListener listener) {
        this.listener = listener;
    }

    public void startScroll() {
        // The scrolling flag keeps a second startScroll from starting a parallel tick chain, which
        // would double the speed.
        if (active && !scrolling) {
            scrolling = true;
            postDelayed(tick, FRAME_MS);
        }
    }

    public void stopScroll() {
        scrolling = false;
        removeCallbacks(tick);
    }

    private void step() {
        if (!scrolling) {
            return;
        }
        // While the width is still 0 (not laid out yet), the tick keeps reposting without moving
        // the text.
        if (getWidth() > 0) {
            if (Float.isNaN(offset)) {
                offset = getWidth();
            }
            offset -= speed;
            invalidate();
            // Worked example: a width of 300, a text 120 px wide and a speed of 2 give offsets
            // 298, 296, and so on. The run ends once 300 − 2k < −120, which is at frame 211, about
            // 3.4 s.
            if (offset + paint.measureText(text) < 0) {
                active = false;
                stopScroll();
                if (listener != null) {
                    listener.onFinish();
                }
                return;
            }
        }
        postDelayed(tick, FRAME_MS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // The height is one line of the current font plus vertical padding.
        int height = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (text == null || Float.isNaN(offset)) {
            return;
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Centres the glyph box vertically, with ascent being negative. For example, height 40,
        // ascent −30 and descent 8 give (40 − 8 + 30) / 2 = 31.
        float baseline = (getHeight() - fm.descent - fm.ascent) / 2f;
        canvas.drawText(text, offset, baseline, paint);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the tick so no callback stays posted after the view has left its window.
        stopScroll();
    }
}
