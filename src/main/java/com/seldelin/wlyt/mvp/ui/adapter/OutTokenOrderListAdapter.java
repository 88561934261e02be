/*
 * Binds OrderList.OrdersBean items into item_outtoken_order rows and routes taps on them.
 * bindItemView derives several parts of the row from the order: the state label and colour, the
 * divider row and invoice button, the period text from the token_expire string array, the price
 * and the quantity. It then attaches click handlers that capture the row's bean. Invoice taps
 * branch on has_invoice to open a receipt screen, show a toast or call the listener set by
 * setReceiptButtonClickListener. Row taps open OutTokensOrderDetailActivity.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.order.OrderList;
import com.seldelin.wlyt.mvp.bean.order.OrderState;
import com.seldelin.wlyt.mvp.ui.receipt.CreateReceiptActivity;
import com.seldelin.wlyt.mvp.ui.receipt.ReceiptDetailActivity;
import com.seldelin.wlyt.mvp.ui.shop.OutTokensOrderDetailActivity;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.util.DateUtils2;

public class OutTokenOrderListAdapter extends CustomRecyclerAdapter<OrderList.OrdersBean> {

    public OutTokenOrderListAdapter(Context context) {
        super(context);
        setAnimationEnabled(false);
    }

    @Override
    protected void bindItemView(int position, RecyclerView.ViewHolder holder) {
        final HistoryHolder historyHolder = (HistoryHolder) holder;
        final OrderList.OrdersBean ordersBean = data.get(position);
        //订单状态
        if (ordersBean.getOrder().getOrder_state() == OrderState.I_FINISH) {
            historyHolder.tvOrderState.setText("已完成");
            historyHolder.tvOrderState.setTextColor(context.getResources().getColor(R.color.txt_green));
        } else {
            historyHolder.tvOrderState.setText("已取消");
            historyHolder.tvOrderState.setTextColor(context.getResources().getColor(R.color.txt_orange));
        }
        //开具发票按钮
        if (ordersBean.getOrder().getOrder_state() == OrderState.I_FINISH) {
            historyHolder.layoutLine.setVisibility(View.VISIBLE);
            historyHolder.btnReceipt.setVisibility(View.VISIBLE);
            if (ordersBean.getOrder().getHas_invoice() == 1) {
                historyHolder.btnReceipt.setText("查看发票");
            } else if (ordersBean.getOrder().getHas_invoice() == 2) {
                historyHolder.btnReceipt.setText("开票中");
            } else if (ordersBean.getOrder().getHas_invoice() == 0) {
                historyHolder.btnReceipt.setText("开具发票");
            } else if (ordersBean.getOrder().getHas_invoice() == 3) {
                historyHolder.btnReceipt.setText("继续开票");
            } else {
                historyHolder.btnReceipt.setVisibility(View.GONE);
            }
        } else {
            historyHolder.layoutLine.setVisibility(View.GONE);
        }

        historyHolder.tvOrderId.setText("订单编号: " + ordersBean
                .getOrder()
                .getOrder_sn());
        historyHolder.tvDate.setText("下单时间: " + DateUtils2.formatDateTime(ordersBean
                .getOrder()
                .getAdd_time()));
        // years is a one-based index into token_expire: 1 selects element 0 and 3 selects element
        // 2. It must therefore not exceed the array length.
        String[] expire = context.getResources().getStringArray(R.array.token_expire);
        int years = ordersBean.getOrder().getOrderExtend().getYears();
        if (years > 0) {
            historyHolder.tvTitle.setText("续期时间：" + expire[years - 1]);
        }
        // order_amount is divided by 100f, so 9900 is passed to formatMoney as 99.0f.
        historyHolder.tvPrice.setText("合计: ¥" + CommonUtils.formatMoney(
                ordersBean.getOrder().getOrder_amount() / 100f));
        historyHolder.tvNumber.setText("数量: " + ordersBean
                .getOrder()
                .getQuantity() + "个");

        // Handlers are set again on each bind so they act on this row's bean, not on one from an
        // earlier use of the holder.
        historyHolder.btnReceipt.setOnClickListener(view -> onReceiptButtonClick(ordersBean, view));
        historyHolder.itemView.setOnClickListener(view -> onItemClick(ordersBean, view));
    }


    private void onReceiptButtonClick(OrderList.OrdersBean ordersBean, View view) {
        // The branch order differs from bindItemView, but the same four has_invoice values are
        // handled. Values outside 0 to 3 do nothing.
        if (ordersBean.getOrder().getHas_invoice() == 1) {
            //已开发票
            Bundle bundle = new Bundle();
            bundle.putInt("order_id", ordersBean.getOrder().getId());
            AppUtils.startActivityWithBundle(context, ReceiptDetailActivity.class, bundle);
        } else if (ordersBean.getOrder().getHas_invoice() == 0) {//未开发票
            Bundle bundle = new Bundle();
            bundle.putInt("order_id", ordersBean.getOrder().getId());
            // Unlike OrderTypeListAdapter, this path sends type "2" and the order number as
            // orderSn, and no platform_type.
            bundle.putString("type", "2");
            bundle.putString("orderSn", ordersBean.getOrder().getOrder_sn());
            bundle.putInt("whereFrom", 34);
            AppUtils.startActivityWithBundle(context, CreateReceiptActivity.class, bundle);
        } else if (ordersBean.getOrder().getHas_invoice() == 2) {//开票中
            ToastHelper.showToast("已提交开票申请");
        } else if (ordersBean.getOrder().getHas_invoice() == 3) {//继续开票
            // Does nothing when no receipt listener has been set.
            if (receiptListener != null) receiptListener.onReceiptButtonClick(ordersBean.getOrder().getId());
        }
    }

    private void onItemClick(OrderList.OrdersBean ordersBean, View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("whereFrom", 6002);
        bundle.putInt("order_id", ordersBean.getOrder().getId());
        // Sends the same extras as OrderTypeListAdapter's row tap, but opens a different detail
        // screen.
        AppUtils.startActivityWithBundle(context, OutTokensOrderDetailActivity.class, bundle);
    }


    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params and lets
        // RecyclerView attach it.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_outtoken_order, parent, false);
        return new HistoryHolder(view);
    }

    public interface OutTokenOrderButtonListener {}

    public interface OutTokenOrderReceiptListener {
        void onReceiptButtonClick(int orderId);
    }

    OutTokenOrderButtonListener onButtonClickListener;
    OutTokenOrderReceiptListener receiptListener;

    public void setOnButtonClickListener(OutTokenOrderButtonListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public void setReceiptButtonClickListener(OutTokenOrderReceiptListener listener) {
        this.receiptListener = listener;
    }


    class HistoryHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_id)
        TextView tvOrderId;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.btn_receipt)
        Button btnReceipt;
        @BindView(R.id.tv_order_state)
        TextView tvOrderState;
        @BindView(R.id.layout_line)
        RelativeLayout layoutLine;

        public HistoryHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through
            // OutTokenOrderListAdapter$HistoryHolder_ViewBinding. The returned Unbinder is
            // discarded, so the fields stay set for the holder's lifetime.
            ButterKnife.bind(this, itemView);
        }
    }

}
