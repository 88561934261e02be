/*
 * Shows AdviceItem entries as cards inflated from item_union_charm, with a background image,
 * category tag, title, date and view count. ButterKnife fills the holder's fields in its
 * constructor. bind() then fills them from getData() and wires two click targets. The tag view and
 * the whole row each report the bound position and item to the optional OnItemClickListener.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.AdviceItem;
import com.seldelin.wlyt.util.DateUtils2;

public class FragmentUnionCharmAdapter extends CustomRecyclerAdapter {
    /**
     * A raw OnItemClickListener; calls pass the bound AdviceItem as the item argument. May be
     * null.
     */
    private OnItemClickListener listener;

    @Override
    protected void bindItemView(int position, RecyclerView.ViewHolder viewHolder) {
        ((ViewHolder) viewHolder).bind(position);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_union_charm, parent, false));
    }

    /**
     * Hands a null context to CustomRecyclerAdapter.
     */
    protected FragmentUnionCharmAdapter() {
        super(null);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bg_iv)
        ImageView bgIv;
        @BindView(R.id.tag_tv)
        TextView tagTv;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.temp_tv)
        TextView tempTv;
        @BindView(R.id.count_tv)
        TextView countTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills all five @BindView fields; they must exist before bind() touches them.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Both handlers check listener for null before calling it.
         */
        private void onTagClick(int position, AdviceItem item, View view) {
            if (listener != null) {
                listener.onTagClick(position, item);
            }
        }

        private void onItemClick(int position, AdviceItem item, View view) {
            if (listener != null) {
                listener.onItemClick(position, item);
            }
        }

        void bind(int position) {
            // The cast requires every element of the data list to be an AdviceItem.
            AdviceItem item = (AdviceItem) getData().get(position);
            Glide.with(itemView.getContext())
                    .load(item.getImg())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.default_advice_img)
                    .error(R.mipmap.default_advice_img)
                    .into(bgIv);
            tagTv.setText(item.getCatName());
            titleTv.setText(item.getTitle());
            tempTv.setText(DateUtils2.formatDate(item.getCreateTime()));
            // A seeNum of 7 displays as "浏览7次".
            countTv.setText(String.format("浏览%d次", item.getSeeNum()));

            // The item and position captured here stay fixed until the next bind of this holder
            // replaces both listeners.
            tagTv.setOnClickListener(view -> onTagClick(position, item, view));
            itemView.setOnClickListener(view -> onItemClick(position, item, view));
        }
    }

    /**
     * Lets the tag tap and the row tap be handled separately.
     */
    public interface OnItemClickListener<T> {
        void onTagClick(int position, T item);
        void onItemClick(int position, T item);
    }


}
