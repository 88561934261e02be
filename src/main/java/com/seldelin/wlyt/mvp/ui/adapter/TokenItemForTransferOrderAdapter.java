/*
 * Lists the tokens of a transfer order, one TransferTokenList.PageDataBean per
 * item_transfer_order_recipe row. Each holder bind fills the row's text views from the record,
 * formatting volume and quantity through CommonUtils, and then sets click handlers. Tapping the
 * token address opens a browser page for that address, and the copy button puts the address on the
 * clipboard and shows a toast. Both handlers rely on the base adapter's context field.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.business.TransferTokenList;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.util.ToastHelper;

public class TokenItemForTransferOrderAdapter extends CustomRecyclerAdapter<TransferTokenList.PageDataBean> {

    public TokenItemForTransferOrderAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItemView(int position, RecyclerView.ViewHolder holder) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.bind(position);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_transfer_order_recipe, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_token_name)
        TextView tvTokenName;
        @BindView(R.id.tv_toke_id)
        TextView tvTokeId;
        @BindView(R.id.tv_toke_sku_name)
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
        @BindView(R.id.btn_copy)
        Button btnCopy;
        @BindView(R.id.tv_year_label)
        TextView tvYearLabel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(int position) {
            TransferTokenList.PageDataBean record = getData().get(position);
            // isShowVintageYear picks which of two fixed labels heads the date field; the date
            // value itself is shown the same way in both cases.
            if (record.isShowVintageYear()) {
                tvYearLabel.setText("年份");
            } else {
                tvYearLabel.setText("生产时期");
            }
            tvTokeDate.setText(record.getMakeDate());
            tvTokenName.setText(record.getTokenName());
            tvTokeSkuName.setText(record.getSkuName());
            tvTokeId.setText(record.getTokenAddress());
            tvOdorType.setText(record.getFragrance());
            // formatVolume turns the alcohol level into display text; the exact format is decided
            // in CommonUtils.
            tvDegrees.setText(CommonUtils.formatVolume(record.getAlcoholLevel()));
            // The net content is the raw skuNetWt, then mL, then formatQuantity's text for the
            // anchor unit and quantity, all joined with no separator; for example, skuNetWt 500
            // gives 500mL immediately followed by the quantity text.
            tvWt.setText(record.getSkuNetWt() + "mL" + CommonUtils.formatQuantity(record.getAnchorUnit(), record.getQty()));
            tvArea.setText(record.getMakeArea());
            itemView.setOnClickListener(v -> {

            });
            // Listeners are set again on every bind and replace those from the row's previous
            // record, so a recycled row always acts on the record it now shows.
            tvTokeId.setOnClickListener(v -> openTokenHistory(record, v));

            tvTokeId.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            tvTokeId.getPaint().setAntiAlias(true);//抗锯齿
            // Copies this row's token address.
            btnCopy.setOnClickListener(v -> copyToClipboard(record.getTokenAddress()));
        }

        private void openTokenHistory(TransferTokenList.PageDataBean record, View v) {
            // The explorer page is found by appending the token address to a fixed path, and
            // AppUtils.openBrowser then opens it with the adapter's context.
            AppUtils.openBrowser(context, "https://explorer.tokens.example/tokenHistory/" + record.getTokenAddress());
        }

        private void copyToClipboard(String message) {
            // The clip gets an empty label; only its text is pasted.
            ClipData clip = ClipData.newPlainText("", message);
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(clip);
            // The toast is shown once setPrimaryClip has returned.
            ToastHelper.showToast("复制成功");
        }
    }
}
