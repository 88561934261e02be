/*
 * Shows a list of HomeDataItem records as picture-only rows, with one layout and one holder type
 * for every position. bindItemView takes the first url in each item's image list and downloads it
 * to a file with Glide. The file is then handed to a SubsamplingScaleImageView. The view's tag
 * carries the url requested by the latest bind, and the download callback compares against it, so
 * a recycled view shows only its current picture.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.HomeDataItem;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.util.StringUtils;

import java.io.File;
import java.util.List;

public class IntroListAdapterV2 extends CustomRecyclerAdapter {

    OnItemClickListener itemClickListener;
    OnButtonClickListener buttonClickListener;

    public IntroListAdapterV2(Context context) {
        super(context);
        setAnimationEnabled(false);
    }

    @Override
    protected void bindItemView(int position, RecyclerView.ViewHolder holder1) {

        // createItemViewHolder builds nothing but Holder, so this cast holds for every position.
        Holder holder = (Holder) holder1;
        HomeDataItem item = getItems().get(position);
        List<String> imgList = item.getImg();
        if(ListUtils.isNotEmpty(imgList)){
            // Only the first url in the list is shown; any further urls are ignored.
            String url = imgList.get(0);
            // The tag is set before the download starts, even for an empty url. A pending callback
            // for an older url therefore sees the mismatch and is dropped.
            holder.ivPic.setTag(url);
            if(StringUtils.isNotEmpty(url)){
                holder.ivPic.setVisibility(View.VISIBLE);
                // Every bind starts a download, and a result is applied only if the view's tag still
                // holds its url. downloadOnly yields a file for SubsamplingScaleImageView to decode.
                Glide.with(context).load(url).downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File file, GlideAnimation<? super File> bitmapGlideAnimation) {
                        if (url.equals(holder.ivPic.getTag())) {
                            holder.ivPic.setImage(ImageSource.uri(file.getAbsolutePath()));
                        }
                    }
                });
            }
            else {
                // An empty url hides the view, so the picture left over from a recycled row is not
                // shown.
                holder.ivPic.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup, int viewType) {

        View view = null;
        int layoutId = R.layout.item_intro_pic;
        view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
        return new Holder(view);
    }

    /**
     * Returns the inherited data list itself, viewed as HomeDataItem items; bindItemView indexes
     * it by adapter position.
     */
    public List<HomeDataItem> getItems() {
        return data;
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        buttonClickListener = onButtonClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        itemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
    }


    public interface OnButtonClickListener {
    }
    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic)
        SubsamplingScaleImageView ivPic;
        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
