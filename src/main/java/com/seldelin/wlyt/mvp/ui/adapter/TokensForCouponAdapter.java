/*
 * Shows coupon tokens grouped by token type, where each outer item_coupon_token row holds a title
 * and a nested vertical list. bindItemView takes the TokensForCoupon at the position and builds a
 * fresh TextItemAdapter for that group's tokens. It attaches that adapter, with a
 * LinearLayoutManager, to the row's inner RecyclerView and then sets the title. The inner adapter
 * renders each TokensBean's name in an item_text row.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.TokensForCoupon;

public class TokensForCouponAdapter extends CustomRecyclerAdapter<TokensForCoupon> {

    public TokensForCouponAdapter(Context context) {
        super(context);
        setAnimationEnabled(false);
    }

    @Override
    protected void bindItemView(int position, RecyclerView.ViewHolder holder) {
        Holder viewHolder = (Holder) holder;
        TokensForCoupon tokenType = getData().get(position);
        // A new inner adapter is made on every bind, so a recycled row never shows the tokens of
        // the group it held before.
        TextItemAdapter adapter = new TextItemAdapter(context);
        viewHolder.recyclerView.setAdapter(adapter);
        viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The data is set after the adapter is attached, so notifyDataSetChanged is called to make
        // the inner list redraw with it.
        adapter.setData(tokenType.getTokens());
        adapter.notifyDataSetChanged();
        viewHolder.tvTitle.setText(tokenType.getTokenType());
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // This inflates with the outer adapter's context, whereas the inner adapter uses the
        // parent's context.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_coupon_token, parent, false);
        return new Holder(view);
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Because it is a non-static inner class, each instance is tied to an outer adapter, yet its
     * own CustomRecyclerAdapter base supplies its data list.
     */
    class TextItemAdapter extends CustomRecyclerAdapter<TokensForCoupon.TokensBean> {

        public TextItemAdapter(Context context) {
            super(context);
            setAnimationEnabled(false);
        }

        @Override
        protected void bindItemView(int position, RecyclerView.ViewHolder holder) {
            TextViewHolder viewHolder = (TextViewHolder) holder;
            viewHolder.bind(position);
        }

        @Override
        protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_text, parent, false);
            return new TextViewHolder(view);
        }

        class TextViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tv_name)
            TextView tvName;

            public TextViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            public void bind(int position) {
                // Here getData resolves to TextItemAdapter's list, not the outer adapter's,
                // because the nearest enclosing class's method wins.
                TokensForCoupon.TokensBean name = getData().get(position);
                tvName.setText(name.getTokenName());
            }
        }
    }
}
