package com.seldelin.wlyt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.seldelin.wlyt.mvp.bean.HomeDataItem;
import com.seldelin.wlyt.mvp.bean.event.BannerShowTimer;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.util.RxBus;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * One page per item, showing the item's first image, with dots below. After start() every
 * BannerShowTimer event on the RxBus turns to the next page, back to the first after the last.
 * A click on a page reports its position and item.
 */
public class HomeBannerView<T extends HomeDataItem> extends FrameLayout {
    private ViewPager viewPager;
    private CirclePageIndicator indicator;
    private List<T> items = new ArrayList<>();
    private ItemClickListener<T> clickListener;
    private boolean started;
    private Disposable timer;
    private BannerImageLoader<String> imageLoader = new BannerImageLoader<String>() {
        @Override
        public ImageView createImageView(Context context) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    };

    public interface ItemClickListener<T> {
        void onItemClick(int position, T item);
    }

    public interface BannerImageLoader<T> {
        ImageView createImageView(Context context);

        void displayImage(Context context, T path, ImageView imageView);
    }

    public HomeBannerView(Context context) {
        this(context, null);
    }

    public HomeBannerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new CirclePageIndicator(context);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = (int) (6 * getResources().getDisplayMetrics().density);
        addView(indicator, indicatorParams);
    }

    private void onPageClick(int position) {
        if (clickListener != null) {
            clickListener.onItemClick(position, items.get(position));
        }
    }

    public void setImageUrls(List<T> list) {
        items = list == null ? new ArrayList<>() : list;
        List<View> views = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            ImageView imageView = imageLoader.createImageView(getContext());
            List<String> img = items.get(i).getImg();
            if (ListUtils.isNotEmpty(img)) {
                imageLoader.displayImage(getContext(), img.get(0), imageView);
            }
            imageView.setOnClickListener(v -> onPageClick(position));
            views.add(imageView);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(views.get(position));
                return views.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        indicator.setViewPager(viewPager);
        indicator.setVisibility(views.size() > 1 ? VISIBLE : GONE);
    }

    public void setClickListener(ItemClickListener<T> clickListener) {
        this.clickListener = clickListener;
    }

    public void start() {
        started = true;
        subscribe();
    }

    private void subscribe() {
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
        }
        timer = RxBus.getInstance().toObservable(BannerShowTimer.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> showNext());
    }

    private void showNext() {
        int count = items.size();
        if (count > 1) {
            int next = (viewPager.getCurrentItem() + 1) % count;
            viewPager.setCurrentItem(next, next != 0);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (started) {
            subscribe();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
        }
    }
}
