/*
 * Launches the payment for a response created by PayTypeActivity and reports back once it is done.
 * onCreate reads the response and request map, adds trxid, and after layout calls startPayment.
 * That call picks one of three routes from paytype and payInfo: the Alipay SDK on a worker thread,
 * WebViewActivity for http URLs or HTML, or an ACTION_VIEW intent for other links.
 * waitingForReturn, set in onStop and by the continue button, makes onResume query the payment
 * result. A status other than "2000" ends the screen through onBackPressed, which returns
 * resultIntent with "finish" true.
 */
package com.evvinia.unifypay.sdk.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.alipay.sdk.app.PayTask;
import com.evvinia.unifypay.sdk.R;
import com.evvinia.unifypay.sdk.SdkUtils;
import com.evvinia.unifypay.sdk.core.ImageLoader;
import com.evvinia.unifypay.sdk.core.PayApi;
import com.evvinia.unifypay.sdk.data.model.PaymentResponse;
import com.evvinia.unifypay.sdk.data.model.ResultCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 支付界面
 */
public class PaymentActivity extends Activity {
    private Toolbar toolbar;
    private ImageView bankIcon;
    private Button continueButton;

    // 当前支付是否正在启动第三方App
    private boolean waitingForReturn = false;
    // RequestCode
    private final int requestCode = 2010;
    // 支付响应对象
    private PaymentResponse paymentResponse;
    // 支付参数
    private HashMap<String, String> paymentParams;
    // 进度条
    private LoadingDialog loadingDialog;
    /**
     * Built at the end of onCreate with retCode 10000 and orderId; queryPayResult adds trxStatus
     * and trxErrmsg, and onBackPressed adds "finish".
     */
    private Intent resultIntent;
    // 调试tag
    private String tag = "PaymentActivity";

