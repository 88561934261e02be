/*
 * TextSwitcher that builds its own two-line gray TextViews and swaps them with a vertical slide,
 * where the incoming and outgoing texts move together by the full view height. Both constructors
 * reach the two-argument one, which installs the view factory and both animations.
 * refreshAnimations puts those same animation objects back if other code replaced them. The inner
 * animation measures the switcher's height when it is initialized and offsets the view along Y by
 * that amount over the animation.
 */
package com.seldelin.wlyt.widget;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.seldelin.wlyt.R;

/**
 * 实现向上滚动的TextView的控件
 *
 */
public class AutoVerticalScrollTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {
    /**
     * Kept for makeView, which creates every TextView with this context.
     */
    private Context context;

    public AutoVerticalScrollTextView(Context context) {
        this(context, null);
    }

    /**
     * @param inOrOut     true为进入,false为出去
     * @param isScrollUp  true为向上滚动,false为向下滚动
     */
    private VerticalSlideAnimation createAnimation(boolean inOrOut, boolean isScrollUp){
        VerticalSlideAnimation transAnimation = new VerticalSlideAnimation(inOrOut, isScrollUp);
        // 300 ms at a linear pace. With fill-after off, each view returns to its untransformed
        // state once a switch ends.
        transAnimation.setDuration(300);
        transAnimation.setFillAfter(false);
        transAnimation.setInterpolator(new LinearInterpolator());
        return transAnimation;
    }

    /**
     * 进入动画和出去动画
     */
    private VerticalSlideAnimation inAnimation;
    private VerticalSlideAnimation outAnimation;

    private void initAnimations() {
        setFactory(this);
        inAnimation = createAnimation(true, true);
        outAnimation = createAnimation(false, true);
        setInAnimation(inAnimation);
        setOutAnimation(outAnimation);
    }


    public void refreshAnimations() {
        // The comparison is by identity, so an animation is reassigned only when the switcher
        // currently holds a different object.
        if (getInAnimation() != inAnimation) {
            setInAnimation(inAnimation);
        }
        if (getOutAnimation() != outAnimation) {
            setOutAnimation(outAnimation);
        }
    }

    public AutoVerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context must be set before initAnimations, because setFactory calls makeView, which
        // builds TextViews from this field.
        this.context = context;
        initAnimations();
    }

    @Override
    public View makeView() {
        // create a new TextView
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.LEFT);
        textView.setTextSize(16);
        textView.setMaxLines(2);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(getResources().getColor(R.color.colorTextGray));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    class VerticalSlideAnimation extends Animation {             // 每个Item的进入和移除动画都是该里面实现的

        private Camera camera;
        private float pivotX;
        private float pivotY;
        private final boolean entering;
        private final boolean upward;
        public VerticalSlideAnimation(boolean entering, boolean upward) {
            this.entering = entering;
            this.upward = upward;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation transformation) {
            float px = this.pivotX;
            float py = this.pivotY;
            Camera camera = this.camera;

            // The sign flips the direction of both translations: 1 for upward scrolling, -1 for
            // downward.
            int factor = this.upward ? 1 : -1;

            Matrix matrix = transformation.getMatrix();

            camera.save();
            if (entering) {
                // With a height of 100 and upward scrolling, the entering view's offset runs from
                // -100 at time 0 to 0 at time 1, while the leaving view's offset runs from 0 to
                // 100. Both views therefore cover the same distance at the same pace.
                camera.translate(0.0F, factor * pivotY * (interpolatedTime - 1.0F), 0.0F);
            } else {
                camera.translate(0.0F, factor * pivotY * interpolatedTime, 0.0F);
            }
            camera.getMatrix(matrix);
            camera.restore();

            matrix.preTranslate(-px, -py);
            matrix.postTranslate(px, py);
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            this.camera = new Camera();
            // The slide distance is the switcher's height at the moment the animation starts, so
            // it follows the current size. pivotX is stored, but the camera translation uses only
            // Y.
            this.pivotY = AutoVerticalScrollTextView.this.getHeight();
            this.pivotX = AutoVerticalScrollTextView.this.getWidth();
        }
    }

}
