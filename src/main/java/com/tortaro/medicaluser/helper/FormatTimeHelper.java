/*
 * Zero-pads a single digit so minutes or seconds read as two characters in an mm:ss display.
 */
package com.tortaro.medicaluser.helper;

/**
 * 时间格式化
 */
public class FormatTimeHelper {

    /**
     * 补足两位，如 5 为 "05"
     */
    public static String unitFormat(int i) {
        // Negative numbers and numbers with two or more digits are returned unchanged, so -3 gives
        // "-3" and 125 gives "125".
        if (i >= 0 && i < 10) {
            return "0" + i;
        }
        return String.valueOf(i);
    }
}
