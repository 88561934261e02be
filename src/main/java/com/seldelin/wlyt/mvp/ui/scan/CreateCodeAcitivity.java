/*
 * Shows the user's balance and a payment code, and keeps the code current over a socket link.
 * initViews starts CoreService and subscribes to SocketEvent on the RxBus, delivered on the main
 * thread. Event 101 sends the sid packet and event 102 requests a code, then starts a refresh
 * every 60 seconds through refreshTimer and refreshHandler. Events 103 and 104 open
 * ScanResultActivity with the PayResponse. Tapping a code shows an enlarged overlay, and tapping
 * the overlay or pressing back hides it. onDestroy cancels the timer, stops the service and
 * removes the activity from App's list.
 */
package com.seldelin.wlyt.mvp.ui.scan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.User;
import com.seldelin.wlyt.mvp.bean.scan.PayResponse;
import com.seldelin.wlyt.mvp.bean.scan.Response;
import com.seldelin.wlyt.mvp.bean.scan.SocketEvent;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.service.command.CommandSender;
import com.seldelin.wlyt.service.command.PacketBuilder;
import com.seldelin.wlyt.service.socket.CoreService;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.util.EventBusHelper;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.widget.TitleBarView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 二维码支付
 */

public class CreateCodeAcitivity extends BaseActivity {
    /**
     * Kept so that onDestroy can stop the same service that initViews started.
     */
    private Intent coreServiceIntent;

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.tv_dk_tips)
    TextView tvDkTips;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.rl_wallet)
    LinearLayout rlWallet;
    @BindView(R.id.iv_wechat_flag)
    ImageView ivWechatFlag;
    @BindView(R.id.rl_wechat)
    RelativeLayout rlWechat;
    @BindView(R.id.iv_ali_flag)
    ImageView ivAliFlag;
    @BindView(R.id.rl_ali)
    RelativeLayout rlAli;
    @BindView(R.id.layout_big_code)
    LinearLayout layoutBigCode;
    @BindView(R.id.iv_big_code)
    ImageView ivBigCode;
    @BindView(R.id.layout_big_yi_code)
    LinearLayout layoutBigYiCode;
    @BindView(R.id.iv_big_yi_code)
    ImageView ivBigYiCode;
    @BindView(R.id.iv_one_code)
    ImageView ivOneCode;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    /**
     * Created at the end of initViews. scheduleRefresh uses it without a null check, so event 102
     * must not arrive before initViews runs.
     */
    private Timer refreshTimer;

    private User user;

    /**
     * Passed to every create-code packet. Nothing in this class changes it from 0.
     */
    private int payType = 0;
    /**
     * Built during field initialisation on the thread that creates the activity, so messages
     * posted from the timer thread are handled there. Only what == 1 triggers a new create-code
     * packet.
     */
    private Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1){
                CommandSender.getInstance().send(PacketBuilder.buildCreateCodePacket(payType));
            }
        }
    };

    @Override
    public void initViews(Bundle bundle) {
        user = UserSession.getUser();
        // The stored amount is divided by 100 before formatting. For example, 2550 shows as 25.5
        // in the balance.
        tvBalance.setText(CommonUtils.formatMoney((float) user.getAmount() / 100));
        // Each small code view opens its own enlarged overlay. The overlay listeners below close
        // it on tap.
        ivCode.setOnClickListener(v -> {
            layoutBigCode.setVisibility(View.VISIBLE);
        });
        ivOneCode.setOnClickListener(v -> {
            layoutBigYiCode.setVisibility(View.VISIBLE);
        });
        layoutBigCode.setOnClickListener(v -> {
            layoutBigCode.setVisibility(View.GONE);
        });
        layoutBigYiCode.setOnClickListener(v -> {
            layoutBigYiCode.setVisibility(View.GONE);
        });
        coreServiceIntent = new Intent(this, CoreService.class);
        // The service runs while this screen lives. onDestroy stops it with the same intent.
        startService(coreServiceIntent);
        // Events are delivered on the main thread, so handleSocketEvent can update views and start
        // activities directly.
        Disposable disposable = RxBus.getInstance().toObservable(SocketEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(socketEvent -> handleSocketEvent(socketEvent));

        tvRefresh.setOnClickListener(this::onRefreshClick);
        mCompositeSubscription.add(disposable);
        ((App) getApplication()).addActivity(this);

        // The timer is only created here. Nothing is scheduled until a 102 event calls
        // scheduleRefresh.
        refreshTimer = new Timer();
    }

    @Override
    public void onBackPressed() {
        // Back closes one open overlay per press, and leaves the screen only when neither overlay
        // is showing.
        if (layoutBigCode.getVisibility() == View.VISIBLE) {
            layoutBigCode.setVisibility(View.GONE);
            return;
        }
        if (layoutBigYiCode.getVisibility() == View.VISIBLE) {
            layoutBigYiCode.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);

        // Cancelling stops all repeating refresh tasks, so no more what == 1 messages are posted
        // after destroy.
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }


        stopService(coreServiceIntent);

        ((App) getApplication()).removeActivity(this);
    }

    /**
     * Dispatches on the numeric event code. Codes other than 101, 102, 201, 103 and 104 are
     * ignored.
     */
    private void handleSocketEvent(SocketEvent socketEvent) throws Exception {
        if (socketEvent.event == 101) {
            CommandSender.getInstance().send(PacketBuilder.buildSidPacket());
        } else if (socketEvent.event == 102) {
            CommandSender.getInstance().send(PacketBuilder.buildCreateCodePacket(payType));
            // Each 102 event adds another repeating task to the same timer.
            scheduleRefresh();
        } else if (socketEvent.event == 201) {
            // For event 201 the payload is a Response, and only its result string is used.
            Response response = (Response) socketEvent.t;
            String result = response.getResult();
            handleResult(result);

        } else if (socketEvent.event == 103) {
            // Events 103 and 104 both carry a PayResponse and both open the result screen with it
            // under the key "response".
            PayResponse payResponse = (PayResponse) socketEvent.t;
            Intent intent = new Intent(this, ScanResultActivity.class);
            intent.putExtra("response", payResponse);
            startActivity(intent);
        } else if (socketEvent.event == 104) {
            PayResponse payResponse = (PayResponse) socketEvent.t;

            Intent intent = new Intent(this, ScanResultActivity.class);
            intent.putExtra("response", payResponse);
            startActivity(intent);
        }
    }

    private void handleResult(final String uri) {
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void initInjector() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_code;
    }

    /**
     * A manual refresh sends the same packet as the timed refresh, and it does not reset the 60
     * second schedule.
     */
    private void onRefreshClick(View v) {
        CommandSender.getInstance().send(PacketBuilder.buildCreateCodePacket(payType));
    }

    @Override
    protected void onResume() {
            super.onResume();
            registerEventBus();
    }

    private void registerEventBus() {
        EventBusHelper.register(this);
    }

    /**
     * The first run comes 60 seconds after scheduling, then every 60 seconds. The task runs on the
     * timer's own thread, so it only posts a message and leaves the send to refreshHandler.
     */
    private void scheduleRefresh() {
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                // Must match the what == 1 check in refreshHandler, or the message is dropped.
                message.what = 1;
                refreshHandler.sendMessage(message);
            }
        },60 * 1000, 60*1000);
    }
}
