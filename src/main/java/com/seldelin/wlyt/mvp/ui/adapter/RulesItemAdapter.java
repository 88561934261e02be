/*
 * Shows a list of Shop.DiscountInfo entries, one row each, with a title, a description and a
 * button that appears only for type 3. createItemViewHolder inflates item_rules_item_area rows
 * into AreaViewHolder, and bindItemView passes the position to the holder, which reads the entry
 * from getData(). A tap on a visible button goes to the single listener set through
 * setOnBtnClickListener, and neither the position nor the entry is passed on.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.Shop;

public class RulesItemAdapter extends CustomRecyclerAdapter {
    public RulesItemAdapter(Context context) {
        super(context);
        setAnimationEnabled(false);
    }

    @Override protected void bindItemView(int position, RecyclerView.ViewHolder holder) {
        // The cast holds because createItemViewHolder is the only place this adapter makes
        // holders.
        AreaViewHolder viewHolder = (AreaViewHolder) holder;
        viewHolder.bind(position);
    }

    @Override protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new RulesItemAdapter.AreaViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rules_item_area, parent, false));
    }

    class AreaViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title) TextView tvTitle;
        @BindView(R.id.tv_content) TextView tvContent;
        @BindView(R.id.btn_get) Button btnGet;

        public AreaViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(int position) {
            // Every entry in getData() must be a Shop.DiscountInfo, or this cast throws
            // ClassCastException.
            Shop.DiscountInfo discountInfo = (Shop.DiscountInfo) getData().get(position);
            tvContent.setText(discountInfo.getDescription());
            tvTitle.setText(discountInfo.getEvent_title());
            // only type 3 offers a button
            if (discountInfo.getType() == 3) {
                btnGet.setVisibility(View.VISIBLE);
            } else {
                // GONE leaves no space for the button. Both branches are needed because a recycled
                // holder keeps the visibility set for the row it showed before.
                btnGet.setVisibility(View.GONE);
            }
            btnGet.setOnClickListener(this::onBtnGetClick);
        }

        private void onBtnGetClick(View view) {
            // Reading the field once into a local means the null check and the call use the same
            // listener. With no listener set, taps do nothing.
            OnBtnClickListener listener = btnClickListener;
            if(listener!=null) {
                listener.onClick();
            }
        }
    }

    /**
     * One listener is shared by every row. It stays null until setOnBtnClickListener is called.
     */
    OnBtnClickListener btnClickListener;

    public void setOnBtnClickListener(OnBtnClickListener listener) {
        this.btnClickListener = listener;
    }
    public interface OnBtnClickListener {
        void onClick();
    }
}
