/*
 * Forwards log calls to android.util.Log, guarded by a static switch that is on by default. A call
 * prints when the switch is on, or when the caller passes true as the optional last argument,
 * which forces output while logging is off. Only the first optional flag is read and any others
 * are ignored.
 */
package com.intuit.common.util;

import android.util.Log;

/**
 * A class that wraps Log calls that will be used for logging in the framework
 */
public class LogUtil {

    /**
     * Shared by every method and every thread. setLogging changes it for all later calls.
     */
    static boolean LOG = true;

    public static void setLogging(boolean isLogging) {
        LOG = isLogging;
    }

    /**
     * Example: with logging turned off, i("T", "m") prints nothing and i("T", "m", true) prints.
     * With logging on, i("T", "m", false) still prints, because the switch wins.
     */
    public static void i(String tag, String message, boolean... alwaysPrint) {
        boolean toPrint = false;
        if (alwaysPrint.length > 0) {
            toPrint = alwaysPrint[0];
        }
        if (LOG || toPrint) {
            Log.i(tag,message);
        }
    }

    /**
     * Same rule as the overload above, and also passes the throwable to Log.i so its stack trace
     * goes to the log.
     */
    public static void i(String tag, String message, Throwable tr, boolean... alwaysPrint) {
        boolean toPrint = false;
        if (alwaysPrint.length > 0) {
            toPrint = alwaysPrint[0];
        }
        if (LOG || toPrint) {
            Log.i(tag,message, tr);
        }
    }

    /**
     * The e overloads follow the same switch-or-flag rule. Errors are dropped too when logging is
     * off, unless the caller passes true.
     */
    public static void e(String tag, String message, boolean... alwaysPrint) {
        boolean toPrint = false;
        if (alwaysPrint.length > 0) {
            toPrint = alwaysPrint[0];
        }
        if (LOG || toPrint) {
            Log.e(tag,message);
        }
    }

    public static void e(String tag, String message, Throwable tr, boolean... alwaysPrint) {
        boolean toPrint = false;
        if (alwaysPrint.length > 0) {
            toPrint = alwaysPrint[0];
        }
        if (LOG || toPrint) {
            Log.e(tag,message, tr);
        }
    }

    /**
     * d, v and w have no throwable overloads. Only tag and message are forwarded.
     */
    public static void d(String tag, String message, boolean... alwaysPrint) {
        boolean toPrint = false;
        if (alwaysPrint.length > 0) {
            toPrint = alwaysPrint[0];
        }
        if (LOG || toPrint) {
            Log.d(tag, message);
        }
    }

    public static void v(String tag, String message, boolean... alwaysPrint) {
        boolean toPrint = false;
        if (alwaysPrint.length > 0) {
            toPrint = alwaysPrint[0];
        }
        if (LOG || toPrint) {
            Log.v(tag, message);
        }
    }

    public static void w(String tag, String message, boolean... alwaysPrint) {
        boolean toPrint = false;
        if (alwaysPrint.length > 0) {
            toPrint = alwaysPrint[0];
        }
        if (LOG || toPrint) {
            Log.w(tag, message);
        }
    }
}
