/*
 * Lists wallet records; each row shows a title, time text and amount plus a nested list of
 * sub-items. Each row holder owns a child RecyclerView with its own WalletRecordItemAdapter. That
 * adapter is built once when the holder is created and refilled whenever the holder is bound to a
 * new position. As a result, scrolling reuses the nested adapters instead of building new ones.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.R2;
import com.seldelin.wlyt.mvp.bean.WalletRecordBean;

public class WalletRecordAdapter extends CustomRecyclerAdapter {

    public WalletRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItemView(int i, RecyclerView.ViewHolder viewHolder) {
        WalletViewHolder holder = (WalletViewHolder) viewHolder;
        holder.bindData(i);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        return new WalletViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_wallet_record_wallet, viewGroup, false));
    }

    class WalletViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.iv_item_wallet_record_icon)
        ImageView iconView;
        @BindView(R2.id.tv_item_wallet_record_title)
        TextView titleView;
        @BindView(R2.id.tv_item_wallet_record_temp)
        TextView tempView;
        @BindView(R2.id.line_item_wallet_record_amount)
        View amountLayout;
        @BindView(R2.id.tv_item_wallet_record_amount)
        TextView amountView;
        @BindView(R2.id.iv_item_wallet_record_amount)
        ImageView amountTag;
        @BindView(R2.id.rl_item_wallet_record_child)
        View childLayout;
        @BindView(R2.id.rv_item_wallet_record_child)
        RecyclerView childRecycleView;

        /**
         * There is one child adapter per holder. It lives as long as the holder and is shared by
         * every record that holder displays over time.
         */
        private WalletRecordItemAdapter childAdapter;

        public WalletViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The child list needs a layout manager before it can lay out rows;
            // LinearLayoutManager gives a vertical list by default.
            childRecycleView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            childAdapter = new WalletRecordItemAdapter(itemView.getContext());
            childRecycleView.setAdapter(childAdapter);
        }

        public void bindData(int position) {
            WalletRecordBean info = (WalletRecordBean) getData().get(position);
            titleView.setText(info.getTitle());
            tempView.setText(info.getTemp());
            amountView.setText(info.getAmount());
            // Replaces the child data with this record's list and forces a full redraw. A recycled
            // holder may still be showing the previous record's sub-items.
            childAdapter.setData(info.getRecordList());
            childAdapter.notifyDataSetChanged();
        }
    }
}
