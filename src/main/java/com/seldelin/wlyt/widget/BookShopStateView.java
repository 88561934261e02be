/*
 * Compound view that inflates a layout of two buttons and two countdown rows, binds them through
 * ButterKnife, and maps an integer state code to what they show. updateState does several things
 * in order: it sets the buttons from the state, starts the start and end timers when their counts
 * are positive, and shows at most one countdown row. It then labels the share button from the sell
 * button's text and registers a finish listener that posts a BookResultEvent on RxBus.
 */
package com.seldelin.wlyt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.event.BookResultEvent;
import com.seldelin.wlyt.util.RxBus;

/**
 *      描述：商城状态以及按钮
 */
public class BookShopStateView extends LinearLayout {

    @BindView(R.id.btn_sell)
    Button btnSell;
    @BindView(R.id.btn_share)
    Button btnShare;

    @BindView(R.id.tvStartTips)
    TextView tvStartTips;
    @BindView(R.id.timerStartView)
    TimeIntroCounterTextView timerStartView;
    @BindView(R.id.llStartTimer)
    LinearLayout llStartTimer;
    @BindView(R.id.tvEndTips)
    TextView tvEndTips;
    @BindView(R.id.timerEndView)
    TimeCounterTextView timerEndView;
    @BindView(R.id.llEndTimer)
    LinearLayout llEndTimer;

    public BookShopStateView(Context context) {
        this(context, null);
    }

    public BookShopStateView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookShopStateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
       // Inflating with this view as root attaches the layout's children here. bind then fills the
       // @BindView fields, and updateState depends on those fields being set.
       View view = LayoutInflater.from(getContext()).inflate(R.layout.view_book_shop_state, this);
        ButterKnife.bind(this, view);
    }




    public void updateState(int state, long countdown, long endCountdown){
        // State 0 is handled separately and returns early: both buttons are hidden, only the start
        // row is shown, and the start timer is set and started even when countdown is not
        // positive.
        if (state == 0){
            tvStartTips.setText("距预约开始还有");
            btnSell.setVisibility(GONE);
            btnShare.setVisibility(GONE);
            llEndTimer.setVisibility(GONE);
            llStartTimer.setVisibility(VISIBLE);
            timerStartView.setTime(countdown);
            timerStartView.start();
            timerStartView.setShowListener(new OnFinishListener() {
                @Override
                public void onFinish() {
                    //发送结果更新
                    RxBus.getInstance().post(new BookResultEvent());
                }
            });
            return;
        }

        // For the other codes, a timer is set and started only when its count is positive;
        // otherwise it keeps whatever it already showed.
        if (countdown > 0){
            //开始倒计时
            timerStartView.setTime(countdown);
            timerStartView.start();
        }

        if (endCountdown > 0){
            //结束倒计时
            timerEndView.setTime(endCountdown);
            timerEndView.start();
        }

        //预约进行时
        if (state == 1 || state == 2 || state == 5 || state == 6) {
            //已预约
            btnSell.setVisibility(VISIBLE);
            btnSell.setEnabled(false);
            btnSell.setText("您已成功预约");
            //右边按钮为邀请好友预约
            btnShare.setVisibility(VISIBLE);
        } else if (state == 3 || state == 4) {
            //预约
            btnSell.setVisibility(VISIBLE);
            btnSell.setEnabled(true);
            btnSell.setText("立即预约");
            btnShare.setVisibility(GONE);
        } else if(state == 7 || state == 8 || state == 9 || state == 10) {
            btnSell.setVisibility(VISIBLE);
            btnSell.setText("预约已结束");
            btnSell.setEnabled(false);
            btnShare.setVisibility(GONE);
        }else if (state == 11||state == 14){
            btnSell.setVisibility(VISIBLE);
            btnSell.setText("您已成功预订");
            btnSell.setEnabled(false);
            btnShare.setVisibility(VISIBLE);
        } else if (state == 12||state == 13){
            btnSell.setVisibility(VISIBLE);
            btnSell.setEnabled(true);
            btnSell.setText("立即预订");
            btnShare.setVisibility(GONE);
        }else if(state == 15||state == 16){
            btnSell.setVisibility(VISIBLE);
            btnSell.setEnabled(false);
            btnSell.setText("预订已结束");
            btnShare.setVisibility(GONE);
        }else {
            // Any code outside 1 to 16 hides both buttons. The sell button keeps its earlier text,
            // and that text still drives the share label below.
            btnSell.setVisibility(GONE);
            btnShare.setVisibility(GONE);
        }



        if(state==0){
            llEndTimer.setVisibility(GONE);
            llStartTimer.setVisibility(VISIBLE);
            tvStartTips.setText("距预约开始还有");
        }else if(state == 1 || state == 5|| state == 7|| state == 9){
            // Only codes 1, 5, 7 and 9 show the start row; codes 3, 4, 12 and 13 show the end row.
            // Every other code hides both rows, even if a timer was started above.
            llEndTimer.setVisibility(GONE);
            llStartTimer.setVisibility(VISIBLE);
            tvStartTips.setText("距预订开始还有");
        }else if(state == 3 ||state == 4){
            llEndTimer.setVisibility(VISIBLE);
            llStartTimer.setVisibility(GONE);
            tvEndTips.setText("距预约结束还有");
        }else if(state == 12||state == 13){
            llEndTimer.setVisibility(VISIBLE);
            llStartTimer.setVisibility(GONE);
            tvEndTips.setText("距预订结束还有");
        }else {
            llEndTimer.setVisibility(GONE);
            llStartTimer.setVisibility(GONE);
        }







        // The share label comes from the sell text, not from the state. For example, state 11 sets
        // 您已成功预订, which contains 预订, so the share button reads 邀请好友预订. State 1 gives 您已成功预约 and
        // therefore 邀请好友预约.
        String txt = btnSell.getText().toString();
        if(txt.contains("预约")){
            btnShare.setText("邀请好友预约");
        }else if(txt.contains("预订")){
            btnShare.setText("邀请好友预订");
        }
        //最后设置回调
        if (timerStartView.getVisibility() == VISIBLE){
            // The visibility of the timer views themselves is tested, not the visibility of their
            // rows. Only the first visible timer gets a listener in each call.
            timerStartView.setShowListener(new OnFinishListener() {
                @Override
                public void onFinish() {
                    //发送结果更新
                    RxBus.getInstance().post(new BookResultEvent());
                }
            });
        } else if (timerEndView.getVisibility() == VISIBLE){
            timerEndView.setShowListener(new OnFinishListener() {
                @Override
                public void onFinish() {
                    //发送结果更新
                    RxBus.getInstance().post(new BookResultEvent());
                }
            });
        }

    }

    /**
     * Returns the bound sell button, whose text and enabled state updateState controls.
     */
    public Button getBtnSell() {
        return btnSell;
    }

    public Button getBtnShare() {
        return btnShare;
    }
}
