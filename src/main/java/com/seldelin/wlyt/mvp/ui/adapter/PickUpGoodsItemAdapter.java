/*
 * Shows pick-up orders as cards and wires their buttons to detail, share, confirm and sweep
 * actions. ViewHolder.bind reads the PageDataBean at a position, fills the texts and image, and
 * picks which of the sweep, share and confirm controls show from the item's type and state. A tap
 * on the card opens PickUpGoodDetailActivity with the order number and type. The three buttons
 * forward to ShareListener, ConfirmTakeListener and SweepListener, each optional and set through
 * its own setter.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.pickup.PickUpList;
import com.seldelin.wlyt.mvp.bean.pickup.PickUpOrderState;
import com.seldelin.wlyt.mvp.ui.user.pickup.PickUpGoodDetailActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.ImageLoader;
import com.seldelin.wlyt.util.StringUtils;

public class PickUpGoodsItemAdapter extends CustomRecyclerAdapter {

    public PickUpGoodsItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItemView(int position, RecyclerView.ViewHolder holder) {
        ((ViewHolder) holder).bind(position);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pickup_goods, parent, false));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_sweep)
        Button btnSweep;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_stock)
        TextView tvStock;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_owner)
        TextView tvOwner;
        @BindView(R.id.image_view)
        ImageView imageView;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_second_title)
        TextView tvSecondTitle;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.btn_ok)
        Button btnOk;
        @BindView(R.id.btn_share)
        Button btnShare;
        @BindView(R.id.layout_sign)
        RelativeLayout layoutSign;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Passes the order number under "order_no" and the item type under "whereFrom", so the
         * detail screen receives both keys.
         */
        private void openDetail(PickUpList.PageDataBean item, View view) {
            Bundle bundle = new Bundle();
            bundle.putString("order_no", item.getOrderNo());
            bundle.putInt("whereFrom", item.getType());
            AppUtils.startActivityWithBundle(context, PickUpGoodDetailActivity.class, bundle);
        }

        private void onShareClick(PickUpList.PageDataBean item, View view) {
            if (null != shareListener) shareListener.onShare(item);
        }

        private void onConfirmClick(PickUpList.PageDataBean item, View view) {
            if (null != confirmTakeListener) confirmTakeListener.onConfirmTake(item);
        }

        /**
         * Unlike share and confirm, the sweep callback carries no item, so a listener cannot tell
         * which row was tapped.
         */
        private void onSweepClick(View view) {
            if (null != sweepListener) sweepListener.onSweep();
        }

        void bind(int position) {
            // The data list must hold PickUpList.PageDataBean items, or this assignment throws
            // ClassCastException.
            PickUpList.PageDataBean item = ((List<PickUpList.PageDataBean>) getData()).get(position);
            // The state is shown as the text PickUpOrderState.getValueByKey returns for it.
            tvState.setText(PickUpOrderState.getValueByKey(item.getState()));
            tvStock.setText("提货单号: " + item.getOrderNo());
            // A reused row may have hidden tvDate, so it is made visible again whenever a time is
            // present.
            if (StringUtils.isEmpty(item.getPickupTime())) {
                tvDate.setVisibility(View.GONE);
            } else {
                tvDate.setVisibility(View.VISIBLE);
                tvDate.setText("提货时间: " + item.getPickupTime());
            }

            // Only types 0 and 1 are handled; for any other type, btnSweep, tvOwner and the
            // controls below keep what an earlier bind set on this row.
            if (item.getType() == 0) { //0, "实物提货"
                btnSweep.setVisibility(View.VISIBLE);
                tvOwner.setText("提货方式: 实物提货");
            } else if (item.getType() == 1) { //1, "赠送提货"
                btnSweep.setVisibility(View.GONE);
                tvOwner.setText("提货方式: 赠送提货");
            }

            // For example, type 1 with state I_SIGN_IN shows layoutSign and btnOk and hides
            // btnShare and btnSweep. Type 0 always hides btnShare and keeps btnSweep visible in
            // the three listed states.
            if (item.getType() == 0) { //无需分享
                btnShare.setVisibility(View.GONE);
                if (item.getState() == PickUpOrderState.I_SIGN_IN) {
                    layoutSign.setVisibility(View.VISIBLE);
                    btnSweep.setVisibility(View.VISIBLE);
                    btnOk.setVisibility(View.VISIBLE);
                } else if (item.getState() == PickUpOrderState.I_TAKE) {
                    layoutSign.setVisibility(View.VISIBLE);
                    btnSweep.setVisibility(View.VISIBLE);
                    btnOk.setVisibility(View.GONE);
                } else if (item.getState() == PickUpOrderState.I_DISPATCH) {
                    layoutSign.setVisibility(View.VISIBLE);
                    btnSweep.setVisibility(View.VISIBLE);
                    btnOk.setVisibility(View.GONE);
                } else {
                    // In an unlisted state only layoutSign is hidden; btnSweep and btnOk keep
                    // their previous visibility.
                    layoutSign.setVisibility(View.GONE);
                }
            } else if (item.getType() == 1) { //需要分享
                btnSweep.setVisibility(View.GONE);
                if (item.getState() == PickUpOrderState.I_NO_PICK_UP) {
                    layoutSign.setVisibility(View.VISIBLE);
                    btnShare.setVisibility(View.VISIBLE);
                    btnOk.setVisibility(View.GONE);
                } else if (item.getState() == PickUpOrderState.I_SIGN_IN) {
                    layoutSign.setVisibility(View.VISIBLE);
                    btnShare.setVisibility(View.GONE);
                    btnOk.setVisibility(View.VISIBLE);
                } else if (item.getState() == PickUpOrderState.I_TAKE) {
                    layoutSign.setVisibility(View.VISIBLE);
                    btnShare.setVisibility(View.GONE);
                    btnOk.setVisibility(View.GONE);
                } else {
                    layoutSign.setVisibility(View.GONE);
                }
            }

            // The count appears twice: num 3 with unit description "kg" gives "数量: 3个（3kg）".
            tvNumber.setText("数量: " + item.getNum() + "个（" + item.getNum() + item.getUnitDescription() + "）");
            tvTitle.setText(item.getTokenType());
            tvSecondTitle.setText(item.getTokenName());
            ImageLoader.loadDefaultImage(imageView, item.getSkuImageUrl());
            // Listeners are replaced on every bind and capture this item, so a reused row always
            // acts on the item it now shows.
            itemView.setOnClickListener(v -> openDetail(item, v));
            btnShare.setOnClickListener(v -> onShareClick(item, v));
            btnOk.setOnClickListener(v -> onConfirmClick(item, v));
            btnSweep.setOnClickListener(v -> onSweepClick(v));
        }
    }

    /**
     * Each listener field holds at most one callback; calling its setter again replaces it, and
     * with null the matching button tap does nothing.
     */
    ShareListener shareListener;

    public interface ShareListener {
        void onShare(PickUpList.PageDataBean item);
    }

    /**
     * The click lambdas read the field at tap time, not at bind time, so setting it after rows are
     * shown still takes effect for them.
     */
    public void setOnShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }


    SweepListener sweepListener;

    public interface SweepListener {
        void onSweep();
    }

    public void setOnSweepListener(SweepListener sweepListener) {
        this.sweepListener = sweepListener;
    }

    /**
     * Receives the row's item when btnOk is tapped.
     */
    ConfirmTakeListener confirmTakeListener;

    public interface ConfirmTakeListener {
        void onConfirmTake(PickUpList.PageDataBean item);
    }

    public void setOnConfirmTakeListener(ConfirmTakeListener confirmTakeListener) {
        this.confirmTakeListener = confirmTakeListener;
    }
}
