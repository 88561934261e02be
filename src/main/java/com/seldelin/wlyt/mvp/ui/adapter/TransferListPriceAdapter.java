/*
 * Lists price summaries per token, one RecordPrice per item_transfer_price row. The holder reads
 * the record at its position from the base adapter's data. It then shows the token name plus three
 * prices, each passed through CommonUtils.formatMoney and prefixed with a yuan sign.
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
import com.seldelin.wlyt.mvp.bean.business.RecordPrice;
import com.seldelin.wlyt.util.CommonUtils;

public class TransferListPriceAdapter extends CustomRecyclerAdapter<RecordPrice> {

    public TransferListPriceAdapter(Context context) {
        super(context);
        setAnimationEnabled(false);
    }

    @Override
    protected void bindItemView(int position, RecyclerView.ViewHolder holder) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.bind(position);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_transfer_price, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_token_name)
        TextView tvTokenName;
        @BindView(R.id.tv_high_price)
        TextView tvHighPrice;
        @BindView(R.id.tv_min_price)
        TextView tvMinPrice;
        @BindView(R.id.tv_new_price)
        TextView tvNewPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(int position) {
            RecordPrice bean = getData().get(position);
            tvTokenName.setText(bean.getTokenName());
            // The currency sign is added outside formatMoney; if formatMoney returns 12.50, the
            // row shows ¥12.50.
            tvHighPrice.setText("¥" + CommonUtils.formatMoney(bean.getMaxCompletePrice()));
            tvMinPrice.setText("¥" + CommonUtils.formatMoney(bean.getMinCompletePrice()));
            tvNewPrice.setText("¥" + CommonUtils.formatMoney(bean.getNewCompletePrice()));
        }
    }
}
