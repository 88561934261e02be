/*
 * Shows the details of one shelved product and lets a logged-in user start a purchase from them.
 * initViews reads the shelf id, sale type, code and entry point from the intent and asks the
 * injected presenter for data, and the ShelvesView callbacks receive the results.
 * showShelvesDetail stores the Shop and calls bindProductData to fill text, images, banner,
 * coupons, stock badge, button and countdowns. showShelvesInfo re-checks stock and purchase limit
 * before opening BuyGoodsActivity. The shop field is shared by every handler and stays null until
 * the first response; a logout event or the end-of-sale countdown reloads through
 * requestShelveInfo.
 */
package com.seldelin.wlyt.mvp.ui.shop;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.ShelvesView;
import com.seldelin.wlyt.presenter.ShelfPresenter;
import com.seldelin.wlyt.mvp.bean.ClosePass;
import com.seldelin.wlyt.mvp.bean.ShelvesInfo;
import com.seldelin.wlyt.mvp.bean.Shop;
import com.seldelin.wlyt.mvp.bean.event.LogouIn;
import com.seldelin.wlyt.mvp.ui.adapter.RulesItemAdapter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.CouponsFragment;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.RulesFragment;
import com.seldelin.wlyt.util.CustomerServiceHelper;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.util.DialogUtils;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.widget.CirclePageIndicator;
import com.seldelin.wlyt.widget.EndTimeCounterTextView;
import com.seldelin.wlyt.widget.HomeBannerView;
import com.seldelin.wlyt.widget.SellTimeCounterTextView;
import com.seldelin.wlyt.widget.TitleBarView;
import com.seldelin.wlyt.widget.OnFinishListener;
import com.leaf.library.StatusBarUtil;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements ShelvesView so the presenter can hand shelf results and messages back to this screen.
 */
