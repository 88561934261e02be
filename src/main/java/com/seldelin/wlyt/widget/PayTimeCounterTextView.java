/*
 * Counts down a number of seconds and shows them as hours, minutes and seconds, split across six
 * single-digit text views. setTime loads the count, and startCountdown runs tickTask once a second
 * on a one-thread scheduler. Each tick builds a TimeSnapshot and posts it to handler, which
 * updates the digits on the thread that created the view, so remainingSeconds and finished are
 * shared between two threads. Detaching stops the scheduler and records the time; reattaching
 * subtracts the time spent away and starts ticking again.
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

public class PayTimeCounterTextView extends LinearLayout {
    private Context context;

    /**
     * 天.
     */
    long millisPerDay = 24 * 60 * 60 * 1000;

    /**
     * 时..
     */
    long millisPerHour = 60 * 60 * 1000;

    /**
     * 分.
     */
    long millisPerMinute = 60 * 1000;

    /**
     * 秒.
     */
    long millisPerSecond = 1 * 1000;

    /**
     * 时钟文本框.
     */
    private TextView hourTensView;
    private TextView hourOnesView;
    private TextView minuteTensView;
    private TextView minuteOnesView;
    private TextView secondTensView;
    private TextView secondOnesView;

    /**
     * 剩余时间.
     */
    private volatile long remainingSeconds = 0;

    /**
     * Becomes false only when setTime gives a positive count, returns to true on the tick that
     * sees zero, and is read on detach to decide whether to resume.
     */
    private volatile boolean finished = true;

    private boolean resumeOnAttach = false;

    private long detachedAt = 0;

    /**
     * No Looper is passed, so this handler uses the Looper of the thread that constructs the view,
     * and the digit views are only touched there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 1){
                TimeSnapshot timeSnapshot = (TimeSnapshot)msg.obj;
                long hours = timeSnapshot.hours;
                // Each value is split by integer division: 25 hours gives 2 and 5, while 123 hours
                // gives 12 and 3, so the hour tens view can show more than one digit.
                long hoursTweens = hours / 10;
                long hoursOnes = hours - hoursTweens * 10;
                long minutes = timeSnapshot.minutes;
                long minutesTweens = minutes / 10;
                long minutesOnes = minutes - minutesTweens * 10;
                long seconds = timeSnapshot.seconds;
                long secondsTweens = seconds / 10;
                long secondsOnes = seconds - secondsTweens * 10;
                hourTensView.setText(hoursTweens +"");
                hourOnesView.setText(hoursOnes +"");
                minuteTensView.setText(minutesTweens +"");
                minuteOnesView.setText(minutesOnes +"");
                secondTensView.setText(secondsTweens +"");
                secondOnesView.setText(secondsOnes +"");
                // onFinish fires while handling the tick that displayed zero. The tick task has
                // then left remainingSeconds at -1.
                if(showListener != null && hours == 0 && minutes == 0 && seconds == 0){
                    showListener.onFinish();
                }
            }
        }
    };

    private ScheduledExecutorService scheduler;

    private Runnable tickTask;

    OnFinishListener showListener;

    public PayTimeCounterTextView(Context context) {
        // Delegates to the two-argument constructor so the layout is inflated and the digit
        // views are assigned.
        this(context, null);
    }

    private void createTickTask(){

        if(tickTask == null){
            tickTask = new Runnable() {
                @Override
                public void run() {
                    // A count at or below zero is clamped to 0 and the scheduler is shut down;
                    // shutdown lets this run finish, so a final zero snapshot is still posted.
                    if(remainingSeconds <= 0){
                        finished = true;
                        remainingSeconds = 0;
                        if(scheduler != null && !scheduler.isShutdown()){
                            scheduler.shutdown();
                        }
                    }
                    // Example: 90061 seconds is 90061000 ms, which gives 1 day, then 1 hour, 1
                    // minute and 1 second from the remainders; the day is folded into hours, so
                    // the display reads 25:01:01.
                    long input = remainingSeconds * 1000;
                    long temp = 0;

                    //依次取出天，时，分，秒
                    long day = input / millisPerDay;
                    temp = input % millisPerDay;

                    long hour = temp / millisPerHour;
                    temp = (input % millisPerDay) % millisPerHour;

                    long minute = temp / millisPerMinute;
                    temp = ((input % millisPerDay) % millisPerHour) % millisPerMinute;

                    long second = temp / millisPerSecond;
                    //合并到时
                    hour = hour + day * 24;
                    TimeSnapshot timeSnapshot = new TimeSnapshot();
                    timeSnapshot.hours = hour;
                    timeSnapshot.minutes = minute;
                    timeSnapshot.seconds = second;
                    // The count drops here on the scheduler thread, once per tick.
                    remainingSeconds--;
                    Message msg = handler.obtainMessage(1,timeSnapshot);
                    handler.sendMessage(msg);
                }
            };
        }

    }
    /**
     * 获取时间.
     *
     * @return the time
     */
    public long getTime() {
        return remainingSeconds;
    }

    public void startCountdown(){
        // A new scheduler starts only when none is running, so repeated calls add no second
        // ticking thread; the zero initial delay shows the current count at once.
        if(scheduler == null || scheduler.isShutdown()){
            scheduler = Executors.newScheduledThreadPool(1);
            scheduler.scheduleAtFixedRate(tickTask,0,1, TimeUnit.SECONDS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(resumeOnAttach){
            resumeOnAttach = false;
            // The seconds spent detached are taken off, so the countdown resumes at the true
            // remaining time.
            remainingSeconds -= (SystemClock.elapsedRealtime() - detachedAt) / 1000;
            startCountdown();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if(scheduler != null && !scheduler.isShutdown()){
            scheduler.shutdownNow();
            // A finished countdown is not resumed. elapsedRealtime keeps counting through deep
            // sleep, and the later division by 1000 drops partial seconds, so 2900 ms away
            // subtracts 2.
            resumeOnAttach = !finished;
            detachedAt = SystemClock.elapsedRealtime();
        }
        super.onDetachedFromWindow();
    }

    public void setShowListener(OnFinishListener showListener){
        this.showListener = showListener;
    }

    /**
     * 设置时间.
     *
     * @param time
     *            the new time
     */
    public void setTime(long time) {
        // Only stores the count; startCountdown must still be called, and a value of zero or below
        // leaves finished as it was.
        remainingSeconds = time;
        if(remainingSeconds > 0 ){
            finished = false;
        }
    }

    public PayTimeCounterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the root puts the layout's views directly under the LinearLayout,
        // where the six digit views are then looked up.
        View view = inflater.inflate(R.layout.time_counter, this);
        hourTensView = view.findViewById(R.id.hourTensView);
        hourOnesView = view.findViewById(R.id.hourOnesView);
        minuteTensView = view.findViewById(R.id.minuteTensView);
        minuteOnesView = view.findViewById(R.id.minuteOnesView);
        secondTensView = view.findViewById(R.id.secondTensView);
        secondOnesView = view.findViewById(R.id.secondOnesView);
        // The task is built in this constructor, which the one-argument constructor also reaches,
        // so startCountdown always has a task to schedule.
        createTickTask();
    }

    /**
     * A new instance is made on each tick, so each message carries its own values from the
     * scheduler thread to handler.
     */
    public class TimeSnapshot{
        public long hours;
        public long minutes;
        public long seconds;
    }
}
