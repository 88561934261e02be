/*
 * Shows PayMethod rows, each with a name, a remotely loaded logo, a check mark and a bank tip that
 * only the last row can show. Rows are created in createItemViewHolder and filled by
 * AreaViewHolder.bind from the base adapter's data and from the mode, logoMode, sourceType and
 * selectedPosition values. A tap only passes the position to the listener. Moving the check mark
 * is left to the caller, which must change selectedPosition and rebind the rows.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.PayMethod;

public class PayMethodAdapter extends CustomRecyclerAdapter {

    private int mode;
    private int logoMode;//为2时logo已是完整地址，否则拼接资源域名
    /**
     * Read on each bind; when it equals 10, the last row's bank tip stays hidden, the same as when
     * mode is 2.
     */
    private int sourceType;

    public PayMethodAdapter(Context context) {
        super(context);
        setAnimationEnabled(false);
    }

    PayMethodItemClickListener onItemClickListener;

    /**
     * -1 matches no row, since positions start at 0; a change takes effect only when rows are
     * bound again.
     */
    public int selectedPosition = -1;

    @Override
    protected void bindItemView(int position, RecyclerView.ViewHolder holder) {
        ((AreaViewHolder) holder).bind(position);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new AreaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_method, parent, false));
    }

    public void setSourceType(int type) {
        this.sourceType = type;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLogoMode(int logoMode) {
        this.logoMode = logoMode;
    }

    class AreaViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_name)
        TextView tvName;
        @BindView(R.id.icon_pay_flag)
        ImageView ivPayFlag;
        @BindView(R.id.image_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_bank_tips)
        TextView tvBankTips;

        public AreaViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void onItemClick(int position, View view) {
            if (null != onItemClickListener) {
                onItemClickListener.onItemClick(position);
            }
        }

        public void bind(int position) {
            PayMethod payMethod = ((List<PayMethod>) getData()).get(position);
            tvName.setText(payMethod.getName());
            // For example, a logo of "/a.png" loads from the fixed host unless logoMode is 2, in
            // which case "/a.png" is used unchanged.
            String logoUrl = "http://res.shop.example" + payMethod.getLogo();

            if (logoMode == 2) {
                logoUrl = payMethod.getLogo();
            }
            // Loads the logo as a Bitmap with disk caching and puts it into ivIcon once the load
            // is ready.
            Glide.with(context).load(logoUrl).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    ivIcon.setImageBitmap(resource);
                }
            });
            if (selectedPosition == position) {
                ivPayFlag.setImageResource(R.drawable.order_checked);
            } else {
                ivPayFlag.setImageResource(R.drawable.order_check);
            }

            // Only the last row may show the tip, and every other path sets GONE because a reused
            // row may still show it. With 3 items, position 2 shows the tip unless mode is 2 or
            // sourceType is 10.
            int lastIndex = getData().size();
            if (lastIndex > 0) {
                if (position == lastIndex - 1) {
                    //只有最后一项可能显示银行提示
                    if (mode == 2 || sourceType == 10) {
                        tvBankTips.setVisibility(View.GONE);
                    } else {
                        tvBankTips.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvBankTips.setVisibility(View.GONE);
                }
            } else {
                tvBankTips.setVisibility(View.GONE);
            }
            // The lambda captures this bind's position, so the listener gets the position the row
            // had when it was last bound.
            itemView.setOnClickListener(v -> onItemClick(position, v));
        }
    }

    public interface PayMethodItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(PayMethodItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
