/*
 * Shows the gifts of a PayAmount as rows of name and quantity. createItemViewHolder inflates one
 * layout for all rows. bindItemView hands the position to the holder, which reads the GiftBean
 * from getData().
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
import com.seldelin.wlyt.mvp.bean.pay.PayAmount;

public class KeyValueGiftAdapter extends CustomRecyclerAdapter {
    public KeyValueGiftAdapter(Context context) {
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

            // The dark key colour is set on every bind, so a recycled row keeps it. The value
            // reads X followed by the count, for example X3 for three.
            PayAmount.GiftBean item = (PayAmount.GiftBean) getData().get(position);
            tvKey.setTextColor(context.getResources().getColor(R.color.text_dark));
            tvKey.setText(item.getGift_name());
            tvValue.setText("X" + item.getGive_num());

        }


    }

}
