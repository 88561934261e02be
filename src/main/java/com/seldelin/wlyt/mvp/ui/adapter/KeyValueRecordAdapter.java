/*
 * Lists TransferRecord entries as key-value rows. The key says who bought how many, and the value
 * shows the completion time. Holders are built from the same layout as KeyValueGiftAdapter, and
 * bind reads each record from getData() by position.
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

public class KeyValueRecordAdapter extends CustomRecyclerAdapter {
    public KeyValueRecordAdapter(Context context) {
        super(context);
        setAnimationEnabled(false);
    }

    @Override
    protected void bindItemView(int position, RecyclerView.ViewHolder holder1) {
        ViewHolder holder = (ViewHolder) holder1;
        holder.bind(position);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup, int position) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_key_value_gift, viewGroup, false));
    }


    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_key)
        TextView tvKey;
        @BindView(R.id.tv_value)
        TextView tvValue;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(int position) {

            TransferRecord item = (TransferRecord) getData().get(position);
            tvValue.setText(item.getCompleteTime());
            // The key joins the buyer nickname and the quantity, for example nick abc with num 2
            // gives abc购买了2个.
            tvKey.setText(item.getBuyerNick()+"购买了" +item.getNum()+"个");
        }


    }

}
