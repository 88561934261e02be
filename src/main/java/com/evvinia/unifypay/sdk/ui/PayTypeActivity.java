/*
 * Shows the order amount and request code, fetches the merchant's payment methods and builds one
 * radio button per usable method, then creates a payment for the chosen method and hands the
 * response to PaymentActivity. onCreate sets the layout and context, and then runs initViews,
 * which reads the "payment" map extra and starts loadPayTypes, followed by bindListeners. The
 * shared paymentParams map supplies cusid, appid, trxamt and reqsn, and gains "paytype" before the
 * create call. Each generated button carries its PayTypeItem as its tag, which the pay button
 * reads back. The caller gets RESULT_OK, either with cancel code 10003 or with the data
 * PaymentActivity returned.
 */
package com.evvinia.unifypay.sdk.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.evvinia.unifypay.sdk.R;
import com.evvinia.unifypay.sdk.SdkUtils;
import com.evvinia.unifypay.sdk.core.ImageLoader;
import com.evvinia.unifypay.sdk.core.PayApi;
import com.evvinia.unifypay.sdk.data.model.PayTypeListResponse;
import com.evvinia.unifypay.sdk.data.model.PaymentResponse;
import com.evvinia.unifypay.sdk.data.model.ResultCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 支付方式界面
 */
public class PayTypeActivity extends Activity {
    /**
     * Set in onCreate before initViews, because applyPayTypeIcons loads the selection drawable
     * through this field.
     */
    private Context context;
    /**
     * Created in initViews and shown around both network calls; every callback branch of those
     * calls hides it again.
     */
    private LoadingDialog loadingDialog;

    private Toolbar toolbar;
    private TextView merchantText;
    private TextView amountText;
    private TextView codeText;
    private TextView retryText;
    /**
     * Filled at runtime with one radio button per usable payment method, and each button's ID is
     * its index in the server list.
     */
    private RadioGroup payTypeGroup;
    /**
     * Enabled by the checked-change listener, the only place in this class that enables it.
     */
    private Button payButton;

    // 支付参数
    private HashMap<String, String> paymentParams;

