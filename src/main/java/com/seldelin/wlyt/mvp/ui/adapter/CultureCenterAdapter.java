/*
 * Lists Intro articles with a thumbnail, title, date and read count, and opens the article's url
 * in WebActivity when a row is tapped. The page title comes from the webTitle field instead of
 * from the item.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.Intro;
import com.seldelin.wlyt.mvp.ui.web.WebActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.DateUtils2;

public class CultureCenterAdapter extends CustomRecyclerAdapter<Intro> {
    private String webTitle;

    public CultureCenterAdapter(Context context) {
        super(context);
        setAnimationEnabled(false);
    }

    @Override
    protected void bindItemView(int position, RecyclerView.ViewHolder holder) {
        CultureCenterHolder cultureCenterHolder = (CultureCenterHolder) holder;
        final Intro intro = data.get(position);

        // Glide shows the default image while loading and on failure, and caches on disk with
        // DiskCacheStrategy.ALL.
        Glide.with(context).load(intro.getThumb())
                .error(R.mipmap.default_advice_img)
                .placeholder(R.mipmap.default_advice_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(cultureCenterHolder.thumbView);
        cultureCenterHolder.titleView.setText(intro.getTitle());
        // formatDate receives the timestamp divided by 1000, so the two must agree on that scale.
        cultureCenterHolder.dateView.setText(DateUtils2.formatDate(intro.getTimestamp() / 1000));
        cultureCenterHolder.clicksView.setText("阅读数" + intro.getClicks());

        cultureCenterHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // webTitle is read when the row is tapped, not when it is bound, so a later
                // setWebTitle also affects rows already shown.
                AppUtils.startWebActivityWithTitle(context, WebActivity.class,
                        intro.getUrl(), webTitle);
            }
        });
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_culture_center_culture_center,
                parent, false);
        return new CultureCenterHolder(v);
    }

    public void setWebTitle(String webTitle) {
        this.webTitle = webTitle;
    }


    /**
     * Looks up its views with findViewById once per holder, so rebinding does not search the
     * layout again.
     */
    class CultureCenterHolder extends RecyclerView.ViewHolder {

        TextView titleView, dateView, clicksView;
        ImageView thumbView;

        public CultureCenterHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tv_title);
            thumbView = itemView.findViewById(R.id.iv_thumb);
            dateView = itemView.findViewById(R.id.tv_date);
            clicksView = itemView.findViewById(R.id.tv_clicks);
        }
    }


}
