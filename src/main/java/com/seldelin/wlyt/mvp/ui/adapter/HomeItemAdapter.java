/*
 * Shows the home screen's list of owned tokens, with a header row of transfer actions above them.
 * getItemViewType marks an entry as the header when its token type is "header", and
 * createItemViewHolder and bindItemView then pick the layout and holder for that type. Token rows
 * show amounts and prices, and show storage temperature, humidity and a live-video button when
 * storage data is complete; tapping a row opens its detail screen. The header's pick, give and
 * loan buttons check for outstanding out-tokens and for real-name and payment-password status
 * before they navigate. Entrust hands off to a listener the caller registers, and the pick dialog
 * needs an activity set through setActivity.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.User;
import com.seldelin.wlyt.mvp.bean.token.MineSkus;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.PickUpVerifyDialogFragment;
import com.seldelin.wlyt.mvp.ui.pledge.PledgeAmountActivity;
import com.seldelin.wlyt.mvp.ui.setting.indentify.IdentifySelectActivity;
import com.seldelin.wlyt.mvp.ui.storagefee.OutTokensHintActivity;
import com.seldelin.wlyt.mvp.ui.warehouse.LiveVideoActivity;
import com.seldelin.wlyt.mvp.ui.warehouse.SelectTokenListActivity;
import com.seldelin.wlyt.mvp.ui.warehouse.TokenDetailActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.util.ConfigPrefs;
import com.seldelin.wlyt.util.DialogUtils;
import com.seldelin.wlyt.util.ImageLoader;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.UserSession;

public class HomeItemAdapter extends CustomRecyclerAdapter {

    /**
     * Set through setOnOpenTransferListener and read only by the header's entrust tap; when it is
     * null that tap does nothing.
     */
    OnTransferOpenListener transferListener;

    public interface OnTransferOpenListener {
        void open();
    }

    /**
     * These two ids are compared in getItemViewType, createItemViewHolder and bindItemView, so all
     * three must use the same values.
     */
    private final int headerViewType = 101;
    private final int itemViewType = 111;

    /**
     * Used only for its fragment manager when the pick dialog is shown, so setActivity must be
     * called before a user can tap pick while unverified.
     */
    private FragmentActivity activity;

    public HomeItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItemView(int position, RecyclerView.ViewHolder holder) {
        // The type is worked out again from the data rather than from the holder, so the cast
        // below depends on the entry at this position not changing between create and bind.
        int type = getItemViewType(position);
        if (type == itemViewType) {
            ((ViewHolder) holder).bind(position);
        } else if (type == headerViewType) {
            ((HeaderViewHolder) holder).bind(position);
        }
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The header and token rows inflate different layouts.
        int layoutRes = 0;
        if (viewType == headerViewType) {
            layoutRes = R.layout.item_home_item_header;
        } else if (viewType == itemViewType) {
            layoutRes = R.layout.item_home_item;
        }

        // For any type other than the two known ones, layoutRes stays 0 when inflate runs.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        if (viewType == headerViewType) {
            return new HeaderViewHolder(view);
        } else if (viewType == itemViewType) {
            return new ViewHolder(view);
        }
        return null;
    }

    /**
     * Binds one MineSkus entry to a token row and opens its detail or live-video screen when
     * tapped.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.tv_list_item_home_title)
        TextView tvShortTitle;
        @BindView(R.id.tv_list_item_home_title2)
        TextView tvTitle;
        @BindView(R.id.tv_list_item_num)
        TextView tvNum;
        @BindView(R.id.tv_list_item_price)
        TextView tvAllPrice;
        @BindView(R.id.tvDetail)
        TextView btnDetail;
        @BindView(R.id.tv_item_hint)
        TextView tvHint;
        @BindView(R.id.tv_storage_title)
        TextView tvStorageTitle;
        @BindView(R.id.tv_temp)
        TextView tvTemp;
        @BindView(R.id.tv_humidity)
        TextView tvHumidity;
        @BindView(R.id.tvLookVideo)
        TextView btnVideo;
        @BindView(R.id.iv_home_logo)
        ImageView ivLogoView;
        @BindView(R.id.iv_home_item_bg)
        ImageView ivItemBg;
        @BindView(R.id.iv_home_item_bg_extra)
        ImageView ivItemBgExtra;
        @BindView(R.id.ll_item_top)
        LinearLayout layoutExtraInfo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Passes the storage name as "title" and its list of live-video URLs as "url" to
         * LiveVideoActivity.
         */
        private void onVideoClick(MineSkus.StorageInfo storageInfo, View view) {
            Bundle bundle = new Bundle();
            bundle.putString("title", storageInfo.getStorageName());
            bundle.putStringArrayList("url", storageInfo.getLiveVideoUrls());
            AppUtils.startActivityWithBundle(context, LiveVideoActivity.class, bundle);
        }

        private void onItemClick(MineSkus item, View view) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", item);
            AppUtils.startActivityWithBundle(context, TokenDetailActivity.class, bundle);
        }

        void bind(int position) {
            // The data list is shared with the header rows, so get(position) here relies on
            // getItemViewType having found a non-header entry.
            final MineSkus item = (MineSkus) getData().get(position);
            int size = getData().size();
            // The hint shows only on the last row. For example, with size 3, position 2 shows it
            // and positions 0 and 1 hide it. Every branch sets the visibility because recycled
            // rows keep what they had before.
            if (size < 1) {
                tvHint.setVisibility(View.GONE);
            } else if (position == size - 1) {
                tvHint.setVisibility(View.VISIBLE);
            } else {
                tvHint.setVisibility(View.GONE);
            }

            tvShortTitle.setText(item.getTokenType());
            tvTitle.setText(item.getTokenName());
            ImageLoader.loadDefaultImage(imageView, item.getSkuImageUrl());
            // Shows the total count with the active count in brackets; both come unchanged from
            // the item.
            tvNum.setText("数量：" + item.getTokenTotalNum() + "个(" + item.getTokenActiveNum() + "个可用)");
            tvAllPrice.setText("¥ " + CommonUtils.formatMoney(item.getTokenTotalFee()));
            MineSkus.StorageInfo storageInfo = item.getStorageInfo();
            // The monitoring block appears only when storage info exists, the temperature is not 0
            // and there is at least one video URL. Otherwise the plain background is used, and the
            // two backgrounds always change places.
            if (storageInfo == null || storageInfo.getTemperature() == 0 || ListUtils.isEmpty(storageInfo.getLiveVideoUrls())) {
                layoutExtraInfo.setVisibility(View.GONE);
                ivItemBg.setVisibility(View.VISIBLE);
                ivItemBgExtra.setVisibility(View.GONE);
            } else {
                layoutExtraInfo.setVisibility(View.VISIBLE);
                ivItemBg.setVisibility(View.GONE);
                ivItemBgExtra.setVisibility(View.VISIBLE);
                tvStorageTitle.setText(storageInfo.getStorageName() + "云监控");
                tvTemp.setText("温度：" + storageInfo.getTemperature() + "度");
                // Humidity is stored as a fraction and is cut, not rounded, to a whole percent;
                // for example 0.655 becomes 65.5 and then 65%.
                tvHumidity.setText("湿度：" + ((int) (storageInfo.getHumidity() * 100.0)) + "%");
                btnVideo.setOnClickListener(v -> onVideoClick(storageInfo, v));
            }

            // Server images replace the background and logo only when their URLs are not empty;
            // image1 goes into ivItemBg even when that view was hidden just above.
            if (item.getImageList() != null) {
                String image1 = item.getImageList().getImage1();
                if (StringUtils.isNotEmpty(image1)) {
                    Glide.with(context).load(image1).into(ivItemBg);
                }
                String image2 = item.getImageList().getImage2();
                if (StringUtils.isNotEmpty(image2)) {
                    Glide.with(context).load(image2).into(ivLogoView);
                }
            }
            // The whole item is put into the bundle as a Serializable under "bean" for
            // TokenDetailActivity.
            itemView.setOnClickListener(v -> onItemClick(item, v));
        }
    }

    /**
     * Binds the action header; its buttons hold no data of their own, so every handler reads
     * session and config state when it is tapped.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_transfer_pick)
        LinearLayout llPick;
        @BindView(R.id.ll_transfer_give)
        LinearLayout llGive;
        @BindView(R.id.ll_transfer_entrust)
        LinearLayout llEntrust;
        @BindView(R.id.ll_transfer_loan)
        LinearLayout llLoan;
        @BindView(R.id.view_temp_line)
        View viewLine;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * 质押借贷
         */
        private void onLoanClick(View view) {
            // When any out-tokens are outstanding, every tap is sent to the hint screen before
            // other checks; pick and give use the same guard.
            if (UserSession.getOutTokens() > 0) {
                AppUtils.startActivityTo(context, OutTokensHintActivity.class);
                return;
            }
            // A true result means the real-name or payment-password check has taken over the flow,
            // so the handler stops here.
            if (DialogUtils.checkRealNameAndPayPwd(context, true, true, "酒证为数字资产，须实名持有", "")) {
                return;
            }
            // Loan opens only for a verified personal user whose company verification state is 0;
            // every other user gets the personal-only dialog.
            User user = UserSession.getUser();
            //实名以后 判断公司的实名状态
            if (user.isCompanyVertifyState() == 0 && user.getType() == User._PERSON && user.isVerified()) {
                AppUtils.startActivityTo(context, PledgeAmountActivity.class);
            } else {
                DialogUtils.showPersonalOnlyDialog(context);
            }
        }

        /**
         * 提货核销
         */
        private void onPickClick(View view) {
            if (UserSession.getOutTokens() > 0) {
                AppUtils.startActivityTo(context, OutTokensHintActivity.class);
                return;
            }

            // The stored "verify" flag decides the path: when it is set, the token list opens
            // directly; when it is not, a dialog offers verification first.
            if (ConfigPrefs.getInstance().getBoolean("verify")) {
                openTokenList();
            } else {
                //不是实名状态，弹出实名认证提示框
                PickUpVerifyDialogFragment dialog = PickUpVerifyDialogFragment.newInstance();
                // The listener is attached right after show(); confirm opens identity selection
                // and cancel still continues to the token list.
                dialog.show(activity.getSupportFragmentManager(), "PickUpVerifyDialogFragment");
                dialog.setOnNextOperateListener(new DialogUtils.OperateListener() {
                    @Override
                    public void onConfirm() {
                        //跳转实名认证界面
                        AppUtils.startActivityTo(context, IdentifySelectActivity.class);
                    }

                    @Override
                    public void onCancel() {
                        //跳转提货核销界面
                        openTokenList();
                    }
                });
            }
        }

        /**
         * 转让确权
         */
        private void onGiveClick(View view) {
            if (UserSession.getOutTokens() > 0) {
                AppUtils.startActivityTo(context, OutTokensHintActivity.class);
                return;
            }
            if (DialogUtils.checkRealNameAndPayPwd(context, false, true, "酒证为数字资产，须实名持有", "")) {
                return;
            }
            Bundle bundle = new Bundle();
            // whereFrom 600 marks this entry to SelectTokenListActivity, and openTokenList passes
            // 601 instead.
            bundle.putInt("whereFrom", 600);
            AppUtils.startActivityWithBundle(context, SelectTokenListActivity.class, bundle);
        }

        /**
         * 代售转让
         */
        private void onEntrustClick(View view) {
            if (transferListener != null) {
                transferListener.open();
            }
        }

        void bind(int position) {
            // When the user source is 1, the loan button and its divider are hidden; nothing in
            // this adapter makes them visible again.
            if (UserSession.getUserFrom() == 1) {
                llLoan.setVisibility(View.GONE);
                viewLine.setVisibility(View.GONE);
            }

            // Listeners are set again on every bind, so each tap reads the current session state
            // rather than state from bind time.
            llLoan.setOnClickListener(this::onLoanClick);
            llPick.setOnClickListener(this::onPickClick);
            llGive.setOnClickListener(this::onGiveClick);
            llEntrust.setOnClickListener(this::onEntrustClick);
        }
    }

    /**
     * 提货核销 打开酒证列表
     */
    private void openTokenList() {
        // Shared by both pick paths, direct and dialog cancel; it runs the same real-name and
        // payment-password check with empty messages and stops if that check returns true.
        if (DialogUtils.checkRealNameAndPayPwd(context, false, true, "", "")) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("whereFrom", 601);
        AppUtils.startActivityWithBundle(context, SelectTokenListActivity.class, bundle);
    }

    @Override
    public int getItemViewType(int position) {
        // Positions beyond the data list, such as extra rows the base adapter adds, keep the base
        // class's type.
        if (position < getData().size()) {
            // Every entry in range must have a non-null token type, because equals is called on
            // it.
            if (((MineSkus) getData().get(position)).getTokenType().equals("header")) {
                return headerViewType;
            }
            return itemViewType;
        }
        return super.getItemViewType(position);
    }

    /**
     * Must be called before the header's pick dialog can appear, since that dialog needs a
     * fragment manager.
     */
    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Replaces any earlier listener; passing null turns the entrust tap into a no-op.
     */
    public void setOnOpenTransferListener(OnTransferOpenListener listener) {
        this.transferListener = listener;
    }
}
