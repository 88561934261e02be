/*
 * Shows ServiceJumpBean items as image tiles inflated from item_serve. The image reference is read
 * as a number and given to Glide. Each tile reports its position and item to an optional
 * HomeBannerView.ItemClickListener on tap. itemHeight, when positive, fixes each cover's height as
 * the holder is created.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.ServiceJumpBean;
import com.seldelin.wlyt.widget.HomeBannerView;

public class FragmentServeAdapter extends CustomRecyclerAdapter {
    private HomeBannerView.ItemClickListener itemClickListener;
    /**
     * Read only in the holder constructor, so a change affects only holders created afterwards.
     */
    private int itemHeight;

    @Override
    protected void bindItemView(int position, RecyclerView.ViewHolder viewHolder) {
        ((ServeViewHolder) viewHolder).bind(position);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ServeViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_serve, parent, false));
    }

    /**
     * Passes a null context to the base class.
     */
    protected FragmentServeAdapter() {
        super(null);
    }

    class ServeViewHolder extends RecyclerView.ViewHolder {
        ImageView coverIv;

        public ServeViewHolder(@NonNull View itemView) {
            super(itemView);
            coverIv =itemView.findViewById(R.id.image_view);
            // Zero or a negative value leaves the height from item_serve untouched.
            if (itemHeight > 0) {
                coverIv.getLayoutParams().height = itemHeight;
            }
        }

        private void onItemClick(int position, View view) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position, getData().get(position));
            }
        }

        void bind(int position) {
            ServiceJumpBean item = (ServiceJumpBean) getData().get(position);
            // getImg() is parsed with Integer.valueOf, so Glide loads it as an Android resource
            // id. A non-numeric value throws NumberFormatException during binding.
            Glide.with(itemView.getContext())
                    .load(Integer.valueOf(item.getImg()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.default_advice_img)
                    .error(R.mipmap.default_advice_img)
                    .into(coverIv);

            // Rebinding replaces the click listener, so the reported position always matches the
            // current bind.
            itemView.setOnClickListener(view -> onItemClick(position, view));
        }
    }
}
