/*
 * Turns an EditText into one with a clear button: a drawable kept in the right compound-drawable
 * slot while the field is focused and non-empty, and a tap on that area empties the text. Focus
 * changes and text changes both recompute visibility, and clearing the text runs onTextChanged
 * again, which hides the icon.
 */
package com.seldelin.wlyt.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.seldelin.wlyt.R;

public class ClearableEditText extends AppCompatEditText {
    private Drawable clearIcon;

    public ClearableEditText(Context context) {
        super(context);
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        clearIcon = getResources().getDrawable(R.mipmap.clear_icon);
    }

    /**
     * Only the right slot (index 2 of left, top, right, bottom) is replaced; the other three
     * drawables are passed back unchanged. The intrinsic-bounds setter also sizes the icon, which
     * lets onTouchEvent read its width from getBounds.
     */
    private void setClearIconVisible(boolean visible) {
        Drawable[] compoundDrawables = getCompoundDrawables();
        setCompoundDrawablesWithIntrinsicBounds(
                compoundDrawables[0],
                compoundDrawables[1],
                visible ? clearIcon : null,
                compoundDrawables[3]);
    }

    // 当EditText获取或失去焦点时调用
    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);

        // 同时满足以下两个条件才显示清空按钮：
        // 1. 当前EditText获得了焦点（focused为true）
        // 2. 输入框中有文字（length() > 0）
        setClearIconVisible(focused && length() > 0);
    }

    // 当输入框内容变化时调用
    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

        // 再次判断执行显示/隐藏的逻辑，确保状态实时更新
        // 只有同时满足：当前EditText有焦点 + 输入框有文字，才显示清空按钮
        setClearIconVisible(hasFocus() && text.length() > 0);
    }

    // 处理点击事件
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 当用户抬起手指（ACTION_UP）时，判断是否触摸在清空按钮上
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Drawable drawable = getCompoundDrawables()[2]; // 获取清空按钮 Drawable
            if (drawable != null) {
                // 判断触摸点 X 坐标是否在按钮范围内
                float touchX = event.getX();
                // The hit area is the icon's width ending at the right padding; e.g. width 500,
                // right padding 20 and a 40 px icon give 440 to 480. Only X is tested, so a tap at
                // any height in that column counts.
                int buttonStart = getWidth() - getPaddingRight() - drawable.getBounds().width();
                int buttonEnd = getWidth() - getPaddingRight();

                if (touchX >= buttonStart && touchX <= buttonEnd) {
                    setText(""); // 点击按钮后清空输入框
                }
            }
        }
        // Reached in every case, so the tap still moves focus and the cursor as a normal touch
        // would.
        return super.onTouchEvent(event);
    }
}
