/*
 * Lists transfer records as a vertical timeline: each row shows who bought how many and when, and
 * bind toggles the connector views so the line does not run past the first or last entry. The
 * ViewHolder is an inner class, so bind reads the adapter's getData() and its size directly.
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
import com.seldelin.wlyt.mvp.bean.business.TransferRecord;

public class TransferRecordForOrderAdapter extends CustomRecyclerAdapter {

    public TransferRecordForOrderAdapter(Context context) {
        super(context);
        setAnimationEnabled(false);
    }

    @Override
    protected void bindItemView(int position, RecyclerView.ViewHolder holder) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // All filling happens in the holder, which needs the position to decide connector
        // visibility.
        viewHolder.bind(position);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        ViewHolder holder = new ViewHolder(layoutInflater.inflate(R.layout.item_transfer_record, viewGroup, false));
        return holder;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.view1)
        View view1;
        @BindView(R.id.view2)
        View view2;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_date)
        TextView tvDate;

        public void bind(int position) {
            // Entries must be TransferRecord objects; a buyer nick X with num 2 gives the text
            // X购买了2个.
            TransferRecord transferRecord = (TransferRecord) getData().get(position);
            tvDate.setText(transferRecord.getCompleteTime());
            tvName.setText(transferRecord.getBuyerNick() + "购买了" + transferRecord.getNum() + "个");

            // view1/view2 are the connector lines above and below the item; hide them at the ends of the list
            if (getData().size() == 1) {
                // A single record gets no lower line at all; GONE also frees its space, unlike the
                // INVISIBLE used for the last of several rows.
                view2.setVisibility(View.GONE);
            } else {
                // With three records, position 2 is last so its lower line is INVISIBLE, while
                // positions 0 and 1 keep it VISIBLE.
                if (position > 0 && position == getData().size() - 1) {
                    view2.setVisibility(View.INVISIBLE);
                } else {
                    view2.setVisibility(View.VISIBLE);
                }
            }

            // The first row hides its upper line but keeps its space; with three records only
            // positions 1 and 2 show it.
            if (position == 0) {
                view1.setVisibility(View.INVISIBLE);
            } else {
                view1.setVisibility(View.VISIBLE);
            }
        }
    }
}
