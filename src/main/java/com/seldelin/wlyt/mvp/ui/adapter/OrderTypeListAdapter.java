/*
 * Binds OrderList.OrdersBean items into item_order rows and routes taps on them. bindItemView
 * fills every text from the bean and sets the visibility and labels of the pay and invoice buttons
 * from the order's state, pay type and has_invoice flag. It then attaches click handlers that
 * capture that row's bean. Pay taps go to the listener set by setOnButtonClickListener. Invoice
 * taps open a screen, show a toast or call the listener set by setReceiptButtonClickListener,
 * depending on has_invoice. Row taps open OrderDetailActivity.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

import android.content.Context;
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
import com.seldelin.wlyt.mvp.bean.order.OrderList;
import com.seldelin.wlyt.mvp.bean.order.OrderState;
import com.seldelin.wlyt.mvp.ui.receipt.CreateReceiptActivity;
import com.seldelin.wlyt.mvp.ui.receipt.ReceiptDetailActivity;
import com.seldelin.wlyt.mvp.ui.shop.OrderDetailActivity;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.util.DateUtils2;
import com.seldelin.wlyt.util.ImageLoader;

public class OrderTypeListAdapter extends CustomRecyclerAdapter<OrderList.OrdersBean> {

    public OrderTypeListAdapter(Context context) {
        super(context);
        setAnimationEnabled(false);
    }

    @Override
    protected void bindItemView(int position, RecyclerView.ViewHolder holder) {
        final HistoryHolder historyHolder = (HistoryHolder) holder;
        // data is the list held by CustomRecyclerAdapter, and position must be a valid index into
        // it.
        final OrderList.OrdersBean ordersBean = data.get(position);
        historyHolder.tvFlag.setText(OrderState.getValueByKey(ordersBean.getOrder().getOrder_state()));
        //付款按钮
        if (ordersBean.getOrder().getPay_type() == 3 || ordersBean.getOrder().getPay_type() == 6) {
            if (ordersBean.getOrder().getOrder_state() == OrderState.I_NOT_PAY) {
                historyHolder.btnPay.setVisibility(View.VISIBLE);
                historyHolder.btnPay.setText("查看转账信息");
            } else {
                historyHolder.btnPay.setVisibility(View.GONE);
            }
        } else {
            if (ordersBean.getOrder().getOrder_state() == OrderState.I_NOT_PAY) {
                historyHolder.btnPay.setVisibility(View.VISIBLE);
                historyHolder.btnPay.setText("付款");
            } else {
                historyHolder.btnPay.setVisibility(View.GONE);
            }
        }
        //状态提示
        historyHolder.tvHint.setText(ordersBean.getGoods_state_alias());
        //开具发票按钮
        if (ordersBean.getOrder().getOrder_state() == OrderState.I_FINISH) {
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
            historyHolder.btnReceipt.setVisibility(View.GONE);
        }
        historyHolder.tvOrderId.setText("订单编号: " + ordersBean
                .getOrder()
                .getOrder_sn());
        historyHolder.tvDate.setText("下单时间: " + DateUtils2.formatDateTime(ordersBean
                .getOrder()
                .getAdd_time()));
        ImageLoader.loadDefaultImage(historyHolder.imageView,
                ordersBean.getOrder_goods().getGoods_image());
        historyHolder.tvTitle.setText(ordersBean.getOrder_goods().getToken_type());
        // order_amount is divided by 100f before formatting, so 12345 is passed to formatMoney as
        // 123.45f.
        historyHolder.tvPrice.setText("实付款: ¥" + CommonUtils.formatMoney(
                ordersBean.getOrder().getOrder_amount() / 100f));
        // Quantity appears twice. For example, quantity 2 gives "数量: 2个（2", then base_spec_value,
        // then "）".
        historyHolder.tvNumber.setText("数量: " + ordersBean
                .getOrder()
                .getQuantity() + "个（" + ordersBean
                .getOrder()
                .getQuantity() + ordersBean.getOrder_goods().getBase_spec_value() + "）");

        historyHolder.tvHint.setText("");
        historyHolder.tvSecondTitle.setText(ordersBean.getOrder_goods().getToken_name());
        // Listeners are set on every bind so each lambda captures the current row's bean.
        // Otherwise a recycled holder would act on the bean of the row it showed before.
        historyHolder.btnPay.setOnClickListener(view -> onPayClick(ordersBean, view));
        historyHolder.btnReceipt.setOnClickListener(view -> onReceiptClick(ordersBean, view));
        historyHolder.itemView.setOnClickListener(view -> onItemClick(ordersBean, view));
    }

    private void onPayClick(OrderList.OrdersBean ordersBean, View view) {
        // Does nothing if no OrderTypeButtonListener has been set.
        if (onButtonClickListener != null) onButtonClickListener.onPayButtonClick(ordersBean);
    }

    private void onReceiptClick(OrderList.OrdersBean ordersBean, View view) {
        // Each has_invoice value handled here matches a button label set in bindItemView. Values
        // outside 0 to 3 fall through with no action.
        if (ordersBean.getOrder().getHas_invoice() == 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("order_id", ordersBean.getOrder().getId());
            bundle.putInt("platform_type", ordersBean.getOrder().getIs_platform());
            // type is sent as a String, "1" here and "2" in OutTokenOrderListAdapter, so
            // CreateReceiptActivity receives this extra as a string, not an int.
            bundle.putString("type", "1");
            bundle.putInt("whereFrom", 34);
            AppUtils.startActivityWithBundle(context, CreateReceiptActivity.class, bundle);
        } else if (ordersBean.getOrder().getHas_invoice() == 1) {
            Bundle bundle = new Bundle();
            bundle.putInt("order_id", ordersBean.getOrder().getId());
            AppUtils.startActivityWithBundle(context, ReceiptDetailActivity.class, bundle);
        } else if (ordersBean.getOrder().getHas_invoice() == 2) {
            ToastHelper.showToast("已提交开票申请");
        } else if (ordersBean.getOrder().getHas_invoice() == 3) {
            // Only the order id is handed on; nothing happens when no receipt listener is set.
            if (receiptListener != null) receiptListener.onReceiptButtonClick(ordersBean.getOrder().getId());
        }
    }

    /**
     * Opens OrderDetailActivity for the tapped row with whereFrom 6002 and the order id.
     * OutTokenOrderListAdapter sends the same extras to its own detail screen.
     */
    private void onItemClick(OrderList.OrdersBean ordersBean, View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("whereFrom", 6002);
        bundle.putInt("order_id", ordersBean.getOrder().getId());
        AppUtils.startActivityWithBundle(context, OrderDetailActivity.class, bundle);
    }


    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving RecyclerView to attach the view itself.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_order, parent, false);
        return new HistoryHolder(view);
    }

    /**
     * Receives the full bean of the tapped row, not just its id as the receipt listener does.
     */
    public interface OrderTypeButtonListener {
        void onPayButtonClick(OrderList.OrdersBean ordersBean);
    }

    public interface OrderTypeReceiptListener {
        void onReceiptButtonClick(int orderId);
    }

    /**
     * Package-private and null until its setter runs; both click paths check for null before use.
     */
    OrderTypeButtonListener onButtonClickListener;
    OrderTypeReceiptListener receiptListener;

    public void setOnButtonClickListener(OrderTypeButtonListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public void setReceiptButtonClickListener(OrderTypeReceiptListener listener) {
        this.receiptListener = listener;
    }


    class HistoryHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_flag)
        TextView tvFlag;
        @BindView(R.id.tv_hint)
        TextView tvHint;
        @BindView(R.id.iv_flag)
        ImageView ivFlag;
        @BindView(R.id.tv_order_id)
        TextView tvOrderId;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.btn_pay)
        Button btnPay;
        @BindView(R.id.tv_second_title)
        TextView tvSecondTitle;
        @BindView(R.id.tv_book_money)
        TextView tvBookMoney;
        @BindView(R.id.btn_receipt)
        Button btnReceipt;

        public HistoryHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through
            // OrderTypeListAdapter$HistoryHolder_ViewBinding. The Unbinder it returns is not kept,
            // so the fields stay set for the holder's lifetime.
            ButterKnife.bind(this, itemView);
        }
    }

}
