/*
 * Shows one image full screen in a zoomable PhotoView and closes when the image is tapped. The
 * image comes from the "img_url" extra, which Glide loads with a placeholder. When that extra is
 * empty, a Base64 string from "pic_base64" is decoded to a Bitmap instead, and with both empty
 * nothing is shown. No presenter or injection is used.
 */
package com.seldelin.wlyt.mvp.ui.user;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.media.ImageUtils;
import com.seldelin.wlyt.widget.TitleBarView;

public class PicDetailActivity extends BaseActivity {

    @BindView(R.id.photo_view)
    PhotoView photoView;
    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;
    private String imgUrl;
    private String picBase64;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pic_detail;
    }

    @Override
    public void initInjector() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        imgUrl = getIntent().getStringExtra("img_url");
        picBase64  = getIntent().getStringExtra("pic_base64");
        // enable turns on PhotoView's gesture zoom; FIT_CENTER scales the whole image to fit and
        // keeps its aspect ratio.
        photoView.enable();
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // A non-empty URL wins even when Base64 data is also passed.
        if (StringUtils.isEmpty(imgUrl) ) {
            if(StringUtils.isNotEmpty(picBase64)){
                Bitmap bitmap = ImageUtils.base64ToBitmap(picBase64);
                photoView.setImageBitmap(bitmap);
            }
        } else {
            Glide.with(this)
                    .load(imgUrl)
                    .placeholder(R.drawable.placeholder_default)
                    .error(R.drawable.placeholder_default)
                    .into(photoView);
        }
        photoView.setOnClickListener(v -> finish());

    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }
}
