/*
 * Formats the current time and tests leap years.
 */
package com.garretix.library.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * description: 日期工具
 */
public class DateUtils {

    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private DateUtils() {
    }

    /** 当前时间，格式 yyyy-MM-dd HH:mm:ss，例如 2017-06-01 12:30:05 */
    public static String getCurrTime() {
        // A new formatter per call shares none between threads; Locale.US keeps the output
        // independent of the device locale.
        return new SimpleDateFormat(DATE_TIME_PATTERN, Locale.US).format(new Date());
    }

    /** 是否闰年 */
    public static boolean isLeapYear(int year) {
        // 1900 is divisible by 100 but not by 400, so it gives false; 2000 gives true.
        return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
    }
}
