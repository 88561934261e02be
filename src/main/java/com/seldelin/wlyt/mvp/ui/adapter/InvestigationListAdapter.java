/*
 * Lists InvestigationBean entries, one row each, with a status badge, a title, a start time and
 * either a view count or a participant count. bindItemView delegates to the holder's bind, which
 * reads the item from getData(). bind picks the badge and the count by the item's active status.
 * Tapping a row reports its position and item to the OnItemClickListener, when one is set.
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

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.constant.ActiveStatus;
import com.seldelin.wlyt.mvp.bean.InvestigationBean;

public class InvestigationListAdapter extends CustomRecyclerAdapter {

    /**
     * This may be null, and row clicks are then ignored.
     */
    private OnItemClickListener itemClickListener;

    protected InvestigationListAdapter() {
        // bind here never reads the context, so rows render without one.
        super(null);
    }

    @Override
    protected void bindItemView(int i, RecyclerView.ViewHolder viewHolder) {
        ((ViewHolder) viewHolder).bind(i);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int i) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_investigation_list, parent, false));
    }

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tag_view)
        ImageView tagView;
        @BindView(R.id.title_view)
        TextView titleView;
        @BindView(R.id.temp_view)
        TextView tempView;
        @BindView(R.id.count_view)
        TextView countView;
        @BindView(R.id.join_view)
        TextView joinView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void onItemClicked(int position, View view) {
            if (itemClickListener != null) {
                // The item is fetched again by position at click time, so it reflects the list as
                // it is then.
                itemClickListener.onItemClick(position, getData().get(position));
            }
        }

        public void bind(int i) {
            InvestigationBean item = (InvestigationBean) getData().get(i);
            titleView.setText(item.getTitle());
            tempView.setText(item.getStartTime());
            // Ended and ongoing activities show the participant count and hide the view count.
            // Activities not yet started show the view count and hide the participant count; for
            // example, a not-started item with 12 clicks reads 12人浏览.
            switch (ActiveStatus.getActiveStatusEnum(item.getStatus())) {
                case ACTIVE_END:
                    tagView.setImageResource(R.mipmap.tag_active_end);
                    joinView.setText(String.format("%d人参与", item.getSignNumber()));
                    countView.setVisibility(View.GONE);
                    joinView.setVisibility(View.VISIBLE);
                    break;
                case ACTIVE_GOING:
                    tagView.setImageResource(R.mipmap.tag_active_going);
                    joinView.setText(String.format("%d人参与", item.getSignNumber()));
                    countView.setVisibility(View.GONE);
                    joinView.setVisibility(View.VISIBLE);
                    break;
                case ACTIVE_NOT_START:
                    tagView.setImageResource(R.mipmap.tag_active_not_start);
                    countView.setText(String.format("%d人浏览", item.getClicks()));
                    countView.setVisibility(View.VISIBLE);
                    joinView.setVisibility(View.GONE);
                    break;
            }
            // The listener captures the bind position i, so it is replaced on each bind to match
            // the row's current item.
            itemView.setOnClickListener(v -> onItemClicked(i, v));
        }
    }
}
