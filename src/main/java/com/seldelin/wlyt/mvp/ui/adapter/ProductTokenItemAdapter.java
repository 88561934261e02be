/*
 * Lists Token records, one item_token row each, on top of CustomRecyclerAdapter, whose context and
 * data list the inner ViewHolder reads. bindItemView passes the position to ViewHolder.bind. bind
 * shows the token string, how the owner got it and when, and wires two actions. Tapping the id
 * opens a token-history web page for that token, and the copy button places the token string on
 * the clipboard.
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
import com.seldelin.wlyt.mvp.bean.token.Token;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.ToastHelper;

public class ProductTokenItemAdapter extends CustomRecyclerAdapter {


    public ProductTokenItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItemView(final int position, RecyclerView.ViewHolder holder) {
        ((ViewHolder) holder).bind(position);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_token, parent, false));
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_token_id)
        TextView tvTokenId;

        @BindView(R.id.tv_get_way)
        TextView tvGetWay;

        @BindView(R.id.tv_date)
        TextView tvDate;

        @BindView(R.id.btn_copy)
        Button btnCopy;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        /**
         * Puts the text on the clipboard as a plain-text clip with an empty label, replacing what
         * was there, then confirms with a toast.
         */
        private void copyToClipboard(String text) {
            ClipData clip = ClipData.newPlainText("", text);
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(clip);
            ToastHelper.showToast("复制成功");
        }

        private void openTokenHistory(Token token, View view) {
            AppUtils.openBrowser(context, "https://explorer.ledger.example/tokenHistory/" + token.getToken());
        }

        void bind(int position) {
            // The cast assumes the adapter's data holds a Token at this position.
            Token token = (Token) getData().get(position);
            tvTokenId.setText(token.getToken());
            // The initial value is also the fallback. ownerGetType 0, or any code other than 1 and
            // 2, shows 购买 (purchase); 1 shows 转让 (transfer) and 2 shows 赠送 (gift).
            String getWay = "购买";
            switch (token.getOwnerGetType()) {
                case 0:
                    getWay = "购买";
                    break;
                case 1:
                    getWay = "转让";
                    break;
                case 2:
                    getWay = "赠送";
                    break;
            }
            tvGetWay.setText(getWay);
            tvDate.setText(token.getOwnerGetTime());

            itemView.setOnClickListener((v) -> {

            });

            tvTokenId.setOnClickListener((v) -> {
                openTokenHistory(token, v);
            });
            // setFlags overwrites every paint flag, anti-aliasing included, which is why
            // anti-aliasing is re-enabled on the next line, after the underline is set.
            tvTokenId.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            tvTokenId.getPaint().setAntiAlias(true);

            // Each bind replaces the listener, and the lambda captures this position's token, so a
            // recycled row copies the token it currently shows.
            btnCopy.setOnClickListener((v) -> {
                copyToClipboard(token.getToken());
            });
        }
    }

}
