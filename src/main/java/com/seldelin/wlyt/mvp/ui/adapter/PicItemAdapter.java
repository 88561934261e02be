/*
 * Shows a list of images whose data items are drawable resource ids, one ImageView per row
 * inflated from item_pic.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelin.wlyt.R;

public class PicItemAdapter extends CustomRecyclerAdapter {
    @Override
    protected void bindItemView(int position, RecyclerView.ViewHolder holder) {
        ((ViewHolder) holder).bind(position);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pic, parent, false));
    }

    protected PicItemAdapter() {
        // Passes null as the base context; nothing in this class reads the context.
        super(null);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_view)
        ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(int position){
           // Each item must be a boxed Integer resource id. A null item throws
           // NullPointerException on unboxing, and any other type throws ClassCastException.
           int resId=(int)getData().get(position);
           imageView.setImageResource(resId);
        }
    }
}
