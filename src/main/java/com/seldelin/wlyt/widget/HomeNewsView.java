package com.seldelin.wlyt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.seldelin.wlyt.mvp.bean.HomeDataItem;
import com.seldelin.wlyt.mvp.bean.event.Timer;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.util.RxBus;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Broadcast line: shows the items' titles one at a time, sliding up to the next one on every
 * Timer event of the RxBus while attached. A click reports the item shown. Hidden while the list
 * is empty.
 */
public class HomeNewsView<T extends HomeDataItem> extends LinearLayout {
    private AutoVerticalScrollTextView textView;
    private List<T> items;
    private int index;
    private HomeBannerView.ItemClickListener<T> clickListener;
    private Disposable timer;

    public HomeNewsView(Context context) {
        this(context, null);
    }

    public HomeNewsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeNewsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textView = new AutoVerticalScrollTextView(context);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        textView.setOnClickListener(v -> onClick());
        setVisibility(GONE);
    }

    private void onClick() {
        if (clickListener != null && ListUtils.isNotEmpty(items)) {
            clickListener.onItemClick(index, items.get(index));
        }
    }

    private void showNext() {
        if (items != null && items.size() > 1) {
            index = (index + 1) % items.size();
            textView.setText(items.get(index).getTitle());
        }
    }

    public void setList(List<T> list) {
        items = list;
        index = 0;
        if (ListUtils.isEmpty(list)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            textView.setCurrentText(list.get(0).getTitle());
        }
    }

    public void setClickListener(HomeBannerView.ItemClickListener<T> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        timer = RxBus.getInstance().toObservable(Timer.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> showNext());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
        }
    }
}
