/*
 * Shows AdviceItem entries as cards with a cover image, title, view count and creation date. Items
 * of type 2 also get an activity label and a status badge chosen by comparing the current time
 * with the item's start and end times. CustomRecyclerAdapter drives the two overrides. Each bind
 * re-reads the item from getData() and re-attaches a click listener that reports the position and
 * raw item to the HomeBannerView.ItemClickListener passed in.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.AdviceItem;
import com.seldelin.wlyt.util.DateUtils2;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.widget.HomeBannerView;

public class FragmentAdviceItemAdapter extends CustomRecyclerAdapter {
    /**
     * May be null; onItemClick checks it before each call.
     */
    private HomeBannerView.ItemClickListener itemClickListener;

    public FragmentAdviceItemAdapter(Context context, HomeBannerView.ItemClickListener itemClickListener) {
        super(context);
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void bindItemView(int position, RecyclerView.ViewHolder viewHolder) {
        ((AdviceItemViewHolder) viewHolder).bind(position);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new AdviceItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_advice, parent, false));
    }


    class AdviceItemViewHolder extends RecyclerView.ViewHolder {
        ImageView coverIv;
        ImageView tagIv;
        TextView titleTv;
        TextView activityTypeTv;
        TextView createTimeTv;
        TextView seeNumTv;

        public AdviceItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // The view ids don't all match the field names: the view count goes into the view with
            // id tv_date, and the date goes into time_tv.
            coverIv = itemView.findViewById(R.id.image_view);
            tagIv = itemView.findViewById(R.id.tag_iv);
            titleTv = itemView.findViewById(R.id.tv_title);
            activityTypeTv = itemView.findViewById(R.id.activity_tv);
            createTimeTv = itemView.findViewById(R.id.time_tv);
            seeNumTv = itemView.findViewById(R.id.tv_date);
        }

        private void onItemClick(int position, View view) {
            if (itemClickListener != null) {
                // Looks the item up again at click time, so the listener receives whatever
                // getData() holds at that index when tapped.
                itemClickListener.onItemClick(position, getData().get(position));
            }
        }

        void bind(int position) {
            AdviceItem item = (AdviceItem) getData().get(position);

            // The image is cached on disk in every form Glide produces. default_advice_img is
            // shown both while loading and when loading fails.
            Glide.with(itemView.getContext())
                    .load(item.getImg())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.default_advice_img)
                    .error(R.mipmap.default_advice_img)
                    .into(coverIv);
            titleTv.setText(item.getTitle());
            // A seeNum of 12 displays as "浏览12次".
            seeNumTv.setText(String.format("浏览%d次", item.getSeeNum()));
            createTimeTv.setText(DateUtils2.formatDate(item.getCreateTime()));

            // Only type 2 items show the activity label and time badge. All other types hide the
            // badge and keep the label's space with INVISIBLE.
            if (item.getType() == 2) {
                if (StringUtils.isNotEmpty(item.getActivityType())) {
                    activityTypeTv.setVisibility(View.VISIBLE);
                    activityTypeTv.setText(item.getActivityType());
                } else {
                    // INVISIBLE rather than GONE keeps the row's layout the same whether or not a
                    // label is present.
                    activityTypeTv.setVisibility(View.INVISIBLE);
                }

                tagIv.setVisibility(View.VISIBLE);
                // Start and end times are compared in seconds, so the current milliseconds are
                // divided by 1000.
                long curTime = System.currentTimeMillis() / 1000L;
                // Example: with start 1000 and end 2000, time 999 shows not_stated, 2001 shows
                // new_over, and 1000 through 2000 inclusive show new_going.
                if (curTime < item.getStartTime()) {
                    tagIv.setImageResource(R.mipmap.not_stated);
                } else if (curTime > item.getEndTime()) {
                    tagIv.setImageResource(R.mipmap.new_over);
                } else {
                    tagIv.setImageResource(R.mipmap.new_going);
                }
            } else {
                tagIv.setVisibility(View.GONE);
                activityTypeTv.setVisibility(View.INVISIBLE);
            }

            // The listener is replaced on each bind, so a recycled row reports its current
            // position.
            itemView.setOnClickListener(view -> onItemClick(position, view));
        }
    }

}
