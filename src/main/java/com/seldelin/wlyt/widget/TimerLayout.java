/*
 * A resend-code control: a frame holding one label that counts down 60 seconds in one-second steps
 * after startCountdown. CodeTimer's callbacks send each remaining count, or the finish, as
 * messages to TimerHandler. TimerHandler calls showSeconds to set the label and background. The
 * running flag makes a second start while counting shake the view instead of restarting.
 */
package com.seldelin.wlyt.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.seldelin.wlyt.R;

public class TimerLayout  extends FrameLayout {
    private TextView codeView;
    private CodeTimer timer;
    private String defaultText="重新获取";
    private boolean running =false;
    private TimerHandler handler;
    public TimerLayout(Context context) {
        this(context, null, 0);
    }

    public TimerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.code_view,this,true);
        codeView=findViewById(R.id.code_text);
        handler=new TimerHandler(this);
    }

    private void updateView( TextView input,int seconds) {
        String t;
        // 99999 is what TimerHandler passes on finish; it restores the default label and the first
        // background. Any other count shows "已发送(Ns)" on the second background.
        if (seconds == 99999) {
            t = defaultText;
            setBackgroundResource(R.drawable.countdown_widget_background);
            input.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        } else {
            t = "已发送(" + seconds + "s)";
            setBackgroundResource(R.drawable.countdown_widget_background2);
            input.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        }
        input.setText(t);
    }

    public boolean isRunning() {
        return running;
    }

    public void showSeconds(int seconds){
        updateView(codeView,seconds);
    }
    public void startCountdown() {
        if (running) {
            Animation shake = AnimationUtils.loadAnimation(getContext(), R.anim.shake);
            this.startAnimation(shake);
        } else {
            // One CodeTimer is built on first use and restarted for later runs.
            if (timer==null) {
                timer = new CodeTimer(60000, 1000);
            }
            timer.start();
            this.running = true;
        }
    }
    public TextView getOne() {
        return codeView;
    }
    public String getOneTextTitle() {
        return defaultText;
    }
    public void setOne(TextView one) {
        // Later countdown updates go to whichever view was set last.
        this.codeView = one;
    }

    public void setOneTextTitle(String oneTextTitle) {
        this.defaultText = oneTextTitle;
    }

    class CodeTimer extends CountDownTimer {

        public CodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            handler.sendEmptyMessage(0);
            // running is cleared only here, so every start call during the 60 seconds shakes.
            running = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            Message msg = new Message();
            msg.what = 1;
            // Remaining whole seconds, truncated, so 59,987 ms gives 59.
            msg.arg1 = (int) (millisUntilFinished / 1000);
            handler.sendMessage(msg);
        }
    }
    static class TimerHandler extends Handler {
        private TimerLayout layout;

        public TimerHandler(TimerLayout layout) {
            this.layout = layout;
        }

        @Override
        public void handleMessage(Message msg) {
            if (layout != null) {
                // Any code other than 1, such as the 0 sent from onFinish, resets the label.
                if (msg.what == 1) {
                    layout.showSeconds( msg.arg1);
                } else {
                    layout.showSeconds( 99999);
                }
            }
        }
    }
}