public class ProductDetailActivity extends BaseActivity implements ShelvesView {

    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvStock)
    TextView tvStock;
    @BindView(R.id.tvIntroduction)
    TextView tvIntroduction;
    @BindView(R.id.titleBar)
    TitleBarView titleBar;
    @BindView(R.id.btnOK)
    Button btnOK;
    @BindView(R.id.tvUnit)
    TextView tvUnit;

    /**
     * Filled by mActivityComponent.inject in initInjector; createPresenter returns this same
     * instance to the base class, so injection has to run before it.
     */
    @Inject
    ShelfPresenter presenter;

    @BindView(R.id.ivPic1)
    SubsamplingScaleImageView ivPic1;
    @BindView(R.id.ivPic2)
    SubsamplingScaleImageView ivPic2;
    @BindView(R.id.ivPic3)
    SubsamplingScaleImageView ivPic3;
    @BindView(R.id.ivPic4)
    SubsamplingScaleImageView ivPic4;
    @BindView(R.id.layoutRules)
    LinearLayout layoutRules;
    @BindView(R.id.tvSee)
    TextView tvSee;
    @BindView(R.id.flowLayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.ivKc)
    ImageView ivKc;
    /**
     * Shelf id from the "shelveId" extra; every presenter load on this screen is keyed by it.
     */
    private String shelveId;
    @BindView(R.id.pagerPic)
    ViewPager pagerPic;
    @BindView(R.id.indicatorLayout)
    CirclePageIndicator indicatorLayout;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvBrand)
    TextView tvBrand;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    /**
     * From the "saleType" extra, default 0; only sent to the presenter when whereFrom is not 1309.
     */
    private int saleType;
    @BindView(R.id.custom_recyclerView)
    RecyclerView customRecyclerView;
    @BindView(R.id.tvGoodsName)
    TextView tvGoodsName;
    @BindView(R.id.tvMakeDate)
    TextView tvMakeDate;
    /**
     * Lists the shop's coupon activities; its row button opens the coupon dialog.
     */
    RulesItemAdapter rulesAdapter;
    @BindView(R.id.tvCapacity)
    TextView tvCapacity;
    @BindView(R.id.sellTimeCounterTextView)
    SellTimeCounterTextView sellTimeCounterTextView;
    @BindView(R.id.endTimeCounterTextView)
    EndTimeCounterTextView endTimeCounterTextView;
    @BindView(R.id.tvSaleDesc)
    TextView tvSaleDesc;
    @BindView(R.id.tvExtraInfo)
    TextView tvExtraInfo;
    @BindView(R.id.tvSellerName)
    TextView tvSellerName;
    @BindView(R.id.tvYearLabel)
    TextView tvYearLabel;

    /**
     * Never read here except to pass it unchanged to BuyGoodsActivity under the "code" key.
     */
    private String code;
    /**
     * Latest shelf data: null until the first response, then replaced by each showShelvesDetail
     * and showShelvesInfo call.
     */
    private Shop shop;
    /**
     * The value 1309 switches the load method, price field, page title, button rules and
     * customer-service label; other values share one path.
     */
    private int whereFrom;//跳转过来的地方
    /**
     * Rebuilt from the four fixed image views on every bindProductData call, so at most four
     * detail images can be shown.
     */
    List<SubsamplingScaleImageView> detailImageViews;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtil.setTransparentForWindow(this);
        shelveId = getIntent().getStringExtra("shelveId");
        // Missing extras fall back to 0 for the int values and null for the strings.
        saleType = getIntent().getIntExtra("saleType", 0);
        code = getIntent().getStringExtra("code");
        whereFrom = getIntent().getIntExtra("whereFrom", 0);
        customRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        rulesAdapter = new RulesItemAdapter(this);
        customRecyclerView.setAdapter(rulesAdapter);
        // The coupon button goes through showCouponsDialog, which sends a logged-out user to login
        // first.
        rulesAdapter.setOnBtnClickListener(this::showCouponsDialog);
        // The progress shown here is hidden in showShelvesDetail, showShelvesInfo or showMsg,
        // whichever runs.
        showProgress("");
        requestShelveInfo();
        // Passes shop as it stands at click time, which can still be null before the first
        // response.
        tvSee.setOnClickListener(view -> RulesFragment.newInstance(shop).show(getSupportFragmentManager(), ""));
        btnOK.setOnClickListener(view -> {
            // An empty token is treated as logged out: the user goes to login and no age dialog
            // appears.
            if (UserSession.getToken().isEmpty()) {
                App.startLogin(ProductDetailActivity.this);
                return;
            }

            // The purchase load starts only after the user confirms the age dialog; cancelling
            // does nothing.
            DialogUtils.showAlcoholAgeDialog(this, new DialogUtils.OperateListener() {
                @Override
                public void onConfirm() {
                    if (shop == null) {
                        return;
                    }

                    // Uses the same whereFrom branch as requestShelveInfo, but passes 91 where
                    // that method passes 90.
                    showProgress("请求中...");
                    if (whereFrom == 1309) {
                        presenter.loadGoods(shelveId, 91);
                    } else {
                        presenter.loadGoodsBySaleType(shelveId, saleType, 91);
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        });

        // Both branches open customer service; the label text and numeric id differ between the
        // 1309 entry and all others.
        titleBar.setOnRightBtnClickListener(v -> {
            if (whereFrom == 1309) {
                CustomerServiceHelper.openConsult(this, getString(R.string.app_name) + "APP-VIP商城"
                        + "酒证详情", 2895518);
            } else {
                CustomerServiceHelper.openConsult(this, getString(R.string.app_name) + "APP-预售酒证详情", 2892502);
            }
        });

        // Every LogouIn posted on RxBus reloads the shelf data on the main thread; the
        // subscription is kept in mCompositeSubscription so onDestroy can drop it.
        Disposable subscribe = RxBus.getInstance().toObservable(LogouIn.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(logouIn -> onLogout(logouIn));
        mCompositeSubscription.add(subscribe);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the RxBus subscription so later logout events no longer reload this screen.
        mCompositeSubscription.clear();
    }

    /**
     * Ignores the event's content: any logout reloads; the throws clause fits the RxJava consumer
     * lambda that calls it.
     */
    private void onLogout(LogouIn logouIn) throws Exception {
        requestShelveInfo();
    }

    /**
     * Shared by the first load, logout events and the end-of-sale countdown, so all three pick the
     * presenter call by whereFrom the same way.
     */
    private void requestShelveInfo() {
        if (whereFrom == 1309) {
            presenter.loadGoods(shelveId, 90);
        } else {
            presenter.loadGoodsBySaleType(shelveId, saleType, 90);
        }
    }

    @Override
    public void showShelvesInfo(ShelvesInfo shelvesInfo) {
        hideProgress();
        shop = shelvesInfo.getShelve_info();
        // Example: wait_sell_num 3 with sales_unit_num 6 leaves less than one sale unit, so only a
        // toast shows and no screen opens.
        if (shop.getShelves_plan().getWait_sell_num() < shop.getShelves_plan().getSales_unit_num()) {
            ToastHelper.showToast("库存不足，请稍后试试");
            return;
        }
        // Example: max_num 2 with sales_unit_num 6 stops here even when stock is enough.
        if (shop.getBuy_limit().getMax_num() < shop.getShelves_plan().getSales_unit_num()) {
            ToastHelper.showToast("您购买的数量已达到上限");
            return;
        }
        // BuyGoodsActivity gets the whole Shop plus the code and entry point from this screen's
        // intent.
        Bundle bundle = new Bundle();
        bundle.putSerializable("goodsBean", shop);
        bundle.putSerializable("code", code);
        bundle.putInt("whereFrom", whereFrom);
        AppUtils.startActivityWithBundle(ProductDetailActivity.this, BuyGoodsActivity.class, bundle);
    }

    @Override
    public void showClosePass(ClosePass closePass) {

    }

    @Override
    public void showMsg(String msg) {
        // Also hides progress, so the spinner shown by initViews or the confirm handler does not
        // stay up.
        super.showMsg(msg);
        hideProgress();
    }

    @Override
    public void showShelvesDetail(ShelvesInfo shelvesInfo) {
        hideProgress();
        // Replaces shop before binding, so every later button or dialog uses the newest data.
        this.shop = shelvesInfo.getShelve_info();
        bindProductData();
    }

    /*
     * 轮播图的适配器
     * */
    public static class BannerAdapter extends PagerAdapter {

        /**
         * Pages are prebuilt views; the adapter only attaches and detaches them and creates
         * nothing.
         */
        private List<View> views;

        public void setViews(List<View> views) {
            this.views = views;
            // Tells the ViewPager that the page count and contents changed.
            notifyDataSetChanged();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view at the same position that instantiateItem added.
            container.removeView(views.get(position));
        }

        @Override
        public int getCount() {
            // Zero pages until setViews is called, so a ViewPager can hold this adapter before any
            // data arrives.
            return views == null ? 0 : views.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Returns the view itself as the page key, which isViewFromObject matches by identity.
            View child = views.get(position);
            container.addView(child);
            return child;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

    /*
     * 加载轮播图
     * */
    private HomeBannerView.BannerImageLoader<String> bannerHelper = new HomeBannerView.BannerImageLoader<String>() {

        @Override
        public ImageView createImageView(Context context) {
            ImageView imageView = new ImageView(context);
            // Center crop fills the banner area and trims whatever overflows the view's aspect
            // ratio.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
            // Glide caches on disk and shows the same drawable while loading and on failure.
            Glide.with(context).load(path).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.icon_me_brand).error(R.drawable.icon_me_brand).into(imageView);
        }
    };

    /**
     * Builds one banner page: a new cropped ImageView with its Glide load already started.
     */
    private ImageView createBannerImage(String url) {
        ImageView view = bannerHelper.createImageView(this);
        bannerHelper.displayImage(this, url, view);
        return view;
    }

    /*
     * 添加图片列表
     * */
    private void loadDetailImages(final List<String> images, final List<SubsamplingScaleImageView> imageViews) {
        // URLs past the number of views are skipped; example: six URLs and four views load only
        // indexes 0 to 3.
        for (int i = 0; i < images.size(); i++) {
            final int index = i;
            //判断ImageView数量，保证添加到每个ImageView中
            if (index < imageViews.size()) {
                //判断 tag 便于不需要重新下载图片
                if (imageViews.get(index).getTag() == null) {
                    // Downloads to a file because the scale view is given a file path; the tag is
                    // set only on success, so a failed download is tried again on the next bind.
                    Glide.with(this).load(images.get(index)).downloadOnly(new SimpleTarget<File>() {
                        @Override
                        public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
                            imageViews.get(index).setImage(ImageSource.uri(resource.getAbsolutePath()));
                            imageViews.get(index).setTag(images.get(index));
                        }
                    });
                } else {
                    //下载之前判断 图片地址 ， 如果相等 ，不需要重新下载，不相等 在下载
                    if (!imageViews.get(index).getTag().equals(images.get(index))) {
                        // A tag that differs from the new URL means the view shows an older image,
                        // so it is downloaded again; an equal tag skips the download.
                        Glide.with(this).load(images.get(index)).downloadOnly(new SimpleTarget<File>() {
                            @Override
                            public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
                                imageViews.get(index).setImage(ImageSource.uri(resource.getAbsolutePath()));
                                imageViews.get(index).setTag(images.get(index));
                            }
                        });
                    }
                }
            }
        }
    }

    /*
     * 加载产品数据
     * */
    private void bindProductData() {
        //初始化数据
        detailImageViews = new ArrayList<>();
        // Order fixes which detail image each view gets: index 0 goes to ivPic1, and so on.
        detailImageViews.add(ivPic1);
        detailImageViews.add(ivPic2);
        detailImageViews.add(ivPic3);
        detailImageViews.add(ivPic4);

        if (this.shop != null) {
            //商家信息（供应商）
            Shop.DealersInfo dealersInfo = shop.getAuxiliary_info();
            if (dealersInfo != null) {
                // The seller name is left as it was when no auxiliary info is present.
                tvSellerName.setText(dealersInfo.getName());
            }
            tvGoodsName.setText(shop.getSku().getSku_name());

            //生产时间的判断
            if (shop.getSku().isShowVintageYear()) {
                tvYearLabel.setText("年份");
                tvMakeDate.setText(shop.getSku().getVintage());
            } else {
                tvMakeDate.setText(shop.getSku().getDate_in_produce());
            }
            // Example: anchor_unit 1, capacity 500 and norms 6 give "500mL x6"; any other
            // anchor_unit gives "500mL " with a trailing space.
            String flag = shop.getSku().getAnchor_unit() == 1 ? (" x" + shop.getSku().getNorms()) : " ";
            tvCapacity.setText(shop.getSku().getCapacity() + "mL" + flag);
            tvTitle.setText(shop.getShelves_plan().getToken_name());
            tvBrand.setText(shop.getSku().getToken_type());

            // Sale types 1 and 2 each show a fixed label; any other value hides it.
            if (shop.getShelves_plan().getSale_type() == 1) {
                tvSaleDesc.setVisibility(View.VISIBLE);
                tvSaleDesc.setText("实时入库");
            } else if (shop.getShelves_plan().getSale_type() == 2) {
                tvSaleDesc.setVisibility(View.VISIBLE);
                tvSaleDesc.setText("预计三个工作日入库");
            } else {
                tvSaleDesc.setVisibility(View.GONE);
            }
            if (whereFrom == 1309) {
                // Prices are divided by 100 before formatting; example: 12800 becomes 128.0. The
                // 1309 entry reads shelves_price, others read price.
                tvPrice.setText("¥" + CommonUtils.formatMoney(shop.getShelves_plan().getShelves_price() / 100f));

            } else {
                tvPrice.setText("¥" + CommonUtils.formatMoney(shop.getShelves_plan().getPrice() / 100f));
            }

            tvUnit.setText("/" + shop.getShelves_plan().getUnit_name());


            //加载图片
            loadDetailImages(shop.getShelves_plan().getDetail_images(), detailImageViews);

            // An empty or missing banner list leaves the pager as it was; a single image hides the
            // indicator because there is nothing to page through.
            List<String> bannerImages = shop.getShelves_plan().getBanner_images();
            if (ListUtils.isNotEmpty(bannerImages)) {
                BannerAdapter bannerAdapter = new BannerAdapter();
                List<View> views = new ArrayList<>();
                for (String bannerImage : shop.getShelves_plan().getBanner_images()) {
                    views.add(createBannerImage(bannerImage));
                }
                bannerAdapter.setViews(views);
                pagerPic.setAdapter(bannerAdapter);
                indicatorLayout.setViewPager(pagerPic);
                if (bannerImages.size() == 1) {
                    indicatorLayout.setVisibility(View.GONE);
                }
            }

            // Both ASCII and full-width commas become " | "; example: "a,b，c" shows "a | b | c".
            // The shop's extra tag is used only when the plan has no tags.
            String tag = shop.getShelves_plan().getTags();
            if (StringUtils.isNotEmpty(tag)) {
                tvExtraInfo.setVisibility(View.VISIBLE);
                String s = tag.replace(",", " | ");
                s = s.replace("，", " | ");
                tvExtraInfo.setText(s);
            } else {
                if (shop.getExtra() != null) {
                    String extraTag = shop.getExtra().getTag();
                    if (StringUtils.isNotEmpty(extraTag)) {
                        tvExtraInfo.setVisibility(View.VISIBLE);
                        extraTag = extraTag.replace(",", " | ");
                        extraTag = extraTag.replace("，", " | ");
                        tvExtraInfo.setText(extraTag);
                    }
                } else {
                    tvExtraInfo.setVisibility(View.GONE);
                }
            }

            // The coupon section shows only when the shop has at least one coupon activity.
            if (ListUtils.isNotEmpty(shop.getCoupon_activities())) {
                layoutRules.setVisibility(View.VISIBLE);
                rulesAdapter.setData(shop.getCoupon_activities());
                rulesAdapter.notifyDataSetChanged();
            } else {
                layoutRules.setVisibility(View.GONE);
            }
        }
        // Everything below reads shelves_plan, so a null shop ends binding here.
        if (shop == null) {
            return;
        }
        // Example: sales_unit_num 6 gives a threshold of 60; wait_sell_num 30 shows the badge,
        // while 0 or 60 hides it.
        if (shop.getShelves_plan().getWait_sell_num() < (shop.getShelves_plan().getSales_unit_num() * 10)) {
            if (shop.getShelves_plan().getWait_sell_num() == 0) {
                ivKc.setVisibility(View.GONE);
            } else {
                ivKc.setVisibility(View.VISIBLE);
            }
        } else {
            ivKc.setVisibility(View.GONE);
        }

        //根据不同的入口来判断显示什么
        if (whereFrom == 1309) {
            // The 1309 entry shows the button only from stock and has no start countdown.
            titleBar.setTitleText("VIP专区");
            btnOK.setVisibility(View.VISIBLE);

            // Zero stock disables the button and shows a sold-out label; otherwise the buy label
            // is shown.
            if (shop.getShelves_plan().getWait_sell_num() == 0) {
                btnOK.setEnabled(false);
                btnOK.setText("已售罄");
            } else {
                btnOK.setEnabled(true);
                btnOK.setText("立即买入");

            }
        } else {
            // Zero stock wins over any countdown state.
            if (shop.getShelves_plan().getWait_sell_num() == 0) {
                btnOK.setVisibility(View.VISIBLE);
                btnOK.setEnabled(false);
                btnOK.setText("已售罄");
            } else {
                // down_time above 0 starts a countdown, -1 means the sale has ended, and 0 or any
                // other value shows the buy button at once.
                int downTime = shop.getShelves_plan().getDown_time();
                if (downTime > 0) {
                    btnOK.setVisibility(View.GONE);
                    sellTimeCounterTextView.setVisibility(View.VISIBLE);
                    sellTimeCounterTextView.setTime(downTime);
                    sellTimeCounterTextView.startCountdown();
                    // When the countdown ends, the buy button takes its place.
                    sellTimeCounterTextView.setShowListener(new OnFinishListener() {
                        @Override
                        public void onFinish() {
                            btnOK.setVisibility(View.VISIBLE);
                            sellTimeCounterTextView.setVisibility(View.GONE);
                        }
                    });
                    // Tapping the countdown only shows a toast, since buying is not open yet.
                    sellTimeCounterTextView.setOnClickListener(v -> {
                        ToastHelper.showToast("别心急，再等等!");
                    });
                } else if (downTime == -1) {
                    sellTimeCounterTextView.setVisibility(View.GONE);
                    btnOK.setVisibility(View.VISIBLE);
                    btnOK.setEnabled(false);
                    btnOK.setText("售卖已结束");
                } else {
                    btnOK.setVisibility(View.VISIBLE);
                    sellTimeCounterTextView.setVisibility(View.GONE);
                }
            }
        }
        //商品售卖时间的倒计时
        long downTime = shop.getShelves_plan().getSell_end_down_time();
        // A positive end time starts a countdown that, when it finishes, reloads the shelf data so
        // the page reflects the closed sale.
        if (downTime > 0) {
            endTimeCounterTextView.setVisibility(View.VISIBLE);
            endTimeCounterTextView.setTime(shop.getShelves_plan().getSell_end_down_time());
            endTimeCounterTextView.start();
            endTimeCounterTextView.setShowListener(new OnFinishListener() {
                @Override
                public void onFinish() {
                    requestShelveInfo();
                }
            });
        } else {
            endTimeCounterTextView.setVisibility(View.GONE);
        }
    }

    /*
     * 显示优惠券框
     * */
    private void showCouponsDialog() {
        // Same login check as the buy button: logged-out users go to login instead of seeing
        // coupons.
        if (UserSession.getToken().isEmpty()) {
            App.startLogin(this);
            return;
        }

        // The coupon dialog is keyed by the shelf batch number read from shop.
        CouponsFragment.newInstance(shop.getShelves_plan().getShelves_batch_no())
                .show(getSupportFragmentManager(), "CouponsFragment");
    }
}
