/*
 * Lists gift records and lets the user open a record's detail or go on to the draw screen.
 * bindItemView fills each row from a GiveDetail and shows the draw button only for records in the
 * I_NOT_DRAW state. A row tap passes the order number and the adapter's type to
 * GiveGoodDetailActivity. A button tap passes the whole record, as a Serializable, to
 * DrawActivity.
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
import com.seldelin.wlyt.mvp.ui.user.givedraw.DrawActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.ImageLoader;

public class DrawRecordAdapter extends CustomRecyclerAdapter {

    /**
     * Passed to the detail screen on each row tap; setType should be called before the user can
     * tap.
     */
    private int type;

    public DrawRecordAdapter(Context context) {
        super(context);
    }

    private void onDetailClicked(GiveDetail bean , View view) {
        Bundle bundle = new Bundle();
        // type is read at tap time, so changing it with setType also affects rows already bound.
        bundle.putInt("type", type);
        bundle.putString("order_no",bean.getOrderNo());
        AppUtils.startActivityWithBundle(context, GiveGoodDetailActivity.class,bundle);
    }

    private void onShareClicked(GiveDetail bean , View view) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean",bean);
        bundle.putInt("whereFrom", 39);
        AppUtils.startActivityWithBundle(context, DrawActivity.class, bundle);
    }

    @Override
    protected void bindItemView(final int position, RecyclerView.ViewHolder viewHolder) {
        Holder holder = (Holder) viewHolder;
        GiveDetail bean = (GiveDetail) data.get(position);
        // The two draw states get fixed labels here, and every other state takes its text from
        // GiveState.getValueByKey.
        if (bean.getState() == GiveState.I_HAS_DRAWED){
            holder.tvState.setText("已领取");
        }else if (bean.getState() == GiveState.I_NOT_DRAW){
            holder.tvState.setText("未领取");
        }else {
            holder.tvState.setText(GiveState.getValueByKey(bean.getState()));
        }

        holder.tvOrderNo.setText("赠送单号: "+ bean.getOrderNo());
        holder.tvDate.setText("赠送时间: "+bean.getGiftTime());

        String phone = bean.getDonorPhone();
        // Only 11-character numbers are masked: 13812345678 becomes 138****5678, and numbers of
        // any other length are shown in full.
        if (phone.length()==11){
            phone = phone.substring(0,3) + "****" +phone.substring(phone.length()-4);
        }
        holder.tvPhone.setText("赠送人: "+bean.getDonor()+"（"+phone+"）");
        holder.tvTitle.setText(bean.getTokenType());
        holder.tvSecondTitle.setText(bean.getTokenName());
        // The count appears twice, first with 个 and then with the unit description, e.g. 数量: 5个（5
        // followed by the unit text）.
        holder.tvNumber.setText("数量: "+bean.getNum()+"个（"+bean.getNum()+bean.getUnitDescription()+"）");
        ImageLoader.loadDefaultImage(holder.imageView,bean.getSkuImageUrl());
        // Visibility is set in both branches so a recycled row does not keep the button state of
        // an earlier record.
        if (bean.getState() == GiveState.I_NOT_DRAW){
            holder.btnShare.setVisibility(View.VISIBLE);
        }else {
            holder.btnShare.setVisibility(View.GONE);
        }
        // New listeners are set on each bind so a recycled row acts on its current record.
        holder.itemView.setOnClickListener(v -> onDetailClicked(bean , v));
        holder.btnShare.setOnClickListener(v -> onShareClicked(bean , v));
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_draw_record, viewGroup, false);
        Holder holder = new Holder(view);
        return holder;
    }
    public void setType(int type){
        this.type = type;
    }

    /**
     * ButterKnife.bind in the constructor fills these fields by their layout ids; btnShare is the
     * btn_re_draw view.
     */
    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_second_title)
        TextView tvSecondTitle;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.btn_re_draw)
        Button btnShare;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
