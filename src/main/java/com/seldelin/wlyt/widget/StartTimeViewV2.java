/*
 * Counts down a number of seconds and shows it as two-digit days, hours, minutes and seconds.
 * setTime stores the seconds, and start runs the ticker once a second on a one-thread scheduler.
 * Each tick splits the remaining time into units, decrements the count and posts the result to
 * handler, which writes the digits and calls the OnFinishListener at zero. remainingSeconds is
 * shared between the scheduler thread and the view's thread, hence volatile. Detaching from the
 * window stops the scheduler and records the time, and reattaching takes off the time spent away
 * and restarts if the countdown had not finished.
 */
package com.seldelin.wlyt.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldelin.wlyt.R;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class StartTimeViewV2 extends LinearLayout {

    OnFinishListener showListener;
    private ScheduledExecutorService scheduler;
    private Runnable ticker;
    private TextView minuteOnesView;
    private TextView secondTensView;
    private TextView secondOnesView;
    /**
     * Unit sizes in milliseconds; 1000*60*60*24 is 86,400,000, computed in int and well within its
     * range.
     */
    long msPerDay = 1000*60*60*24;
    long msPerHour = 1000*60*60;
    long msPerMinute = 60*1000;
    long msPerSecond = 1000;
    private Context context;
    private TextView dayTensView;
    private TextView dayOnesView;
    private LinearLayout daysLayout;
    private LinearLayout timeLayout;
    private TextView hourTensView;
    private TextView hourOnesView;
    private TextView minuteTensView;
    private volatile long remainingSeconds = 0;
    /**
     * True until setTime gets a positive value, and true again once a tick reaches zero;
     * onAttachedToWindow resumes only while it is false.
     */
    private boolean finished = true;
    /**
     * elapsedRealtime at the last detach of a running countdown; read once on reattach.
     */
    private long detachedAt = 0;

    /**
     * The two-argument constructor already calls initTicker, so this second call finds ticker set
     * and does nothing.
     */
    public StartTimeViewV2(Context context) {
        this(context, null);
        initTicker();
    }

    public StartTimeViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with this as parent, so the digit views are children of this layout.
        View rootView = inflater.inflate(R.layout.layout_time_v2, this);
        this.dayTensView = rootView.findViewById(R.id.tv_day_tens);
        this.dayOnesView = rootView.findViewById(R.id.tv_day_ones);
        this.minuteTensView = rootView.findViewById(R.id.tv_time_minute_tens);
        this.minuteOnesView = rootView.findViewById(R.id.tv_time_minute_ones);
        this.hourTensView = rootView.findViewById(R.id.tv_time_hour_tens);
        this.hourOnesView = rootView.findViewById(R.id.tv_time_hour_ones);
        this.secondTensView = rootView.findViewById(R.id.tv_time_second_tens);
        this.secondOnesView = rootView.findViewById(R.id.tv_time_second_ones);
        this.daysLayout = rootView.findViewById(R.id.lly_days);
        this.timeLayout = rootView.findViewById(R.id.lly_time);

        initTicker();
    }

    /**
     * 每秒把剩余秒数换算为天、时、分、秒，交给主线程显示
     */
    private void initTicker() {
        if (ticker == null) {
            ticker = new Runnable() {
                public void run() {
                    // On the zero tick the scheduler is shut down, which lets this run finish and
                    // post an all-zero time but stops any later ticks.
                    if (remainingSeconds <= 0) {
                        finished = true;
                        remainingSeconds = 0;
                        if (scheduler != null && !scheduler.isShutdown()) {
                            scheduler.shutdown();
                        }
                    }
                    long totalTime = remainingSeconds * 1000;
                    // The count drops here on the scheduler thread, once per tick, after it is
                    // read.
                    remainingSeconds--;
                    // Example: 90061 seconds gives 90,061,000 ms, which splits into 1 day, 1 hour,
                    // 1 minute and 1 second.
                    long days = totalTime / msPerDay;
                    long hours = totalTime % msPerDay / msPerHour;
                    long minutes = totalTime % msPerDay % msPerHour / msPerMinute;
                    long seconds = totalTime % msPerDay % msPerHour % msPerMinute / msPerSecond;
                    // A new holder is made on every tick, so the handler never reads values that a
                    // later tick has changed.
                    RemainingTime rt = new RemainingTime();
                    rt.days = days;
                    rt.hours = hours;
                    rt.minutes = minutes;
                    rt.seconds = seconds;
                    Message msg = handler.obtainMessage(1,rt);
                    handler.sendMessage(msg);
                }
            };
        }
    }

    public long getTime() {
        return this.remainingSeconds;
    }

    public void start() {
        // A running scheduler is left alone, so repeated start calls do not add a second ticker;
        // setTime must come first, or the first tick, which runs with no delay, sees 0 and
        // finishes.
        if (scheduler == null || scheduler.isShutdown()) {
            scheduler = Executors.newScheduledThreadPool(1);
            scheduler.scheduleAtFixedRate(ticker, 0L, 1L, TimeUnit.SECONDS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only a countdown that was running when detached; if start was never called the
        // scheduler is null and nothing starts. Example: 5,400 ms away takes 5 seconds off,
        // because the division drops the remainder.
        if (!finished && scheduler != null && scheduler.isShutdown()) {
            // The seconds spent detached are taken off, so the countdown resumes at the true
            // remaining time.
            remainingSeconds -= (SystemClock.elapsedRealtime() - detachedAt) / 1000;
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (scheduler != null && !scheduler.isShutdown()) {
            // shutdownNow cancels the repeating tick, and detachedAt is recorded only when a
            // running scheduler was stopped.
            scheduler.shutdownNow();
            detachedAt = SystemClock.elapsedRealtime();
        }
        super.onDetachedFromWindow();
    }

    public void setShowListener(OnFinishListener onFinishListener){
        this.showListener = onFinishListener;
    }

    public void setTime(long finishTime) {
        // Zero or a negative value leaves finished as it was; this call does not start the
        // countdown.
        this.remainingSeconds = finishTime;
        if (finishTime > 0) {
            finished = false;
        }
    }

    /**
     * Holder for one tick's split time, passed to the handler as Message.obj.
     */
    public class RemainingTime{
        public long days;
        public long hours;
        public long minutes;
        public long seconds;
    }

    /**
     * Created without a Looper, so it runs on the thread that built the view. Digit updates
     * therefore happen there, not on the scheduler thread.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==1){
                RemainingTime rt = (RemainingTime) msg.obj;
                // The tens digit comes from integer division and the ones digit from the value
                // minus ten times the tens: 23 hours gives 2 and 3, while 123 days gives 12 and 3.
                long hoursTens = rt.hours / 10L;
                long minutesTens = rt.minutes / 10L;
                long daysTens = rt.days / 10L;
                long secondsTens = rt.seconds / 10L;

                // 每个单位拆成十位和个位分别显示
                dayTensView.setText(daysTens+"");
                dayOnesView.setText(rt.days-daysTens*10L+"");
                hourTensView.setText(hoursTens+"");
                hourOnesView.setText(rt.hours-hoursTens*10L+"");
                minuteTensView.setText(minutesTens+"");
                minuteOnesView.setText(rt.minutes-minutesTens*10L+"");
                secondTensView.setText(secondsTens+"");
                secondOnesView.setText(rt.seconds-secondsTens*10L+"");

                // Any day left shows only the days layout; under a day, only the hours, minutes
                // and seconds layout is shown.
                if(rt.days>0){
                    daysLayout.setVisibility(View.VISIBLE);
                    timeLayout.setVisibility(View.GONE);
                }else {
                    daysLayout.setVisibility(View.GONE);
                    timeLayout.setVisibility(View.VISIBLE);
                }

                // onFinish fires on the frame that shows 0.
                if(showListener!=null&&rt.days==0&&rt.hours==0&&rt.minutes==0&&rt.seconds==0){
                    // Reached once per run, because the tick that sends all zeros also shuts the
                    // scheduler down.
                    showListener.onFinish();
                }
            }

        }
    };

}
