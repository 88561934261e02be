package com.seldelin.wlyt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.seldelin.wlyt.mvp.bean.HomeDataItem;
import com.seldelin.wlyt.util.ListUtils;

import java.util.List;

/**
 * Picture section: the first image of each item, full width, one under the other. Each call to
 * setLists rebuilds the pictures; an empty list hides the view.
 */
public class HomePicShowView extends LinearLayout {

    public HomePicShowView(Context context) {
        this(context, null);
    }

    public HomePicShowView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomePicShowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void setLists(List<HomeDataItem> list) {
        removeAllViews();
        if (ListUtils.isEmpty(list)) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        for (HomeDataItem item : list) {
            if (ListUtils.isEmpty(item.getImg())) {
                continue;
            }
            ImageView imageView = new ImageView(getContext());
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            Glide.with(getContext()).load(item.getImg().get(0)).into(imageView);
        }
    }
}
