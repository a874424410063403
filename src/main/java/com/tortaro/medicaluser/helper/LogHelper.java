/*
 * Writes a debug log line tagged with the simple name of the given class, such as "PayResult".
 */
package com.tortaro.medicaluser.helper;

import android.util.Log;

public class LogHelper {

    public static void d(Class<?> cls, String msg) {
        Log.d(cls.getSimpleName(), msg);
    }
}
