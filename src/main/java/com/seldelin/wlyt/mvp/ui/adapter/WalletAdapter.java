/*
 * Shows a wallet list in which the first row uses a compact layout and every later row uses a
 * fuller card with a background image and action links. createItemViewHolder and bindItemView both
 * branch on the 100/101 type that getItemType assigns by position. Each holder reads its
 * WalletInfoBean from the adapter's shared getData() list at bind time. Taps on a card either open
 * the balance detail screen, passing the wallet's id and type in a Bundle, or open a web page for
 * the online or business URL.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.R2;
import com.seldelin.wlyt.mvp.bean.WalletInfoBean;
import com.seldelin.wlyt.mvp.ui.wallet.WalletBalanceInfoActivity;
import com.seldelin.wlyt.mvp.ui.web.WebActivity;
import com.seldelin.wlyt.util.AppUtils;

/**
 * 钱包-列表
 */
public class WalletAdapter extends CustomRecyclerAdapter {

    /**
     * Passes null as the context to the base adapter. The holders below inflate layouts and start
     * activities with contexts taken from views, not from this argument.
     */
    protected WalletAdapter() {
        super(null);
    }

    @Override
    protected void bindItemView(int i, RecyclerView.ViewHolder viewHolder) {
        // Type 100 marks the first-row holder. The cast must match what createItemViewHolder built
        // for that same type, or a ClassCastException follows.
        if (getItemViewType(i) == 100) {
            WalletCommonViewHolder holder = (WalletCommonViewHolder) viewHolder;
            holder.bindData(i);
        } else {
            WalletViewHolder holder = (WalletViewHolder) viewHolder;
            holder.bindData(i);
        }
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup, int type) {
        if (type == 100) {
            return new WalletCommonViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_wallet_wallet_common, viewGroup, false));
        }
        return new WalletViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_wallet_wallet, viewGroup, false));
    }

    /**
     * Position 0 returns 100 and every other position returns 101, so a three-item list yields
     * 100, 101, 101. Only the first item is drawn with the compact layout.
     */
    @Override
    public int getItemType(int position) {
        if (position == 0) {
            return 100;
        } else {
            return 101;
        }
    }

    /**
     * Declared inner (non-static) so that bindData can reach the enclosing adapter's getData().
     */
    class WalletCommonViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_item_wallet_name)
        TextView title;
        @BindView(R2.id.tv_item_wallet_balance)
        TextView balance;
        @BindView(R2.id.tv_item_wallet_temp)
        TextView temp;

        public WalletCommonViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(int position) {
            // The cast assumes every entry in the adapter data is a WalletInfoBean.
            WalletInfoBean info = (WalletInfoBean) getData().get(position);
            title.setText(info.getTitle());
            balance.setText(info.getAmount());
            temp.setText(info.getValidTemp());
        }
    }

    class WalletViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.tv_item_wallet_name)
        TextView title;
        @BindView(R2.id.tv_item_wallet_balance)
        TextView balance;
        @BindView(R2.id.tv_item_wallet_temp)
        TextView validTemp;
        @BindView(R2.id.iv_item_wallet_user_add)
        ImageView attention;
        @BindView(R2.id.iv_item_wallet_bg)
        ImageView bgImg;
        @BindView(R2.id.line_opt_item_wallet)
        View optLayout;
        @BindView(R2.id.tv_item_wallet_buss)
        TextView optBuss;
        @BindView(R2.id.tv_bottom_line)
        TextView bussLine;
        @BindView(R2.id.tv_item_wallet_online)
        TextView optOnline;
        @BindView(R2.id.tv_item_wallet_info)
        TextView optInfo;


        public WalletViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(int position) {
            WalletInfoBean info = (WalletInfoBean) getData().get(position);

            title.setText(info.getTitle());
            balance.setText(info.getAmount());
            validTemp.setText(info.getValidTemp());

            attention.setVisibility(info.isShowAttention() ? View.VISIBLE : View.GONE);
            // A common wallet hides the whole action bar. Otherwise the bar is shown, and the
            // business link and its divider are shown or hidden together by isShowBuss. Both
            // branches set visibility explicitly because a recycled holder keeps the previous
            // row's state.
            if (info.isCommon()) {
                optLayout.setVisibility(View.GONE);
            } else {
                optLayout.setVisibility(View.VISIBLE);
                if (info.isShowBuss()) {
                    optBuss.setVisibility(View.VISIBLE);
                    bussLine.setVisibility(View.VISIBLE);
                } else {
                    optBuss.setVisibility(View.GONE);
                    bussLine.setVisibility(View.GONE);
                }
            }

            // Glide ties the load to the image view's context, and loading into a reused view
            // replaces its earlier request.
            Glide.with(bgImg.getContext()).load(info.getBgImg())
                    .into(bgImg);

            // Listeners are replaced on every bind. This way each lambda captures the info for the
            // row now shown, not the row this holder displayed before.
            optInfo.setOnClickListener(v -> onOptInfoClick(info, v));
            optOnline.setOnClickListener(v -> AppUtils.startWebActivity(v.getContext(), WebActivity.class, info.getOnLineUrl()));
            optBuss.setOnClickListener(v -> AppUtils.startWebActivity(v.getContext(), WebActivity.class, info.getBussUrl()));
        }

        private void onOptInfoClick(WalletInfoBean info, View v) {
            openBalanceInfo(v.getContext(), info);
        }

        /**
         * Passes the wallet's id and type under the keys "id" and "type"; the detail screen must
         * read the same keys.
         */
        private void openBalanceInfo(Context context, WalletInfoBean info) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", info.getId());
            bundle.putInt("type", info.getType());
            AppUtils.startActivityWithBundle(context, WalletBalanceInfoActivity.class, bundle);
        }
    }
}
