/*
 * Fills the nested sub-item list inside a wallet record row, showing each WalletRecordItemBean's
 * title and amount in a two-field layout. The record adapter's holder creates it, sets its data
 * and calls notifyDataSetChanged. Binding here only reads the item at the given position.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.R2;
import com.seldelin.wlyt.mvp.bean.WalletRecordItemBean;

public class WalletRecordItemAdapter extends CustomRecyclerAdapter {

    public WalletRecordItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItemView(int i, RecyclerView.ViewHolder viewHolder) {
        WalletViewHolder holder = (WalletViewHolder) viewHolder;
        holder.bindData(i);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        return new WalletViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_wallet_record_item_wallet, viewGroup, false));
    }

    class WalletViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.tv_item_wallet_record_title)
        TextView titleView;
        @BindView(R2.id.tv_item_wallet_record_amount)
        TextView amountView;

        public WalletViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(int position) {
            // The cast assumes the list passed in through setData holds only WalletRecordItemBean
            // entries.
            WalletRecordItemBean item = (WalletRecordItemBean) getData().get(position);
            titleView.setText(item.getTitle());
            amountView.setText(item.getAmount());
        }
    }
}
