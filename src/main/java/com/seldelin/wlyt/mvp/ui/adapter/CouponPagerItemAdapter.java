/*
 * Lists the user's own coupons and styles each card by its usage status. createItemViewHolder
 * inflates the card, Holder binds it, and bindItemView fills the texts and chooses the status
 * look. Tapping tv_tokes passes the coupon number to an optional OnTokensClickListener. Tapping
 * the use button posts a ReturnTo event on RxBus and finishes the activity given through
 * setActivity, so setActivity must be called before any use button is tapped.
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

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.HomeCoupon;
import com.seldelin.wlyt.mvp.bean.event.ReturnTo;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.util.RxBus;

public class CouponPagerItemAdapter extends CustomRecyclerAdapter {
    /**
     * The activity that onUseClicked finishes. It is set only through setActivity.
     */
    FragmentActivity activity;
    /**
     * Receives the coupon number when tv_tokes is tapped. Null until setOnShowTokensListenerr is
     * called, and while null the tap does nothing.
     */
    OnTokensClickListener tokensListener;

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

    public CouponPagerItemAdapter(Context context) {
        super(context);
        setAnimationEnabled(false);
    }

    private void onTokensClicked(HomeCoupon coupon, View view) {
        if (tokensListener != null) {
            // Sends getCouponNo as the key, unlike the claim list, which sends the rule id.
            tokensListener.onTokensSelected(coupon.getCouponNo());
        }
    }

    private void onUseClicked(View view) {
        // Posts to the single RxBus instance, then finishes. If setActivity was never called,
        // activity is null and finish throws NullPointerException.
        RxBus.getInstance().post(new ReturnTo());
        activity.finish();
    }

    @Override
    protected void bindItemView(int position, RecyclerView.ViewHolder holder) {
        // The cast holds because createItemViewHolder only creates Holder. Data entries are read
        // as HomeCoupon.
        Holder h = (Holder) holder;
        HomeCoupon coupon = (HomeCoupon) getData().get(position);
        // Re-set on every bind, so a recycled card's tap carries the coupon now shown.
        h.tvTokes.setOnClickListener(v -> onTokensClicked(coupon, v));
        // Types 1 and 2 put the need price into a single or repeating threshold text, for example
        // 200 gives that text with 200. Type 3 shows a fixed voucher label.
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
        h.tvDate.setText(coupon.getUseStartTimeStr() + "-" + coupon.getUseEndTimeStr());
        // Exclusion types 1 and 2 choose one of two fixed flag texts.
        if (coupon.getExclusionType() == 1) {
            h.tvFlag.setText("互斥券");
        } else if (coupon.getExclusionType() == 2) {
            h.tvFlag.setText("同享券");
        }

        // Set on every bind without the coupon, because using a coupon only posts the event and
        // leaves the screen.
        h.btnUse.setOnClickListener(v->{
            onUseClicked(v);
        });

        // Statuses 1 and 2 both hide the use button and grey the card, and differ only in the icon
        // they show. Any other status shows the button on the normal background with the icon
        // hidden.
        if (coupon.getStatus() == 1) {
            h.btnUse.setVisibility(View.GONE);
            h.rlLeft.setBackgroundResource(R.mipmap.coupon_bg_grey);
            h.ivFlag.setVisibility(View.VISIBLE);
            h.ivFlag.setImageResource(R.mipmap.coupon_used);
        } else if (coupon.getStatus() == 2) {
            h.btnUse.setVisibility(View.GONE);
            h.rlLeft.setBackgroundResource(R.mipmap.coupon_bg_grey);
            h.ivFlag.setVisibility(View.VISIBLE);
            h.ivFlag.setImageResource(R.mipmap.coupon_expired);
        } else {//未使用
            h.btnUse.setVisibility(View.VISIBLE);
            h.rlLeft.setBackgroundResource(R.mipmap.coupon_bg);
            h.ivFlag.setVisibility(View.GONE);
        }
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the inflated item view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_coupon_pager_item, parent, false);

        return new Holder(view);
    }

    /**
     * Must be called before a use button can be tapped, because onUseClicked finishes this
     * activity.
     */
    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setOnShowTokensListenerr(OnTokensClickListener listener) {
        this.tokensListener = listener;
    }

    /**
     * Callback for the tv_tokes tap. It receives the coupon number, not the rule id.
     */
    public interface OnTokensClickListener {
        void onTokensSelected(String couponNo);
    }
}
