/*
 * Converts between millisecond times and text in the device's time zone, building a new
 * SimpleDateFormat for each call. Year, month and day are read through a Calendar. A parsed text
 * gives the first moment of its day or month.
 */
package com.fenlevik.management.mode.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Dates as the server writes them: "yyyy-MM-dd" for days and "yyyy-MM" for months. Months are
 * counted from 1. A text that does not parse gives 0.
 */
public class MyTimeUtil {

    private static final String YMD = "yyyy-MM-dd";
    private static final String YM = "yyyy-MM";

    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static String getYYMMDDL(long time) {
        // The text always has two-digit month and day fields.
        return new SimpleDateFormat(YMD, Locale.CHINA).format(time);
    }

    public static String getMMDD(long time) {
        return new SimpleDateFormat("MM-dd", Locale.CHINA).format(time);
    }

    public static long getYYMMDDLByString(String date) {
        return parse(date, YMD);
    }

    public static long getYYMMLByString(String date) {
        return parse(date, YM);
    }

    private static long parse(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * The first moment of the day; month from 1.
     */
    public static long getMinTimeByYMD(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the hour, minute, second and millisecond, so the result is local
        // midnight. Month 3 is set as Calendar index 2.
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }

    private static Calendar calendar(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar;
    }

    public static int getYear(long time) {
        return calendar(time).get(Calendar.YEAR);
    }

    /**
     * The year of a "yyyy-MM-dd" date.
     */
    public static int getYear(String date) {
        // A text that does not parse gives the year of time 0 rather than an error.
        return getYear(getYYMMDDLByString(date));
    }

    public static int getMonth(long time) {
        // Calendar counts months from 0, so 1 is added: index 0 is returned as 1.
        return calendar(time).get(Calendar.MONTH) + 1;
    }

    public static int getDayOfMonth(long time) {
        return calendar(time).get(Calendar.DAY_OF_MONTH);
    }
}
