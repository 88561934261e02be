/*
 * Lists LogisticsItem entries, each row showing a date and a logistics line. createItemViewHolder
 * inflates rec_item_logistics_detail, and bindItemView passes the position on to the holder. The
 * holder reads the item from getData() and colours the first row apart from all later rows.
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
import com.seldelin.wlyt.mvp.bean.pickup.LogisticsItem;

/**
 * Description  提货时展示的物流信息
 */
public class LogisticsItemAdapter extends CustomRecyclerAdapter {

    public LogisticsItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItemView(int position, RecyclerView.ViewHolder holder) {
        // The cast assumes the holder came from createItemViewHolder.
        ViewHolder holder1 = (ViewHolder) holder;
        holder1.bindData(position);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rec_item_logistics_detail, parent, false));
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_text1)
        TextView tvText1;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        void bindData(int position) {
            LogisticsItem logisticsItem = (LogisticsItem) getData().get(position);

            // Position 0 gets c_39B on both texts. Every other row sets c_999 and black
            // explicitly, so a recycled holder that once showed row 0 does not keep its highlight.
            if (position == 0) {
                tvText1.setTextColor(context.getResources().getColor(R.color.c_39B));
                tvContent.setTextColor(context.getResources().getColor(R.color.c_39B));

            } else {
                tvText1.setTextColor(context.getResources().getColor(R.color.c_999));
                tvContent.setTextColor(context.getResources().getColor(R.color.black));
            }

            // Both texts are set after either colour branch, so every bound row shows its own
            // item's date and logistics text.
            tvText1.setText(logisticsItem.getDate());
            tvContent.setText(logisticsItem.getLogistic());
        }
    }


}
