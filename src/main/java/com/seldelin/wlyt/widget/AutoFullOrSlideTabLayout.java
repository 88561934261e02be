/*
 * TabLayout that, after each tab is added, reaches the tab's private view field by reflection. It
 * gives that view match-parent size and a weight of 1, so the tabs share the strip's width
 * equally.
 */
package com.seldelin.wlyt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

/**
 *
 *  每个Tab按相同权重分配宽度，铺满整个TabLayout
 */

public class AutoFullOrSlideTabLayout extends TabLayout {
    public AutoFullOrSlideTabLayout(Context context) {
        super(context);
    }

    @Override
    public void addTab(@NonNull Tab tab, int position, boolean setSelected) {
        super.addTab(tab, position, setSelected);
        setTab(tab);
    }

    void setTab(Tab tab) {
        try {
            // This relies on Tab declaring a field named view that holds a LinearLayout. If the
            // field is missing or has another type, the exception is printed and the tab keeps its
            // default layout.
            Field view = Tab.class.getDeclaredField("view");
            view.setAccessible(true);
            LinearLayout viewObj = (LinearLayout) view.get(tab);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            params.weight = 1;
            viewObj.setLayoutParams(params);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public AutoFullOrSlideTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public AutoFullOrSlideTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

}
