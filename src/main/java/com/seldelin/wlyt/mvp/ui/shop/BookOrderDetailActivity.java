/*
 * Shows one booking order passed in the intent under "bean": its status badge, creation and
 * deposit-payment times, goods name, unit price and rich-text description. The status and
 * is_convert together set the badge text, its background and whether the cancel button shows.
 * Confirming the cancel dialog calls OrderPresenter.cancelBook, and the presenter answers through
 * showBookObject. That callback closes the screen and posts RefreshList on RxBus so a listening
 * list reloads. The other BookPayView callbacks do nothing here.
 */
package com.seldelin.wlyt.mvp.ui.shop;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.presenter.OrderPresenter;
import com.seldelin.wlyt.mvp.view.BookPayView;
import com.seldelin.wlyt.mvp.bean.event.RefreshList;
import com.seldelin.wlyt.mvp.bean.order.BookOrder;
import com.seldelin.wlyt.mvp.bean.order.BookOrderList;
import com.seldelin.wlyt.mvp.bean.order.BookOrderState;
import com.seldelin.wlyt.mvp.bean.order.BookPayOrder;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.util.CustomerServiceHelper;
import com.seldelin.wlyt.util.DateUtils2;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.widget.TitleBarView;
import com.zzhoujay.richtext.RichText;

import javax.inject.Inject;

public class BookOrderDetailActivity extends BaseActivity implements BookPayView {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_cancel_order)
    TextView tvCancelOrder;
    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.tv_pay_date)
    TextView tvPayDate;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_flag)
    TextView tvFlag;
    @BindView(R.id.tv_desc)
    TextView tvDesc;

    @Inject
    OrderPresenter orderPresenter;


    /**
     * Read from the intent extra in initViews. The cancel dialog reads its id, so initViews must
     * run before any cancel.
     */
    BookOrderList.BooksBean book;

    /**
     * A new dialog is built on each tap and kept in cancelDialog. Only the positive button starts
     * cancelling; the negative one just dismisses.
     */
    private void showCancelDialog() {
        cancelDialog = new AlertDialog.Builder(this).setTitle("提示").setMessage("确认取消该订单？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showProgress("正在取消...");
                orderPresenter.cancelBook(book.getId());
            }
        }).setNegativeButton("取消", null).create();

        cancelDialog.show();
    }

    /**
     * Runs when a cancel request returns. The RefreshList event makes BookOrderListActivity
     * restart its list from page 1.
     */
    @Override
    public void showBookObject(Object checkResult) {
        hideProgress();
        finish();
        RxBus.getInstance().post(new RefreshList());
    }



    private AlertDialog cancelDialog;

    @Nullable
    @Override
    public Presenter createPresenter() {
        return orderPresenter;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The caller must put a BooksBean under "bean", because every later line reads from it.
        book = (BookOrderList.BooksBean) getIntent().getSerializableExtra("bean");
        tvFlag.setText(BookOrderState.getValueByKey(book.getStatus()));
        // Waiting-for-payment and paid orders each get their own badge drawable; any other status
        // gets the default one.
        if (book.getStatus() == BookOrderState.WAIT_PAY.index) {
            tvFlag.setBackgroundResource(R.drawable.order_flag_bg1);
        } else if (book.getStatus() == BookOrderState.PAYED.index) {
            tvFlag.setBackgroundResource(R.drawable.order_flag_bg4);
        } else {
            tvFlag.setBackgroundResource(R.drawable.order_flag_bg);
        }



        tvDate.setText(DateUtils2.formatDateTime(book.getCreated()));
        // A zero deposit pay time counts as not paid, so tvPayDate keeps its layout text.
        if (book.getDeposit_pay_time() != 0)
            tvPayDate.setText(DateUtils2.formatDateTime(book.getDeposit_pay_time()));

        tvTitle.setText(book.getGoods_name());
        // unit_price is in hundredths. For example, 12345 becomes 123.45f before formatting and is
        // shown after the ¥ sign.
        tvAmount.setText("¥" + CommonUtils.formatMoney(book.getUnit_price() / 100f));
        RichText.from(book.getDescription()).into(tvDesc);

        // is_convert: 0 = not converted, 2 = locked, 1 = used
        if (book.getIs_convert() == 0) {
            // An unconverted order can be cancelled only when its status is 0 or 5.
            if (book.getStatus() == 0 || book.getStatus() == 5) {
                tvCancelOrder.setVisibility(View.VISIBLE);
            } else {
                tvCancelOrder.setVisibility(View.GONE);
            }
        } else if (book.getIs_convert() == 2) {
            // This replaces the status text and background set above, so a locked or used order
            // never shows its payment state.
            tvFlag.setText("锁定中");
            tvFlag.setBackgroundResource(R.drawable.order_flag_bg);
            tvCancelOrder.setVisibility(View.GONE);
        } else if (book.getIs_convert() == 1) {
            tvFlag.setText("已使用");
            tvFlag.setBackgroundResource(R.drawable.order_flag_bg);
            tvCancelOrder.setVisibility(View.GONE);
        }

        titleBar.setOnRightBtnClickListener(view -> CustomerServiceHelper.openConsult(this,getString(R.string.app_name)+"APP-预定订单详情" , 2892504));

        tvCancelOrder.setOnClickListener(view -> showCancelDialog());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_book_detail;
    }

    @Override
    public void showBookPayOrder(BookPayOrder model) {

    }

    @Override
    public void showBookOrder(BookOrder bookOrder) {

    }
}
