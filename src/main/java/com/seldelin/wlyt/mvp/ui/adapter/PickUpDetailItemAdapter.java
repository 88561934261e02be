/*
 * Lists rows inflated from item_pick_deail; tapping a row opens TokenDetailActivity through
 * AppUtils, using the base adapter's context.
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

public class PickUpDetailItemAdapter extends CustomRecyclerAdapter {

    public PickUpDetailItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItemView(int position, RecyclerView.ViewHolder holder) {
        ((DetailViewHolder) holder).bind(position);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new DetailViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pick_deail, parent, false));
    }

    class DetailViewHolder extends RecyclerView.ViewHolder {


        public DetailViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        private void openTokenDetail(View view) {
            // Neither the tapped view nor the row position is passed on, so each row opens the
            // same screen.
            AppUtils.startActivityTo(context, TokenDetailActivity.class);
        }

        void bind(int position) {
            // Items must be Integer or null; any other type throws ClassCastException here, before
            // the click listener is set.
            Integer payList = (Integer) getData().get(position);

            itemView.setOnClickListener(v -> openTokenDetail(v));
        }
    }
}
