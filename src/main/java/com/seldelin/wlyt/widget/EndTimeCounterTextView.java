/*
 * Shows a countdown in an inflated TextView: setTime stores the remaining seconds, start schedules
 * tick once a second on a single-thread executor, and each tick hands the split-up time to a
 * Handler that writes the text. A day or more shows only the day count; less shows HH:MM:SS.
 * Detaching from the window stops the executor and notes the time, and reattaching subtracts the
 * elapsed seconds and starts again. The finish listener is called from the Handler.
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

public class EndTimeCounterTextView extends LinearLayout {
    //显示文字的textview
    private Context context;
    private TextView timeText;
    //定时器
    private ScheduledExecutorService scheduler;
    /**
     * Built in the two-argument constructor, which the one-argument one delegates to; start hands
     * it to scheduleAtFixedRate.
     */
    private Runnable ticker;
    OnFinishListener showListener;
    StringBuilder textBuilder;
    //一天、一小时、一分钟、一秒的毫秒数
    long dayMillis = 24l * 60l * 60l * 1000l;
    long hourMillis = 60l * 60l * 1000l;
    long minuteMillis = 60l * 1000l;
    long secondMillis = 1000l;

    public class TimeParts {
        public long days;
        public long hours;
        public long minutes;
        public long seconds;
    }

    //倒计时剩余秒数
    private volatile long time = 0;
    private boolean finished = true;
    private boolean pausedOnDetach = false;
    /**
     * Read from elapsedRealtime, which keeps counting during sleep, so time with the screen off is
     * deducted too.
     */
    private long detachedAt = 0;


    public EndTimeCounterTextView(Context context) {
        this(context, null);
    }

    /**
     * 定时器任务 每隔1s执行一次
     */
    private void initTicker() {
        if (ticker == null) {
            ticker = () -> tick();
        }
    }

    /**
     * 定时刷新计时器数据
     */
    private void tick() {
        if (time <= 0) {
            finished = true;
            time = 0;
            if (scheduler != null) {
                if (!scheduler.isShutdown()) {
                    scheduler.shutdown();
                }
            }
        }
        // E.g. 3725 seconds gives 3,725,000 ms, split below into 0 days, 1 hour, 2 minutes and 5
        // seconds.
        long millis = time * 1000;
        // The count drops here on the scheduler thread, once per tick, after it is read.
        time = time - 1;
        // 剩余的天数
        long day = millis / dayMillis;
        // 剩余小时
        long hour = millis % dayMillis / hourMillis;
        // 剩余分钟
        long minute = millis % dayMillis % hourMillis / minuteMillis;
        // 剩余秒
        long second = millis % dayMillis % hourMillis % minuteMillis / secondMillis;
        // A new TimeParts for each tick, so a message's object is never changed by a later tick.
        TimeParts parts = new TimeParts();
        parts.days = day;
        parts.hours = hour;
        parts.minutes = minute;
        parts.seconds = second;
        Message msg = handler.obtainMessage(1, parts);
        handler.sendMessage(msg);
    }

    /**
     * Built without a Looper argument, so messages are handled on the thread that created the
     * view, where timeText may be changed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                TimeParts timeParts = (TimeParts) msg.obj;
                // Each field is split into tens and units to print two digits; 1 hour 2 minutes 5
                // seconds prints as 01:02:05.
                long hour1 = timeParts.hours / 10;
                long hour2 = timeParts.hours - hour1 * 10;
                long minute1 = timeParts.minutes / 10;
                long minute2 = timeParts.minutes - minute1 * 10;
                long second1 = timeParts.seconds / 10;
                long second2 = timeParts.seconds - second1 * 10;
                long day1 = timeParts.days / 10;
                textBuilder = new StringBuilder();
                if (timeParts.days > 0) {
                    textBuilder.append(timeParts.days)
                            .append("天");
                } else {
                    textBuilder.append(hour1)
                            .append(hour2)
                            .append(":")
                            .append(minute1)
                            .append(minute2)
                            .append(":")
                            .append(second1)
                            .append(second2);
                }
                timeText.setText(textBuilder.toString());
                // The listener fires when the zero tick is handled.
                if (showListener != null && timeParts.days == 0 && timeParts.hours == 0
                        && timeParts.minutes == 0 && timeParts.seconds == 0) {
                    showListener.onFinish();
                }
            }
        }

    };

    /**
     * 启动定时器
     */
    public void start() {
        // A shut-down executor cannot be reused, so a new one is made; while one runs, further
        // calls do nothing. The first tick has no delay, so the stored time shows at once.
        if (scheduler == null || scheduler.isShutdown()) {
            // 启动一个定执行周期任务的线程池
            scheduler = Executors.newScheduledThreadPool(1);
            scheduler.scheduleAtFixedRate(ticker, 0L, 1L, TimeUnit.SECONDS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (scheduler != null && !scheduler.isShutdown()) {
            scheduler.shutdown();
            pausedOnDetach = true;
            detachedAt = SystemClock.elapsedRealtime();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (pausedOnDetach) {
            pausedOnDetach = false;
            // The seconds spent detached are taken off, so the countdown resumes at the true
            // remaining time.
            time -= (SystemClock.elapsedRealtime() - detachedAt) / 1000;
            start();
        }
    }

    public long getTime() {
        return time;
    }

    public void setShowListener(OnFinishListener l) {
        showListener = l;
    }

    /**
     * Only stores the value and starts nothing; a running scheduler reads it on its next tick.
     */
    public void setTime(long time) {
        this.time = time;
        if (time > 0) {
            finished = false;
        }

    }

    public EndTimeCounterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(R.layout.view_end_time_counter, this);
        timeText = view.findViewById(R.id.time_short_desp);
        initTicker();
    }

}
