/*
 * Shows one row per OutToken taken from the base adapter's data list. createItemViewHolder
 * inflates item_out_token. bindItemView passes the position to the holder's bindData, which fills
 * the texts and wires the address link and copy button for that token. The handlers use the
 * adapter's context field, which the inner holder reaches through its outer instance.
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
import com.seldelin.wlyt.mvp.bean.token.OutToken;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.util.AppUtils;

/**
 * Lists tokens with their old and new expiry dates. Tapping the token address opens a chain
 * browser page, and the copy button copies that token address.
 */
public class OutTokenItemAdapter extends CustomRecyclerAdapter {


    public OutTokenItemAdapter(Context context) {
        super(context);

    }

    @Override
    protected void bindItemView(int position, RecyclerView.ViewHolder holder) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.bindData(position);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_out_token, parent, false));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_token_name)
        TextView tvTokenName;
        @BindView(R.id.tv_toke_id)
        TextView tvTokeId;
        @BindView(R.id.btn_copy)
        Button btnCopy;
        @BindView(R.id.tv_toke_sku_name)
        TextView tvTokeSkuName;
        @BindView(R.id.tv_old_date)
        TextView tvOldDate;
        @BindView(R.id.tv_new_date)
        TextView tvNewDate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        private void copyToClipboard(String content) {
            ClipData clipData = ClipData.newPlainText("", content);
            // context is the adapter's field, reachable because ViewHolder is a non-static inner
            // class.
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setPrimaryClip(clipData);
            ToastHelper.showToast("复制成功");

        }

        private void openTokenHistory(OutToken outToken, View view) {
            AppUtils.openBrowser(context, "https://chain-browser.example/tokenHistory/" + outToken.getTokenChainAddress());
        }

        void bindData(final int position) {
            // The base adapter is used as a raw type, so each item is cast to OutToken. A list
            // holding any other type fails here with ClassCastException.
            final OutToken outToken = (OutToken) getData().get(position);
            tvOldDate.setText(outToken.getOriginExpireTime());
            tvNewDate.setText(outToken.getNewExpireTime());
            tvTokenName.setText(outToken.getTokenName());
            tvTokeSkuName.setText(outToken.getSkuName());
            tvTokeId.setText(outToken.getTokenChainAddress());
            // item clicks are consumed without any action
            itemView.setOnClickListener(view -> {
            });

            // Makes the address text act as a link: a tap opens a chain browser page whose path
            // ends with this token's chain address.
            tvTokeId.setOnClickListener(view -> openTokenHistory(outToken, view));
            // setFlags replaces all paint flags with the underline flag alone, which is why
            // anti-aliasing is switched back on next. Repeating both on every bind gives the same
            // result each time.
            tvTokeId.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            tvTokeId.getPaint().setAntiAlias(true);
            // Copies the same chain address string shown in tvTokeId, then confirms with a toast.
            btnCopy.setOnClickListener(view -> copyToClipboard(outToken.getTokenChainAddress()));

        }

    }

}
