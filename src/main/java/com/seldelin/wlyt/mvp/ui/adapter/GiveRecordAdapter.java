/*
 * Lists gift records (GiveDetail) with their status, order number, time, recipient phone, token
 * details and image. CustomRecyclerAdapter calls createItemViewHolder and bindItemView.
 * bindItemView fills a Holder from data and shows the share and cancel buttons only for records in
 * the I_NOT_DRAW state. A row tap opens GiveGoodDetailActivity with the adapter's type and the
 * order number. Share opens ShareResultDialogActivity, and cancel is forwarded to an
 * OnCancelListener with the position.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.give.GiveDetail;
import com.seldelin.wlyt.mvp.bean.give.GiveState;
import com.seldelin.wlyt.mvp.ui.give.GiveGoodDetailActivity;
import com.seldelin.wlyt.mvp.ui.give.ShareResultDialogActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.ImageLoader;

public class GiveRecordAdapter extends CustomRecyclerAdapter<GiveDetail> {
    /**
     * Set through setType and passed unchanged to the detail screen as the "type" extra. Its
     * default is 0 until setType is called.
     */
    private int type;
    /**
     * Package-private and possibly null; onCancelClick checks it.
     */
    OnCancelListener cancelListener;

    public GiveRecordAdapter(Context context) {
        super(context);
    }

    /**
     * Passes the order number as "bid" and the gift card code as "code".
     */
    private void onShareClick(GiveDetail detail, View v) {
        Bundle bundle = new Bundle();
        bundle.putString("bid", detail.getOrderNo());
        bundle.putString("code", detail.getGiftCardCode());
        AppUtils.startActivityWithBundle(context, ShareResultDialogActivity.class, bundle);
    }

    private void onDetailClick(GiveDetail detail, View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("order_no", detail.getOrderNo());
        AppUtils.startActivityWithBundle(context, GiveGoodDetailActivity.class, bundle);
    }

    /**
     * The adapter does not change the list itself; the listener receives the position and handles
     * the cancel.
     */
    private void onCancelClick(int position, View v) {
        if (cancelListener != null) {
            cancelListener.onCancel(position);
        }
    }

    @Override
    protected void bindItemView(int position, RecyclerView.ViewHolder holder) {
        Holder holder1 = (Holder) holder;
        // Reads the base class's data list directly, typed GiveDetail by the class's generic
        // argument.
        GiveDetail giveDetail = data.get(position);
        holder1.tvState.setText(GiveState.getValueByKey(giveDetail.getState()));
        holder1.tvOrderNo.setText("赠送单号: " + giveDetail.getOrderNo());
        holder1.tvDate.setText("赠送时间: " + giveDetail.getGiftTime());
        holder1.tvPhone.setText("赠送对象: " + giveDetail.getReceiverPhone());
        holder1.tvTitle.setText(giveDetail.getTokenType());
        holder1.tvSecondTitle.setText(giveDetail.getTokenName());
        // Example: num 3 with unit description "kg" shows "数量: 3个（3kg）".
        holder1.tvNumber.setText("数量: " + giveDetail.getNum() + "个（" + giveDetail.getNum() + giveDetail.getUnitDescription() + "）");
        ImageLoader.loadDefaultImage(holder1.imageView, giveDetail.getSkuImageUrl());

        // Both buttons are set in each branch because holders are recycled; otherwise a row could
        // keep buttons from an earlier record.
        if (giveDetail.getState() == GiveState.I_NOT_DRAW) {
            holder1.btnShare.setVisibility(View.VISIBLE);
            holder1.btnCancel.setVisibility(View.VISIBLE);
        } else {
            holder1.btnCancel.setVisibility(View.GONE);
            holder1.btnShare.setVisibility(View.GONE);
        }

        // The three listeners are replaced on every bind, so they use this record and position,
        // not those of a recycled row's earlier record.
        holder1.btnShare.setOnClickListener(view -> onShareClick(giveDetail, view));
        holder1.itemView.setOnClickListener(view -> onDetailClick(giveDetail, view));
        holder1.btnCancel.setOnClickListener(view -> onCancelClick(position, view));
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's, attached to parent for
        // layout params only.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_give_record_item,
                parent, false);
        return new Holder(view);
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Despite the parameter name, this sets the cancel listener used by the cancel button.
     */
    public void setOnItemClickListener(OnCancelListener onItemClickListener) {
        this.cancelListener = onItemClickListener;
    }

    public interface OnCancelListener {
        void onCancel(int position);
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.image_view)
        ImageView imageView;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_second_title)
        TextView tvSecondTitle;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.btn_share)
        Button btnShare;
        @BindView(R.id.btn_cancel)
        Button btnCancel;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
