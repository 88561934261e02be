/*
 * Shows book orders in a RecyclerView, one row per BooksBean from the inherited data list.
 * createItemViewHolder inflates item_book_list into a HistoryHolder, and bindItemView fills that
 * holder from the bean at the given position. The status tag's background and whether the pay area
 * shows are chosen from is_convert and status. Tapping a row opens BookOrderDetailActivity with
 * the bean in a bundle. Tapping pay hands the row position to the PositionCallback registered
 * through setOnItemClickListener, if there is one.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.order.BookOrderList;
import com.seldelin.wlyt.mvp.bean.order.BookOrderState;
import com.seldelin.wlyt.mvp.ui.adapter.ItemClickListeners.PositionCallback;
import com.seldelin.wlyt.mvp.ui.shop.BookOrderDetailActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.util.DateUtils2;

public class BookOrderListAdapter extends CustomRecyclerAdapter<BookOrderList.BooksBean> {
    class HistoryHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_flag)
        TextView tvFlag;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.btn_pay)
        Button btnPay;
        @BindView(R.id.ll_pay)
        LinearLayout llPay;

        public HistoryHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Receives pay-button taps. It stays null until setOnItemClickListener is called, and until
     * then those taps do nothing.
     */
    PositionCallback onItemClickListener;

    public BookOrderListAdapter(Context context) {
        super(context);
    }




    /**
     * Puts the whole bean in the bundle as a Serializable under the key "bean", so the detail
     * screen gets the row's data from the bundle and not from this adapter.
     */
    private void openDetail(BookOrderList.BooksBean booksBean, View view){
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", booksBean);
        AppUtils.startActivityWithBundle(context, BookOrderDetailActivity.class, bundle);
    }

    /**
     * The null check lets rows be tapped safely before any listener is registered.
     */
    private void dispatchPayClick(int position, View view) {
        if (onItemClickListener != null) {
            onItemClickListener.onPositionSelected(position);
        }
    }

    @Override
    protected void bindItemView(final int position, RecyclerView.ViewHolder holder) {
        HistoryHolder historyHolder = (HistoryHolder) holder;
        final BookOrderList.BooksBean booksBean = data.get(position);

        // The status text is set first; for items with a non-zero is_convert it may be replaced
        // below.
        historyHolder.tvFlag.setText(BookOrderState.getValueByKey(booksBean.getStatus()));

        // When is_convert is 0, status picks the tag colour, and only WAIT_PAY shows the pay area.
        if(booksBean.getIs_convert() == 0){
            if(booksBean.getStatus() == BookOrderState.WAIT_PAY.index){
                historyHolder.tvFlag.setBackgroundResource(R.drawable.rect_fill_primary_solid300);
                historyHolder.llPay.setVisibility(View.VISIBLE);
            }else if(booksBean.getStatus() == BookOrderState.PAYED.index){
                historyHolder.tvFlag.setBackgroundResource(R.drawable.rect_fill_primary_solid160_primary_solid);
                historyHolder.llPay.setVisibility(View.GONE);
            }else{
                historyHolder.tvFlag.setBackgroundResource(R.drawable.rect_fill_gray50_solid);
                historyHolder.llPay.setVisibility(View.GONE);
            }
        }else{
            // Each branch sets both the background and the pay visibility because a recycled
            // holder still carries the settings of the row it showed before.
            historyHolder.tvFlag.setBackgroundResource(R.drawable.rect_fill_gray50_solid);
            historyHolder.llPay.setVisibility(View.GONE);

            // An is_convert value other than 1 or 2 keeps the status text set above.
            if(booksBean.getIs_convert() == 2){
                historyHolder.tvFlag.setText("锁定中");
            }else if(booksBean.getIs_convert() == 1){
                historyHolder.tvFlag.setText("已使用");
            }
        }
        historyHolder.tvDate.setText(DateUtils2.formatDateTime(booksBean.getCreated()));
        historyHolder.tvTitle.setText(booksBean.getGoods_name());
        // unit_price is divided by 100 as a float before formatting; for example, 1999 becomes
        // 19.99f, which formatMoney turns into the text shown after the currency sign.
        historyHolder.tvAmount.setText("¥" + CommonUtils.formatMoney(booksBean.getUnit_price() / 100.0F));
        // A new listener is set on every bind, so a recycled row opens the bean it currently
        // shows.
        historyHolder.itemView.setOnClickListener(view -> openDetail(booksBean, view));
        // The callback receives the position captured when this row was bound.
        historyHolder.btnPay.setOnClickListener(v -> dispatchPayClick(position, v));
    }

    /**
     * Inflates with the adapter's context and attachToRoot false, so the RecyclerView adds the
     * view itself.
     */
    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_book_list, parent, false);
        return new HistoryHolder(view);
    }

    /**
     * Replaces any earlier listener; passing null turns pay taps off again.
     */
    public void setOnItemClickListener(PositionCallback onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
