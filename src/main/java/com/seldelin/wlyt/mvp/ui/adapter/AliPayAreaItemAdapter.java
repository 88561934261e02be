/*
 * Lists AliPayAreaModel names in a RecyclerView, highlights the row whose index equals
 * selectedPosition, and forwards row taps by index to an AliPayAreaClickListener. The highlight is
 * computed only while binding, so after changing selectedPosition the caller must get the rows
 * bound again before colors change. Item animations are turned off in the constructor.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.AliPayAreaModel;

public class AliPayAreaItemAdapter extends CustomRecyclerAdapter<AliPayAreaModel> {
    public AliPayAreaItemAdapter(Context context) {
        super(context);
        setAnimationEnabled(false);
    }
    /**
     * The value -1 matches no index, so no row is highlighted until a caller sets one.
     */
    public int selectedPosition = -1;

    @Override
    protected void bindItemView(int position, RecyclerView.ViewHolder holder) {
        AreaViewHolder itemViewHolder = (AreaViewHolder) holder;
        itemViewHolder.bind(position);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new AreaViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_area, parent, false));
    }

    /**
     * May be null; onItemClick checks it before forwarding.
     */
    AliPayAreaClickListener itemClickListener;

    class AreaViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_area)
        TextView tvName;
        @BindView(R.id.layout_area)
        LinearLayout layoutArea;

        public AreaViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void onItemClick(int position, View view) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
        }

        public void bind(int position) {
            AliPayAreaModel item = getData().get(position);

            tvName.setText(item.getAreaName());

            // Both colors are set so recycled rows drop a stale highlight; with selectedPosition
            // 2, row 2 gets area_selected_bg and rows 0, 1 and 3 get area_unselected_bg.
            if (selectedPosition == position) {
                layoutArea.setBackgroundColor(context.getResources().getColor(R.color.area_selected_bg));
            } else {
                layoutArea.setBackgroundColor(context.getResources().getColor(R.color.area_unselected_bg));
            }

            // The whole row is the tap target, and the lambda keeps the position from this bind.
            itemView.setOnClickListener(v -> {
                onItemClick(position, v);
            });
        }
    }

    public void setOnItemClickListener(AliPayAreaClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface AliPayAreaClickListener {
        void onItemClick(int position);
    }
}
