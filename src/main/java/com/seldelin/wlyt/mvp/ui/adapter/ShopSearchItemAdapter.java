/*
 * Shows rows of Integer items from the base adapter's data, each inflated from
 * item_shop_search_item_search_item; tapping any row opens TokenDetailActivity.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.ui.warehouse.TokenDetailActivity;
import com.seldelin.wlyt.util.AppUtils;

public class ShopSearchItemAdapter extends CustomRecyclerAdapter {
    public ShopSearchItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItemView(int position, RecyclerView.ViewHolder holder) {
        ((SearchItemViewHolder)holder).bind(position);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new SearchItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_search_item_search_item,parent,false));
    }

    /**
     * No views are bound: the row's only behaviour is its click listener.
     */
    class SearchItemViewHolder extends RecyclerView.ViewHolder{

        public SearchItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }
        private void onItemClick(View v){
            // No item data travels with the start, so every row opens the same detail screen.
            AppUtils.startActivityTo(context, TokenDetailActivity.class);
        }

        void bind(final int position){
            Integer store = (Integer) getData().get(position);
            // Set on each bind, replacing the recycled row's listener.
            itemView.setOnClickListener(v -> onItemClick(v));
        }
    }
}
