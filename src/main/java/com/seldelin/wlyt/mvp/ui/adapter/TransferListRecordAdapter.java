/*
 * Lists completed transfer records, one TransferRecord per item_transfer_record row. The base
 * adapter inflates rows through createItemViewHolder and fills them through bindItemView, which
 * hands the position to the holder. The holder's bind then reads the record from the base
 * adapter's data and shows the time, token, buyer, seller, count and price.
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
import com.seldelin.wlyt.mvp.bean.business.TransferRecord;
import com.seldelin.wlyt.util.CommonUtils;

public class TransferListRecordAdapter extends CustomRecyclerAdapter<TransferRecord> {

    public TransferListRecordAdapter(Context context) {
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
                .inflate(R.layout.item_transfer_record, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_token_name)
        TextView tvTokenName;
        @BindView(R.id.tv_unit_price)
        TextView tvUnitPrice;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_seller_name)
        TextView tvSellerName;
        @BindView(R.id.tv_buyer_name)
        TextView tvBuyerName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(int position) {
            TransferRecord record = getData().get(position);
            // completeTime is shown exactly as returned, with no date formatting in this class.
            tvDate.setText(record.getCompleteTime());

            tvTokenName.setText(record.getTokenName());
            tvBuyerName.setText(record.getBuyerNick());
            tvSellerName.setText(record.getSellerNick());
            // The count and the price both get fixed unit suffixes appended. For example, num 3
            // shows as 3 followed by the count suffix, and the price goes through formatMoney
            // before its currency suffix is added.
            tvNumber.setText(record.getNum() + "个");
            tvUnitPrice.setText(CommonUtils.formatMoney(record.getPrice()) + "元");
        }
    }
}
