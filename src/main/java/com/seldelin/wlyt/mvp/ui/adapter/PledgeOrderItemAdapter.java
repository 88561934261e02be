/*
 * Shows one card per pledge order with its state text, order number, formatted amount, creation
 * time and count; tapping a card opens the order detail screen for that order number.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.loan.PledgeDetail;
import com.seldelin.wlyt.mvp.bean.loan.PledgeOrderState;
import com.seldelin.wlyt.mvp.ui.pledge.PledgeOrderDetailActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.CommonUtils;

public class PledgeOrderItemAdapter extends CustomRecyclerAdapter {

    public PledgeOrderItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItemView(int position, RecyclerView.ViewHolder holder) {
        ((PledgeOrderItemAdapter.ViewHolder)holder).bind(position);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new PledgeOrderItemAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loan_order,parent,false));
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_order_id)
        TextView tvOrderId;
        @BindView(R.id.tv_loan_amount)
        TextView tvLoanAmount;
        @BindView(R.id.tv_apply_date)
        TextView tvApplyDate;
        @BindView(R.id.tv_num)
        TextView tvNum;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        void bind(int position){
            final PledgeDetail item= (PledgeDetail) getData().get(position);
            // The item's raw state key is mapped to display text by PledgeOrderState.
            tvState.setText(PledgeOrderState.getValueByKey(item.getState()));
            tvOrderId.setText(item.getOrderNo());
            // The amount is shown with a yuan sign in front of the CommonUtils.formatMoney result.
            tvLoanAmount.setText("¥"+ CommonUtils.formatMoney(item.getTotalAmount()));
            tvApplyDate.setText(item.getCreateTime());

            tvNum.setText(item.getNum()+"个");
            // The listener captures this item, so rebinding a recycled holder replaces it with the
            // new row's order.
            itemView.setOnClickListener(v -> onItemClick(item,v));
        }

        private void onItemClick(PledgeDetail item, View v) {
            Bundle bundle=new Bundle();
            // The detail screen receives only the order number, under the key "order_no".
            bundle.putSerializable("order_no",item.getOrderNo());
            // Starts the screen through the adapter's context, not the clicked view's.
            AppUtils.startActivityWithBundle(context, PledgeOrderDetailActivity.class,bundle);
        }
    }


}
