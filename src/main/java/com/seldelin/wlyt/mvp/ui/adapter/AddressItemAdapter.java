/*
 * Renders Address records as rows in a RecyclerView and reports taps on each row's edit button by
 * position. The overridden hooks inflate one holder per row and hand binding to it, and the holder
 * reads its item from getData(), which is untyped here, so each element is cast to Address. The
 * button label and click listener are adapter-wide and read only while binding, so changes reach
 * existing rows after they are bound again.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.Address;
import com.seldelin.wlyt.util.StringUtils;

public class AddressItemAdapter extends CustomRecyclerAdapter {
    public AddressItemAdapter(Context context) {
        super(context);
    }

    /**
     * Null or empty leaves the layout's own button text in place.
     */
    private String editButtonText;

    @Override
    protected void bindItemView(int position, RecyclerView.ViewHolder holder) {
        AddreseViewHolder itemViewHolder = (AddreseViewHolder) holder;
        itemViewHolder.bind(position);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new AddreseViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_address_item_addrese, parent, false));
    }

    /**
     * May be null; onItemClick checks it before every call.
     */
    ItemClickListeners.PositionCallback itemClickListener;

    public void setEditButtonText(String editButtonText) {
        this.editButtonText = editButtonText;
    }

    class AddreseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_default)
        TextView tvDefault;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.btn_edit)
        Button btnEdit;


        public AddreseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void onItemClick(int position, View view) {
            if (itemClickListener != null) {
                itemClickListener.onPositionSelected(position);
            }
        }

        /**
         * The click lambda captures this bind's position, so the listener receives the index the
         * row had when bound.
         */
        public void bind(int position) {
            Address item = (Address) getData().get(position);


            // The override is the same for every row, so a recycled button never shows another
            // row's label.
            if (StringUtils.isNotEmpty(editButtonText)) {
                btnEdit.setText(editButtonText);
            }


            tvName.setText(item.getReceiver());
            tvPhone.setText(item.getPhone());
            // Both branches set visibility because a recycled holder may still show the badge from
            // a default address.
            if (item.isIsDefault()) {
                tvDefault.setVisibility(View.VISIBLE);
            } else {
                tvDefault.setVisibility(View.GONE);
            }

            // Area names and street are joined with no separator, for example "AB" and "C" become
            // "ABC".
            tvAddress.setText(item.getAreaNames() + item.getStreet());
            btnEdit.setOnClickListener(v -> {
                onItemClick(position, v);
            });
        }
    }

    public void setOnItemClickListener(ItemClickListeners.PositionCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
