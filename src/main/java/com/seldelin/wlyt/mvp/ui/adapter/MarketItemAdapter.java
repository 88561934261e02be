/*
 * Renders MarketSku listings as rows with a cover image, token names, product, year, seller, count
 * and unit price, and opens an order confirmation screen on tap. createItemViewHolder inflates
 * rec_item_market into a Holder. bindItemView reads the sku at the position from data, fills the
 * holder's views directly and installs a click listener that captures that sku. openConfirmOrder
 * sends a user with an empty token to login, and otherwise passes the sku in a Bundle under
 * "bean".
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.business.MarketSku;
import com.seldelin.wlyt.mvp.ui.business.BusinessConfirmOrderActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.util.ImageLoader;
import com.seldelin.wlyt.util.UserSession;

public class MarketItemAdapter extends CustomRecyclerAdapter {

    public MarketItemAdapter(Context context) {
        super(context);
        setAnimationEnabled(false);
    }


    @Override
    protected void bindItemView(int position, RecyclerView.ViewHolder holder) {
        Holder holder1 = (Holder) holder;
        // Every item in data must be a MarketSku.
        MarketSku sku = (MarketSku) data.get(position);
        holder1.tvTitle.setText(sku.getTokenType());
        ImageLoader.loadDefaultImage(holder1.imageView, sku.getShelvesCoverImage());
        holder1.tvSecondTitle.setText(sku.getTokenName());
        holder1.tvSkuName.setText("锚定商品： " + sku.getSkuName());
        //年份
        holder1.tvProductYear.setText(sku.isShowVintageYear() ? "年份：" + sku.getMakeDate() : "生产时期：" + sku.getMakeDate());
        holder1.tvTransferOwner.setText("转让方：" + sku.getSellerNick());
        // A totalNum of 3 is shown as "X3".
        holder1.tvNum.setText("X" + sku.getTotalNum());
        // The price goes to formatMoney as stored, with no division, and is shown per unit with a
        // "/个" suffix.
        holder1.tvPrice.setText("¥" + CommonUtils.formatMoney(sku.getPrice()) + "/个");
        // The listener is replaced on every bind, so a recycled row opens the sku it is showing
        // now.
        holder1.itemView.setOnClickListener(v -> openConfirmOrder(sku, v));


    }

    private void openConfirmOrder(MarketSku sku, View view) {
        // An empty token counts as logged out, so the login screen opens and the order screen does
        // not.
        if (UserSession.getToken().isEmpty()) {
            App.startLogin(context);
            return;
        }
        //打开确认订单页面
        Bundle bundle = new Bundle();
        // BusinessConfirmOrderActivity has to read the sku back under the key "bean".
        bundle.putSerializable("bean", sku);
        AppUtils.startActivityWithBundle(context, BusinessConfirmOrderActivity.class, bundle);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with the adapter's context and not attached to the parent, because
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.rec_item_market, parent, false);
        return new Holder(view);
    }

    class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_second_title)
        TextView tvSecondTitle;
        @BindView(R.id.tv_sku_name)
        TextView tvSkuName;
        @BindView(R.id.tv_product_year)
        TextView tvProductYear;
        @BindView(R.id.tv_transfer_owner)
        TextView tvTransferOwner;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
