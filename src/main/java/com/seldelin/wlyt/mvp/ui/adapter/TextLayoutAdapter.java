/*
 * Shows a list of strings as rows of item_text_layout, one string per row. The base adapter calls
 * createItemViewHolder to inflate a row and bindItemView to fill it. The holder then reads its
 * string from the base adapter's data by position and puts it in tvName.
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

public class TextLayoutAdapter extends CustomRecyclerAdapter<String> {

    public TextLayoutAdapter(Context context) {
        super(context);
        // Row animation is turned on here, while three sibling adapters in this package pass
        // false.
        setAnimationEnabled(true);
    }

    @Override
    protected void bindItemView(int position, RecyclerView.ViewHolder holder) {
        // The cast holds because createItemViewHolder only ever returns this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.bind(position);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_text_layout, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(int position) {
            String name = getData().get(position);
            tvName.setText(name);
        }
    }
}
