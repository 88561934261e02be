/*
 * Shows an advert image popup for a HomeDataItem passed in the "adv" intent extra. initViews loads
 * the item's first image with Glide and builds its own HomePresenter around a new HomeApi,
 * attaching this activity as its view. Tapping the image reports the item id through
 * collectAdvert, hands the item to HomeItemJumper, then closes unless the Android jump type is 8.
 * The close button just finishes. The HomeView display callbacks are left empty.
 */
package com.seldelin.wlyt.mvp.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.api.HomeApi;
import com.seldelin.wlyt.injection.ApiClient;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.HomeDataItem;
import com.seldelin.wlyt.mvp.bean.HomeIntro;
import com.seldelin.wlyt.mvp.bean.HomeMessage;
import com.seldelin.wlyt.mvp.bean.HomePageData;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.fragment.home.HomeItemJumper;
import com.seldelin.wlyt.mvp.view.HomeView;
import com.seldelin.wlyt.presenter.HomePresenter;
import com.seldelin.wlyt.util.ListUtils;

import java.util.List;

/**
 * 首页图片弹窗
 */
public class HomePicActivity extends BaseActivity implements HomeView {
    private ImageView adImage;
    private ImageView closeButton;

    private HomePresenter presenter;
    private HomeDataItem adItem;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash_ad_image;
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        adImage = findViewById(R.id.ad_image);
        closeButton = findViewById(R.id.close_button);

        Intent intent = getIntent();
        // The extra must be present; without it adItem is null and the next line throws.
        adItem = (HomeDataItem) intent.getSerializableExtra("adv");
        List<String> imgList = adItem.getImg();//图片地址
        // With no images the ImageView stays blank, but a tap on it still reports and jumps.
        if (ListUtils.isNotEmpty(imgList)) {
            Glide.with(this).load(imgList.get(0)).crossFade().into(adImage);
        }

        // Built by hand on the shared ApiClient service instead of being injected, which is why
        // createPresenter returns null.
        presenter = new HomePresenter(new HomeApi(ApiClient.getInstance().getApiService()));
        presenter.attachView(this);
        adImage.setOnClickListener((v) -> {
            // The item goes to collectAdvert before the jump is handled.
            presenter.collectAdvert(adItem.getId());
            HomeItemJumper.handleJump(this, adItem, 0);
            // Jump type 8 keeps this popup open after the jump; every other type closes it.
            if (adItem.getAndroid_jump_type() != 8) {
                finish();
            }
        });
        closeButton.setOnClickListener((v) -> finish());
    }


    @Override
    public void showHomePage(HomePageData data) {

    }

    @Override
    public void showHomeMessages(List<HomeMessage> data) {

    }

    @Override
    public void showHomeIntros(List<HomeIntro> intros) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
