/*
 * Shows TokensFee items, one row each, with the name, the count followed by 个, and a selection
 * icon chosen from the item's own isSelect flag. createItemViewHolder inflates
 * item_select_out_tokens_item rows, and each holder reads its item from getData() at the bound
 * position. A tap only reports the position to the listener. The adapter never changes the
 * selection itself, so whoever handles the tap must update isSelect and refresh the list before
 * the icon changes.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.storagetokens.TokensFee;

public class SelectOutTokensItemAdapter extends CustomRecyclerAdapter {
    public SelectOutTokensItemAdapter(Context context) {
        super(context);
        setAnimationEnabled(false);
    }

    @Override
    protected void bindItemView(int position, RecyclerView.ViewHolder holder) {
        // The cast holds because createItemViewHolder is the only source of holders here.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.bind(position);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_out_tokens_item, parent, false));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.iv_select)
        ImageView ivSelect;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(int position) {
            // Every entry in getData() must be a TokensFee, or this cast throws.
            TokensFee tokensFee = (TokensFee) getData().get(position);
            tvTitle.setText(tokensFee.getName());
            // The count is joined to the suffix as a string, so a num of 3 shows as "3个".
            tvNum.setText(tokensFee.getNum()+"个");
            // Both branches set an icon, so a recycled row never keeps the icon of the item it
            // showed before.
            if (tokensFee.isSelect()) {
                ivSelect.setImageResource(R.mipmap.select_recharge_on);
            } else {
                ivSelect.setImageResource(R.mipmap.select_recharge_off);
            }
            // The listener is attached again on every bind, so a recycled row reports the position
            // it shows now.
            itemView.setOnClickListener((view) -> onItemClick(position, view));
        }

        private void onItemClick(int position, View view) {
            ItemClickListeners.PositionCallback listener = itemClickListener;
            // With no listener set, taps do nothing.
            if (listener != null) {
                listener.onPositionSelected(position);
            }
        }
    }

    /**
     * Shared by all rows, and null until setOnItemClickListener is called.
     */
    ItemClickListeners.PositionCallback itemClickListener;

    public void setOnItemClickListener(ItemClickListeners.PositionCallback listener) {
        this.itemClickListener = listener;
    }

}
