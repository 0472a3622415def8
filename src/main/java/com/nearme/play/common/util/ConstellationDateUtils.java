/*
 * Converts between Chinese zodiac-sign names and numbers, and between birthday values and dates. A
 * sign is derived from a date by comparing its day of month against a cutoff table indexed by
 * Calendar month. Birthdays are millisecond-timestamp strings, which are turned into an age in
 * years or a Date. Dates can also be built from year, zero-based month and day, and formatted for
 * display.
 */
package com.nearme.play.common.util;

import android.text.TextUtils;

import com.nearme.play.log.QGLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ConstellationDateUtils {
    /**
     * Indexed like Calendar.MONTH: entry 0 is Aquarius, the sign that starts in January, and so on
     * through Capricorn at 11.
     */
    public static final String[] CONSTELLATION_NAMES = {"水瓶座", "双鱼座", "牡羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "魔羯座"};
    /**
     * Day of month on which the sign at the same index in CONSTELLATION_NAMES begins; for example,
     * February's cutoff is 19.
     */
    public static final int[] CONSTELLATION_DAYS = {20, 19, 21, 21, 21, 22, 23, 23, 23, 23, 22, 22};

    /**
     * Uses its own numbering, Aries 1 through Pisces 12, which differs from the array order; empty
     * or unrecognised input gives 0. Aries and Capricorn are each accepted in two written forms.
     */
    public static int constellationToIndex(String constellation) {
        if (!TextUtils.isEmpty(constellation)) {
            if ("白羊座".equals(constellation) || "牡羊座".equals(constellation)) {
                return 1;
            }
            if ("金牛座".equals(constellation)) {
                return 2;
            }
            if ("双子座".equals(constellation)) {
                return 3;
            }
            if ("巨蟹座".equals(constellation)) {
                return 4;
            }
            if ("狮子座".equals(constellation)) {
                return 5;
            }
            if ("处女座".equals(constellation)) {
                return 6;
            }
            if ("天秤座".equals(constellation)) {
                return 7;
            }
            if ("天蝎座".equals(constellation)) {
                return 8;
            }
            if ("射手座".equals(constellation)) {
                return 9;
            }
            if ("摩羯座".equals(constellation) || "魔羯座".equals(constellation)) {
                return 10;
            }
            if ("水瓶座".equals(constellation)) {
                return 11;
            }
            if ("双鱼座".equals(constellation)) {
                return 12;
            }
        }
        return 0;
    }

    /**
     * 根据日期获取星座
     *
     * @param date 日期
     * @return 获取到的星座
     */

    public static String dateToConstellation(Date date) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            // Example: 10 February gives month 1 and day 10. Since 10 < 19, month becomes 0, which
            // is Aquarius. 25 February keeps month 1, which is Pisces.
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            if (day < CONSTELLATION_DAYS[month]) {
                month = month - 1;
            }

            // Only a January date before the 20th reaches -1. It falls through to index 11,
            // Capricorn, the sign that spans the new year. Any exception instead returns "".
            if (month >= 0) {
                return CONSTELLATION_NAMES[month];
            }
        } catch (Exception e) {
            QGLog.error("app_user","date2Constellation e =" + e.toString());
            return "";
        }

        //default to return 魔羯
        return CONSTELLATION_NAMES[11];
    }

    //将年龄按照生日计算
    public static Integer ageFromBirthday(String birthDay) {
        int age = 0;
        try{
            // Empty input or "-1" gives -1, and a non-numeric string gives 0 through the catch.
            if(!TextUtils.isEmpty(birthDay) && !"-1".equals(birthDay)) {
                // Only a plain number, which may be negative for dates before 1970, is read as
                // epoch milliseconds; a dashed date such as "1990-01-01" gives -1.
                if(birthDay.startsWith("-") || !birthDay.contains("-")) {
                    long birthDayLong = Long.parseLong(birthDay);
                    Calendar cal = Calendar.getInstance();
                    int yearNow = cal.get(Calendar.YEAR);
                    cal.setTimeInMillis(birthDayLong);
                    // Subtracts calendar years only, so a birthday of 31 December last year yields
                    // 1.
                    age = yearNow - cal.get(Calendar.YEAR);
                } else {
                    age = -1;
                }
            } else {
                age = -1;
            }
        }catch ( Exception e) {
            QGLog.error("app_user","date2Constellation e =" + e.toString());
            age = 0;
        }

        return age;
    }


    /*
     *  根据年月日构建日期对象
     * */
    public static Date buildDate(int year, int month, int day) {
        // month is zero-based, like Calendar.MONTH, and month + 1 is appended. For example,
        // buildDate(1990, 0, 5) builds "1990-01-05".
        StringBuilder dateBuilder = new StringBuilder();
        dateBuilder.append(year);
        dateBuilder.append("-");
        if (month < 10) {
            dateBuilder.append("0");
        }
        dateBuilder.append(month + 1);
        dateBuilder.append("-");
        if (day < 10) {
            dateBuilder.append("0");
        }
        dateBuilder.append(day);

        Date date = null;
        // A parse failure is rethrown as IllegalArgumentException, so callers never receive null
        // from a failed parse.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            date = simpleDateFormat.parse(dateBuilder.toString());
        } catch (ParseException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("年月日传递不正确");
        }
        return date;
    }

    /*
     * 将时间戳转换为时间
     * */
    public static Date parseTimestamp(String birthday) {
        if (TextUtils.isEmpty(birthday)) {
            return null;
        }
        try {
            // A non-numeric string throws here and ends in the catch; it, an empty string and "-1"
            // all give null.
            long timer = Long.valueOf(birthday);
            if (timer == -1) {
                return null;
            }
            return new Date(timer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 格式化时间
     *
     * @param data 需要格式化的时间
     */
    public static String formatDate(Date data) {
        if (data == null) {
            return "";
        }
        // Month and day are not zero-padded; for example, 5 March 2020 becomes "2020/3/5".
        SimpleDateFormat format = new SimpleDateFormat("yyyy/M/d", Locale.CHINA);
        return format.format(data);
    }
}
