/*
 * Shows a list of Token rows, each with its token string, its owner get time and a selection icon.
 * Selection lives outside the items, in the parallel list selectStates, which holds one flag per
 * position. The caller fills that list through getSelectStates before rows are bound. A tap on a
 * row flips the flag for its position between 1000 and 0, redraws every row, and then reports the
 * tapped position to the listener.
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
import com.seldelin.wlyt.mvp.bean.token.Token;

import java.util.ArrayList;
import java.util.List;

public class SelectBoxesItemAdapter extends CustomRecyclerAdapter {
    public SelectBoxesItemAdapter(Context context) {
        super(context);
    }

    // per-position state: 1000 means selected, 0 means not selected
    private List<Integer> selectStates = new ArrayList<Integer>();

    @Override protected void bindItemView(int position, RecyclerView.ViewHolder holder) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.bind(position);
    }

    @Override protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_boxes_item, parent, false));
    }

    /**
     * Returns the live list, not a copy, so the caller fills and reads it directly. Its indexes
     * must line up with getData().
     */
    public List<Integer> getSelectStates() {
        return selectStates;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_token_id) TextView tvTokenId;
        @BindView(R.id.tv_year) TextView tvYear;
        @BindView(R.id.tv_end_date) TextView tvEndDate;
        @BindView(R.id.iv_select) ImageView ivSelect;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(int position) {
            // Throws IndexOutOfBoundsException if selectStates has fewer entries than the data. A
            // null entry throws NullPointerException when it is unboxed below.
            Integer state = selectStates.get(position);
            Token token = (Token) getData().get(position);
            tvTokenId.setText(token.getToken());
            tvYear.setText(String.valueOf(token.getOwnerGetTime()));
            // The Integer is unboxed, so values are compared, not references. Any value other than
            // 1000 shows the off icon.
            if(state==1000)
                ivSelect.setImageResource(R.mipmap.select_recharge_on);
            else
                ivSelect.setImageResource(R.mipmap.select_recharge_off);
            // The lambda keeps the state read at this bind. It stays current because each toggle
            // calls notifyDataSetChanged, which rebinds the rows.
            itemView.setOnClickListener((view) -> onItemClick(state,position,view));
        }
        private void onItemClick(Integer state, int position, View view) {
            // Example: a flag of 0 becomes 1000 (selected), and 1000 or any other nonzero value
            // becomes 0.
            if(state==0){
                selectStates.set(position,1000);
                notifyDataSetChanged();
            }else {
                selectStates.set(position,0);
                notifyDataSetChanged();
            }
            // The listener runs after the flag is written, so it can read the new value through
            // getSelectStates.
            ItemClickListeners.PositionCallback listener = itemClickListener;
            if(listener!=null){
                listener.onPositionSelected(position);
            }
        }
    }

    ItemClickListeners.PositionCallback itemClickListener;
    public void setOnItemClickListener(ItemClickListeners.PositionCallback listener) {
        this.itemClickListener = listener;
    }

}
