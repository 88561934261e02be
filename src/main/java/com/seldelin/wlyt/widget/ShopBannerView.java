/*
 * Shows a horizontally paged banner of items of type T, with a row of indicator dots beneath it,
 * one dot per item. Callers hand a list to setImageUrls, which hides the view when the list is
 * empty and otherwise has refreshItems build one page view and one dot per item and give the pages
 * to the nested BannerAdapter. Page changes from the ViewPager arrive in onPageSelected, which
 * records the index and restyles the dots through setIndicatorResource, the same step reset uses
 * for page 0. Clicks on a page and page selections are forwarded to the optional listeners, and a
 * ShelfPresenter is created and attached to this view at construction.
 */
package com.seldelin.wlyt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.view.ShelvesView;
import com.seldelin.wlyt.presenter.ShelfPresenter;
import com.seldelin.wlyt.injection.ApiClient;
import com.seldelin.wlyt.mvp.bean.ClosePass;
import com.seldelin.wlyt.mvp.bean.ShelvesInfo;
import com.seldelin.wlyt.mvp.bean.Shop;
import com.seldelin.wlyt.util.ListUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class ShopBannerView<T> extends LinearLayout implements ViewPager.OnPageChangeListener, ShelvesView {

    /**
     * Drawables put on the dot views: the dot for the current page gets selectedResId and every
     * other dot gets unselectedResId.
     */
    private int selectedResId = R.drawable.icon_banner_selected;
    private int unselectedResId = R.drawable.icon_banner_unselected;
    private LinearLayout indicatorContainer;
    private ViewPager viewPager;
    /**
     * Index of the page now shown; reset sets it to 0 and onPageSelected sets it to the new page.
     */
    private int position;
    /**
     * Dot views in the same order as items, so dot i belongs to page i; refreshItems rebuilds it
     * from scratch each time.
     */
    private List<ImageView> indicators;
    /**
     * Last non-empty list given to setImageUrls; setIndicatorResource reads items.get(position),
     * so it must stay the same length as the pages built from it.
     */
    private List<T> items;
    private Disposable disposable;
    private BannerAdapter adapter;
    /**
     * Builds each page by inflating item_shop_banner with no parent, so the layout root's
     * parent-dependent attributes, such as its layout_ sizes, are dropped.
     */
    private ItemViewFactory itemFactory = new ItemViewFactory<Shop>() {
        @Override
        public View createView(Context context) {
            return LayoutInflater.from(context).inflate(R.layout.item_shop_banner, null);
        }

        @Override
        public void initView(Context context, Shop data, View view) {

        }
    };
    private OnItemClickListener<T> clickListener;
    private OnItemSelectListener<T> selectListener;
    /**
     * Created and attached in initView2, with this view as its ShelvesView.
     */
    private ShelfPresenter presenter;

    public ShopBannerView(Context context) {
        this(context, null);
    }

    public ShopBannerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one-argument and two-argument constructors both end here, so initView2 runs once per
     * instance whichever constructor is used.
     */
    public ShopBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView2();
    }

    private void initView2() {
        // Inflates shop_banner with this as parent and attaches it, which is why the findViewById
        // calls that follow find the pager and the dot container.
        LayoutInflater.from(getContext()).inflate(R.layout.shop_banner, this);
        indicatorContainer = findViewById(R.id.indicator_container);
        viewPager = findViewById(R.id.view_pager);
        // Keeps up to three pages on each side of the current one instantiated, so their prebuilt
        // views stay attached while nearby.
        viewPager.setOffscreenPageLimit(3);
        int pageMargin = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_3_DP);
        viewPager.setPageMargin(pageMargin);
        adapter = new BannerAdapter();
        // The adapter starts empty; pages only appear once setImageUrls supplies items.
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
        presenter = new ShelfPresenter(ApiClient.getInstance().getApiService());
        presenter.attachView(this);
    }

    /**
     * The margins are raw pixels, 8 on each side, so dot spacing changes with screen density.
     */
    private ImageView createIndicatorView() {
        ImageView iv = new ImageView(getContext());
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = 8;
        layoutParams.rightMargin = 8;
        iv.setLayoutParams(layoutParams);
        return iv;
    }

    /**
     * The click is reported with position -1 and the item cast unchecked to T; the page index is
     * not looked up.
     */
    private void onItemClick(Object item, View view) {
        if (clickListener != null) {
            clickListener.onItemClicked(-1, (T) item);
        }
    }

    private View createItemView(T item) {
        View view = itemFactory.createView(getContext());
        itemFactory.initView(getContext(), item, view);
        // The listener covers the whole page view and captures its own item, so each page reports
        // its own data.
        view.setOnClickListener(v -> onItemClick(item, v));
        return view;
    }

    private void setIndicatorResource(int position) {
        // Example: with three dots and position 1, dot 1 gets selectedResId and dots 0 and 2 get
        // unselectedResId.
        for (int i = 0; i < indicators.size(); i++) {
            if (i == position) {
                indicators.get(i).setImageResource(selectedResId);
            } else {
                indicators.get(i).setImageResource(unselectedResId);
            }
        }
        // Needs position to be a valid index into items; it is called only with 0 or a pager
        // index, and these match because one page is built per item.
        if (selectListener != null) {
            selectListener.onItemSelected(position, items.get(position));
        }
    }

    /**
     * 首尾页时跳转，实现循环滚动
     */
    private void setViewPagerItemIndex(int position) {
        if (position == adapter.getCount() - 1) {
            viewPager.setCurrentItem(1, false);
        } else if (position == 0) {
            viewPager.setCurrentItem(adapter.getCount() - 2, false);
        }
    }

    /**
     * 根据数据重建页面和指示器
     */
    private void refreshItems() {
        // Clearing the dots and the container before the loop keeps exactly one dot per item, so
        // repeated calls do not pile up old dots.
        if (indicators == null) {
            indicators = new ArrayList<>();
        }
        indicators.clear();
        indicatorContainer.removeAllViews();
        List<View> views = new ArrayList<>();
        for (T item : items) {
            views.add(createItemView(item));
            ImageView indicatorView = createIndicatorView();
            indicatorContainer.addView(indicatorView);
            indicators.add(indicatorView);
        }
        // Because the list is brand new, no old page view is in it, so getItemPosition returns
        // POSITION_NONE for each one and the pager drops them.
        adapter.setViews(views);
    }

    /**
     * 复原到第一页
     */
    public void reset() {
        // Pages must exist before the pager is moved, so refreshItems comes first.
        refreshItems();
        this.position = 0;
        viewPager.setCurrentItem(0);
        // Called directly because setCurrentItem(0) may not fire onPageSelected when the pager is
        // already on page 0, which would leave the new dots unstyled.
        setIndicatorResource(position);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Stored before setIndicatorResource so position and the highlighted dot agree.
        this.position = position;
        setIndicatorResource(position);
    }

    public void setClickListener(OnItemClickListener<T> clickListener) {
        this.clickListener = clickListener;
    }

    public void setImageUrls(List<T> items) {
        // An empty list only hides the view; the earlier items and pages are kept as they were.
        if (ListUtils.isEmpty(items)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            this.items = items;
            reset();
        }
    }

    public void setSelectListener(OnItemSelectListener<T> selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public void showShelvesInfo(ShelvesInfo shelvesInfo) {

    }

    @Override
    public void showShelvesDetail(ShelvesInfo shelvesInfo) {

    }

    @Override
    public void showClosePass(ClosePass closePass) {

    }

    @Override
    public void showMsg(String msg) {

    }

    /**
     * Pager adapter over a list of views that are already built: each page's key object is its
     * view, and views are added and removed rather than recreated.
     */
    public static class BannerAdapter extends PagerAdapter {

        private List<View> views;

        public void setViews(List<View> views) {
            // notifyDataSetChanged makes the pager ask getCount and getItemPosition again for the
            // pages it holds.
            this.views = views;
            notifyDataSetChanged();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; it stays in the list so instantiateItem can add the same
            // instance again when the user scrolls back.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Example: with views [a, b, c], object b gives 1, while a view from an older list
            // gives -1 and so POSITION_NONE, which tells the pager to destroy that page.
            int index = views == null ? -1 : views.indexOf(object);
            return index < 0 ? POSITION_NONE : index;
        }

        @Override
        public int getCount() {
            // Zero until setViews has been called, which keeps the pager empty.
            return views == null ? 0 : views.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Returns the prebuilt view itself; a view may have only one parent, so destroyItem
            // must have removed it before it is added here again.
            View view = views.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Identity match, since instantiateItem returns the view as its own key.
            return view == o;
        }
    }

    public interface OnItemClickListener<T> {
        void onItemClicked(int position, T item);
    }

    public interface OnItemSelectListener<T> {
        void onItemSelected(int position, T item);
    }

    /**
     * createView builds an unbound page and initView fills it with one item's data; createItemView
     * always calls them in that order.
     */
    public interface ItemViewFactory<T> extends Serializable {
        View createView(Context context);

        void initView(Context context, T data, View view);
    }

    @Override
    public void showProgress(String msg) {
    }

    @Override
    public void hideProgress() {
    }
}
