package com.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts: year-month for the history pickers, year-month-day for the birthday, and digits
 * only for file names.
 */
public class DateUtil {

    public static String getDate(Date date) {
        // A new formatter is made on each call because a shared SimpleDateFormat is not
        // thread-safe.
        return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(date);
    }

    public static String getDates(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    public static String getDateNoEmpty() {
        // Gives eight digits, year then month then day, with no separators. getTimeNoEmpty gives
        // six digits on a 24-hour clock.
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
    }

    public static String getTimeNoEmpty() {
        return new SimpleDateFormat("HHmmss", Locale.CHINA).format(new Date());
    }
}
