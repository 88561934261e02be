/*
 * Binds shop shelf plans into RecyclerView rows, showing tags, a stock hint, coupon tags, the
 * cover image and the price, plus countdowns to sale start or end in mode 1. The base adapter
 * calls createItemViewHolder to inflate a row and bindItemView, which hands off to
 * ViewHolder.bind. bind reads the adapter's mode, fragment and listeners, and calls
 * updateSaleState for the timer layout. Countdown ends report through RefreshShopListener, row
 * taps through ShopSelectListener, and entered invite codes go out as InviteCode events on RxBus.
 * setMode and setFragment need to be called before rows bind, since bind branches on mode and
 * type-2 plans read the fragment's invite codes.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.Shop;
import com.seldelin.wlyt.mvp.bean.event.InviteCode;
import com.seldelin.wlyt.mvp.ui.fragment.shop.ShopFragmentV4;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.widget.InputInviteCodeView;
import com.seldelin.wlyt.widget.OnFinishListener;
import com.seldelin.wlyt.widget.StartTimeViewV2;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ShopAdapter extends CustomRecyclerAdapter {
    /**
     * Picks the layout and the price source: 1 runs updateSaleState and shows getPrice, while 2
     * hides all timer views and shows getShelves_price. The default 0 matches neither, leaving
     * those views and the price text as the recycled row last had them.
     */
    int mode;
    /**
     * Holds the invite codes keyed by plan id; bind and onItemClick read it for every type-2 plan,
     * so it has to be set before such rows appear.
     */
    ShopFragmentV4 fragment;
    RefreshShopListener refreshListener;
    ShopSelectListener shopSelectListener;

    public ShopAdapter(Context context) {
        super(context);
        this.setAnimationEnabled(false);
    }

    public void setFragment(ShopFragmentV4 fragment) {
        this.fragment = fragment;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    protected void bindItemView(int position, RecyclerView.ViewHolder holder) {
        ((ViewHolder) holder).bind(position);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop, parent, false));
    }

    public void setOnRefreshShopListener(RefreshShopListener listener) {
        this.refreshListener = listener;
    }

    /**
     * Called when a mode-1 row's start or end countdown finishes, with the position and plan
     * captured when that row was bound.
     */
    public interface RefreshShopListener {
        void onCountdownFinished(int position, Shop.ShelvesPlanBean shelves_plan);
    }

    public void setOnShopSelectListener(ShopSelectListener shopSelectListener) {
        this.shopSelectListener = shopSelectListener;
    }

    /**
     * inviteCode is the clicked type-2 plan's code from the fragment and may be null.
     */
    public interface ShopSelectListener {
        void onShopSelected(Shop shop, String inviteCode);
    }

    /**
     * Inner rather than static so that bind can read the adapter's data, mode, fragment and
     * listeners directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_price)
        LinearLayout layoutPrice;

        @BindView(R.id.iv_kc)
        ImageView ivKc;

        @BindView(R.id.tv_sale_desc)
        TextView tvSaleDesc;

        @BindView(R.id.line_view)
        View lineView;

        @BindView(R.id.inputInviteCode)
        InputInviteCodeView inputInviteCodeView;

        @BindView(R.id.rl_rules)
        RelativeLayout rlRules;

        @BindView(R.id.image_view)
        ImageView imageView;

        @BindView(R.id.flow_layout_discount)
        TagFlowLayout flowLayout;

        @BindView(R.id.timer_end_view)
        StartTimeViewV2 timerEndView;

        @BindView(R.id.startTimeView)
        StartTimeViewV2 startTimeViewV2;


        @BindView(R.id.tv_brand)
        TextView tvBrand;

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_extra_info)
        TextView tvExtraInfo;

        @BindView(R.id.tv_end_tips)
        TextView tvEndTips;

        @BindView(R.id.tv_price)
        TextView tvPrice;

        @BindView(R.id.ll_start_time)
        LinearLayout llStartTime;

        @BindView(R.id.tv_unit)
        TextView tvUnit;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through ShopAdapter$ViewHolder_ViewBinding; the returned
            // Unbinder is dropped, so those fields are never cleared from here.
            ButterKnife.bind(this, itemView);
        }

        private void onItemClick(Shop item, View v) {
            if (item != null && shopSelectListener != null) {
                // Only type-2 plans pass a code, looked up in the fragment's map by plan id; for
                // every other plan the listener gets null.
                String code = item.getShelves_plan().getType() == 2
                        ? fragment.getInviteCodes().get(item.getShelves_plan().getId()) : null;
                shopSelectListener.onShopSelected(item, code);
            }
        }

        void bind(int position) {
            // Items must be Shop objects with a non-null shelves plan and sku, since both are
            // dereferenced below without checks.
            final Shop shop = (Shop) getData().get(position);
            Shop.ShelvesPlanBean shelves_plan = shop.getShelves_plan();
            String label = shelves_plan.getTags();
            // Plan tags win over the shop's extra tag. Either one is shown with ASCII and
            // full-width commas turned into separators, so "a,b，c" becomes "a | b | c". With
            // neither, the line is hidden.
            if (StringUtils.isNotEmpty(label)) {
                label = label.replace(",", " | ");
                label = label.replace("，", " | ");
                tvExtraInfo.setVisibility(View.VISIBLE);
                tvExtraInfo.setText(label);
            } else {
                if (shop.getExtra() != null) {
                    label = shop.getExtra().getTag();
                    if (StringUtils.isNotEmpty(label)) {
                        tvExtraInfo.setVisibility(View.VISIBLE);
                        label = label.replace(",", " | ");
                        label = label.replace("，", " | ");
                        tvExtraInfo.setText(label);
                    } else {
                        tvExtraInfo.setVisibility(View.GONE);
                    }
                } else {
                    tvExtraInfo.setVisibility(View.GONE);
                }
            }

            // Replaces any finish listener left from the row's previous position, so a recycled
            // view whose timer ends cannot report the old position. updateSaleState sets real
            // listeners again where needed.
            timerEndView.setShowListener(new OnFinishListener() { @Override public void onFinish() { } });
            startTimeViewV2.setShowListener(new OnFinishListener() { @Override public void onFinish() { } });
            if (mode == 1) {
                updateSaleState(position, shelves_plan, layoutPrice, llStartTime, startTimeViewV2, timerEndView, tvEndTips, lineView);
            } else if (mode == 2) {
                lineView.setVisibility(View.GONE);
                layoutPrice.setVisibility(View.VISIBLE);
                startTimeViewV2.setVisibility(View.GONE);
                tvEndTips.setVisibility(View.GONE);
                timerEndView.setVisibility(View.GONE);
                llStartTime.setVisibility(View.GONE);
            }
            // The stock hint shows only while stock is positive and below ten sales units. With
            // sales_unit_num 5 the limit is 50, so a stock of 30 shows the hint while 0 and 50
            // hide it.
            if (shelves_plan.getWait_sell_num() < shelves_plan.getSales_unit_num() * 10) {
                if (shelves_plan.getWait_sell_num() == 0) {
                    ivKc.setVisibility(View.GONE);
                } else {
                    ivKc.setVisibility(View.VISIBLE);
                }
            } else {
                ivKc.setVisibility(View.GONE);
            }

            // Sale types 1 and 2 each get fixed text; any other type hides the line.
            if (shelves_plan.getSale_type() == 1) {
                tvSaleDesc.setVisibility(View.VISIBLE);
                tvSaleDesc.setText("实时入库");
            } else if (shelves_plan.getSale_type() == 2) {
                tvSaleDesc.setVisibility(View.VISIBLE);
                tvSaleDesc.setText("预计三个工作日入库");
            } else {
                tvSaleDesc.setVisibility(View.GONE);
            }

            // A fresh TagAdapter is set on every bind, so the coupon tags reflect the current shop
            // rather than the recycled one.
            if (ListUtils.isNotEmpty(shop.getCoupon_activities())) {
                rlRules.setVisibility(View.VISIBLE);
                flowLayout.setVisibility(View.VISIBLE);
                flowLayout.setAdapter(new TagAdapter<Shop.DiscountInfo>(shop.getCoupon_activities()) {
                    @Override
                    public View getView(FlowLayout parent, int position, Shop.DiscountInfo o) {
                        // Inflated with flowLayout as parent only for layout params; the tag
                        // layout's root must be a TextView for the cast to hold.
                        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_flow_tag_text, flowLayout, false);
                        tv.setText(o.getEvent_title());
                        return tv;
                    }
                });
            } else {
                rlRules.setVisibility(View.GONE);
                flowLayout.setVisibility(View.GONE);
            }
            Glide.with(imageView.getContext())
                    .load(shelves_plan.getCover_image())
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
            tvTitle.setText(shelves_plan.getToken_name());
            tvBrand.setText(shop.getSku().getToken_type());
            tvUnit.setText("/" + shelves_plan.getUnit_name());
            if (mode == 1) {
                // The float cast applies before the division, so the fraction survives: a stored
                // 12345 goes to formatMoney as 123.45 instead of 123.
                tvPrice.setText("￥" + CommonUtils.formatMoney((float) shelves_plan.getPrice() / 100));
            } else if (mode == 2) {
                tvPrice.setText("￥" + CommonUtils.formatMoney((float) shelves_plan.getShelves_price() / 100));
            }
            // The lambda captures this bind's shop, so a recycled row reports the item it
            // currently shows.
            itemView.setOnClickListener(v -> onItemClick(shop, v));

            // The adapter only posts the entered code with the plan id, sale type and position. It
            // stores nothing itself, so the row stays locked until a later bind finds the id in
            // the fragment's map.
            inputInviteCodeView.setOnInputCodeListener(code -> RxBus.getInstance().post(new InviteCode(shelves_plan.getId(), code, shelves_plan.getSale_type(), position)));

            // Type-2 plans need an invite code. Until the fragment holds one for this plan id, the
            // input view shows and the row ignores clicks. Once a code exists, the input view is
            // hidden and the row is clickable again.
            if (shelves_plan.getType() == 2) {
                if (!fragment.getInviteCodes().containsKey(shelves_plan.getId())) {
                    inputInviteCodeView.setVisibility(View.VISIBLE);
                    // This runs after setOnClickListener above, which makes the view clickable, so
                    // this order is what keeps the row from reacting to taps.
                    itemView.setClickable(false);

                    // These checks read visibility set earlier in bind, so this block must stay
                    // after the tag and coupon sections; when both are visible, showSecondView
                    // runs last.
                    if (tvExtraInfo.getVisibility() == View.VISIBLE) {
                        inputInviteCodeView.showFirstView();
                    }

                    if (rlRules.getVisibility() == View.VISIBLE) {
                        inputInviteCodeView.showSecondView();
                    }

                    inputInviteCodeView.setType(shelves_plan);
                } else {
                    inputInviteCodeView.setVisibility(View.GONE);
                    itemView.setClickable(true);
                }
            } else {
                itemView.setClickable(true);
                inputInviteCodeView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Chooses the mode-1 layout from two countdown values. A down_time of -1 means the sale is
     * over, and a positive sell_end_down_time means selling with an end timer. Anything else shows
     * the start-time block with the price hidden.
     */
    private void updateSaleState(int position, Shop.ShelvesPlanBean shelves_plan, LinearLayout layoutPrice, LinearLayout llStartTime,
                                 StartTimeViewV2 startTimeViewV2, StartTimeViewV2 timerEndView, TextView tvEndTips, View lineView) {

        int down_time = shelves_plan.getDown_time();
        if (down_time == -1) {
            layoutPrice.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
            startTimeViewV2.setVisibility(View.GONE);
            tvEndTips.setVisibility(View.VISIBLE);
            tvEndTips.setText("售卖已结束");
            timerEndView.setVisibility(View.GONE);
            llStartTime.setVisibility(View.GONE);
        } else {

            if (shelves_plan.getSell_end_down_time() > 0) {
                layoutPrice.setVisibility(View.VISIBLE);
                lineView.setVisibility(View.VISIBLE);
                timerEndView.setVisibility(View.VISIBLE);
                startTimeViewV2.setVisibility(View.GONE);
                llStartTime.setVisibility(View.GONE);
                tvEndTips.setText("距售卖结束");
                tvEndTips.setVisibility(View.VISIBLE);

                // The timer gets the remaining end time and starts at once; its finish listener
                // below replaces the no-op set in bind.
                timerEndView.setTime(shelves_plan.getSell_end_down_time());
                timerEndView.start();

                timerEndView.setShowListener(new OnFinishListener() {
                    @Override
                    public void onFinish() {
                        if (refreshListener != null) {
                            // Shows a toast with the position before notifying; neither happens
                            // when no refresh listener is set.
                            ToastHelper.showToast("index" + position);
                            refreshListener.onCountdownFinished(position, shelves_plan);
                        }
                    }
                });
            } else {
                lineView.setVisibility(View.GONE);
                llStartTime.setVisibility(View.VISIBLE);
                tvEndTips.setVisibility(View.GONE);
                startTimeViewV2.setVisibility(View.VISIBLE);
                layoutPrice.setVisibility(View.GONE);
                timerEndView.setVisibility(View.GONE);
            }


            // This check is separate from the branch above, so a positive down_time starts
            // startTimeViewV2 whichever layout was chosen. Its finish reports through the same
            // refresh listener.
            if (down_time > 0) {
                startTimeViewV2.setTime(down_time);
                startTimeViewV2.start();
                startTimeViewV2.setShowListener(new OnFinishListener() {
                    @Override
                    public void onFinish() {
                        if (refreshListener != null) {
                            refreshListener.onCountdownFinished(position, shelves_plan);
                        }
                    }
                });
            }
        }
    }
}
