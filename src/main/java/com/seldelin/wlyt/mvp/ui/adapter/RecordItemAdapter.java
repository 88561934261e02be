/*
 * Lists token flow records of type TokenFLowList.PageDataBean, one item_token_flow row per entry,
 * on top of CustomRecyclerAdapter, whose context and data fields it reads directly. bindItemView
 * fills the Holder itself. It styles the type label from the record's type code, sets name, SKU,
 * date and count, and makes the whole row open TokenRecordDetailActivity for that record's id. The
 * Holder only carries views bound through ButterKnife.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.TokenFLowList;
import com.seldelin.wlyt.mvp.ui.user.TokenRecordDetailActivity;
import com.seldelin.wlyt.util.AppUtils;

public class RecordItemAdapter extends CustomRecyclerAdapter {


    /**
     * Listener stored by setOnItemClickListener; it is null until set, and each call to the setter
     * replaces the previous one.
     */
    ItemClickListener itemClickListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public RecordItemAdapter(Context context) {
        super(context);
    }

    /**
     * Passes only the record's integer id, under the key "id", to TokenRecordDetailActivity
     * through AppUtils.startActivityWithBundle with the adapter's context; the bean itself is not
     * handed over.
     */
    private void openRecordDetail(TokenFLowList.PageDataBean bean, View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", bean.getId());
        AppUtils.startActivityWithBundle(context, TokenRecordDetailActivity.class, bundle);
    }

    @Override
    protected void bindItemView(int position, RecyclerView.ViewHolder holder) {
        // The casts assume createItemViewHolder made this holder and that data holds a
        // PageDataBean at this position; any other element type throws ClassCastException.
        Holder bodyHolder = (Holder) holder;
        TokenFLowList.PageDataBean bean = (TokenFLowList.PageDataBean) data.get(position);
        // Each type code sets the label text, colour and background together. Codes 0 and 8, 1 and
        // 11, and 5 and 6 share colour and background and differ only in text. Codes without a
        // case, such as 4 and 9, clear the text and background.
        switch (bean.getType()) {
            // Every listed code sets text, colour and background, so a recycled row that now shows
            // a different code picks up the new style in full. The order of the three calls within
            // a case does not change the result.
            case 0:
                bodyHolder.tvType.setText("商城购买");
                bodyHolder.tvType.setTextColor(context.getResources().getColor(R.color.c_6A33FF));
                bodyHolder.tvType.setBackgroundResource(R.drawable.shape_bg_10_0d6a33ff);
                break;
            case 1:
                bodyHolder.tvType.setText("提货");
                bodyHolder.tvType.setTextColor(context.getResources().getColor(R.color.c_81C130));
                bodyHolder.tvType.setBackgroundResource(R.drawable.shape_bg_10_0d81c130);
                break;
            case 2:
                bodyHolder.tvType.setText("赠送");
                bodyHolder.tvType.setTextColor(context.getResources().getColor(R.color.c_E52D26));
                bodyHolder.tvType.setBackgroundResource(R.drawable.shape_bg_10_0de52d26);
                break;
            case 3:
                bodyHolder.tvType.setTextColor(context.getResources().getColor(R.color.c_626266));
                bodyHolder.tvType.setBackgroundResource(R.drawable.shape_bg_10_0d626266);
                bodyHolder.tvType.setText("领取");
                //领取
                break;
            case 5:
                bodyHolder.tvType.setTextColor(context.getResources().getColor(R.color.c_1B77F4));
                bodyHolder.tvType.setBackgroundResource(R.drawable.shape_bg_10_0d1b77f4);
                bodyHolder.tvType.setText("质押");
                //质押
                break;
            case 6:
                bodyHolder.tvType.setTextColor(context.getResources().getColor(R.color.c_1B77F4));
                bodyHolder.tvType.setBackgroundResource(R.drawable.shape_bg_10_0d1b77f4);
                bodyHolder.tvType.setText("赎回");
                //赎回
                break;
            case 7:
                bodyHolder.tvType.setTextColor(context.getResources().getColor(R.color.c_E6A23C));
                bodyHolder.tvType.setBackgroundResource(R.drawable.shape_fff2d0);
                bodyHolder.tvType.setText("转让");
                //转让
                break;
            case 8:
                bodyHolder.tvType.setText("市场购买");
                bodyHolder.tvType.setTextColor(context.getResources().getColor(R.color.c_6A33FF));
                bodyHolder.tvType.setBackgroundResource(R.drawable.shape_bg_10_0d6a33ff);
                break;
            case 10:
                bodyHolder.tvType.setTextColor(context.getResources().getColor(R.color.c_002C5E));
                bodyHolder.tvType.setBackgroundResource(R.drawable.shape_bg_10_0d002c5e);
                bodyHolder.tvType.setText("渠道购买");
                break;
            case 11:
                bodyHolder.tvType.setText("转出");
                bodyHolder.tvType.setTextColor(context.getResources().getColor(R.color.c_81C130));
                bodyHolder.tvType.setBackgroundResource(R.drawable.shape_bg_10_0d81c130);
                break;
            default:
                bodyHolder.tvType.setText("");
                bodyHolder.tvType.setBackgroundResource(0);
                break;
        }
        // Name, SKU and date are shown as returned. Only the count is formatted, with 个 appended:
        // a getNum of 3 shows 3个.
        bodyHolder.tvTokenName.setText(bean.getTokenName());
        bodyHolder.tvSkuName.setText(bean.getSkuName());
        bodyHolder.tvDate.setText(bean.getCreateTime());
        bodyHolder.tvAmount.setText(bean.getNum() + "个");
        // The listener is replaced on every bind and captures this bean, so tapping a recycled row
        // opens the detail for the record it now shows.
        bodyHolder.itemView.setOnClickListener((View v) -> {
            openRecordDetail(bean, v);
        });
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent without attaching, so it gets RecyclerView layout
        // params while the RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_token_flow, parent, false);
        return new Holder(view);
    }

    /**
     * Holds views only; all filling happens in bindItemView. The constructor's ButterKnife.bind
     * runs RecordItemAdapter$Holder_ViewBinding, which assigns these five fields and throws if the
     * row lacks any of their ids.
     */
    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;

        @BindView(R.id.tv_token_name)
        TextView tvTokenName;

        @BindView(R.id.tv_sku_name)
        TextView tvSkuName;

        @BindView(R.id.tv_date)
        TextView tvDate;

        @BindView(R.id.tv_amount)
        TextView tvAmount;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Type accepted by setOnItemClickListener; it declares no callback methods.
     */
    public interface ItemClickListener {

    }

}
