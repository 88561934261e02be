/*
 * Shows PayAmount.RulesBean rules as key/value rows in a RecyclerView, with item animation turned
 * off. createItemViewHolder inflates rec_item_key_value, and bindItemView passes the position to
 * the holder. The holder reads the bean from getData(), shows its title and formats its value
 * according to its type.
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
import com.seldelin.wlyt.util.CommonUtils;

public class KeyValueRulesAdapter extends CustomRecyclerAdapter {

    public KeyValueRulesAdapter(Context context) {
        super(context);
        setAnimationEnabled(false);
    }

    @Override
    protected void bindItemView(int position, RecyclerView.ViewHolder holder) {
        // The cast assumes every holder passed here was made by createItemViewHolder below.
        ViewHolder holder1 = (ViewHolder) holder;
        holder1.bindData(position);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rec_item_key_value, parent, false));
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

        public void bindData(int position) {
            PayAmount.RulesBean bean = (PayAmount.RulesBean) getData().get(position);
            // The color is reset to c_333 first because holders are recycled. If the type is
            // neither 1 nor 2, the value text is not set in this method.
            tvValue.setTextColor(context.getResources().getColor(R.color.c_333));
            tvKey.setText(bean.getTitle());
            if (bean.getType() == 1) {
                tvValue.setTextColor(context.getResources().getColor(R.color.red));
                // Type 1 shows the value as a red count, so a value of 5 gives "+5个".
                tvValue.setText("+" + bean.getValue() + "个");
            } else if(bean.getType()==2){
                tvValue.setTextColor(context.getResources().getColor(R.color.c_333));
                // Type 2 treats the value as hundredths. A value of 1250 becomes 12.5f before
                // formatMoney and then gets the "-¥" prefix.
                tvValue.setText("-¥" + CommonUtils.formatMoney(bean.getValue() / 100f));
            }
        }
    }


}
