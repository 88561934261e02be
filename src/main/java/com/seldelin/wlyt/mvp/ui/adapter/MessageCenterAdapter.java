/*
 * Shows Message objects with two row layouts, chosen by message type. getItemViewType multiplies
 * the type by 10, and createItemViewHolder sends results whose quotient by 10 is 1 to the account
 * notice layout and everything else to the general message layout. bindItemView reads the Message
 * at the position from data and fills whichever holder class it receives. Row clicks reach the
 * OnItemClickListener from setOnItemClickListener as a position. getMessages exposes the same data
 * list, which getItemViewType reads.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.Message;
import com.seldelin.wlyt.util.DateUtils2;
import com.seldelin.wlyt.util.StringUtils;

import java.util.List;

public class MessageCenterAdapter extends CustomRecyclerAdapter {


    /**
     * This stays null until setOnItemClickListener is called, and clicks are dropped while it is
     * null.
     */
    OnItemClickListener itemClickListener;

    public MessageCenterAdapter(Context context) {
        super(context);
        setAnimationEnabled(false);
    }

    @Override
    protected void bindItemView(int position, RecyclerView.ViewHolder holder) {
        // The message is read before the holder class is checked, so every position bound here
        // must be inside data.
        Message message = (Message) data.get(position);
        // The holder's class, not the message type, picks the branch, so binding follows the
        // choice made in createItemViewHolder.
        if (holder instanceof MessageViewHolder) {
            MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
            // The head image is shown only when the URL is non-empty. Otherwise it is hidden with
            // GONE, so a recycled row shows no earlier image and leaves no gap.
            if (StringUtils.isNotEmpty(message.getHeadImage())) {
                messageViewHolder.ivHeadImage.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(message.getHeadImage())
                        .into(messageViewHolder.ivHeadImage);
            } else {
                messageViewHolder.ivHeadImage.setVisibility(View.GONE);
            }
            messageViewHolder.tvDate.setText(DateUtils2.formatDate(message.getCreateTime()));
            messageViewHolder.tvContent.setText(message.getContent());
            messageViewHolder.tvTitle.setText(message.getTitle());
            // Type 2 maps to view type 20 and always reaches this holder. For type 2 the ivType
            // marker is shown, and for other types it is hidden.
            if (message.getType() == 2) {
                messageViewHolder.ivType.setVisibility(View.VISIBLE);
            } else {
                messageViewHolder.ivType.setVisibility(View.GONE);
            }
            // The click reports the position this row was bound with.
            messageViewHolder.itemView.setOnClickListener(view -> onMessageItemClick(position, view));
        } else if (holder instanceof AccountHolder) {
            AccountHolder holder1 = (AccountHolder) holder;
            holder1.tvDate.setText(DateUtils2.formatDate(message.getCreateTime()));
            // When a message has no extras, only the plain content is shown and the detail block
            // and title are hidden.
            if (message.getExtraBean() == null) {
                holder1.llContentDetail.setVisibility(View.GONE);
                holder1.tvTitle.setVisibility(View.GONE);
                holder1.tvDes.setVisibility(View.VISIBLE);
                holder1.tvDes.setText(message.getContent());
            } else {
                holder1.llContentDetail.setVisibility(View.VISIBLE);
                holder1.tvTitle.setVisibility(View.VISIBLE);
                holder1.tvDes.setVisibility(View.GONE);
                holder1.tvTitle.setText(message.getTitle());
                Message.ExtrasBean extraBean = message.getExtraBean();
                // Whichever of account and payMethod is present sets tvFlag. When both are set,
                // the payment label is kept because it is written second. When neither is set,
                // tvFlag is not written in this bind.
                if (StringUtils.isNotEmpty(extraBean.getAccount())) {
                    holder1.rlAccount.setVisibility(View.VISIBLE);
                    holder1.tvAccount.setText(extraBean.getAccount());
                    holder1.tvFlag.setText("收款金额");
                } else {
                    holder1.rlAccount.setVisibility(View.GONE);
                }
                if (StringUtils.isNotEmpty(extraBean.getPayMethod())) {
                    holder1.rlPayWay.setVisibility(View.VISIBLE);
                    holder1.tvPayWay.setText(extraBean.getPayMethod());
                    holder1.tvFlag.setText("付款金额");
                } else {
                    holder1.rlPayWay.setVisibility(View.GONE);
                }
                // The total price goes to setText as the extras carry it, with no money
                // formatting.
                holder1.tvPrice.setText(extraBean.getTotalPrice());
                holder1.tvTradeObject.setText(extraBean.getTradeObject());
                holder1.tvGoodsDesc.setText(extraBean.getTokenName());
            }
            // The position is captured at bind time, just as for the message rows.
            holder1.itemView.setOnClickListener(view -> onAccountItemClick(position, view));
        }
    }

    /**
     * Both click handlers give the listener only the position, so the listener must look up the
     * message itself, for example through getMessages().
     */
    private void onMessageItemClick(int position, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
    }

    private void onAccountItemClick(int position, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        //viewType 10到19使用账号通知布局
        if (viewType / 10 == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rec_item_account_center, parent, false);
            return new AccountHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rec_item_message_center, parent, false);
            return new MessageViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions at or past the end of data are left to the base class's getItemViewType.
        if (position < getData().size()) {
            // A message of type 1 gives 10 and the account layout, and type 3 gives 30 and the
            // general message layout.
            return getMessages().get(position).getType() * 10;
        } else {
            return super.getItemViewType(position);
        }
    }

    /**
     * This returns the adapter's data list itself, so changes made through it change what the
     * adapter shows.
     */
    public List<Message> getMessages() {
        return data;
    }

    class MessageViewHolder extends RecyclerView.ViewHolder {

        /**
         * The views are found with findViewById in the constructor. tvContent points at tv_des,
         * the same id AccountHolder uses for its description.
         */
        TextView tvTitle;
        TextView tvDate;
        ImageView ivHeadImage;
        TextView tvContent;
        ImageView ivType;

        public MessageViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDate = itemView.findViewById(R.id.tv_date);
            ivHeadImage = itemView.findViewById(R.id.iv_head_image);
            tvContent = itemView.findViewById(R.id.tv_des);
            ivType = itemView.findViewById(R.id.iv_type);

        }

    }


    class AccountHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.tv_flag)
        TextView tvFlag;
        @BindView(R.id.tv_pay_way)
        TextView tvPayWay;
        @BindView(R.id.tv_account)
        TextView tvAccount;
        @BindView(R.id.tv_trade_object)
        TextView tvTradeObject;
        @BindView(R.id.tv_goods_desc)
        TextView tvGoodsDesc;
        @BindView(R.id.ll_content_detail)
        LinearLayout llContentDetail;
        @BindView(R.id.rl_pay_way)
        RelativeLayout rlPayWay;
        @BindView(R.id.rl_account)
        RelativeLayout rlAccount;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public AccountHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * This replaces any earlier listener, and passing null stops clicks from being forwarded.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The listener receives the position of the clicked row for either layout.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
