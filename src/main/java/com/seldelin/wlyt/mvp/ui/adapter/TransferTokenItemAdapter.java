/*
 * Shows a page of token transfer entries: createItemViewHolder inflates item_token_transfer_list
 * into a ViewHolder, and bindItemView delegates to the holder's bind with the position. bind reads
 * the TransferTokenList.PageDataBean at that position from the adapter's data and fills the fixed
 * fields directly. Four optional attributes, fragrance, product type, grade and grape kind, each
 * appear in their own row only when the value passes StringUtils.isNotEmpty, and that row is
 * removed from layout otherwise.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.business.TransferTokenList;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.util.StringUtils;

public class TransferTokenItemAdapter extends CustomRecyclerAdapter {

    /**
     * Unlike the other two adapters, this one does not call setAnimationEnabled, so animation
     * stays at whatever CustomRecyclerAdapter sets.
     */
    public TransferTokenItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItemView(int position, RecyclerView.ViewHolder holder) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The holder is an inner class, so bind reads this adapter's getData() without the list
        // being passed in.
        viewHolder.bind(position);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        ViewHolder holder = new ViewHolder(layoutInflater.inflate(R.layout.item_token_transfer_list, viewGroup, false));
        return holder;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.tv_transfer_no)
        TextView tvTransferNo;
        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;
        @BindView(R.id.tv_sell_date)
        TextView tvSellDate;
        @BindView(R.id.tv_sell_num)
        TextView tvSellNum;
        @BindView(R.id.tv_seller)
        TextView tvSeller;
        @BindView(R.id.tv_token_name)
        TextView tvTokenName;
        @BindView(R.id.tv_token_sku_name)
        TextView tvTokeSkuName;
        @BindView(R.id.tv_odor_type)
        TextView tvOdorType;
        @BindView(R.id.tv_degrees)
        TextView tvDegrees;
        @BindView(R.id.tv_wt)
        TextView tvWt;
        @BindView(R.id.tv_area)
        TextView tvArea;
        @BindView(R.id.tv_toke_date)
        TextView tvTokeDate;
        @BindView(R.id.tv_product_type)
        TextView tvProductType;
        @BindView(R.id.ll_product_type)
        RelativeLayout llProductType;
        @BindView(R.id.ll_odor_type)
        RelativeLayout llOdorType;
        @BindView(R.id.tv_grape_kind)
        TextView tvGrapeKind;
        @BindView(R.id.ll_grape_kind)
        RelativeLayout llGrapeKind;
        @BindView(R.id.tv_grade)
        TextView tvGrade;
        @BindView(R.id.ll_grade)
        RelativeLayout llGrade;
        @BindView(R.id.tv_year_label)
        TextView tvYearLabel;

        void bind(int position) {
            // Entries must be PageDataBean; another type fails this cast.
            TransferTokenList.PageDataBean item = (TransferTokenList.PageDataBean) getData().get(position);
            // tvOrderNo takes the transfer order number and tvTransferNo the market number.
            tvOrderNo.setText(item.getTransferOderNo());
            tvTransferNo.setText(item.getTransferMarketNo());
            tvSellDate.setText(item.getCompleteTime());
            // The count gets the unit 个 appended, so num 3 shows 3个.
            tvSellNum.setText(item.getNum() + "个");
            tvSeller.setText(item.getBuyerNick());
            tvTokeDate.setText(item.getMakeDate());
            // Only the caption changes; tvTokeDate shows getMakeDate in both cases.
            if (item.isShowVintageYear()) {
                tvYearLabel.setText("年份");
            } else {
                tvYearLabel.setText("生产时期");
            }
            tvTokenName.setText(item.getTokenName());
            tvTokeSkuName.setText(item.getSkuName());
            tvDegrees.setText(CommonUtils.formatVolume(item.getAlcoholLevel()));
            // Net content followed by the formatted quantity: skuNetWt 500 gives 500mL, then
            // whatever formatQuantity returns for the anchor unit and qty.
            tvWt.setText(item.getSkuNetWt() + "mL" +
                    CommonUtils.formatQuantity(item.getAnchorUnit(), item.getQty()));
            tvArea.setText(item.getMakeArea());
            // Each optional row sets visibility in both branches because recycled holders keep the
            // previous item's state; GONE collapses the row so later rows move up. Text is written
            // only when the row is shown, so a shown row always carries the current value.
            if (StringUtils.isNotEmpty(item.getFragrance())) {
                llOdorType.setVisibility(View.VISIBLE);
                tvOdorType.setText(item.getFragrance());
            } else {
                llOdorType.setVisibility(View.GONE);
            }
            if (StringUtils.isNotEmpty(item.getProductType())) {
                llProductType.setVisibility(View.VISIBLE);
                tvProductType.setText(item.getProductType());
            } else {
                llProductType.setVisibility(View.GONE);
            }
            if (StringUtils.isNotEmpty(item.getGrade())) {
                llGrade.setVisibility(View.VISIBLE);
                tvGrade.setText(item.getGrade());
            } else {
                llGrade.setVisibility(View.GONE);
            }
            // Last optional row; with all four values empty, only the fixed fields remain visible.
            if (StringUtils.isNotEmpty(item.getGrapeKind())) {
                llGrapeKind.setVisibility(View.VISIBLE);
                tvGrapeKind.setText(item.getGrapeKind());
            } else {
                llGrapeKind.setVisibility(View.GONE);
            }
        }

    }
}
