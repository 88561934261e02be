/*
 * Shows PickUpMethod rows as a single-choice list of names with a check mark. AreaViewHolder.bind
 * marks the row whose position equals selectedPosition and hands taps to the listener with that
 * position. The adapter never changes selectedPosition itself, so the caller sets it and rebinds
 * rows to move the mark.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.pickup.PickUpMethod;

public class PickUpMethodAdapter extends CustomRecyclerAdapter {

    public PickUpMethodAdapter(Context context) {
        super(context);
    }

    PickUpMethodItemClickListener itemClickListener;

    /**
     * -1 matches no position, so no row is checked until the caller sets an index.
     */
    public int selectedPosition = -1;

    @Override
    protected void bindItemView(int position, RecyclerView.ViewHolder holder) {
        ((AreaViewHolder) holder).bind(position);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new AreaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pickup_method, parent, false));
    }

    class AreaViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_name)
        TextView tvName;
        @BindView(R.id.icon_pay_flag)
        ImageView ivPayFlag;

        public AreaViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void onItemClick(int position, View view) {
            if (null != itemClickListener) {
                itemClickListener.onItemClick(position);
            }

        }

        public void bind(int position) {
            // Items must be PickUpMethod; any other type throws ClassCastException at this
            // assignment.
            PickUpMethod method = ((List<PickUpMethod>) getData()).get(position);

            tvName.setText(method.getName());

            // Both branches set the icon because recycled rows may still show the other state.
            if (selectedPosition == position) {
                ivPayFlag.setImageResource(R.drawable.order_checked);
            } else {
                ivPayFlag.setImageResource(R.drawable.order_check);
            }

            // Captures the position from this bind; with no listener set, a tap does nothing.
            itemView.setOnClickListener(v -> onItemClick(position, v));
        }
    }

    public interface PickUpMethodItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(PickUpMethodItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
