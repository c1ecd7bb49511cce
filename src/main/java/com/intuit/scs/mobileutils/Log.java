/*
 * Forwards tagged messages to android.util.Log only while one shared static flag is on, so
 * setDebug switches logging for every caller at once.
 */
package com.intuit.scs.mobileutils;

public class Log {

    /**
     * Starts true, so messages are written until setDebug(false) is called.
     */
    private static boolean isDebug = true;

    public static void setDebug(boolean isDebug) {
        Log.isDebug = isDebug;
    }

    public static void wtf(String tag, String msg) {
        if (isDebug) android.util.Log.wtf(tag, msg);
    }

    public static void v(String tag, String msg) {
        if (isDebug) android.util.Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (isDebug) android.util.Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (isDebug) android.util.Log.e(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (isDebug) android.util.Log.w(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (isDebug) android.util.Log.i(tag, msg);
    }
}
