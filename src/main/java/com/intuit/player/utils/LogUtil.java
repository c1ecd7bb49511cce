/*
 * Static wrapper over android.util.Log. Every level method except p is gated by one process-wide
 * LOG flag, and most of them accept an optional trailing boolean that forces output for that
 * single call even when LOG is off. The p method uses a separate PERF_LOG flag. Debug output goes
 * through largeLog, which splits long text into chunks. Both flags start true and stay on until
 * setLogging or setPerfLogging is called.
 */
package com.intuit.player.utils;

import android.text.TextUtils;
import android.util.Log;

/**
 * Logs messages depending on whether logging is enabled or overridden per call
 */
public class LogUtil {

    /**
     * Gates every method except p; isDebug reports this value.
     */
    private static boolean LOG = true;
    private static boolean PERF_LOG = true; // used for any sort of logging that might require performance tuning/baseline
    public static void setLogging(boolean log) { LOG = log; }
    public static void setPerfLogging(boolean log) { PERF_LOG = log; }

    public static void i(String tag, String msg, boolean... debugOverride) {
        // Only the first vararg is read, and any extra values are ignored. If it is omitted, the
        // override is false, so only LOG decides.
        boolean debugModeOverride = debugOverride.length > 0 && debugOverride[0];
        if(LOG || debugModeOverride) {
            Log.i(tag, msg);
        }
    }

    /**
     * Single-argument forms take no override and always use Constants.FUEGO_PLAYER as the tag.
     */
    public static void i(String msg) {
        if(LOG) {
            Log.i(Constants.FUEGO_PLAYER, msg);
        }
    }

    public static void i(String tag, String msg, Throwable tr, boolean... debugOverride) {
        boolean debugModeOverride = debugOverride.length > 0 && debugOverride[0];
        if(LOG || debugModeOverride) {
            Log.i(tag, msg, tr);
        }
    }

    public static void e(String tag, String msg, boolean... debugOverride) {
        boolean debugModeOverride = debugOverride.length > 0 && debugOverride[0];
        if(LOG || debugModeOverride) {
            Log.e(tag, msg);
        }
    }

    public static void e(String tag, String msg, Throwable tr, boolean... debugOverride) {
        boolean debugModeOverride = debugOverride.length > 0 && debugOverride[0];
        if(LOG || debugModeOverride) {
            Log.e(tag, msg, tr);
        }
    }

    /**
     * Checks LOG here and again inside d(tag, msg), so the result is the same as a single check.
     */
    public static void d(String message) {
        if(LOG) {
            d(Constants.FUEGO_PLAYER, message);
        }
    }

    public static void d(String tag, String msg, boolean... debugOverride) {
        // Only d drops the message when the tag is null or empty, and it does so even if the
        // override is true.
        if (TextUtils.isEmpty(tag)) {
            return;
        }

        boolean debugModeOverride = debugOverride.length > 0 && debugOverride[0];
        if(LOG || debugModeOverride) {
            largeLog(tag, msg);
        }
    }

    /**
     * Recursively emits 4000-character slices. For example, a 9000-character message becomes three
     * Log.d calls of 4000, 4000 and 1000 characters.
     */
    private static void largeLog(String tag, String content) {
        if (content.length() > 4000) {
            Log.d(tag, content.substring(0, 4000));
            largeLog(tag, content.substring(4000));
        } else {
            Log.d(tag, content);
        }
    }

    public static void v(String tag, String msg, boolean... debugOverride) {
        boolean debugModeOverride = debugOverride.length > 0 && debugOverride[0];
        if(LOG || debugModeOverride) {
            Log.v(tag, msg);
        }
    }

    public static void w(String msg) {
        if(LOG) {
            Log.w(Constants.FUEGO_PLAYER, msg);
        }
    }

    public static void w(String tag, String msg, boolean... debugOverride) {
        boolean debugModeOverride = debugOverride.length > 0 && debugOverride[0];
        if(LOG || debugModeOverride) {
            Log.w(tag, msg);
        }
    }

    /**
     * Info-level output controlled only by PERF_LOG, with no per-call override.
     */
    public static void p(String tag, String msg) {
        if(PERF_LOG) {
            Log.i(tag, msg);
        }
    }

    public static boolean isDebug() {
        return LOG;
    }
}
