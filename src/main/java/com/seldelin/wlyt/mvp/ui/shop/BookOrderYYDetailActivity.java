/*
 * Shows one appointment passed in the intent under "bean": creation time, sale month, goods name
 * and rich-text description. The title bar's right button opens a customer-service consult. There
 * is no presenter or injection; everything shown comes from the extra.
 */
package com.seldelin.wlyt.mvp.ui.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.order.BookYYOrderList;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.CustomerServiceHelper;
import com.seldelin.wlyt.util.DateUtils2;
import com.seldelin.wlyt.widget.TitleBarView;
import com.zzhoujay.richtext.RichText;

public class BookOrderYYDetailActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.tv_sell_date)
    TextView tvSellDate;

    @BindView(R.id.tv_desc)
    TextView tvDesc;


    BookYYOrderList.AppointmentsBean appointment;

    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_yybook_detail;
    }

    @Override
    public void initInjector() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The caller must supply an AppointmentsBean under "bean", because each following line
        // reads from it.
        appointment = (BookYYOrderList.AppointmentsBean) getIntent().getSerializableExtra("bean");

        int status = appointment.getStatus();

        titleBar.setOnRightBtnClickListener(view -> {
            CustomerServiceHelper.openConsult(this,getString(R.string.app_name)+"APP-预约订单详情" , 2893501);
        });

        tvDate.setText(DateUtils2.formatDateTime(appointment.getCreated()));
        // The sale time is shown as year and month only, unlike the full creation date-time above.
        tvSellDate.setText(DateUtils2.formatYearMonth(appointment.getSale_time()));
        tvTitle.setText(appointment.getGoods_name());
        // The description goes through RichText rather than being set as plain text.
        RichText.from(appointment.getDescription()).into(tvDesc);
    }
}
