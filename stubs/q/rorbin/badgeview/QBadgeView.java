// Stand-in for QBadgeView (q.rorbin.badgeview, served by no registry): bindTarget wraps the target view in a frame
// with this view drawn over it; it draws the badge number (99+ above 99, a dot below 0, nothing at 0) in a rounded
// box at the badge gravity and offset.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class QBadgeView extends View implements Badge {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private View target;
    private int badgeNumber;
    private boolean showShadow = true;
    private int backgroundColor = 0xFFE84E40;
    private int strokeColor;
    private float strokeWidth;
    private int textColor = Color.WHITE;
    private float textSize;
    private int gravity = Gravity.END | Gravity.TOP;
    private float offsetX;
    private float offsetY;

    public QBadgeView(Context context) {
        super(context);
        density = getResources().getDisplayMetrics().density;
        textSize = 11 * density;
        offsetX = offsetY = density;
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public Badge bindTarget(View targetView) {
        if (targetView == target) {
            return this;
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (targetView.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) targetView.getParent();
            int index = parent.indexOfChild(targetView);
            ViewGroup.LayoutParams lp = targetView.getLayoutParams();
            parent.removeView(targetView);
            FrameLayout container = new FrameLayout(getContext());
            container.addView(targetView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            container.addView(this, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            parent.addView(container, index, lp);
        }
        target = targetView;
        return this;
    }

    /**
     * The animate flag is ignored in this stub, unlike QBadgeView, which can play a dismiss
     * animation when it is true; here the badge is cleared at once by setting the number to 0.
     */
    public void hide(boolean animate) {
        setBadgeNumber(0);
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        badgeNumber = badgeNum;
        invalidate();
        return this;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        backgroundColor = color;
        invalidate();
        return this;
    }

    @Override
    public Badge stroke(int color, float width, boolean isDpValue) {
        strokeColor = color;
        strokeWidth = isDpValue ? width * density : width;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        textColor = color;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        textSize = isSpValue ? size * getResources().getDisplayMetrics().scaledDensity : size;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = isDpValue ? offsetX * density : offsetX;
        this.offsetY = isDpValue ? offsetY * density : offsetY;
        invalidate();
        return this;
    }

    /** Takes no room of its own: the frame is sized by the target, and this view then fills it. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(exactSize(widthMeasureSpec), exactSize(heightMeasureSpec));
    }

    private static int exactSize(int measureSpec) {
        return MeasureSpec.getMode(measureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(measureSpec) : 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (badgeNumber == 0) {
            return;
        }
        String text = badgeNumber < 0 ? "" : badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber);
        paint.setTextSize(textSize);
        float padding = 5 * density;
        float height = badgeNumber < 0 ? padding * 2 : textSize + padding;
        float width = Math.max(height, paint.measureText(text) + padding * 2);
        Rect box = new Rect();
        Gravity.apply(gravity, (int) width, (int) height, new Rect(0, 0, getWidth(), getHeight()),
                (int) offsetX, (int) offsetY, box, getLayoutDirection());
        RectF rect = new RectF(box);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(backgroundColor);
        if (showShadow) {
            paint.setShadowLayer(density, 0, density, 0x55000000);
        }
        canvas.drawRoundRect(rect, height / 2, height / 2, paint);
        paint.clearShadowLayer();
        if (strokeWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.drawRoundRect(rect, height / 2, height / 2, paint);
            paint.setStyle(Paint.Style.FILL);
        }
        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paint.getFontMetrics();
        canvas.drawText(text, rect.centerX(), rect.centerY() - (fm.ascent + fm.descent) / 2, paint);
    }
}
