/*
 * Shows transfer orders as list rows: createItemViewHolder inflates item_order_list into a
 * HistoryHolder, and bindItemView fills it from the TransferOrderItem at the same position in the
 * inherited data list. Each bind fills the texts, shows the pay button only for unpaid orders, and
 * wires two clicks: the button forwards the item to the optional OnPayClickListener, and the whole
 * row opens TransferOrderDetailActivity with the order number. The listener lives in one field
 * that setOnButtonClickListener replaces, and it may be null.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.business.TransferOrderItem;
import com.seldelin.wlyt.mvp.bean.business.TransferOrderState;
import com.seldelin.wlyt.mvp.ui.business.TransferOrderDetailActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.util.ImageLoader;

public class TransferOrderListAdapter extends CustomRecyclerAdapter {

    /**
     * Single receiver of pay taps; while it is null, taps on the pay button do nothing.
     */
    TransferOrderListAdapter.OnPayClickListener payClickListener;

    public TransferOrderListAdapter(Context context) {
        super(context);
        setAnimationEnabled(false);
    }

    @Override
    protected void bindItemView(int position, RecyclerView.ViewHolder viewHolder) {
        TransferOrderListAdapter.HistoryHolder holder = (TransferOrderListAdapter.HistoryHolder) viewHolder;
        // Data entries must be TransferOrderItem; any other type in getData() fails this cast.
        TransferOrderItem transferOrderItem = (TransferOrderItem) getData().get(position);

        holder.tvFlag.setText(TransferOrderState.getValueByKey(transferOrderItem.getState()));
        holder.tvOrderId.setText("订单编号：" + transferOrderItem.getTransferOrderNo());
        holder.tvDate.setText("下单时间：" + transferOrderItem.getCreatOrderTime());
        holder.tvNum.setText("交易数量：" + transferOrderItem.getNum() + "个");
        holder.tvAmount.setText("交易金额：¥" + CommonUtils.formatMoney(transferOrderItem.getTotalPrice()));

        ImageLoader.loadDefaultImage(holder.imageView, transferOrderItem.getShelvesCoverImage());
        holder.tvTitle.setText(transferOrderItem.getTokenType());
        holder.tvSecondTitle.setText(transferOrderItem.getTokenName());
        holder.tvProduct.setText("锚定商品：" + transferOrderItem.getSkuName());
        // Same date value under two labels: with isShowVintageYear true and makeDate 2015 the row
        // reads 年份：2015, otherwise 生产时期：2015.
        holder.tvMakeDate.setText(transferOrderItem.isShowVintageYear() ? "年份：" + transferOrderItem.getMakeDate() : "生产时期：" + transferOrderItem.getMakeDate());

        holder.btnPay.setText("付款");

        // Both branches set visibility because holders are recycled: a row that showed the button
        // for an unpaid order must hide it when rebound to a paid one.
        if (transferOrderItem.getState() == TransferOrderState.I_NOT_PAY) {
            holder.btnPay.setVisibility(View.VISIBLE);
        } else {
            holder.btnPay.setVisibility(View.GONE);
        }

        // Listeners are reassigned on every bind so each lambda captures the item now at this
        // position, not the one a recycled holder showed before.
        holder.btnPay.setOnClickListener(view -> notifyPay(transferOrderItem, view));
        holder.itemView.setOnClickListener(view -> openDetail(transferOrderItem, view));

    }

    private void notifyPay(TransferOrderItem item, View view) {
        if (payClickListener != null) {
            payClickListener.onPayClick(item);
        }
    }
    private void openDetail(TransferOrderItem item, View view) {
        Bundle bundle = new Bundle();
        // The order number under the key orderNo is the only extra handed to the detail screen.
        bundle.putString("orderNo", item.getTransferOrderNo());
        AppUtils.startActivityWithBundle(context, TransferOrderDetailActivity.class, bundle);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated against the parent but not attached, so the parent's layout params apply while
        // RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_order_list, viewGroup, false);
        return new TransferOrderListAdapter.HistoryHolder(itemView);
    }

    class HistoryHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_flag)
        TextView tvFlag;
        @BindView(R.id.tv_hint)
        TextView tvHint;
        @BindView(R.id.iv_flag)
        ImageView ivFlag;
        @BindView(R.id.fl_flag)
        FrameLayout flFlag;
        @BindView(R.id.tv_order_id)
        TextView tvOrderId;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.tag_imageView)
        ImageView tagImageView;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_second_title)
        TextView tvSecondTitle;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_product)
        TextView tvProduct;
        @BindView(R.id.tv_make_date)
        TextView tvMakeDate;
        @BindView(R.id.btn_pay)
        Button btnPay;
        public HistoryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
    public interface OnPayClickListener {
        void onPayClick(TransferOrderItem transferOrderItem);
    }

    /**
     * Replaces any earlier listener; passing null makes pay taps no-ops.
     */
    public void setOnButtonClickListener(TransferOrderListAdapter.OnPayClickListener listener) {
        this.payClickListener = listener;
    }
}
