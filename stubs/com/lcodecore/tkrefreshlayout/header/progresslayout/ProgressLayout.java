// Stand-in for TwinklingRefreshLayout's ProgressLayout header (com.lcodecore.tkrefreshlayout, served by no
// registry): a spinning progress circle in the given colour, shown while refreshing.
package com.lcodecore.tkrefreshlayout.header.progresslayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class ProgressLayout extends FrameLayout {
    private final ProgressBar progressBar;

    public ProgressLayout(Context context) {
        this(context, null);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setColorSchemeColors(int... colors) {
        // Only the first colour tints the spinner here, and an empty array changes nothing; the
        // library's header cycles through all the given colours, like SwipeRefreshLayout.
        if (colors.length > 0) {
            progressBar.setIndeterminateTintList(ColorStateList.valueOf(colors[0]));
        }
    }

    public void setColorSchemeResources(int... colorResIds) {
        int[] colors = new int[colorResIds.length];
        for (int i = 0; i < colorResIds.length; i++) {
            colors[i] = getResources().getColor(colorResIds[i]);
        }
        setColorSchemeColors(colors);
    }
}
