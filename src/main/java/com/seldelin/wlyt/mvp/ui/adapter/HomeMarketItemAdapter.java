/*
 * Shows market listings in a list with a single row type, with item animation turned off in the
 * constructor. bindItemView fills each row from a MarketSku and hides the divider on the last row.
 * Tapping a row goes to order confirmation only after two checks: the session must have a
 * non-empty token and the real-name check must pass. Otherwise the user is sent to login or the
 * check's own flow.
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
import com.seldelin.wlyt.util.DialogUtils;
import com.seldelin.wlyt.util.ImageLoader;
import com.seldelin.wlyt.util.UserSession;

public class HomeMarketItemAdapter extends CustomRecyclerAdapter {

    public HomeMarketItemAdapter(Context context) {
        super(context);
        // Animation is turned off once at construction, so rows bind without the base adapter's
        // entry animation.
        setAnimationEnabled(false);
    }

    @Override
    protected void bindItemView(int position, RecyclerView.ViewHolder holder) {
        Holder h = (Holder) holder;
        // Reads the inherited data field directly, while the divider check below uses getData();
        // both must refer to the same list.
        MarketSku item = (MarketSku) data.get(position);
        h.tvTitle.setText(item.getTokenType());
        ImageLoader.loadDefaultImage(h.imageView, item.getShelvesCoverImage());
        h.tvSecondTitle.setText(item.getTokenName());
        h.tvSkuName.setText(item.getSkuName());
        h.tvProductYear.setText(item.getMakeDate());
        h.tvTransferOwner.setText("转让方：" + item.getSellerNick());
        h.tvNum.setText("X" + item.getTotalNum());
        h.tvPrice.setText("¥" + CommonUtils.formatMoney(item.getPrice()) + "/个");

        // Only the final row loses its divider; for example, with 4 items, position 3 hides it and
        // positions 0 to 2 show it again after recycling.
        if (getData().size() > 0 && position == getData().size() - 1) {
            h.lineView.setVisibility(View.GONE);
        } else {
            h.lineView.setVisibility(View.VISIBLE);
        }

        h.itemView.setOnClickListener(v -> onSkuClick(item, v));
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_home_market_item, parent, false);
        return new Holder(v);
    }

    private void onSkuClick(MarketSku item, View view) {
        // An empty session token means no one is logged in, so the tap goes to login and nothing
        // else runs.
        if (UserSession.getToken().isEmpty()) {
            App.startLogin(context);
            return;
        }

        // A true result means the real-name check has taken over, so the order screen is not
        // opened.
        if (DialogUtils.checkRealNameAndPayPwd(context, true, false, "酒证为数字资产，须实名购买", "")) {
            return;
        }

        Bundle bundle = new Bundle();
        // The listing is passed as a Serializable under "bean" for BusinessConfirmOrderActivity.
        bundle.putSerializable("bean", item);
        AppUtils.startActivityWithBundle(context, BusinessConfirmOrderActivity.class, bundle);
    }

    class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.tv_list_home_market_title)
        TextView tvTitle;
        @BindView(R.id.tv_list_item_num)
        TextView tvNum;
        @BindView(R.id.tv_list_home_market_title2)
        TextView tvSecondTitle;
        @BindView(R.id.tv_list_home_market_sku_text)
        TextView tvSkuName;
        @BindView(R.id.tv_list_home_market_product_year)
        TextView tvProductYear;
        @BindView(R.id.tv_list_home_market_transfer)
        TextView tvTransferOwner;
        @BindView(R.id.tv_list_home_market_price)
        TextView tvPrice;
        @BindView(R.id.view_temp_line)
        View lineView;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
