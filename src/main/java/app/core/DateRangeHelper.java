package app.core;

import android.text.format.DateUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * Start instants of today, yesterday and the current week in the device's time zone, for grouping
 * message times.
 */
public class DateRangeHelper {

    private static Calendar startOfToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    public static Date getTodayStart() {
        return startOfToday().getTime();
    }

    public static Date getYesterdayStart() {
        Calendar calendar = startOfToday();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return calendar.getTime();
    }

    /** The first day of the locale's week that holds today, at midnight. */
    public static Date getWeekStart() {
        Calendar calendar = startOfToday();
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        return calendar.getTime();
    }

    /** The localized relative day ("Yesterday") of the given date. */
    public static String formatYesterday(Date date) {
        return DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(),
                DateUtils.DAY_IN_MILLIS).toString();
    }
}
