/*
 * Shows an order's description, total and payment breakdown, and lets the user choose how to pay
 * the part not covered by points. initView reads the Order from the arguments, decides which
 * WeChat and Alipay rows appear and which one is preselected, and stores that choice in payMethod.
 * The row clicks change payMethod, and the confirm button dispatches on it to the host
 * OrderPayActivity. Money values on the Order are integers divided by 100 before formatting. The
 * ButterKnife-bound fields must be filled before initView runs, because it sets listeners and text
 * on them.
 */
package com.seldelin.wlyt.mvp.ui.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.pay.Order;
import com.seldelin.wlyt.mvp.ui.fragment.base.BaseFragment;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.util.DateUtils2;
import com.seldelin.wlyt.util.ToastHelper;

public class ConfirmPayFragment extends BaseFragment implements View.OnClickListener {

    private Order order;
    private Button confirmButton;
    /**
     * Written to the button on every onResume; nothing in this class changes it.
     */
    private String confirmText = "确认支付";
    private TextView descriptionView;
    private TextView amountView;
    private ImageView backButton;
    private OrderPayActivity activity;
    private LinearLayout payButtonLayout;

    @BindView(R.id.tv_first_integral)
    TextView tvFirstIntegral;
    @BindView(R.id.layout_integral1)
    RelativeLayout layoutIntegral1;
    @BindView(R.id.layout_time_out)
    LinearLayout layoutTimeOut;
    @BindView(R.id.tv_time_out)
    TextView tvTimeOut;
    @BindView(R.id.rb_ali)
    ImageView rbALi;
    @BindView(R.id.rb_wechat)
    ImageView rbWeChat;
    @BindView(R.id.layout_ali)
    RelativeLayout layoutALi;
    @BindView(R.id.layout_wechat)
    RelativeLayout layoutWeChat;
    @BindView(R.id.layout_uni_pay)
    LinearLayout layoutUniPay;
    @BindView(R.id.layout_special_integral)
    RelativeLayout layoutSpecialIntegral;
    @BindView(R.id.tv_special_integral)
    TextView tvSpecialIntegral;
    @BindView(R.id.tv_special_name)
    TextView tvSpecialName;
    @BindView(R.id.tv_third_amount1)
    TextView tvThirdAmount1;
    @BindView(R.id.tv_third_amount2)
    TextView tvThirdAmount2;

    /**
     * Set only when otherAmount is positive, otherwise it stays 0. This is the value confirm
     * passes to startPayment.
     */
    private int thirdAmount;

    /**
     * The codes used in onClick are: 0 when otherAmount is not positive, 1 for WeChat, 3 for the
     * Alipay row (which calls startPayment), and 4 when no third-party method is allowed.
     */
    private int payMethod = 0;


    /**
     * Order must be Serializable; initView reads it back under the same "param1" key.
     */
    public static ConfirmPayFragment newInstance(Order order) {
        ConfirmPayFragment fragment = new ConfirmPayFragment();
        Bundle args = new Bundle();
        args.putSerializable("param1", order);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void inject() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_pay_confirm;
    }

    private void updateConfirmText() {
        confirmButton.setText(confirmText);
    }

