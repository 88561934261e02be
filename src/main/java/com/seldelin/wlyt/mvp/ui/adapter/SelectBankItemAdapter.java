/*
 * Shows a list of plain strings, one per row, each as the text of the row's single tv_title.
 * createItemViewHolder inflates item_select_bank_item_addrese rows into AddreseViewHolder, and
 * bindItemView passes the position to the holder, which reads the string from getData(). No click
 * handling is attached here, so rows only display their text.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelin.wlyt.R;

public class SelectBankItemAdapter extends CustomRecyclerAdapter {

    public SelectBankItemAdapter(Context context) {
        super(context);
    }

    @Override protected void bindItemView(int position, RecyclerView.ViewHolder holder) {
        // The cast holds because createItemViewHolder only ever returns AddreseViewHolder.
        SelectBankItemAdapter.AddreseViewHolder viewHolder = (SelectBankItemAdapter.AddreseViewHolder) holder;
        viewHolder.bind(position);
    }

    @Override protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new SelectBankItemAdapter.AddreseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_bank_item_addrese, parent, false));
    }

    class AddreseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title) TextView tvTitle;

        public AddreseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(int position) {
            // Every entry in getData() must be a String, or this cast throws ClassCastException.
            String type = (String) getData().get(position);
            tvTitle.setText(type);
        }
    }
}
