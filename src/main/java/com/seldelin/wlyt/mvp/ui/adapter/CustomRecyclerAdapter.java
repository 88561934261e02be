/*
 * Base adapter that holds a list of items and can add a trailing footer row, plus a leading header
 * row. getItemCount stores the total it returns, and getItemViewType and onBindViewHolder use that
 * stored total to recognise the footer as the last position, so they depend on getItemCount having
 * run first. Subclasses supply creation and binding of normal rows, and get the adapter position
 * unchanged. Header and footer rows are never passed to them for binding.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;
import com.seldelin.wlyt.R;

import java.util.List;

public abstract class CustomRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context context;

    /**
     * Total that getItemCount last returned, including any header or footer row; the footer checks
     * compare against it.
     */
    private int itemCount;
    /**
     * Never changed here, so an empty or null page in addData always turns on the footer and adds
     * nothing.
     */
    private boolean allowEmpty = true;
    private boolean showFooter = false;
    private boolean showHeader = false;
    private View headerView;

    protected List<T> data;
    protected boolean animationEnabled = true;


    public CustomRecyclerAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null or empty page marks the end of the list by showing the footer and does not touch the
     * current data.
     */
    public void addData(List<T> data) {
        if (data == null || data.isEmpty()) {
            if (allowEmpty) {
                showFooter = true;
                return;
            }
        }
        if (this.data == null) {
            // The first page's list object is kept and later pages are added to it in place.
            this.data = data;
        } else {
            this.data.addAll(data);
        }

    }

    public List<T> getData() {
        return data;
    }

    public void setAnimationEnabled(boolean animationEnabled) {
        this.animationEnabled = animationEnabled;
    }

    public void setData(List<T> data) {
        this.data = data;
        // New data starts without the footer, so a list that was ended is open again for addData.
        showFooter = false;
    }

    @Override
    public int getItemCount() {
        // With no data there are no rows at all, not even a footer.
        if (data == null) {
            return 0;
        }
        itemCount = data.size();
        if (showHeader) {
            itemCount += 1;
        }
        if (showFooter) {
            itemCount += 1;
        }
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (showHeader && position == 0) {
            return 1;
        }
        // Example: ten items with the footer on make itemCount 11, so position 10 gives 10 + 1 ==
        // 11 and is the footer.
        if (showFooter && position + 1 == itemCount) {
            return 2;
        }
        return getItemType(position);
    }


    /**
     * View types 1 and 2 are taken by the header and the footer, so an override must return other
     * values.
     */
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (showHeader && position == 0) {
            return;
        }
        if (showFooter && position + 1 == itemCount) {
            return;
        }
        if (animationEnabled) {
            // The animation is loaded again on every bind, so rows also animate when scrolled back
            // into view.
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.list_item_enter);
            viewHolder.itemView.startAnimation(animation);
        }
        bindItemView(position, viewHolder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == 1) {
            //header
            headerView.setLayoutParams(new android.view.ViewGroup.LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
            );
            return new FooterViewHolder(headerView);
        }

        if (i == 2) {
            //footer
            View view = LayoutInflater.from(context).inflate(R.layout.layout_footer, viewGroup, false);
            view.setLayoutParams(new android.view.ViewGroup.LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
            );
            return new FooterViewHolder(view);
        }
        return createItemViewHolder(viewGroup, i);
    }

    protected abstract void bindItemView(int position, RecyclerView.ViewHolder holder);

    protected abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup, int i);


    class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