    @Override
    public void initView(View view) {
        Bundle args = getArguments();
        activity = (OrderPayActivity) getActivity();
        if (args != null) {
            // Every later line in initView reads order, so the Order argument is required.
            order = (Order) args.getSerializable("param1");
        }
        backButton = view.findViewById(R.id.iv_back);
        confirmButton = view.findViewById(R.id.btn_confirm);
        descriptionView = view.findViewById(R.id.tv_description);
        amountView = view.findViewById(R.id.tv_amount);
        payButtonLayout = view.findViewById(R.id.layout_pay_button);
        payButtonLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        layoutALi.setOnClickListener(this);
        layoutWeChat.setOnClickListener(this);

        descriptionView.setText(order.getDescription());
        // Example: an amount of 2550 becomes formatMoney(25.5f) followed by 元. The float cast
        // keeps the fraction that integer division would drop.
        amountView.setText(CommonUtils.formatMoney((float)order.getAmount()/100) + "元");

        // 展示超时时间
        if (order.getTimeOut() == 0) {
            // Reached when the timeout is 0, which hides the row; any other value is shown
            // formatted to the minute.
            layoutTimeOut.setVisibility(View.GONE);
        } else {
            layoutTimeOut.setVisibility(View.VISIBLE);
            tvTimeOut.setText(DateUtils2.formatChineseDateMinute(order.getTimeOut()));
        }

        // Third-party methods are offered only for a positive otherAmount. The four branches cover
        // each 0/1 combination of the WeChat and Alipay flags. Any other flag value leaves
        // payMethod at 0 and the rows at their layout visibility.
        if (order.getPayInfo().getOtherAmount() > 0) {
            thirdAmount = order.getPayInfo().getOtherAmount();
            if (order.getWeChatPay() == 1 && order.getAliPay() == 1) { // 微信，支付宝均支持
                // Both are allowed, so WeChat is preselected and payMethod becomes 1.
                payMethod = 1;
                layoutWeChat.setVisibility(View.VISIBLE);
                layoutALi.setVisibility(View.VISIBLE);
                layoutUniPay.setVisibility(View.VISIBLE);
                rbWeChat.setImageResource(R.mipmap.select_recharge_on);
                rbALi.setImageResource(R.mipmap.select_recharge_off);
            } else if (order.getWeChatPay() == 1 && order.getAliPay() == 0) { // 仅微信支持
                payMethod = 1;
                layoutWeChat.setVisibility(View.VISIBLE);
                layoutALi.setVisibility(View.GONE);
                layoutUniPay.setVisibility(View.VISIBLE);
                rbWeChat.setImageResource(R.mipmap.select_recharge_on);
                rbALi.setImageResource(R.mipmap.select_recharge_off);
            } else if (order.getWeChatPay() == 0 && order.getAliPay() == 1) { // 仅支付宝支持
                payMethod = 3;
                layoutWeChat.setVisibility(View.GONE);
                layoutALi.setVisibility(View.VISIBLE);
                layoutUniPay.setVisibility(View.VISIBLE);
                rbWeChat.setImageResource(R.mipmap.select_recharge_off);
                rbALi.setImageResource(R.mipmap.select_recharge_on);
            } else if (order.getWeChatPay() == 0 && order.getAliPay() == 0) { // 不支持第三方支付
                // With no third-party method, payMethod 4 makes confirm show only a balance toast,
                // because getWeChatPay is 0 in this branch.
                payMethod = 4;
                layoutWeChat.setVisibility(View.GONE);
                layoutALi.setVisibility(View.GONE);
                layoutUniPay.setVisibility(View.GONE);
            }

            // Both labels show the same amount, one beside each payment row.
            tvThirdAmount1.setText("(" + CommonUtils.formatMoney((float)thirdAmount/100) + ")");
            tvThirdAmount2.setText("(" + CommonUtils.formatMoney((float)thirdAmount/100) + ")");
        } else {
            // Nothing is left for a third party to pay, so payMethod stays 0 and confirm goes
            // straight to password entry.
            layoutWeChat.setVisibility(View.GONE);
            layoutALi.setVisibility(View.GONE);
            layoutUniPay.setVisibility(View.GONE);
        }
        // 普通积分
        if (order.getPayInfo().getNormalAmount() > 0) {
            // The points rows are only ever made visible here, never hidden, so their default
            // visibility comes from the layout.
            layoutIntegral1.setVisibility(View.VISIBLE);
            tvFirstIntegral.setText("-" + CommonUtils.formatMoney((float)order.getPayInfo().getNormalAmount()/100));
        }
        // 专项积分
        if (order.getPayInfo().getSpecialAmount() > 0) {
            layoutSpecialIntegral.setVisibility(View.VISIBLE);
            tvSpecialName.setText(order.getPayInfo().getSpecialName());
            tvSpecialIntegral.setText("-" + CommonUtils.formatMoney((float)order.getPayInfo().getSpecialAmount()/100));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateConfirmText();
    }

    /**
     * Only the confirm button starts anything. Selecting the WeChat or Alipay row just updates
     * payMethod and swaps the selection icons, so the chosen method takes effect on the next
     * confirm.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                activity.onBackPressed();
                break;
            case R.id.btn_confirm:
                if (payMethod == 0) {
                    activity.showCommitPassword();
                } else if (payMethod == 3) {
                    activity.startPayment(thirdAmount);
                } else if (payMethod == 1){
                    // 微信支付此处不做处理
                } else if (payMethod == 4){
                    // 不支持第三方支付
                    if (order.getWeChatPay() == 0) {
                        ToastHelper.showToast("余额不足，无法支付");
                    }
                }
                break;
            case R.id.layout_wechat:
                payMethod = 1;
                rbWeChat.setImageResource(R.mipmap.select_recharge_on);
                rbALi.setImageResource(R.mipmap.select_recharge_off);
                break;
            case R.id.layout_ali:
                payMethod = 3;
                rbWeChat.setImageResource(R.mipmap.select_recharge_off);
                rbALi.setImageResource(R.mipmap.select_recharge_on);
                break;
        }
    }
}
