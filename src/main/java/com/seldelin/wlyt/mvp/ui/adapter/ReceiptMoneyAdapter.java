/*
 * Displays ReceiptMoney voucher entries, one item_receipt_money row each, reading them from the
 * data list held by CustomRecyclerAdapter. bindItemView forwards the position to ViewHolder.bind.
 * bind sets the getKpf text, the content as title and a formatted amount.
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
import com.seldelin.wlyt.mvp.bean.ReceiptMoney;
import com.seldelin.wlyt.util.CommonUtils;

public class ReceiptMoneyAdapter extends CustomRecyclerAdapter {


    public ReceiptMoneyAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItemView(int position, @NonNull RecyclerView.ViewHolder holder) {
        ((ViewHolder) holder).bind(position);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receipt_money, parent, false));
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.tv_company)
        TextView tvCompany;

        @BindView(R.id.tv_money)
        TextView tvMoney;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(int position) {
            // The cast assumes each data element is a ReceiptMoney.VouchersBean.
            ReceiptMoney.VouchersBean vouchersBean=(ReceiptMoney.VouchersBean) getData().get(position);
            tvCompany.setText(vouchersBean.getKpf());
            // The stored amount is divided by 100 as a float before formatting. For example, 12345
            // becomes 123.45, formatMoney renders it, and ¥ is put in front.
            tvMoney.setText("¥"+ CommonUtils.formatMoney(vouchersBean.getAmount()/100f));
            tvTitle.setText(vouchersBean.getContent());
        }
    }
}
