/*
 * Static helpers that convert between "yyyy-MM-dd HH:mm:ss" text and epoch milliseconds, format a
 * second count as a clock string, and check a mobile number's shape.
 */
package com.zenmeto.pet.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间和手机号的常用方法，时间格式 yyyy-MM-dd HH:mm:ss
 */
public class Func {
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** 时间文字 → 毫秒；无法解析时为 0 */
    public static long getStringToDate(String time) {
        try {
            // A new formatter per call means no SimpleDateFormat state is shared between callers.
            // Parsing uses the device's default time zone.
            return new SimpleDateFormat(PATTERN, Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String getDateToString(long time) {
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(new Date(time));
    }

    /** 秒数 → HH:mm:ss，小时可超过 24，如 90061 → 25:01:01 */
    public static String getInterval(long seconds) {
        // Another example: 3725 seconds gives 01:02:05 (1 hour, 2 minutes, 5 seconds).
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /** 11 位、1 开头、第二位 3-9 的手机号 */
    public static boolean isMobileNO(String mobile) {
        // String.matches must match the whole string, so extra characters or spaces before or
        // after the number make it fail.
        return mobile.matches("1[3-9]\\d{9}");
    }
}
