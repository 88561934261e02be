/*
 * Lists transfer listings, each row showing the state label, transfer number, publish time,
 * completed and total counts, total price, cover image, token and product names and a date line.
 * bindItemView casts the item at the position to MarketSku and fills a HistoryHolder. Tapping a
 * row opens MyTransferDetailActivity with the transfer number under "orderNo". Tapping the pay
 * button hands the item to the listener set through setOnButtonClickListener. The list is
 * unparameterised, so every data element must be a MarketSku or the cast fails.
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
import com.seldelin.wlyt.mvp.bean.business.MarketSku;
import com.seldelin.wlyt.mvp.bean.business.MarketSkuState;
import com.seldelin.wlyt.mvp.ui.business.MyTransferDetailActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.util.ImageLoader;

public class MyTransferListAdapter extends CustomRecyclerAdapter {


    public MyTransferListAdapter(Context context) {
        super(context);
        // Animation is turned off for this list through the inherited setting.
        setAnimationEnabled(false);
    }

    @Override
    protected void bindItemView(int position, RecyclerView.ViewHolder viewHolder) {
        HistoryHolder holder = (HistoryHolder) viewHolder;

        MarketSku marketSku = (MarketSku) getData().get(position);
        holder.tvFlag.setText(MarketSkuState.getValueByKey(marketSku.getState()));
        holder.tvOrderId.setText("转让单号：" + marketSku.getTransferMarketNo());
        holder.tvDate.setText("发布时间：" + marketSku.getPublishTime());
        holder.tvNum.setText("成交/转让：" + marketSku.getCompleteNum() + "个/" + marketSku.getTotalNum() + "个");
        // The total price is unit price times total count, not completed count: a price of 25 with
        // 4 listed gives 100 before formatting.
        holder.tvAmount.setText("转让总价：¥" + CommonUtils.formatMoney(marketSku.getPrice() * marketSku.getTotalNum()));
        ImageLoader.loadDefaultImage(holder.imageView, marketSku.getShelvesCoverImage());
        holder.tvTitle.setText(marketSku.getTokenType());
        holder.tvSecondTitle.setText(marketSku.getTokenName());
        holder.tvProduct.setText("锚定商品：" + marketSku.getSkuName());
        // Only the label in front of the make date depends on isShowVintageYear; the date text is
        // the same in both cases.
        holder.tvMakeDate.setText(marketSku.isShowVintageYear() ? "年份：" + marketSku.getMakeDate() : "生产时期：" + marketSku.getMakeDate());

        // Only listings whose state equals MarketSkuState.I_OSELLING show the pay button. The else
        // branch is needed because holders are reused.
        if (marketSku.getState() == MarketSkuState.I_OSELLING) {
            holder.btnPay.setVisibility(View.VISIBLE);
        } else {
            holder.btnPay.setVisibility(View.GONE);
        }

        // Both listeners are set on every bind, so a reused holder acts on the item now at this
        // position.
        holder.btnPay.setOnClickListener(v -> onPayClick(marketSku, v));

        holder.itemView.setOnClickListener(v -> openTransferDetail(marketSku, v));
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_transfer, parent, false);
        return new HistoryHolder(view);
    }

    private void openTransferDetail(MarketSku marketSku, View view) {
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", marketSku.getTransferMarketNo());
        AppUtils.startActivityWithBundle(context, MyTransferDetailActivity.class, bundle);
    }

    /**
     * Optional receiver of pay clicks. It stays null until setOnButtonClickListener is called, and
     * it can be replaced or cleared at any time.
     */
    MyTransferListAdapter.ButtonClickListener buttonClickListener;

    public void setOnButtonClickListener(MyTransferListAdapter.ButtonClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    private void onPayClick(MarketSku sku, View view) {
        // With no listener set, a pay tap does nothing.
        if (buttonClickListener != null) {
            buttonClickListener.onButtonClick(sku);
        }
    }

    public interface ButtonClickListener {
        void onButtonClick(MarketSku sku);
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
        @BindView(R.id.tag_image_view)
        ImageView tagImageView;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_second_title)
        TextView tvSecondTitle;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_product)
        TextView tvProduct;
        @BindView(R.id.tv_makeDate)
        TextView tvMakeDate;
        @BindView(R.id.btn_pay)
        Button btnPay;

        public HistoryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
