/*
 * Shows a list of coupons and lets the user pick which usable ones to apply, under exclusion
 * rules. setData builds a list of check flags with the same indexes as the data, pre-checking
 * coupons whose ids are in selectedIds. Row clicks on usable coupons go to toggleCheck, which
 * changes the flags and rebinds every row. getSelectedCoupons then turns the checked flags into
 * SelectCoupon objects by reading the data at the same indexes. A tap on a row's tokens text
 * reports that coupon's number to the registered listener.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.HomeCoupon;
import com.seldelin.wlyt.mvp.bean.SelectCheckFlag;
import com.seldelin.wlyt.mvp.bean.SelectCoupon;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponShelvesInfoItemAdapter extends CustomRecyclerAdapter {
    FragmentActivity fragmentActivity;
    CouponNoListener listener;
    /**
     * One flag per data item at the same index; each call to setData builds a new list.
     */
    List<SelectCheckFlag> flags;
    /**
     * Ids to pre-check when setData runs; it must be set before setData, which calls contains on
     * it.
     */
    ArrayList<Integer> selectedIds;

    public CouponShelvesInfoItemAdapter(Context context) {
        super(context);
        setAnimationEnabled(false);
    }

    private void onTokensClicked(HomeCoupon dataItem , View view) {
        if (listener != null) {
            // Does nothing when no listener has been registered through setOnShowTokensListenerr.
            listener.onCouponNoSelected(dataItem.getCouponNo());
        }
    }

    private void onItemClicked(HomeCoupon dataItem , int position , View view) {
        // Taps on unusable coupons are ignored, so the UI never changes their flags.
        if (dataItem.getCanUse() == 1) {
            toggleCheck(position);
        }
    }

    @Override
    protected void bindItemView(final int position, RecyclerView.ViewHolder viewHolder) {
        Holder holder = (Holder) viewHolder;
        HomeCoupon dataItem = (HomeCoupon) getData().get(position);

        // Listeners are set again on every bind because recycled holders still carry the listeners
        // of earlier rows.
        holder.tvTokes.setOnClickListener(view -> onTokensClicked(dataItem , view));
        switch (dataItem.getType()) {
            case 1:
                holder.tvDesc.setText("购买" + dataItem.getNeedPrice() + "可用");
                break;
            case 2:
                holder.tvDesc.setText("每满" + dataItem.getNeedPrice() + "可用");
                break;
            case 3:
                holder.tvDesc.setText("代金券");
                break;
        }

        holder.tvAmount.setText(CommonUtils.formatMoney(dataItem.getDiscountPrice()));
        holder.tvTitle.setText(dataItem.getCouponName());
        holder.tvDate.setText(dataItem.getUseStartTimeStr() + "-" + dataItem.getUseEndTimeStr());
        if (dataItem.getExclusionType() == 1) {
            holder.tvFlag.setText("互斥券");
        } else if (dataItem.getExclusionType() == 2) {
            holder.tvFlag.setText("同享券");
        }

        // 只有可使用的优惠券才能选择
        if (dataItem.getCanUse() == 1) {
            holder.rlLeft.setBackgroundResource(R.mipmap.coupon_bg);
            holder.checkBox.setVisibility(View.VISIBLE);
            // Reads the flag at the same index as the data item, which holds as long as flags was
            // built from the current data.
            if (flags.get(position).isChecked()) {
                holder.checkBox.setImageResource(R.mipmap.coupon_checked);
            } else {
                holder.checkBox.setImageResource(R.mipmap.coupon_unchecked);
            }
        } else {
            holder.rlLeft.setBackgroundResource(R.mipmap.coupon_bg_grey);
            holder.checkBox.setVisibility(View.GONE);
        }

        // The position captured here stays current because toggleCheck calls notifyDataSetChanged,
        // which rebinds every row.
        holder.itemView.setOnClickListener(v -> onItemClicked(dataItem , position , v));
        // The hint is hidden in every other case so a recycled row does not keep an earlier
        // coupon's reason.
        if (dataItem.getCanUse()==0 &&  StringUtils.isNotEmpty(dataItem.getReason())){
            holder.tvHint.setVisibility(View.VISIBLE);
            holder.tvHint.setText(dataItem.getReason());
        }else{
            holder.tvHint.setVisibility(View.GONE);
        }

    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_coupon_shelves_info_item, viewGroup, false);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void setData(List data) {
        // Replacing the data drops all checks made so far; only coupons whose ids are in
        // selectedIds start checked again.
        super.setData(data);
        flags = new ArrayList<>();
        for (Object obj : data) {
            HomeCoupon coupon = (HomeCoupon) obj;
            SelectCheckFlag flag = new SelectCheckFlag();
            if (coupon.getExclusionType() == 1) {
                flag.setIfSingle(true);
            } else if (coupon.getExclusionType() == 2) {
                flag.setIfSingle(false);
            }
            flag.setType(coupon.getType());
            if (selectedIds.contains(coupon.getId())) {
                flag.setChecked(true);
            }
            flags.add(flag);
        }
    }

    /**
     * Builds the result in list order; the flag at index i describes the data item at index i.
     */
    public List<SelectCoupon> getSelectedCoupons() {
        List<SelectCoupon> selectCoupons = new ArrayList<>();
        for (int i = 0; i < flags.size(); i++) {
            SelectCheckFlag flagItem = flags.get(i);
            if (flagItem.isChecked()) {
                HomeCoupon dataItem = (HomeCoupon) getData().get(i);
                SelectCoupon selectCoupon = new SelectCoupon();
                selectCoupon.setCoupon_id(dataItem.getId());
                selectCoupon.setCoupon_name(dataItem.getCouponName());
                selectCoupon.setCoupon_number(dataItem.getCouponNo());
                // The value is in cents, rounded to the nearest cent: a discount of 12.5 becomes 1250.
                selectCoupon.setValue((int) Math.round(dataItem.getDiscountPrice() * 100f));
                selectCoupon.setType(dataItem.getType());
                selectCoupons.add(selectCoupon);
            }
        }
        return selectCoupons;
    }

    public void setFragmentActivity(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

    public void setSelectedIds(ArrayList<Integer> selectedIds) {
        this.selectedIds = selectedIds;
    }

    /**
     * Example: A is exclusive and checked, B and C are shareable of type 1, D is shareable of type
     * 2; tapping B unchecks A and C and leaves D, and tapping D afterwards keeps B, because its
     * type differs.
     */
    public void toggleCheck(int position) {
        SelectCheckFlag flag = flags.get(position);
        flag.setChecked(!flag.isChecked());
        flags.set(position, flag);

        // An exclusive coupon clears every other flag, so at most one exclusive coupon stays
        // checked and nothing else is checked with it.
        if (flag.isIfSingle()) {
            for (int i = 0; i < flags.size(); i++) {
                SelectCheckFlag flagItem = flags.get(i);
                if (flagItem.isChecked() && i != position) {
                    flagItem.setChecked(false);
                    flags.set(i, flagItem);
                }
            }
        } else if (!flag.isIfSingle() && flag.isChecked()) {
            for (int i = 0; i < flags.size(); i++) {
                SelectCheckFlag flagItem = flags.get(i);
                if (flagItem.isIfSingle()) {
                    flagItem.setChecked(false);
                } else if (flagItem.getType() == flag.getType() && i != position) {
                    flagItem.setChecked(false);
                }
                flags.set(i, flagItem);
            }
        }
        // Rebinds every row because one toggle can change flags anywhere in the list.
        notifyDataSetChanged();
    }

    public void setOnShowTokensListenerr(CouponNoListener listener) {
        this.listener = listener;
    }

    /**
     * View fields are filled by ButterKnife.bind in the constructor; the names must match the
     * item_coupon_shelves_info_item layout ids.
     */
    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_left)
        RelativeLayout rlLeft;
        @BindView(R.id.checkbox)
        ImageView checkBox;
        @BindView(R.id.tv_tokens)
        TextView tvTokes;
        @BindView(R.id.amount)
        TextView tvAmount;
        @BindView(R.id.tv_exclude)
        TextView tvFlag;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_exclude)
        ImageView ivFlag;
        @BindView(R.id.tv_hint)
        TextView tvHint;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface CouponNoListener {
        void onCouponNoSelected(String couponNo);
    }
}
