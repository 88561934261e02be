/*
 * Shows coupons that can be claimed, one card per HomeCoupon in the base adapter's data list.
 * createItemViewHolder inflates a card and Holder binds its views. bindItemView fills the texts,
 * picks the validity text and the claimed or unclaimed look, and wires two click handlers. Clicks
 * reach callers only through the optional getButtonListener and tokensListener, installed with the
 * two setters. While a listener is unset, its click does nothing.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.HomeCoupon;
import com.seldelin.wlyt.util.CommonUtils;

public class CouponDrawItemAdapter extends CustomRecyclerAdapter {
    /**
     * Receives the whole bound coupon when the claim button is tapped. It stays null until
     * setOnGetButtonListener is called.
     */
    OnGetButtonListener getButtonListener;
    /**
     * Receives the coupon rule id as a string when tv_tokes is tapped. It stays null until
     * setOnShowTokensListenerr is called.
     */
    OnTokensListener tokensListener;

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.rl_left)
        RelativeLayout rlLeft;
        @BindView(R.id.iv_flag)
        ImageView ivFlag;
        @BindView(R.id.tv_flag)
        TextView tvFlag;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.btn_use)
        Button btnUse;
        @BindView(R.id.tv_tokes)
        TextView tvTokes;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    public CouponDrawItemAdapter(Context context) {
        super(context);
        // Turns off the base adapter's animation setting for this list.
        setAnimationEnabled(false);
    }

    private void onTokensClicked(HomeCoupon coupon, View view) {
        if (tokensListener != null) {
            // The rule id is turned into text with String.valueOf, so a rule id of 42 arrives as
            // "42".
            tokensListener.onTokensSelected(String.valueOf(coupon.getCouponRuleId()));
        }
    }

    private void onGetButtonClicked(HomeCoupon coupon, View view) {
        if (getButtonListener != null) {
            getButtonListener.onGetCoupon(coupon);
        }
    }

    @Override
    protected void bindItemView(int position, RecyclerView.ViewHolder holder) {
        // The cast holds because createItemViewHolder only ever returns Holder. The data list is
        // read as HomeCoupon at every position.
        Holder h = (Holder) holder;
        HomeCoupon coupon = (HomeCoupon) getData().get(position);
        // Listeners are set again on every bind, so a recycled holder's clicks carry the coupon
        // captured for the position now shown.
        h.tvTokes.setOnClickListener(v -> onTokensClicked(coupon, v));
        // Types 1 and 2 put the need price into a threshold text, once or repeated. For example,
        // need price 100 gives that text with 100 in it. Type 3 shows a fixed voucher label.
        switch (coupon.getType()) {
            case 1:
                h.tvDesc.setText("满" + coupon.getNeedPrice() + "可用");
                break;
            case 2:
                h.tvDesc.setText("每满" + coupon.getNeedPrice() + "可用");
                break;
            case 3: //代金券
                h.tvDesc.setText("代金券");
                break;
        }
        h.tvAmount.setText(CommonUtils.formatMoney(coupon.getDiscountPrice()));
        h.tvTitle.setText(coupon.getCouponName());
        // A relative validity in days is shown only while the coupon is unclaimed (acceptState 0)
        // and relativeDays is positive. For example, 7 gives a seven-day text. Otherwise the start
        // and end strings are joined with a hyphen.
        if (coupon.getRelativeDays() > 0 && coupon.getAcceptState() == 0) {
            h.tvDate.setText("领取" + coupon.getRelativeDays() + "天内有效");
        } else {
            h.tvDate.setText(coupon.getUseStartTimeStr() + "-" + coupon.getUseEndTimeStr());
        }
        // Exclusion types 1 and 2 each pick one of two fixed flag texts.
        if (coupon.getExclusionType() == 1) {
            h.tvFlag.setText("互斥券");
        } else if (coupon.getExclusionType() == 2) {
            h.tvFlag.setText("同享券");
        }
        // acceptState 0 shows the claim button on the normal background and hides the icon. Any
        // other value hides the button, greys the card and shows the claimed icon.
        if (coupon.getAcceptState() == 0) {//未领取
            h.btnUse.setVisibility(View.VISIBLE);
            h.btnUse.setText("立即领取");
            h.ivFlag.setVisibility(View.GONE);
            h.rlLeft.setBackgroundResource(R.mipmap.coupon_bg);
        } else {//已领取
            h.btnUse.setVisibility(View.GONE);
            h.ivFlag.setVisibility(View.VISIBLE);
            h.rlLeft.setBackgroundResource(R.mipmap.coupon_bg_grey);
            h.ivFlag.setImageResource(R.mipmap.coupon_get);
        }

        // Set whatever the state. When the coupon is claimed the button is GONE, so it cannot be
        // tapped.
        h.btnUse.setOnClickListener(v -> {
            onGetButtonClicked(coupon, v);
        });
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, because RecyclerView attaches the
        // item view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_coupon_draw_item, parent, false);

        return new Holder(view);
    }

    public void setOnGetButtonListener(OnGetButtonListener listener) {
        this.getButtonListener = listener;
    }

    public void setOnShowTokensListenerr(OnTokensListener listener) {
        this.tokensListener = listener;
    }

    /**
     * Callback for the claim button. It receives the HomeCoupon bound to the tapped card.
     */
    public interface OnGetButtonListener {
        void onGetCoupon(HomeCoupon item);
    }

    /**
     * Callback for the tv_tokes tap. It receives the rule id already converted to a string.
     */
    public interface OnTokensListener {
        void onTokensSelected(String couponRuleId);
    }
}
