/*
 * Adjusts the tab views inside a TabLayout by reaching its first child, the strip holding one view
 * per tab, and changing each tab's margins or padding. Only the tabs present at the time of the
 * call are changed, so call these after the tabs have been added.
 */
package com.seldelin.wlyt.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

/**
 * Spacing of the tab views inside a TabLayout. The sizes are in pixels.
 */
public class TabLayoutUtils {

    /**
     * Gives every tab left and right margins; the indicator, as wide as its tab, narrows with it.
     */
    public static void setIndicatorMargin(int left, int right, TabLayout tabLayout, Context context) {
        // The cast assumes the first child is the tab strip and fails if it is not a ViewGroup.
        ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            // This cast depends on the strip laying out its tabs as a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tab.getLayoutParams();
            params.leftMargin = left;
            params.rightMargin = right;
            // Setting the params again requests a new layout, which is what applies the new
            // margins.
            tab.setLayoutParams(params);
            tab.invalidate();
        }
    }

    /**
     * Insets every tab on both sides, like setIndicatorMargin.
     */
    public static void setTabIndent(int left, int right, TabLayout tabLayout, Context context) {
        setIndicatorMargin(left, right, tabLayout, context);
    }

    /**
     * Sets the left and right padding of every tab.
     */
    public static void setTabPadding(int left, int right, TabLayout tabLayout, Context context) {
        // Reaches the strip the same way as setIndicatorMargin.
        ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            // The top and bottom padding are kept; only left and right change.
            tab.setPadding(left, tab.getPaddingTop(), right, tab.getPaddingBottom());
        }
    }
}
