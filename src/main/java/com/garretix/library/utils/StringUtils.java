/*
 * Null-tolerant string checks and conversions, plus formatting of bytes as hex and of milliseconds
 * as a play time.
 */
package com.garretix.library.utils;

import java.util.Locale;

/**
 * description: 字符串工具
 */
public class StringUtils {

    private StringUtils() {
    }

    /** null 或 "" 为空（空白字符不算空） */
    public static boolean isEmptyString(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmptyString(String str) {
        return !isEmptyString(str);
    }

    /** null 转为 ""，其余用 String.valueOf */
    public static String valueOf(Object obj) {
        return obj == null ? "" : String.valueOf(obj);
    }

    /** 字节转为十六进制文本，用于日志: {0x05, (byte) 0xA0} -> "05 A0" */
    public static String bytes2Str(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            // bytes[i] & 0xFF is an int from 0 to 255, so (byte) 0xFF, which is -1, prints as FF.
            // A null array throws NullPointerException; an empty one gives "".
            sb.append(String.format(Locale.US, "%02X", bytes[i] & 0xFF));
        }
        return sb.toString();
    }

    /**
     * 毫秒转为播放时间: mm:ss, or hh:mm:ss from one hour on. 90000 -> "01:30",
     * 3723000 -> "01:02:03". Negative values count as 0.
     */
    public static String generateTime(long ms) {
        // Milliseconds are truncated to whole seconds, and hours don't wrap at 24: 90000000 ms is
        // 25:00:00, while 3599999 ms is 59:59.
        long totalSeconds = Math.max(ms, 0) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
