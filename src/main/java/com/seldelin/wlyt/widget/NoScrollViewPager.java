/*
 * A ViewPager whose swipe paging can be switched off with setNoScroll. When the flag is on, both
 * touch hooks return false, so the pager neither intercepts nor handles drags. setCurrentItem and
 * scrollTo just delegate, so programmatic page changes still work.
 */
package com.seldelin.wlyt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {

    /**
     * False by default, so the pager swipes normally until setNoScroll(true).
     */
    private boolean noScroll = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public void setNoScroll(boolean b) {
        this.noScroll = b;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting lets child views still receive the touch events.
        if (noScroll)
            return false;
        else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll)
            return false;
        else
            return super.onTouchEvent(ev);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }
}
