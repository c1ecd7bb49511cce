/*
 * Thin wrappers over android.util.Log that share one static switch, LOG, which starts true and is
 * changed through setLogging. Each method also takes an optional trailing boolean: when its first
 * value is true, the message is written even with logging turned off, and any further values are
 * ignored.
 */
package com.intuit.mobile.png.sdk.util;

import android.util.Log;

/**
 * A class for logging purposes.
 */
public class LogUtil {

    /**
     * Read by every method on each call; turning it off silences all output except calls that pass
     * true as the override.
     */
    static boolean LOG = true;

    public static void setLogging(boolean log) {
        LOG = log;
    }

    /**
     * Example: i(tag, msg) logs only while LOG is true, whereas i(tag, msg, true) always logs.
     */
    public static void i(String tag, String message, boolean... override) {
        boolean canOverride = false;
        if (override.length > 0)
            canOverride = override[0];

        if (LOG || canOverride)
            Log.i(tag, message);
    }

    public static void i(String tag, String message,
                         Throwable throwable, boolean... override) {
        boolean canOverride = false;
        if (override.length > 0)
            canOverride = override[0];

        if (LOG || canOverride)
            Log.i(tag, message, throwable);
    }

    public static void e(String tag, String message, boolean... override) {
        boolean canOverride = false;
        if (override.length > 0)
            canOverride = override[0];

        if (LOG || canOverride)
            Log.e(tag, message);
    }

    public static void e(String tag, String message,
                         Throwable throwable, boolean... override) {
        boolean canOverride = false;
        if (override.length > 0)
            canOverride = override[0];

        if (LOG || canOverride)
            Log.e(tag, message, throwable);
    }

    public static void d(String tag, String message, boolean... override) {
        boolean canOverride = false;
        if (override.length > 0)
            canOverride = override[0];

        if (LOG || canOverride)
            Log.d(tag, message);
    }

    public static void v(String tag, String message, boolean... override) {
        boolean canOverride = false;
        if (override.length > 0)
            canOverride = override[0];

        if (LOG || canOverride)
            Log.v(tag, message);
    }

    public static void w(String tag, String message, boolean... override) {
        boolean canOverride = false;
        if (override.length > 0)
            canOverride = override[0];

        if (LOG || canOverride)
            Log.w(tag, message);
    }
}
