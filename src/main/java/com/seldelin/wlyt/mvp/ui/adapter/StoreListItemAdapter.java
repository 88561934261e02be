/*
 * Shows rows of Integer items, each with a pay button, inflated from item_store_list_item. A tap
 * on the row and a tap on the button both report the row's position to the same PositionCallback,
 * so the caller cannot tell which was pressed.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.ui.adapter.ItemClickListeners.PositionCallback;

public class StoreListItemAdapter extends CustomRecyclerAdapter {

    /**
     * Optional; with none set, row and button taps do nothing.
     */
    PositionCallback itemClickListener;

    public StoreListItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItemView(int position, RecyclerView.ViewHolder holder) {
        ((ViewHolder) holder).bind(position);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_list_item,parent,false));
    }

    public void setOnItemClickListener(PositionCallback listener) {
        this.itemClickListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_pay)
        Button btnPay;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills btnPay through StoreListItemAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }

        private void onItemClick(int position, View v) {
            if (itemClickListener != null) {
                itemClickListener.onPositionSelected(position);
            }
        }

        private void onPayClick(int position, View v) {
            if (itemClickListener != null) {
                itemClickListener.onPositionSelected(position);
            }
        }

        /**
         * Listeners are reset on every bind with the current position, so a recycled row never
         * reports the position it had before.
         */
        void bind(final int position) {
            Integer store = (Integer) getData().get(position);
            itemView.setOnClickListener(v -> onItemClick(position, v));
            btnPay.setOnClickListener(v -> onPayClick(position, v));
        }
    }


}
