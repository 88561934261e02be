/*
 * Shows the details of one SKU. The SKU number comes from the intent extra "skuNo" and is loaded
 * through a TransferPresenter created in initViews. The presenter reports back through
 * showTransferSku. That callback stores the SKU, builds a picture pager from prebuilt ImageViews
 * using BannerAdapter, fills the text rows, and shows optional rows only when their data is
 * present. The stored SKU is later used by the position row's tap handler, which opens
 * LiveVideoActivity with the storage name and live video URLs.
 */
package com.seldelin.wlyt.mvp.ui.business;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.presenter.TransferPresenter;
import com.seldelin.wlyt.mvp.view.TransferSkuView;
import com.seldelin.wlyt.injection.ApiClient;
import com.seldelin.wlyt.mvp.bean.business.TransferSkuInfo;
import com.seldelin.wlyt.mvp.bean.business.TransferTokenList;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.warehouse.LiveVideoActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.widget.CirclePageIndicator;
import com.seldelin.wlyt.widget.HomeBannerView;
import com.seldelin.wlyt.widget.TitleBarView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * about 商品信息
 */

public class TransferGoodsInfoActivity extends BaseActivity implements TransferSkuView {
    @BindView(R.id.pager_pic)
    ViewPager pagerPic;
    @BindView(R.id.indicator_layout)
    CirclePageIndicator indicatorLayout;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_odor_type)
    TextView tvOdorType;
    @BindView(R.id.tv_degrees)
    TextView tvDegrees;
    @BindView(R.id.tv_wt)
    TextView tvWt;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_production_date)
    TextView tvProductionDate;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_temp)
    TextView tvTemp;
    @BindView(R.id.tv_humidity)
    TextView tvHumidity;
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.tv_pic_num)
    TextView tvPicNum;
    @BindView(R.id.tv_product_type)
    TextView tvProductType;
    @BindView(R.id.ll_product_type)
    RelativeLayout llProductType;
    @BindView(R.id.rl_odor_type)
    RelativeLayout rlOdorType;
    @BindView(R.id.tv_grape_kind)
    TextView tvGrapeKind;
    @BindView(R.id.ll_grade_kind)
    RelativeLayout llGradeKind;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.ll_grade)
    RelativeLayout llGrade;
    @BindView(R.id.ll_extra_info)
    LinearLayout llExtraInfo;
    @BindView(R.id.tv_year_label)
    TextView tvYearLabel;
    /**
     * Read from the intent extra "skuNo". It is null if the extra is absent.
     */
    String skuNo;
    TransferPresenter presenter;
    /**
     * Stays null until showTransferSku runs, which is why the position click handler checks it.
     */
    TransferSkuInfo skuInfo;

    /**
     * Creates a FIT_CENTER ImageView so the whole picture stays visible. It then downloads the
     * image to a file with Glide and decodes that file into the view.
     */
    private HomeBannerView.BannerImageLoader imageLoader = new HomeBannerView.BannerImageLoader<String>() {
        @Override
        public ImageView createImageView(Context context) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return imageView;
        }

        @Override
        public void displayImage(Context context, final String path, final ImageView imageView) {
            Glide.with(context).load(path).downloadOnly(new SimpleTarget<File>() {
                @Override
                public void onResourceReady(File arg0, GlideAnimation<? super File> arg1) {
                    // The file is decoded on the Glide callback, so the view stays empty until the
                    // download completes.
                    imageView.setImageBitmap(BitmapFactory.decodeFile(arg0.getAbsolutePath()));
                }
            });

        }
    };

    private ImageView loadBannerImage(String siteImg) {
        // The view is returned at once and filled later, so pages can appear before their pictures
        // arrive.
        ImageView iv = imageLoader.createImageView(this);
        imageLoader.displayImage(this, siteImg, iv);
        return iv;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_transfer_goods_info;
    }

    @Override
    public void initInjector() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        skuNo = getIntent().getStringExtra("skuNo");
        // The presenter is built here rather than in createPresenter, which returns null.
        // attachView comes before the load so the result has a view to deliver to.
        presenter = new TransferPresenter(ApiClient.getInstance().getApiService());
        presenter.attachView(this);

        // The result arrives through showTransferSku.
        presenter.loadTransferSku(skuNo);
        tvPosition.setOnClickListener(v -> {
            // The live video screen opens only when the storage info has at least one video URL.
            // It receives the storage name as "title" and the URL list as "url".
            if (skuInfo != null && ListUtils.isNotEmpty(skuInfo.getStorageInfo().getLiveVideoUrls())) {
                Bundle bundle = new Bundle();
                bundle.putString("title", skuInfo.getStorageInfo().getStorageName());
                bundle.putStringArrayList("url", skuInfo.getStorageInfo().getLiveVideoUrls());
                AppUtils.startActivityWithBundle(TransferGoodsInfoActivity.this, LiveVideoActivity.class, bundle);
            }
        });
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void showTransferTokenList(TransferTokenList tokenList) {

    }

    @Override
    public void showTransferSku(TransferSkuInfo skuInfo) {
        this.skuInfo = skuInfo;
        // When the list has no entries, the pager gets no adapter and the counter keeps its layout
        // text.
        List<String> bannerImages = skuInfo.getBannerImageList();
        if (ListUtils.isNotEmpty(bannerImages)) {
            BannerAdapter bannerAdapter = new BannerAdapter();
            List<View> viewList = new ArrayList<>();
            for (String imageUrl : bannerImages) {
                ImageView imageView = loadBannerImage(imageUrl);
                viewList.add(imageView);
            }
            bannerAdapter.setViews(viewList);
            pagerPic.setAdapter(bannerAdapter);
            indicatorLayout.setViewPager(pagerPic);
            // The counter starts on the first page. For example, three images show "1/3".
            tvPicNum.setText("1/" + bannerImages.size());
            pagerPic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    // Page indexes start at zero, hence the +1: selecting index 2 of 3 shows
                    // "3/3".
                    tvPicNum.setText((i + 1) + "/" + bannerImages.size());
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            // The indicator is connected to the pager but then hidden, leaving the text counter as
            // the visible position cue.
            indicatorLayout.setVisibility(View.GONE);
        }
        tvGoodsName.setText(skuInfo.getSkuName());
        tvDegrees.setText(CommonUtils.formatVolume(skuInfo.getAlcoholLevel()));
        tvProductionDate.setText(skuInfo.getMakeDate());
        // The label is changed to 年份 only when the flag is set. Otherwise the layout's own label
        // stays.
        if (skuInfo.isShowVintageYear()) {
            tvYearLabel.setText("年份");
        }
        // Joins the net volume with "mL" and the formatted quantity. A net volume of 750 starts
        // the text with "750mL".
        tvWt.setText(skuInfo.getSkuNetWt() + "mL" + CommonUtils.formatQuantity(skuInfo.getAnchorUnit(), skuInfo.getQty()));
        tvArea.setText(skuInfo.getMakeArea());

        TransferSkuInfo.StorageInfoBean storageInfo = skuInfo.getStorageInfo();

        // The storage rows show only when storage info exists, its temperature is not zero, and it
        // has live video URLs. Otherwise the whole block is hidden.
        if (storageInfo != null && storageInfo.getTemperature() != 0 && !ListUtils.isEmpty(storageInfo.getLiveVideoUrls())) {
            llExtraInfo.setVisibility(View.VISIBLE);
            tvPosition.setText(skuInfo.getStorageInfo().getStorageName());
            tvTemp.setText(skuInfo.getStorageInfo().getTemperature() + "度");
            // Humidity is turned into a percentage and the int cast truncates it: 0.655 becomes
            // 65.5 and then "65%".
            double humidity = skuInfo.getStorageInfo().getHumidity() * 100.0;
            tvHumidity.setText((int) humidity + "%");
        } else {
            llExtraInfo.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(skuInfo.getFragrance())) {
            rlOdorType.setVisibility(View.VISIBLE);
            tvOdorType.setText(skuInfo.getFragrance());
        } else {
            rlOdorType.setVisibility(View.GONE);
        }

        // The product type, grade and grape kind rows are only ever made visible here, never
        // hidden. With empty data they keep the visibility set in the layout.
        if (StringUtils.isNotEmpty(skuInfo.getProductType())) {
            llProductType.setVisibility(View.VISIBLE);
            tvProductType.setText(skuInfo.getProductType());
        }

        if (StringUtils.isNotEmpty(skuInfo.getGrade())) {
            llGrade.setVisibility(View.VISIBLE);
            tvGrade.setText(skuInfo.getGrade());
        }

        if (StringUtils.isNotEmpty(skuInfo.getGrapeKind())) {
            llGradeKind.setVisibility(View.VISIBLE);
            tvGrapeKind.setText(skuInfo.getGrapeKind());
        }

    }

    /**
     * Pages over a fixed list of prebuilt views. The object for each page is the view itself.
     */
    public static class BannerAdapter extends PagerAdapter {
        private List<View> views;

        public void setViews(List<View> mViews) {
            this.views = mViews;
            // Tells the attached pager to read the page count again after the list changes.
            notifyDataSetChanged();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views.get(position));
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Identity comparison works because instantiateItem returns the view as the page
            // object.
            return arg0 == arg1;
        }

        @Override
        public int getCount() {
            // Reports zero pages until setViews has supplied a list.
            return views == null ? 0 : views.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = views.get(position);
            // A view may have only one parent, so destroyItem must remove it before the pager can
            // add it again.
            container.addView(view);
            return view;
        }

    }
}
