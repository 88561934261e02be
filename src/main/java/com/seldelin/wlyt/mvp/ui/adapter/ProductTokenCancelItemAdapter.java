/*
 * Shows a list of TokenForCancel records, one item_token_cancel row per entry. It builds on
 * CustomRecyclerAdapter, which supplies the context and the data list used here.
 * createItemViewHolder inflates a row and the ViewHolder constructor binds its views; bindItemView
 * then passes the position to ViewHolder.bind. bind reads the record, fills the texts, shows or
 * hides the optional attribute rows and wires the click handlers. Tapping the token id opens a
 * token-history web page for that token, and the copy button puts the token string on the
 * clipboard.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.token.TokenForCancel;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.ToastHelper;

public class ProductTokenCancelItemAdapter extends CustomRecyclerAdapter {

    public ProductTokenCancelItemAdapter(Context context) {
        super(context);
    }

    /**
     * The cast assumes the holder was made by createItemViewHolder below.
     */
    @Override
    protected void bindItemView(final int position, RecyclerView.ViewHolder holder) {
        ((ViewHolder) holder).bind(position);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row layout params suited to the
        // RecyclerView, while leaving the actual attachment to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_token_cancel, parent, false));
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

        @BindView(R.id.tv_WT)
        TextView tvWt;

        @BindView(R.id.tv_area)
        TextView tvArea;

        @BindView(R.id.tv_toke_date)
        TextView tvTokeDate;

        @BindView(R.id.btn_copy)
        Button btnCopy;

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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Replaces the current primary clip with a plain-text clip under an empty label, then
         * shows a toast saying the copy succeeded.
         */
        private void copyToClipboard(String text) {
            ClipData clip = ClipData.newPlainText("", text);
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(clip);
            ToastHelper.showToast("复制成功");
        }

        /**
         * The page address is a fixed history path with the raw token string appended, opened
         * through AppUtils.openBrowser with the adapter's context.
         */
        private void openTokenHistory(TokenForCancel token, View view) {
            AppUtils.openBrowser(context, "https://explorer.ledger.example/tokenHistory/" + token.getToken());
        }

        /**
         * Holders are recycled, so every setting below is written on each call, and each if/else
         * sets both outcomes; no text, visibility or listener from an earlier record survives. The
         * cast assumes getData() holds a TokenForCancel at this position.
         */
        void bind(int position) {
            TokenForCancel token = (TokenForCancel) getData().get(position);
            tvTokeDate.setText(token.getMakeDate());
            tvTokenName.setText(token.getTokenName());
            tvTokeSkuName.setText(token.getSkuName());
            tvTokeId.setText(token.getToken());

            // Both branches set the label so a recycled row never keeps another record's wording:
            // 年份 (year) when isShowVintageYear is true, otherwise 生产时期 (production period).
            if (token.isShowVintageYear()) {
                tvYearLabel.setText("年份");
            } else {
                tvYearLabel.setText("生产时期");
            }

            tvDegrees.setText(CommonUtils.formatVolume(token.getAlcoholLevel()));
            // Net volume, the literal unit mL and the formatted quantity are joined with no
            // separator. For example, a getSkuNetWt of 750 gives text starting 750mL, followed by
            // whatever formatQuantity returns for the anchor unit and quantity.
            tvWt.setText(token.getSkuNetWt() + "mL" + CommonUtils.formatQuantity(token.getAnchorUnit(), token.getQty()));
            tvArea.setText(token.getMakeArea());

            itemView.setOnClickListener((v) -> {

            });

            // setOnClickListener replaces any earlier listener, so a recycled row acts on the
            // token captured by this bind, not on the one it showed before.
            tvTokeId.setOnClickListener((v) -> {
                openTokenHistory(token, v);
            });
            // setFlags replaces the whole paint flag set, anti-aliasing included, so anti-aliasing
            // is switched back on right afterwards. Reversing these two lines would leave the
            // underlined id drawn without smoothing.
            tvTokeId.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            tvTokeId.getPaint().setAntiAlias(true);
            btnCopy.setOnClickListener((v) -> {
                copyToClipboard(token.getToken());
            });
            // Each optional row is shown only when StringUtils.isNotEmpty accepts its value.
            // Otherwise it is set to GONE so it takes no space. The else branch matters because a
            // recycled row must hide a row it showed for an earlier record.
            if (StringUtils.isNotEmpty(token.getFragrance())) {
                llOdorType.setVisibility(View.VISIBLE);
                tvOdorType.setText(token.getFragrance());
            } else {
                llOdorType.setVisibility(View.GONE);
            }
            if (StringUtils.isNotEmpty(token.getProductType())) {
                llProductType.setVisibility(View.VISIBLE);
                tvProductType.setText(token.getProductType());
            } else {
                llProductType.setVisibility(View.GONE);
            }
            if (StringUtils.isNotEmpty(token.getGrade())) {
                llGrade.setVisibility(View.VISIBLE);
                tvGrade.setText(token.getGrade());
            } else {
                llGrade.setVisibility(View.GONE);
            }
            if (StringUtils.isNotEmpty(token.getGrapeKind())) {
                llGrapeKind.setVisibility(View.VISIBLE);
                tvGrapeKind.setText(token.getGrapeKind());
            } else {
                llGrapeKind.setVisibility(View.GONE);
            }
        }
    }
}
