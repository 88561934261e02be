/*
 * Shows a list of message categories, each row with an icon, a title chosen by numeric type, the
 * latest message title, a formatted time and an unread badge. bindItemView reads the item at the
 * position from the inherited data list and fills a Holder made by createItemViewHolder. Tapping a
 * row starts MsgCenterActivity with the item as the "type" extra and zeroes the item's unread
 * count.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.MessageType;
import com.seldelin.wlyt.mvp.ui.message.MsgCenterActivity;
import com.seldelin.wlyt.util.DateUtils2;

public class MessageTypeAdapter extends CustomRecyclerAdapter<MessageType> {
    public MessageTypeAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItemView(int position, RecyclerView.ViewHolder viewHolder) {
        Holder holder = (Holder) viewHolder;
        MessageType messageType = data.get(position);
        // Types 1, 2 and 3 each pick an icon and a fixed title; any other value changes neither
        // view.
        switch (messageType.getType()) {
            case 1:
                holder.ivIcon.setImageResource(R.drawable.msg_account_ic);
                holder.tvTitle.setText("账户通知");
                break;
            case 2:
                holder.ivIcon.setImageResource(R.drawable.msg_order_ic);
                holder.tvTitle.setText("交易物流");
                break;
            case 3:
                holder.ivIcon.setImageResource(R.drawable.msg_server_ic);
                holder.tvTitle.setText("服务通知");
                break;
        }
        holder.tvContent.setText(messageType.getTitle());
        holder.tvTime.setText(DateUtils2.formatDate(messageType.getCreateTime()));
        int num = messageType.getUnReadNum();

        // A count of 5 shows "5", 150 shows "99+", and 0 or a negative count hides the badge.
        if (num > 0) {
            holder.tvUnRead.setVisibility(View.VISIBLE);
            if (num > 99) {
                holder.tvUnRead.setText("99+");
            } else {
                holder.tvUnRead.setText(num + "");
            }
        } else {
            holder.tvUnRead.setVisibility(View.GONE);
        }

        // The listener is set again on each bind, so a recycled row opens the item now at this
        // position.
        holder.itemView.setOnClickListener(v -> openMessageCenter(messageType, holder, v));

    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_type, parent, false);
        return new Holder(view);
    }

    /**
     * The count is zeroed on the same MessageType object held in data, so later binds of this row
     * keep the badge hidden. The badge is also hidden right away, without waiting for a rebind.
     */
    private void openMessageCenter(MessageType dto, Holder holder, View view) {
        Intent intent = new Intent(context, MsgCenterActivity.class);
        intent.putExtra("type", dto);
        context.startActivity(intent);
        dto.setUnReadNum(0);
        holder.tvUnRead.setVisibility(View.GONE);
    }


    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_un_read)
        TextView tvUnRead;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public Holder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching Holder_ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
