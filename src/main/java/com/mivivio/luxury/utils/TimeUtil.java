/*
 * Converts between Date, millisecond timestamps and formatted text, and shifts dates by whole
 * days, using the device's default locale and time zone.
 */
package com.mivivio.luxury.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /**
     * 毫秒时间戳
     */
    public static long dateToLong(Date date) {
        return date.getTime();
    }

    /**
     * 按 pattern 格式化, 如 "yyyy/MM/dd HH:mm"
     */
    public static String dateToString(Date date, String pattern) {
        // A new formatter per call keeps SimpleDateFormat, which holds mutable state, from being
        // shared between threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * 毫秒时间戳按 pattern 格式化
     */
    public static String longToString(long time, String pattern) {
        return dateToString(new Date(time), pattern);
    }

    /**
     * date 之前 day 天的同一时刻
     */
    public static Date getDateBefore(Date date, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Example: 1 March minus 1 day gives the last day of February; a negative day moves the
        // date forward.
        calendar.add(Calendar.DAY_OF_MONTH, -day);
        return calendar.getTime();
    }
}
