/*
 * Counts down a number of seconds in one text view, showing a whole-day count while at least a day
 * remains and HH:mm:ss below that. setTime loads the count, and startCountdown runs tick once a
 * second on a one-thread scheduler. tick posts a TimeParts to handler, which formats the text on
 * the thread that created the view, so remainingSeconds and finished are shared between two
 * threads. Detaching stops the scheduler; reattaching subtracts the time spent away and starts
 * ticking again.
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

public class SellTimeCounterTextView extends LinearLayout {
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
    private TextView timeView;
    StringBuilder timeText;

    /**
     * 剩余时间.
     */
    private volatile long remainingSeconds = 0;

    /**
     * Becomes false when setTime gives a positive count, is set back to true by tick at zero, and
     * is read on detach to decide whether to resume.
     */
    private volatile boolean finished = true;

    private boolean resumeOnAttach = false;

    private long detachedAt = 0;

    /**
     * No Looper is passed, so this handler uses the Looper of the constructing thread, and
     * timeView is only updated there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == 1) {
                TimeParts timeParts = (TimeParts) message.obj;
                long hours = timeParts.hours;
                long hoursTweens = hours / 10;
                long hoursOnes = hours - hoursTweens * 10;
                long minutes = timeParts.minutes;
                long minutesTweens = minutes / 10;
                long minutesOnes = minutes - minutesTweens * 10;
                long seconds = timeParts.seconds;
                long secondsTweens = seconds / 10;
                long secondsOnes = seconds - secondsTweens * 10;
                long days = timeParts.days;
                long daysTweens = days / 10;
                timeText = new StringBuilder();
                // Days are not folded into hours: 90061 seconds shows as 1 with the day suffix,
                // while 3661 seconds shows as 01:01:01.
                if (days > 0) {
                    timeText.append(days).append("天");
                } else {
                    timeText.append(hoursTweens).append(hoursOnes).append(":")
                            .append(minutesTweens).append(minutesOnes).append(":")
                            .append(secondsTweens).append(secondsOnes);
                }
                timeView.setText(timeText.toString());
                // onFinish fires on the tick that displayed zero. tick() has already dropped the
                // count to -1.
                if (showListener != null && days == 0 && hours == 0 && minutes == 0
                        && seconds == 0) {
                    showListener.onFinish();
                }
            }
        }
    };

    private ScheduledExecutorService scheduler;

    private Runnable tickTask;

    OnFinishListener showListener;

    /**
     * Delegates to the two-argument constructor, so the layout is inflated and timeView assigned.
     */
    public SellTimeCounterTextView(Context context) {
        this(context, null);
    }

    private void createTickTask() {

        if (tickTask == null) {
            // A method reference to tick, made once in the constructor, so every new scheduler
            // reuses the same task.
            tickTask = SellTimeCounterTextView.this::tick;
        }

    }

    private void tick() {
        // A count at or below zero is clamped to 0 and the scheduler is shut down; shutdown lets
        // this run finish, so the zero is still displayed.
        if (remainingSeconds <= 0) {
            finished = true;
            remainingSeconds = 0;
            if (scheduler != null && !scheduler.isShutdown()) {
                scheduler.shutdown();
            }
        }
        long input = remainingSeconds * 1000;
        // The count drops here, once per tick, after it is read for display.
        remainingSeconds--;
        long temp = 0;

        //依次取出天，时，分，秒
        long day = input / millisPerDay;
        temp = input % millisPerDay;

        long hour = temp / millisPerHour;
        temp = (input % millisPerDay) % millisPerHour;

        long minute = temp / millisPerMinute;
        temp = ((input % millisPerDay) % millisPerHour) % millisPerMinute;

        long second = temp / millisPerSecond;

        TimeParts timeParts = new TimeParts();
        timeParts.days = day;
        timeParts.hours = hour;
        timeParts.minutes = minute;
        timeParts.seconds = second;
        Message msg = handler.obtainMessage(1, timeParts);
        handler.sendMessage(msg);
    }

    public void startCountdown() {
        // A scheduler starts only when none is running; the zero initial delay shows the current
        // count straight away.
        if (scheduler == null || scheduler.isShutdown()) {
            scheduler = Executors.newScheduledThreadPool(1);
            scheduler.scheduleAtFixedRate(tickTask, 0, 1, TimeUnit.SECONDS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resumeOnAttach) {
            resumeOnAttach = false;
            // The seconds spent detached are taken off, so the countdown resumes at the true
            // remaining time.
            remainingSeconds -= (SystemClock.elapsedRealtime() - detachedAt) / 1000;
            startCountdown();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (scheduler != null && !scheduler.isShutdown()) {
            scheduler.shutdownNow();
            // A finished countdown is not resumed. elapsedRealtime counts deep sleep too, and the
            // later division by 1000 drops partial seconds, so 2900 ms away subtracts 2.
            resumeOnAttach = !finished;
            detachedAt = SystemClock.elapsedRealtime();
        }
        super.onDetachedFromWindow();
    }

    /**
     * 获取时间.
     *
     * @return the time
     */
    public long getTime() {
        return remainingSeconds;
    }

    public void setShowListener(OnFinishListener showListener) {
        this.showListener = showListener;
    }

    /**
     * 设置时间.
     *
     * @param time the new time
     */
    public void setTime(long time) {
        // Only stores the count; startCountdown must be called to begin ticking, and zero or below
        // leaves finished unchanged.
        remainingSeconds = time;
        if (remainingSeconds > 0) {
            finished = false;
        }
    }

    public SellTimeCounterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.sell_time_counter, this);
        timeView = view.findViewById(R.id.timeView);
        createTickTask();
    }

    /**
     * A new instance is made on each tick and carries the split values from the scheduler thread
     * to handler.
     */
    public class TimeParts {
        public long days;
        public long hours;
        public long minutes;
        public long seconds;
    }
}
