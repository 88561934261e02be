/*
 * Turns server timestamps and date texts into display strings. Every formatter goes through
 * format, which multiplies seconds by 1000 for Date and uses the device's default time zone; a new
 * SimpleDateFormat is built per call because instances keep mutable state.
 */
package com.seldelin.wlyt.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts. Every long or int time here is in Unix seconds, as the server sends them.
 */
public class DateUtils2 {

    private static String format(String pattern, long seconds) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000));
    }

    /**
     * "2021-03-08"
     */
    public static String formatDate(long seconds) {
        return format("yyyy-MM-dd", seconds);
    }

    /**
     * A time sent as text: digits are taken as Unix seconds and shown like
     * formatDateTime; any other text is shown as it is.
     */
    public static String formatDate(String time) {
        // Digits only: "1615183509" is formatted as seconds, while "2021-03-08" has dashes and
        // null fails the first test, so both come back unchanged. A digit string too long for a
        // long makes parseLong throw NumberFormatException.
        if (time != null && time.matches("[0-9]+")) {
            return formatDateTime(Long.parseLong(time));
        }
        return time;
    }

    /**
     * "2021-03-08 14:05:09"
     */
    public static String formatDateTime(long seconds) {
        return format("yyyy-MM-dd HH:mm:ss", seconds);
    }

    /**
     * "2021.03.08 14:05"
     */
    public static String formatDotMinute(long seconds) {
        return format("yyyy.MM.dd HH:mm", seconds);
    }

    /**
     * "2021年03月"
     */
    public static String formatYearMonth(long seconds) {
        return format("yyyy年MM月", seconds);
    }

    /**
     * "2021年03月08日 14:05"
     */
    public static String formatChineseDateMinute(long seconds) {
        return format("yyyy年MM月dd日 HH:mm", seconds);
    }

    /**
     * Today as "2021-03-08".
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * "2021-03-08 14:05:09" (or just the date) gives "2021年03月08日"; other text is returned
     * unchanged.
     */
    public static String toChineseDate(String date) {
        try {
            // parse reads from the start and ignores what follows the date, which is why a full
            // date-time text works too.
            Date parsed = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date);
            return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }
}
