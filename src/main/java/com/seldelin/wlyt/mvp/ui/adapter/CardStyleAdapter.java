/*
 * Shows card pictures in a RecyclerView, with each row a ShapeImageView loaded from a
 * PageDataBean's picture URL. createItemViewHolder inflates item_card_style into the inner
 * ViewHolder. bindItemView passes only the position to the holder's bind, which reads the bean
 * itself from the adapter's data through getData. Row taps go to the OnItemClickListener set
 * through setOnItemClickListener, when one is set.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.give.CardList;
import com.seldelin.wlyt.util.ImageLoader;
import com.seldelin.wlyt.widget.ShapeImageView;

public class CardStyleAdapter extends CustomRecyclerAdapter {
    /**
     * Null until setOnItemClickListener is called; item taps are ignored while it is null.
     */
    OnItemClickListener onItemClickListener;

    public CardStyleAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItemView(final int position, RecyclerView.ViewHolder holder) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.bind(position);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context and attachToRoot false so the RecyclerView attaches
        // the row.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_card_style, parent, false);
        return new ViewHolder(view);
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageView)
        ShapeImageView imageView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Lives in the non-static inner holder so it can read the adapter's current listener at
         * tap time.
         */
        private void dispatchItemClick(int position, View view) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        }

        public void bind(final int position) {
            // Reaches the enclosing adapter's getData; the cast fails if an entry is not a
            // PageDataBean.
            CardList.PageDataBean pageDataBean = (CardList.PageDataBean) getData().get(position);
            ImageLoader.loadDefaultImage(imageView, pageDataBean.getPictureUrl());

            // Each bind replaces the listener, so a recycled row reports its current position.
            itemView.setOnClickListener(v -> dispatchItemClick(position, v));
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the position that the tapped row had when it was last bound.
     */
    public interface OnItemClickListener {
        void onItemClick(int i);
    }
}
