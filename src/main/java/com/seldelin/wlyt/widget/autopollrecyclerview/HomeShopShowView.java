package com.seldelin.wlyt.widget.autopollrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal shop row of the home page. Nothing gives it an adapter yet, so it shows nothing.
 */
public class HomeShopShowView extends RecyclerView {

    public HomeShopShowView(Context context) {
        this(context, null);
    }

    public HomeShopShowView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeShopShowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
    }
}
