/*
 * Shows a paged banner of activity entries, each page inflated from item_activity_banner and
 * filled from an ActivityInfo with a background, titles, a deposit price row, rich-text declare
 * and notice sections, a state view and up to three extra images. Data arrives through the
 * ActivityView callback showActivities, which passes the presenter's list to setImageUrls, or
 * through a direct setImageUrls call. setImageUrls hides the view on empty data and otherwise
 * rebuilds the pages and indicator dots through populateItems and reset. The nested BannerAdapter
 * serves the prebuilt page views, and onPageSelected keeps the current index and the highlighted
 * dot in step. Clicks on a page's container and page selections go to the optional listeners.
 */
package com.seldelin.wlyt.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.view.ActivityView;
import com.seldelin.wlyt.presenter.ActivityPresenter;
import com.seldelin.wlyt.mvp.bean.ActivityInfo;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.injection.ApiClient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * T must be ActivityInfo for pages to bind, because the item factory binds ActivityInfo and
 * showActivities casts the presenter's list to List<T>.
 */
public class ShopBannerViewV2<T> extends LinearLayout implements ViewPager.OnPageChangeListener, ActivityView {

    private int selectedResId = R.drawable.icon_banner_selected;
    private int unselectedResId = R.drawable.icon_banner_unselected;
    private LinearLayout indicatorContainer;
    private ViewPager viewPager;
    private int position;
    private List<ImageView> indicators;
    private List<T> items;
    private Disposable disposable;
    private BannerAdapter adapter;
    /**
     * Binds one ActivityInfo to a newly inflated page; the page is inflated with no parent, so the
     * layout root's parent-dependent attributes are dropped.
     */
    private ItemViewFactory itemFactory = new ItemViewFactory<ActivityInfo>() {
        @Override
        public View createView(Context context) {
            return LayoutInflater.from(context).inflate(R.layout.item_activity_banner, null);
        }

        @Override
        public void initView(Context context, ActivityInfo data, View view) {
            ImageView bg = view.findViewById(R.id.iv_bg);
            TextView tv_title = view.findViewById(R.id.tv_title);
            TextView tv_short_title = view.findViewById(R.id.tv_short_title);
            TextView price = view.findViewById(R.id.tv_price);
            LinearLayout deposit_container = view.findViewById(R.id.deposit_container);
            TextView declareTitle = view.findViewById(R.id.tv_declare_title);
            TextView declare = view.findViewById(R.id.tv_declare);
            final BookShopStateView bookShopStateView = view.findViewById(R.id.bsv_state);

            // The three AdaptiveImageViews are collected in order so that loadBannerImages fills
            // the view at the same index as each URL.
            AdaptiveImageView iv_1 = view.findViewById(R.id.iv_1);
            AdaptiveImageView iv_2 = view.findViewById(R.id.iv_2);
            AdaptiveImageView iv_3 = view.findViewById(R.id.iv_3);
            List<AdaptiveImageView> imageViews = new ArrayList<>();
            imageViews.add(iv_1);
            imageViews.add(iv_2);
            imageViews.add(iv_3);
            TextView noticeTitle = view.findViewById(R.id.tv_notice_title);
            TextView notice = view.findViewById(R.id.tv_notice);

            // The background path is appended to a fixed base prefix; Glide caches every size on
            // disk and shows bg_logo while loading and when the load fails.
            Glide.with(context)
                    .load("http://res.banner-images.example" + data.getImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.bg_logo)
                    .error(R.mipmap.bg_logo)
                    .into(bg);

            // The state view gets the raw status plus the start and end times and works out its
            // own display from them.
            bookShopStateView.updateState(data.getCommon_status(), data.getStart_time(), data.getEnd_time());
            // Builds a three-entry URL list, one per extra image view; loadBannerImages would load
            // at most the first three anyway.
            final List<String> imgUrls = new ArrayList<>();
            imgUrls.add("https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=1343015815,2335192405&fm=26&gp=0.jpg");
            imgUrls.add("https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=1343015815,2335192405&fm=26&gp=0.jpg");
            imgUrls.add("https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=1343015815,2335192405&fm=26&gp=0.jpg");
            loadBannerImages(context, imgUrls, imageViews);
            tv_title.setText(data.getTitle());
            tv_short_title.setText(data.getShort_title());
            // Only status values 11, 12 and 13 show the deposit row; every other status hides it,
            // so its visibility is set on every bind.
            if (data.getCommon_status() == 11 || data.getCommon_status() == 12 || data.getCommon_status() == 13) {
                deposit_container.setVisibility(VISIBLE);
                // The deposit is divided by 100 before formatting, so 2550 becomes 25.5, and the
                // result is shown after a yen sign.
                price.setText("￥" + CommonUtils.formatMoney(data.getUnit_deposit() / 100.0F));
            }else {
                deposit_container.setVisibility(GONE);
            }
            declareTitle.setText(data.getDeclare_title());
            // Declare and notice text are rendered by the RichText library into their TextViews
            // rather than set as plain text.
            com.zzhoujay.richtext.RichText.from(data.getDeclare()).into(declare);
            noticeTitle.setText(data.getNotice_title());
            com.zzhoujay.richtext.RichText.from(data.getNotice()).into(notice);
        }
    };
    private ClickListener<T> clickListener;
    private SelectListener<T> selectListener;
    /**
     * Attached in initView3; its showActivities callback is what feeds pages into this view.
     */
    private ActivityPresenter presenter;

    public ShopBannerViewV2(Context context) {
        this(context, null);
    }

