/*
 * Lists appointment orders. Each row shows an AppointmentsBean's goods name, created time and sale
 * month, and tapping the row opens BookOrderYYDetailActivity with that bean. createItemViewHolder
 * inflates item_book_yy_list into a HistoryHolder, which bindItemView then fills. The adapter
 * extends CustomRecyclerAdapter without a type argument, so every data entry must be cast when it
 * is read.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.order.BookYYOrderList;
import com.seldelin.wlyt.mvp.ui.shop.BookOrderYYDetailActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.DateUtils2;

public class BookYYOrderListAdapter extends CustomRecyclerAdapter {
    class HistoryHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_sell_date)
        TextView tvSellDate;

        public HistoryHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public BookYYOrderListAdapter(Context context) {
        super(context);
    }

    /**
     * Sends the whole bean as a Serializable under "bean", so the detail screen reads the row from
     * the bundle.
     */
    private void openDetail(BookYYOrderList.AppointmentsBean booksBean, View view){
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", booksBean);
        AppUtils.startActivityWithBundle(context, BookOrderYYDetailActivity.class, bundle);
    }


    @Override
    protected void bindItemView(final int position, RecyclerView.ViewHolder holder) {
        HistoryHolder ohodler = (HistoryHolder) holder;
        // The cast throws ClassCastException if the data list holds anything other than
        // AppointmentsBean objects.
        final BookYYOrderList.AppointmentsBean booksBean = (BookYYOrderList.AppointmentsBean) data.get(position);

        ohodler.tvDate.setText(DateUtils2.formatDateTime(booksBean.getCreated()));
        ohodler.tvTitle.setText(booksBean.getGoods_name());
        // Going by the DateUtils2 methods used, the sale time is shown as year and month only,
        // while the created time uses the date-time format.
        ohodler.tvSellDate.setText(DateUtils2.formatYearMonth(booksBean.getSale_time()));
        // The click listener is replaced on every bind, so a recycled row opens the bean it now
        // shows.
        ohodler.itemView.setOnClickListener(view -> openDetail(booksBean, view));
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_book_yy_list, parent, false);
        return new HistoryHolder(view);
    }
}
