/*
 * Builds a title bar in code from styled attributes: a back image on the left, a single-line title
 * centred across the bar, an optional image on the right, and a right text placed just left of
 * that image. The constructor chain creates every child once, through initView, and the public
 * methods below reach into those children. By default the back image walks the context wrappers up
 * to the hosting Activity and presses back there. setOnLeftBtnClickListener replaces that default.
 */
package com.seldelin.wlyt.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.seldelin.wlyt.R;

/**
 * Title bar: back button on the left, title in the middle, an image button and a text on the
 * right. Without its own listener the back button presses back on the hosting Activity. The right
 * image shows only when tbv_right_src gives one.
 */
public class TitleBarView extends RelativeLayout {
    private ImageView leftBtn;
    private TextView titleView;
    private ImageView rightBtn;
    private TextView rightText;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    /**
     * Converts dp to whole pixels, rounding to the nearest: at density 2.625, dp(12) is 31.5 + 0.5
     * = 32.
     */
    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private void initView(AttributeSet attrs) {
        // With no attributes (the one-argument constructor passes null), every default applies: a
        // null title and right text, no right image, a visible back button and #333333 text.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TitleBarView);
        String title = a.getString(R.styleable.TitleBarView_tbv_title);
        String right = a.getString(R.styleable.TitleBarView_tbv_right_text);
        int rightSrc = a.getResourceId(R.styleable.TitleBarView_tbv_right_src, 0);
        boolean leftVisible = a.getBoolean(R.styleable.TitleBarView_tbv_left_visible, true);
        int textColor = a.getColor(R.styleable.TitleBarView_tbv_text_color, Color.parseColor("#333333"));
        // Every value is copied into a local first because the TypedArray cannot be read once it
        // is recycled.
        a.recycle();
        // A minimum height given by the layout or style is kept; the bar falls back to 48dp only
        // when none was set.
        if (getMinimumHeight() == 0) {
            setMinimumHeight(dp(48));
        }

        leftBtn = new ImageView(getContext());
        leftBtn.setImageResource(R.mipmap.nav_back);
        leftBtn.setScaleType(ImageView.ScaleType.CENTER);
        leftBtn.setPadding(dp(12), 0, dp(12), 0);
        leftBtn.setVisibility(leftVisible ? VISIBLE : GONE);
        // This is the default back behaviour, and a later setOnLeftBtnClickListener call replaces
        // it.
        leftBtn.setOnClickListener(this::onBackClick);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        addView(leftBtn, leftParams);

        titleView = new TextView(getContext());
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTextColor(textColor);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(title);
        // The title fills the whole bar with equal 64dp margins on both sides, so its centred text
        // stays centred on the bar whether or not the side controls are shown; the side controls
        // sit inside those margins.
        LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        titleParams.leftMargin = dp(64);
        titleParams.rightMargin = dp(64);
        addView(titleView, titleParams);

        // The right text is created here but added after the image, because its layout rule needs
        // the image's id.
        rightText = new TextView(getContext());
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightText.setTextColor(textColor);
        rightText.setGravity(Gravity.CENTER);
        rightText.setPadding(dp(12), 0, dp(12), 0);
        rightText.setText(right);

        rightBtn = new ImageView(getContext());
        // A generated id is required: the LEFT_OF rule on the right text can only point at a view
        // that has an id.
        rightBtn.setId(generateViewId());
        rightBtn.setScaleType(ImageView.ScaleType.CENTER);
        rightBtn.setPadding(dp(12), 0, dp(12), 0);
        // A resource id of 0 means tbv_right_src was not given.
        if (rightSrc != 0) {
            rightBtn.setImageResource(rightSrc);
        } else {
            rightBtn.setVisibility(GONE);
        }
        LayoutParams btnParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        btnParams.addRule(ALIGN_PARENT_RIGHT);
        addView(rightBtn, btnParams);

        // Left of the image button, or at the right edge while that button is gone.
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        textParams.addRule(LEFT_OF, rightBtn.getId());
        textParams.alignWithParent = true;
        addView(rightText, textParams);
    }

    /**
     * getContext() may be a ContextWrapper around the Activity, such as a theme wrapper. The loop
     * unwraps base contexts until it reaches an Activity or something that is not a wrapper. If no
     * Activity is found, the click does nothing.
     */
    private void onBackClick(View v) {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).onBackPressed();
        }
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    /**
     * Gives an empty string when no title was set, since TextView keeps a null text as empty.
     */
    public String getTitleText() {
        return titleView.getText().toString();
    }

    public void setTitleRightStr(String text) {
        rightText.setText(text);
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE; this changes only the text and never moves the image.
     */
    public void setRightTextVisibility(int visibility) {
        rightText.setVisibility(visibility);
    }

    /**
     * Returns the live view. If no tbv_right_src was given it is still GONE, so a caller that sets
     * an image here must also make it visible.
     */
    public ImageView getTitleRightBtn() {
        return rightBtn;
    }

    public void setOnLeftBtnClickListener(OnClickListener listener) {
        leftBtn.setOnClickListener(listener);
    }

    public void setOnRightBtnClickListener(OnClickListener listener) {
        rightBtn.setOnClickListener(listener);
    }

    public void setOnRightTextClickListener(OnClickListener listener) {
        rightText.setOnClickListener(listener);
    }
}
