/*
 * Contract for views that receive ViewPager page changes and accept a page-change listener.
 */
package com.seldelin.wlyt.widget;

import androidx.viewpager.widget.ViewPager;

public interface PageIndicator extends ViewPager.OnPageChangeListener {
    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);
}