    /**
     * 设置ActionBar返回键点击监听
     * 设置重试监听
     * 设置单选按钮选中监听
     * 设置支付按钮点击监听
     */
    private void bindListeners() {
        // 设置ActionBar返回键点击监听
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routed through onBackPressed so the toolbar arrow returns the same cancel result
                // as the back key.
                onBackPressed();
            }
        });
        // 设置重试监听
        retryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hidden before reloading; loadPayTypes makes it visible again only when the
                // request fails.
                retryText.setVisibility(View.GONE);
                loadPayTypes();
            }
        });
        // 设置单选按钮选中监听
        payTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any selection enables paying, and since the user cannot clear a RadioGroup
                // selection, the button stays enabled.
                payButton.setEnabled(true);
            }
        });
        // 设置支付按钮点击监听
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 获取选中的支付方式对象
                RadioButton button =
                        payTypeGroup.findViewById(payTypeGroup.getCheckedRadioButtonId());
                // The tag was stored by applyPayTypeIcons; this cast relies on a button being
                // checked, which the enable rule above ensures.
                final PayTypeListResponse.PayTypeItem payType =
                        (PayTypeListResponse.PayTypeItem) button.getTag();

                // Captured because inside the nested callbacks below "this" is the callback
                // object.
                final Activity activity = PayTypeActivity.this;
                // 如果是APP支付，且未安装相应APP，则弹出提示
                if ("1".equals(payType.getAppPayFlag())
                        && !SdkUtils.isAppInstalled(activity, payType.getPackageName())) {
                    // When the method's app-pay flag is "1" and its package is not installed, the
                    // click ends here without touching paymentParams or calling the server.
                    Toast.makeText(activity, "请安装" + payType.getName() + "后支付", Toast.LENGTH_LONG).show();
                    return;
                }

                // 放置支付方式ID
                paymentParams.put("paytype", payType.getPayTypeId());
                // 显示进度条
                loadingDialog.showLoading();
                // "paytype" is written into the shared map, so a repeated click overwrites the
                // previous choice before a new payment is created.
                PayApi.createPayment(activity, paymentParams, new ResultCallback<PaymentResponse>() {
                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        // 取消进度条
                        loadingDialog.hideLoading();
                        // 提示用户
                        Toast.makeText(activity, errorMsg, Toast.LENGTH_LONG).show();
                    }

                    // Continues only if trxStatus is "0000" and payInfo is non-empty; otherwise
                    // the server's message is shown and the user can pick again.
                    @Override
                    public void onSuccess(PaymentResponse response) {
                        // 取消进度条
                        loadingDialog.hideLoading();
                        // 交易失败的情况
                        if (!"0000".equals(response.getTrxStatus())
                                || TextUtils.isEmpty(response.getPayInfo())) {
                            // 提示重试
                            Toast.makeText(activity, response.getErrMsg(), Toast.LENGTH_LONG).show();
                            return;
                        }

                        // 启动支付
                        Intent intent = new Intent(activity, PaymentActivity.class);
                        // 交易响应对象
                        intent.putExtra(PaymentResponse.class.getName(), response);
                        // 以前的请求参数
                        intent.putExtra("Payment", paymentParams);
                        // 支付方式图标
                        intent.putExtra("payTypeIcon", payType.getIconUrl());
                        // Passes the response, the same paymentParams (now holding paytype) under
                        // "Payment", and the icon URL; request code 2001 is matched in
                        // onActivityResult.
                        startActivityForResult(intent, 2001);
                    }
                });
            }
        });
    }

    /**
     * 获取支付方式列表
     */
    private void loadPayTypes() {
        // Hidden in both callbacks below, whichever one runs.
        loadingDialog.showLoading();
        // Shadows the field but refers to the same activity, so it can be used inside the
        // anonymous callback.
        final Context context = this;

        // Only cusid and appid are sent, so a capacity of 2 holds exactly these entries.
        Map<String, String> requestParams = new HashMap<>(2);
        requestParams.put("cusid", paymentParams.get("cusid"));
        requestParams.put("appid", paymentParams.get("appid"));

        // 获取支付方式列表
        PayApi.queryPayTypes(context, requestParams, new ResultCallback<PayTypeListResponse>() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                loadingDialog.hideLoading();
                // On failure the retry link is shown alongside the toast, so the user can request
                // the list again.
                retryText.setVisibility(View.VISIBLE);
                Toast.makeText(context, errorMsg, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(PayTypeListResponse response) {
                loadingDialog.hideLoading();
                // 设置商家名称
                merchantText.setText(response.getMerchantName());
                List<PayTypeListResponse.PayTypeItem> payTypes =
                        response.getPayTypes();
                int size = payTypes.size();
                for (int i = 0; i < size; i++) {
                    final PayTypeListResponse.PayTypeItem payType = payTypes.get(i);
                    // 跳过不满足条件的支付方式
                    if (!TextUtils.isEmpty(payType.getRequirement())
                            && !SdkUtils.isRequirementMet(payType.getRequirement())) {
                        // A method with a non-empty requirement that SdkUtils.isRequirementMet
                        // rejects is skipped, but i still advances, so IDs can have gaps: with
                        // three items and item 1 skipped, the buttons get IDs 0 and 2.
                        continue;
                    }
                    // Each button is built in code, with layout, padding, colours and text set by
                    // hand.
                    final RadioButton radioButton = new RadioButton(context);
                    RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    // 设置顶部间距，分割线
                    lp.topMargin = getResources()
                            .getDimensionPixelSize(R.dimen.tlsdkDividerHeight);
                    radioButton.setLayoutParams(lp);
                    // 垂直居中
                    radioButton.setGravity(Gravity.CENTER_VERTICAL);
                    // 设置内边距
                    int paddingSize = getResources()
                            .getDimensionPixelSize(R.dimen.tlsdkPadding16);
                    radioButton.setPadding(paddingSize, paddingSize,
                            paddingSize, paddingSize);
                    // 设置字号
                    radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    // 设置字体颜色和背景
                    radioButton.setTextColor(
                            ContextCompat.getColor(context,
                                    R.color.tlsdkTextDark));
                    // The white background is laid over the group, so the top margin above it
                    // shows through as the divider line.
                    radioButton.setBackgroundColor(
                            ContextCompat.getColor(context,
                                    R.color.tlsdkWhite));
                    // 设置文本
                    radioButton.setText(payType.getName());
                    // 取消默认图标
                    radioButton.setButtonDrawable(null);
                    // 以列表索引作为控件ID
                    radioButton.setId(i);

                    // 默认使用静态资源图片
                    final Drawable normalIcon = ContextCompat.getDrawable(PayTypeActivity.this,
                            R.mipmap.tlsdk_pay_normal);
                    // The static icon is applied first so the button already has its icons and its
                    // tag before, or without, the network image.
                    applyPayTypeIcons(normalIcon, radioButton, payType);
                    // 替换成网络图片，如果网络图片设置失败，则使用静态资源图片
                    ImageLoader.with(PayTypeActivity.this)
                            .loadBitmap(payType.getIconUrl(),
                                    new ResultCallback<Bitmap>() {
                                        @Override
                                        public void onSuccess(Bitmap bitmap) {
                                            // Wrapping with getResources() lets the bitmap
                                            // drawable use the screen density.
                                            Drawable drawable = new BitmapDrawable(getResources(), bitmap);
                                            applyPayTypeIcons(drawable, radioButton, payType);
                                        }

                                        @Override
                                        public void onFailure(int errorCode, String errorMsg) {
                                            // On failure the static icon is applied again, so the
                                            // button keeps a usable image.
                                            applyPayTypeIcons(normalIcon, radioButton, payType);
                                        }
                                    });

                    // The button joins the group only after its tag has been set by the
                    // static-icon call.
                    payTypeGroup.addView(radioButton);
                }
            }
        });
    }

    /**
     * 设置支付方式图标
     *
     * @param icon        图标
     * @param radioButton 按钮
     * @param payType     支付方式对象
     */
    private void applyPayTypeIcons(Drawable icon, RadioButton radioButton,
                                   PayTypeListResponse.PayTypeItem payType) {
        // 设置图标大小
        int paddingSize = getResources().getDimensionPixelSize(R.dimen.tlsdkPadding16);
        // setCompoundDrawables uses each drawable's bounds as set, so both icons need explicit
        // bounds; here the method icon becomes a square of tlsdkIconSize.
        int buttonSize = getResources().getDimensionPixelSize(R.dimen.tlsdkIconSize);
        icon.setBounds(0, 0, buttonSize, buttonSize);

        // 绑定选中图标
        Drawable selIcon = ContextCompat.getDrawable(context, R.drawable.tlsdk_sel_pay_type);
        // The selection indicator, placed on the right, gets its own bounds from its intrinsic
        // width and minimum height.
        int width = selIcon.getIntrinsicWidth();
        int height = selIcon.getMinimumHeight();
        selIcon.setBounds(0, 0, width, height);

        // 设置图标
        radioButton.setCompoundDrawables(icon, null, selIcon, null);
        // Sets the gap between the text and the icons; the tag is then rewritten on every call, so
        // the button keeps its PayTypeItem whichever icon is applied last.
        radioButton.setCompoundDrawablePadding(paddingSize);

        // 保存支付方式对象
        radioButton.setTag(payType);
    }

    /**
     * 访问控件
     * 设置Toolbar标题、返回键图标
     * 获取支付参数并放置到订单金额、支付码、付款显示
     * 获取支付方式列表
     */
    private void initViews() {
        // 创建进度条对象
        loadingDialog = new LoadingDialog(PayTypeActivity.this);
        // 查找控件
        toolbar = findViewById(R.id.toolbar);
        merchantText = findViewById(R.id.tv_merchant);
        amountText = findViewById(R.id.tv_amount);
        codeText = findViewById(R.id.tv_code);
        retryText = findViewById(R.id.tv_retry);
        // The string resource is parsed as HTML so that markup inside it renders in the retry
        // link.
        retryText.setText(
                Html.fromHtml(getString(R.string.tlsdk_tv_retry_pay_list)));
        payTypeGroup = findViewById(R.id.rg_type);
        payButton = findViewById(R.id.btn_pay);

        // 设置Toolbar
        toolbar.setNavigationIcon(R.mipmap.tlsdk_ic_cancel);
        toolbar.setTitle("通联收银宝收银平台");

        // 获取支付参数
        @SuppressWarnings("unchecked")
        HashMap<String, String> paymentMap =
                (HashMap<String, String>) getIntent()
                        .getSerializableExtra("payment");
        // The caller must supply this map under "payment", holding trxamt, reqsn, cusid and appid;
        // the lines below read from it directly.
        paymentParams = paymentMap;
        // 设置订单金额
        amountText.setText(String.format(
                getString(R.string.tlsdk_yuan_symbol),
                SdkUtils.formatAmount(paymentParams.get("trxamt"))
        ));
        // 设置支付码
        codeText.setText(paymentParams.get("reqsn"));
        // The pay button shows the same formatted amount as the amount label.
        payButton.setText(String.format(
                getString(R.string.tlsdk_pay_btn),
                SdkUtils.formatAmount(paymentParams.get("trxamt"))
        ));

        // 获取支付方式
        loadPayTypes();
    }

    /**
     * 初始化界面数据
     * 绑定控件事件监听
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initViews looks up views, and bindListeners runs after
        // initViews because it needs those views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tlsdk_pay_type);
        context = this;
        initViews();
        bindListeners();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from PaymentActivity that carries "finish" true closes this screen,
        // forwarding that data (retCode 10000, orderId and any trxStatus) to the caller; any other
        // result keeps the user here to choose again.
        if (requestCode == 2001 && resultCode == Activity.RESULT_OK) {
            if (data.getBooleanExtra("finish", false)) {
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        }
    }

    /**
     * 用户按下了返回键
     */
    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        // The result is still RESULT_OK, so the caller tells cancellation apart by retCode 10003
        // and the message.
        data.putExtra("retCode", 10003);
        data.putExtra("retErrmsg", "用户取消操作");
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
