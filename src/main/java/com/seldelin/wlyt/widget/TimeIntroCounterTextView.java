/*
 * A view that inflates a separate intro layout but otherwise counts down as follows. The ticker
 * runs every second on a one-thread executor, reads and lowers the count of seconds, and breaks it
 * into days, hours, minutes and seconds. It hands these to the handler, which fills two digit
 * views per part. A zero display triggers the finish listener. setTime then start begin a run.
 * onDetachedFromWindow and onAttachedToWindow pause it and make up the time lost, and neither runs
 * anything while the view is idle.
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

/**
 * 时间倒计时
 */
public class TimeIntroCounterTextView extends LinearLayout {
    OnFinishListener finishListener;
    /**
     * Unit sizes in milliseconds, each derived from the day: 86,400,000, then 3,600,000, 60,000
     * and 1,000.
     */
    long msPerDay = 24 * 60 * 60 * 1000;
    long msPerHour = msPerDay / 24;
    long msPerMinute = msPerHour / 60;
    long msPerSecond = msPerMinute / 60;

    private ScheduledExecutorService executor;
    /**
     * Remaining seconds. Each tick reads it for display before dropping it, so setTime(2) shows
     * 2, 1 and 0 on three ticks.
     */
    private volatile long time = 0;
    private Context context;
    /**
     * Only setTime with a positive value clears this, and only the ticker's zero branch sets it
     * again. onAttachedToWindow checks it before resuming.
     */
    private boolean idle = true;
    /**
     * Recorded only when a detach actually stopped a live executor, and read back on reattach.
     */
    private long detachedAt = 0;

    private TextView hourTens;
    private TextView hourOnes;
    private TextView minuteTens;
    private TextView minuteOnes;
    private TextView secondTens;
    private TextView secondOnes;
    private TextView dayTens;
    private TextView dayOnes;


    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Code 1 is the value the ticker passes to obtainMessage. Each part is written as
            // part/10 and part minus ten times that, so 45 minutes shows 4 and 5.
            if (msg.what == 1) {
                TimeParts timeParts = (TimeParts) msg.obj;

                long h, m, d, s, h1, m1, d1, s1;
                h = timeParts.hours;
                h1 = h / 10;
                m = timeParts.minutes;
                m1 = m / 10;
                d = timeParts.days;
                d1 = d / 10;
                s = timeParts.seconds;
                s1 = s / 10;


                hourTens.setText(h1 + "");
                hourOnes.setText((h - h1 * 10) + "");
                minuteTens.setText(m1 + "");
                minuteOnes.setText((m - m1 * 10) + "");
                dayTens.setText(d1 + "");
                dayOnes.setText((d - d1 * 10) + "");
                secondTens.setText(s1 + "");
                secondOnes.setText((s - s1 * 10) + "");
                if (finishListener!=null) {
                    // Reached only on the tick that shows zero. The shut-down executor keeps it
                    // from firing again.
                    if (d==0&&h==0&&m==0&&s==0){
                        finishListener.onFinish();
                    }

                }
            }

        }
    };

    private Runnable ticker;

    public TimeIntroCounterTextView(Context context) {
        // Delegates to the two-argument constructor, which inflates the layout and builds the
        // ticker.
        this(context, null);
    }

    private void initTicker() {
        if (ticker == null) ticker = new Runnable() {
            public void run() {
                // The executor is shut down here once zero is reached. The zero display is still
                // posted afterwards.
                if (time <= 0) {
                    idle = true;
                    time = 0;
                    if (executor != null && !executor.isShutdown())
                        executor.shutdown();
                }
                long currentTime = time;
                // The count drops here on the executor thread, once per tick, after it is read.
                time--;
                // Example: 3,725 s becomes 3,725,000 ms, which splits into 0 days, 1 hour
                // (3,600,000 ms), 2 minutes (120,000 ms) and 5 seconds. minutes_remain equals
                // hours_remain modulo a minute.
                long newTime = currentTime * 1000;
                long days = newTime / msPerDay;
                long days_remain = newTime % msPerDay;
                long hours = days_remain / msPerHour;
                long hours_remain = days_remain % msPerHour;
                long minutes = hours_remain / msPerMinute;
                long minutes_remain = days_remain % msPerHour % msPerMinute;
                long seconds = minutes_remain / msPerSecond;
                TimeParts timeParts = new TimeParts();
                timeParts.days=days;
                timeParts.hours=hours;
                timeParts.minutes=minutes;
                timeParts.seconds=seconds;
                Message msg = handler.obtainMessage(1, timeParts);
                handler.sendMessage(msg);
            }
        };
    }

    public long getTime() {
        return time;
    }

    /**
     * 开始
     */
    public void start() {
        // A new executor is created only if none exists or the last one was shut down. Ticks
        // start at once and repeat each second.
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newScheduledThreadPool(1);
            executor.scheduleAtFixedRate(ticker, 0, 1, TimeUnit.SECONDS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // If the time away exceeds the count, time goes negative here. The first tick after start
        // then clamps it to 0 and finishes.
        if (executor != null && executor.isShutdown() && !idle) {
            // The seconds spent detached are taken off, so the countdown resumes at the true
            // remaining time.
            time -= (SystemClock.elapsedRealtime() - detachedAt) / 1000;
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // No stamp is taken when the executor is absent or already shut down, so an idle view
        // detaches without effect.
        if (executor != null && !executor.isShutdown()) {
            executor.shutdownNow();
            detachedAt = SystemClock.elapsedRealtime();
        }
    }

    public void setShowListener(OnFinishListener showListener) {
        this.finishListener = showListener;
    }

    /**
     * A value of zero or less leaves idle unchanged. The next tick treats it as finished.
     */
    public void setTime(long time) {
        this.time = time;
        if (time > 0) idle = false;
    }
    public TimeIntroCounterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Binds the same eight digit ids as the other counter, so this layout must declare each of
        // them.
        View view = mInflater.inflate(
                R.layout.counter_intro_text_view_layout, this);
        hourTens=view.findViewById(R.id.hour_tens);
        hourOnes=view.findViewById(R.id.hour_ones);
        minuteTens=view.findViewById(R.id.minute_tens);
        minuteOnes=view.findViewById(R.id.minute_ones);
        dayTens=view.findViewById(R.id.day_tens);
        dayOnes=view.findViewById(R.id.day_ones);
        secondTens=view.findViewById(R.id.second_tens);
        secondOnes=view.findViewById(R.id.second_ones);

        initTicker();
    }
    /**
     * Carries one tick's split count from the executor thread to the handler as the message
     * object.
     */
    public class TimeParts {
        public long days;
        public long hours;
        public long minutes;
        public long seconds;
    }
}
