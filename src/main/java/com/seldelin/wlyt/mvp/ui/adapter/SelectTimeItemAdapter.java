/*
 * Shows a list of plain strings, one per row, as the text of a single tv_title, and reports the
 * position of a tapped row. Here the adapter itself attaches the click listener in bindItemView,
 * right after the holder fills in its text, and the shared onItemClick forwards the position to
 * the listener set through setOnItemClickListener.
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

public class SelectTimeItemAdapter extends CustomRecyclerAdapter {
    public SelectTimeItemAdapter(Context context) {
        super(context);
    }

    @Override protected void bindItemView(int position, RecyclerView.ViewHolder holder) {
        SelectTimeItemAdapter.AddreseViewHolder viewHolder = (SelectTimeItemAdapter.AddreseViewHolder) holder;
        viewHolder.bind(position);
        // The listener is attached again on every bind, so a recycled row reports its current
        // position, not the one it had before.
        holder.itemView.setOnClickListener((view)->onItemClick(position,view));
    }

    @Override protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new SelectTimeItemAdapter.AddreseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_time_item_addrese, parent, false));
    }

    class AddreseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title) TextView tvTitle;

        public AddreseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(int position) {
            // Every entry in getData() must be a String, or this cast throws ClassCastException.
            String type = (String) getData().get(position);
            tvTitle.setText(type);
        }
    }

    ItemClickListeners.PositionCallback itemClickListener;

    public void setOnItemClickListener(ItemClickListeners.PositionCallback listener) {
        this.itemClickListener = listener;
    }
    private void onItemClick(int position, View view) {
        // Reading the field once into a local means the null check and the call use the same
        // listener. With none set, taps are ignored.
        ItemClickListeners.PositionCallback listener = itemClickListener;
        if(listener!=null){
            listener.onPositionSelected(position);
        }
    }
}
