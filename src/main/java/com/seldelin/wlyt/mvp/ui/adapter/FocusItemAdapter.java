/*
 * Binds a list of Integer items into rows inflated from item_focus, on top of
 * CustomRecyclerAdapter. The base class calls createItemViewHolder and bindItemView, and bind()
 * reads its item from getData() at the given position.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelin.wlyt.R;

public class FocusItemAdapter extends CustomRecyclerAdapter {
    public FocusItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItemView(int position, RecyclerView.ViewHolder viewHolder) {
        ((FocusItemViewHolder) viewHolder).bind(position);
    }

    /**
     * Every viewType gets the same holder and layout, so this adapter has one kind of row.
     */
    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new FocusItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_focus, parent, false));
    }

    class FocusItemViewHolder extends RecyclerView.ViewHolder {
        public FocusItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        void bind(int position) {
            // The cast assumes the data list holds Integers; any other element type throws
            // ClassCastException here.
            Integer item = (Integer) getData().get(position);

            itemView.setOnClickListener(view -> {

            });
        }
    }
}
