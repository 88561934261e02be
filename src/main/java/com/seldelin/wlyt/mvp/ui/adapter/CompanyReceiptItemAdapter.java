/*
 * Lists company receipt items in two modes chosen by filterKey. With a non-empty key, each row
 * shows a select button and tags only items whose state is 1. Otherwise, rows show an edit icon
 * and a state tag for states 0, 1, 2 and -1. Select taps pass the position to the
 * PositionCallback, and edit taps open AddReceiptItemActivity for the item's id. The inner
 * AddreseViewHolder reads the adapter's data, context, filterKey and listener directly, so a
 * change made through setFilterKey only affects rows bound after it.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.ReceiptItem;
import com.seldelin.wlyt.mvp.ui.adapter.ItemClickListeners.PositionCallback;
import com.seldelin.wlyt.mvp.ui.receipt.AddReceiptItemActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.StringUtils;

public class CompanyReceiptItemAdapter extends CustomRecyclerAdapter {
    /**
     * A non-static inner class, so that bind and the click handlers can use the adapter's context,
     * filterKey and onItemClickListener.
     */
    class AddreseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;
        @BindView(R.id.tv_default)
        TextView tvDefault;
        @BindView(R.id.tv_company_id)
        TextView tvCompanyId;
        @BindView(R.id.btn_select)
        Button btnSelect;
        @BindView(R.id.iv_edit)
        ImageView ivEdit;

        public AddreseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        /**
         * Reads onItemClickListener at tap time, so a listener set after binding is still used.
         */
        private void dispatchSelectClick(int position, View view) {
            if (onItemClickListener != null) {
                onItemClickListener.onPositionSelected(position);
            }
        }

        /**
         * Only the item's id goes into the bundle, not the item itself, so the edit screen works
         * from the id.
         */
        private void openEdit(ReceiptItem receiptItem, View view){
            Bundle bundle = new Bundle();
            bundle.putInt("id", receiptItem.getId());
            // Sends the fixed value 802 under "whereFrom" together with the id.
            bundle.putInt("whereFrom", 802);
            AppUtils.startActivityWithBundle(context, AddReceiptItemActivity.class, bundle);
        }


        /**
         * Every visibility, text and colour touched here is set again on each bind, because a
         * recycled holder keeps what the previous row set.
         */
        public void bind(final int position) {
            ReceiptItem addresseItem = (ReceiptItem) getData().get(position);
            tvCompanyName.setText(addresseItem.getName());
            tvCompanyId.setText(addresseItem.getTaxNumber());
            // A non-empty filterKey switches to selection mode: the select button shows and the
            // edit icon is hidden.
            if(StringUtils.isNotEmpty(filterKey)){
                ivEdit.setVisibility(View.GONE);
                btnSelect.setVisibility(View.VISIBLE);

                // Only state 1 gets a tag here; any other state hides it, which also removes a tag
                // left from a recycled row.
                if(addresseItem.getState() == 1){
                    tvDefault.setVisibility(View.VISIBLE);
                    tvDefault.setText("已认证");
                    tvDefault.setTextColor(context.getResources().getColor(R.color.md_top_bar_button_primary_color_press_start));
                    tvDefault.setBackgroundResource(R.drawable.rect_fill_certified);
                }else{
                    tvDefault.setVisibility(View.GONE);
                }
            }else{
                // Edit mode starts with the edit icon shown, and state 0 below hides it again.
                ivEdit.setVisibility(View.VISIBLE);
                btnSelect.setVisibility(View.GONE);

                // The tag is made visible first and then styled by state; a state other than these
                // four leaves the text and colours as the holder's previous bind set them.
                tvDefault.setVisibility(View.VISIBLE);
                if (addresseItem.getState()==0){
                    tvDefault.setText("审核中");
                    // Items in state 0 cannot be opened for editing from this row, because their
                    // edit icon is hidden.
                    ivEdit.setVisibility(View.GONE);
                    tvDefault.setTextColor(context.getResources().getColor(R.color.light_primary));
                    tvDefault.setBackgroundResource(R.drawable.rect_fill_light_primary_solid_primary_2);
                }else if (addresseItem.getState()==1){
                    tvDefault.setText("已认证");
                    ivEdit.setVisibility(View.VISIBLE);
                    tvDefault.setTextColor(context.getResources().getColor(R.color.md_top_bar_button_primary_color_press_start));
                    tvDefault.setBackgroundResource(R.drawable.rect_fill_certified);
                }else if (addresseItem.getState()==2){
                    tvDefault.setText("未通过");
                    ivEdit.setVisibility(View.VISIBLE);
                    tvDefault.setTextColor( Color.parseColor("#FD5959"));
                    tvDefault.setBackgroundResource(R.drawable.rect_fill_light_red_solid_red_2);
                }else if (addresseItem.getState()==-1){
                    tvDefault.setText("未认证");
                    ivEdit.setVisibility(View.VISIBLE);
                    tvDefault.setTextColor(Color.parseColor("#C8A879"));
                    tvDefault.setBackgroundResource(R.drawable.rect_fill_light_warn_solid_warn_1);
                }
            }

            // Both listeners are set in either mode; a view set to GONE cannot be tapped, so only
            // the visible control responds.
            btnSelect.setOnClickListener(v -> dispatchSelectClick(position, v));
            ivEdit.setOnClickListener(v -> openEdit(addresseItem, v));
        }
    }


    /**
     * Receives select-button taps as row positions; while it is null those taps do nothing.
     */
    PositionCallback onItemClickListener;
    /**
     * Chooses the row mode in bind; it stays null until setFilterKey is called.
     */
    private String filterKey;

    public CompanyReceiptItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the parent's context with attachToRoot false.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_company_receipt, parent, false);
        return new AddreseViewHolder(view);
    }

    @Override

    protected void bindItemView(int position, RecyclerView.ViewHolder holder) {
        // Casting is safe only because createItemViewHolder always returns an AddreseViewHolder.
        AddreseViewHolder ohodler = (AddreseViewHolder) holder;
        ohodler.bind(position);
    }

    public void setOnItemClickListener(PositionCallback onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * A key for which StringUtils.isNotEmpty returns false selects edit mode; any other key
     * selects selection mode.
     */
    public void setFilterKey(String filterKey){
        this.filterKey = filterKey;
    }
}
