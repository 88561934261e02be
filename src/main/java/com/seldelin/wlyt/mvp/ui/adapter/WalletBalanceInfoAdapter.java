/*
 * Lists balance detail rows with one layout per row. Each row shows a start value, an end value
 * and an amount from a WalletBalanceInfoBean in the adapter's data list. The holder looks up its
 * item by position at bind time, so the data list must be filled before rows are bound.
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
import com.seldelin.wlyt.mvp.bean.WalletBalanceInfoBean;

public class WalletBalanceInfoAdapter extends CustomRecyclerAdapter {

    public WalletBalanceInfoAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItemView(int i, RecyclerView.ViewHolder viewHolder) {
        // createItemViewHolder only ever returns WalletViewHolder, so this cast always matches.
        WalletViewHolder holder = (WalletViewHolder) viewHolder;
        holder.bindData(i);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        return new WalletViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_wallet_balance_info_wallet, viewGroup, false));
    }

    class WalletViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.tv_item_wallet_b_start)
        TextView startTemp;
        @BindView(R2.id.tv_item_wallet_b_end)
        TextView endTemp;
        @BindView(R2.id.tv_item_wallet_b_balance)
        TextView balance;

        public WalletViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(int position) {
            // Assumes each list entry is a WalletBalanceInfoBean. The amount is shown through the
            // bean's string getter getAmountStr, not as a raw number.
            WalletBalanceInfoBean info = (WalletBalanceInfoBean) getData().get(position);

            startTemp.setText(info.getStartTemp());
            endTemp.setText(info.getEndTemp());
            balance.setText(info.getAmountStr());
        }
    }
}
