/*
 * Inflates the VIP layout into this LinearLayout, keeps a reference to its
 * SubsamplingScaleImageView, and starts hidden, so a caller must make it visible.
 */
package com.seldelin.wlyt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.seldelin.wlyt.R;

public class HomeVipShowView extends LinearLayout {
    /**
     * Looked up in initView right after inflation, so it is non-null once construction finishes.
     */
    SubsamplingScaleImageView imageView;
    String imageUrl = null;
    public HomeVipShowView(Context context) {
        this(context,null);
    }

    public HomeVipShowView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }
    public HomeVipShowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        int layout = R.layout.layout_home_vip_show_view;
        LayoutInflater.from(getContext()).inflate(layout, this);
        imageView = findViewById(R.id.imageView);
        // The view stays GONE until a caller changes its visibility.
        setVisibility(GONE);
    }
}
