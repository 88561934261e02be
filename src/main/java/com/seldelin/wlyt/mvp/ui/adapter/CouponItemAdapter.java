/*
 * Shows a read-only list of HomeCoupon cards. createItemViewHolder inflates the item layout and
 * Holder binds its four text views. bindItemView then fills those views from the coupon at each
 * position. It sets no click listeners and no state-based styling.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.HomeCoupon;
import com.seldelin.wlyt.util.CommonUtils;

public class CouponItemAdapter extends CustomRecyclerAdapter {

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_date)
        TextView tvDate;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    public CouponItemAdapter(Context context) {
        super(context);
        // Turns off the base adapter's animation setting for this list.
        setAnimationEnabled(false);
    }

    @Override
    protected void bindItemView(int position, RecyclerView.ViewHolder holder) {
        // The cast is valid because createItemViewHolder only creates Holder. Data entries are
        // read as HomeCoupon.
        Holder h = (Holder) holder;
        HomeCoupon coupon = (HomeCoupon) getData().get(position);
        // Types 1 and 2 show the need price as a one-time or repeated threshold. For example, 50
        // shows the threshold text with 50. Type 3 shows a fixed voucher label.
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
        // The amount text is the discount price passed through CommonUtils.formatMoney.
        h.tvAmount.setText(CommonUtils.formatMoney(coupon.getDiscountPrice()));
        h.tvTitle.setText(coupon.getCouponName());
        // Validity here is always the fixed range: the start and end strings joined by a hyphen.
        h.tvDate.setText(coupon.getUseStartTimeStr() + "-" + coupon.getUseEndTimeStr());
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_coupon_item, parent, false);

        return new Holder(view);
    }
}