    /**
     * 初始化界面
     * 获取支付响应信息，根据当前支付方式完成相应操作
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 由带scheme的链接唤起时，延迟关闭界面
        Intent intent = getIntent();
        if (null != intent) {
            Uri uri = intent.getData();
            // When started with data whose scheme is non-empty, such as a return link from another
            // app, this instance only closes itself after 80 ms.
            if (null != uri && !TextUtils.isEmpty(uri.getScheme())) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 80);
                // Returning here skips the layout and every field set below, so that instance does
                // nothing more than finish.
                return;
            }
        }

        setContentView(R.layout.activity_tlsdk_payment);
        //设置toolBar
        toolbar = findViewById(R.id.toolbar);
        continueButton = findViewById(R.id.btn_continue);
        bankIcon = findViewById(R.id.iv_bank);
        // 支付方式图标
        ImageLoader.with(this)
                .placeholder(R.mipmap.tlsdk_pay_normal)
                .error(R.mipmap.tlsdk_pay_normal)
                .into(bankIcon)
                .load(intent.getStringExtra("payTypeIcon"));

        //设置toolBar图标
        toolbar.setNavigationIcon(R.mipmap.tlsdk_ic_cancel);
        toolbar.setTitle("请您支付");

        //设置toolBar及按钮点击事件
        bindListeners();

        loadingDialog = new LoadingDialog(this);

        // 交易响应对象
        paymentResponse = intent.getParcelableExtra(PaymentResponse.class.getName());
        // 交易请求参数，用以查询交易
        @SuppressWarnings("unchecked")
        HashMap<String, String> requestParamsMap =
                (HashMap<String, String>) getIntent()
                        .getSerializableExtra("Payment");
        // trxid is added to the request map so queryPayResult can identify the transaction.
        paymentParams = requestParamsMap;
        // 放置交易流水
        paymentParams.put("trxid", paymentResponse.getTrxId());
        // 界面布局完成后启动支付
        bankIcon.post(new Runnable() {
            // Posting to the view defers startPayment until after onCreate, so resultIntent and
            // the other fields are already set when it runs.
            @Override
            public void run() {
                startPayment();
            }
        });

        resultIntent = new Intent();
        resultIntent.putExtra("retCode", 10000);
        // 订单号
        resultIntent.putExtra("orderId", paymentResponse.getTrxId());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before querying, so one return to the screen triggers exactly one query.
        if (waitingForReturn) {
            waitingForReturn = false;
            queryPayResult();
        }
    }

    /**
     * 按钮点击
     */
    private void bindListeners() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first click, while the flag is false, starts the payment again; every click
                // leaves the flag true, so the next onResume queries the result.
                if (!waitingForReturn) {
                    startPayment();
                }
                waitingForReturn = true;
            }
        });
    }

    /**
     * 查询支付结果
     */
    private void queryPayResult() {
        // paymentParams now carries trxid and paytype along with the original order fields.
        loadingDialog.showLoading();
        // 查询支付结果
        PayApi.queryPayResult(this, paymentParams, new ResultCallback<PaymentResponse>() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // On failure only the dialog is hidden; the user stays and can press continue.
                loadingDialog.hideLoading();
            }

            @Override
            public void onSuccess(PaymentResponse response) {
                loadingDialog.hideLoading();
                // Status and message are stored first, so the caller receives them whichever
                // branch follows.
                resultIntent.putExtra("trxStatus", response.getTrxStatus());
                resultIntent.putExtra("trxErrmsg", response.getErrMsg());
                // 状态不是2000时返回
                if (!"2000".equals(response.getTrxStatus())) {
                    // Status "2000" keeps the screen open for the user to continue; any other
                    // status returns to PayTypeActivity.
                    onBackPressed();
                }
            }
        });
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        // The handler is created while the activity is constructed, so messages are handled on
        // that thread's looper; the Alipay thread posts message 1 here, and its result object is
        // not read.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // 支付宝SDK返回后再次启动支付
                    startPayment();
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * 启动第三方应用
     */
    private void startPayment() {
        // paytype was set by PayTypeActivity, and payInfo was checked there to be non-empty.
        final String payType = paymentParams.get("paytype");
        final String payUrl = paymentResponse.getPayInfo();
        if ("alipay".equals(payType)) {
            // 启动支付宝支付
            // 启动支付宝SDK
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(PaymentActivity.this);
                    // payV2 runs on a separate thread, and its result is handed back through the
                    // handler.
                    Map<String, String> result = alipay.payV2(payUrl, true);

                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = result;
                    handler.sendMessage(msg);
                }
            };
            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            // The thread is started and left to run; nothing here waits for it.
            payThread.start();
        } else if (payUrl.startsWith("http")
                || payUrl.trim().contains("<html")) {
            // WebView加载显示
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("WEB_VIEW_TITLE", "");
            intent.putExtra("WEB_VIEW_URL",
                    payUrl);
            intent.putExtra("PAY_TYPE", payType);
            // onActivityResult only calls super, so the outcome is learned by the onResume query
            // that onStop's flag sets up.
            startActivityForResult(intent, requestCode);
        } else {
            // 通过链接打开外部应用
            Toast.makeText(PaymentActivity.this, "正在打开...", Toast.LENGTH_SHORT)
                    .show();
            // Any other payInfo is treated as a URI and opened only if SdkUtils finds an activity
            // able to handle it.
            Uri uri = Uri.parse(payUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (SdkUtils.canHandleIntent(PaymentActivity.this, intent)) {
                startActivity(intent);
            } else {
                Toast.makeText(PaymentActivity.this, "请先安装相关应用", Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 用户按下了返回键
     */
    @Override
    public void onBackPressed() {
        // The "finish" extra is what makes PayTypeActivity close itself too.
        resultIntent.putExtra("finish", true);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (null != intent) {
            Uri uri = intent.getData();

            // The URI is only logged and no state changes; for example, a scheme of "app" and a
            // host of "pay" with path "/done" and no port log as "app/pay//done:-1".
            if (null != uri) {
                String scheme = uri.getScheme();
                String authority = uri.getAuthority();
                String host = uri.getHost();
                int port = uri.getPort();
                String path = uri.getPath();

                Set<String> paramSet = uri.getQueryParameterNames();

                StringBuilder builder = new StringBuilder();
                builder.append(scheme);
                builder.append('/');
                builder.append(host);
                builder.append('/');
                builder.append(path);
                builder.append(':');
                builder.append(port);

                SdkUtils.log(tag,
                        builder.toString());

                String item = null;
                // Each query parameter is logged on its own as key:value.
                for (String key : paramSet) {
                    item = uri.getQueryParameter(key);
                    SdkUtils.log(tag,
                            key + ':' + item);
                }
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Set whenever the screen is hidden, for example by an external app or WebViewActivity, so
        // onResume queries the result on return.
        waitingForReturn = true;
    }
}