    public ShopBannerViewV2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so initView3 runs once per instance.
     */
    public ShopBannerViewV2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView3();
    }

    private void initView3() {
        // Inflates view_banner_v2 with this as parent, so the following lookups find the pager and
        // the dot container.
        LayoutInflater.from(getContext()).inflate(R.layout.view_banner_v2, this);
        indicatorContainer = findViewById(R.id.indicator_container);
        viewPager = findViewById(R.id.view_pager);
        // Only one page on each side stays instantiated; pages further away are detached by
        // destroyItem and added back from the stored views.
        viewPager.setOffscreenPageLimit(1);
        adapter = new BannerAdapter();
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
        presenter = new ActivityPresenter(ApiClient.getInstance().getApiService());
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
     * The click is reported with position -1 and the item cast unchecked to T.
     */
    private void onItemClick(Object item, View view) {
        if (clickListener != null) {
            clickListener.onItemClicked(-1, (T) item);
        }
    }

    private View createItemView(T item) {
        View view = itemFactory.createView(getContext());
        itemFactory.initView(getContext(), item, view);
        // The listener goes on the child with id containter inside the page, so touches elsewhere
        // on the page are not reported.
        view.findViewById(R.id.containter).setOnClickListener(v -> onItemClick(item, v));
        return view;
    }

    private void setIndicatorResource(int position) {
        // Example: with three dots and position 2, only dot 2 gets selectedResId.
        for (int i = 0; i < indicators.size(); i++) {
            if (i == position) {
                indicators.get(i).setImageResource(selectedResId);
            } else {
                indicators.get(i).setImageResource(unselectedResId);
            }
        }
        // Needs position to be a valid index into items; it is called only with 0 or a pager
        // index, which match because one page is built per item.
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
     * 动态添加子view
     */
    private void populateItems() {
        // Clearing the dots and the container first keeps exactly one dot per item across repeated
        // calls.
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
        // A brand new list makes every old page view unknown, so getItemPosition returns
        // POSITION_NONE for each one and the pager drops them.
        adapter.setViews(views);
    }

    /**
     * 复原到第一页
     */
    public void reset() {
        // Pages must exist before the pager is moved, so populateItems comes first.
        populateItems();
        this.position = 0;
        viewPager.setCurrentItem(0);
        // Called directly because setCurrentItem(0) may not fire onPageSelected when the pager is
        // already on page 0.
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
        // Stored before restyling so position and the highlighted dot agree.
        this.position = position;
        setIndicatorResource(position);
    }

    public void setClickListener(ClickListener<T> clickListener) {
        this.clickListener = clickListener;
    }

    public void setImageUrls(List<T> items) {
        // An empty list only hides the view; the earlier items and pages are kept.
        if (ListUtils.isEmpty(items)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            this.items = items;
            reset();
        }
    }

    public void setSelectListener(SelectListener<T> selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public void showMsg(String msg) {
        // Presenter messages are shown as a toast.
        ToastHelper.showToast(msg);
    }

    /**
     * Pager adapter over views that are already built; each page's key object is its own view.
     */
    public static class BannerAdapter extends PagerAdapter {

        private List<View> views;

        public void setViews(List<View> views) {
            this.views = views;
            notifyDataSetChanged();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; it stays in the list so it can be added again later.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Example: with views [a, b], a gives 0, and a view from an older list gives -1 and so
            // POSITION_NONE, which makes the pager destroy that page.
            int index = views == null ? -1 : views.indexOf(object);
            return index < 0 ? POSITION_NONE : index;
        }

        @Override
        public int getCount() {
            return views == null ? 0 : views.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Returns the prebuilt view; since a view may have only one parent, destroyItem must
            // have removed it before it is added here again.
            View view = views.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Identity match, since the key object is the view itself.
            return view == o;
        }
    }

    public interface ClickListener<T> {
        void onItemClicked(int position, T item);
    }

    public interface SelectListener<T> {
        void onItemSelected(int position, T item);
    }

    /**
     * createView builds an unbound page and initView binds one item to it; createItemView always
     * calls them in that order.
     */
    public interface ItemViewFactory<T> extends Serializable {
        View createView(Context context);

        void initView(Context context, T data, View view);
    }

    @Override
    public void showActivities(List<ActivityInfo> activityInfos) {
        setImageUrls((List<T>) activityInfos);
    }

    @Override
    public void showActivityDetail(ActivityInfo activityInfo) {

    }

    @Override
    public void showProgress(String msg) {
    }

    @Override
    public void hideProgress() {
    }

    /**
     * 加载轮播的图（最多三张），使用glide的bitmap和target方式进行。
     */
    private void loadBannerImages(Context context, List<String> imgUrls, List<AdaptiveImageView> imageViews) {
        // Indexes 3 and above are skipped, so at most three loads start even for longer lists;
        // imageViews needs an entry for each index that is loaded.
        for (int i = 0; i < imgUrls.size(); i++) {
            if (i < 3) {
                // Copied into a final local so each callback writes to the view that matches its
                // own URL.
                final int viewIndex = i;
                Glide.with(context)
                        .load(imgUrls.get(i))
                        .asBitmap()
                        .thumbnail(0.4f)
                        .placeholder(R.mipmap.bg_logo)
                        .error(R.mipmap.bg_logo)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                // May run once for the thumbnail and again for the full image; the
                                // later bitmap replaces the earlier one.
                                imageViews.get(viewIndex).setImageBitmap(resource);
                            }
                        });
            }
        }
    }
}
