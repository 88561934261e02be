/*
 * Lists MineSkus items as selectable token rows, each showing the token name, sku name, image,
 * active count and date. A check mark appears on the row that matches the selected sku. The base
 * adapter inflates item_sku_token_item and calls bind per position, and bind compares each item's
 * shelves plan id with selectedSku. A tap only reports its position to ItemClickListener, so the
 * caller picks the item and passes it back through setSelectedSku.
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
import com.seldelin.wlyt.mvp.bean.token.MineSkus;
import com.seldelin.wlyt.util.ImageLoader;

/**
 * 选择sku对应的token
 */

public class SkuTokenItemAdapter extends CustomRecyclerAdapter {
    ItemClickListener itemClickListener;
    /**
     * Matched by shelves plan id, not by reference, so a different object with the same id is
     * still shown checked; null leaves every row unchecked.
     */
    private MineSkus selectedSku;

    public SkuTokenItemAdapter(Context context) {
        super(context);
        this.setAnimationEnabled(false);
    }

    @Override
    protected void bindItemView(int position, RecyclerView.ViewHolder holder) {
        ((ViewHolder) holder).bind(position);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sku_token_item, parent, false));
    }

    /**
     * Only stores the value; rows redraw their check marks on their next bind.
     */
    public void setSelectedSku(MineSkus mSelectedsku) {
        selectedSku = mSelectedsku;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_view)
        ImageView imageView;

        @BindView(R.id.tv_short_title)
        TextView tvShortTitle;

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.tv_num)
        TextView tvNum;

        @BindView(R.id.iv_pay_flag)
        ImageView ivPayFlag;

        @BindView(R.id.tv_make_year)
        TextView tvMakeYear;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void onItemClick(int position, View view) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }

        }

        void bind(final int position) {
            final MineSkus item = (MineSkus) getData().get(position);
            tvShortTitle.setText(item.getTokenName());
            tvTitle.setText("锚定商品：" + item.getSkuName());
            ImageLoader.loadDefaultImage(imageView, item.getSkuImageUrl());
            tvNum.setText("数量：" + item.getTokenActiveNum() + "个");
            // The label depends on isShowVintageYear; the date text follows it either way.
            tvMakeYear.setText((item.isShowVintageYear() ? "年份：" : "生产时期：") + item.getMakeDate());

            if (selectedSku != null && selectedSku.getShelvesPlanId() == item.getShelvesPlanId()) {
                ivPayFlag.setImageResource(R.mipmap.icon_checked);
            } else {
                ivPayFlag.setImageResource(R.mipmap.icon_unchecked);
            }

            // Captures the bind-time position, which is what the listener receives.
            itemView.setOnClickListener(v -> onItemClick(position, v));
        }
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface ItemClickListener{
        void onItemClick(int position);
    }
}
